// Stand-in for Fabric Loader: a Java agent that is the Mixin service, applies the mixin configs of every
// fabric.mod.json on the class path as classes load, then runs their entrypoints ("main,client" or the agent's argument).
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class MixinAgent extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final ClassLoader loader = ClassLoader.getSystemClassLoader();
	private static final Map<IPropertyKey, Object> properties = new HashMap<>();
	private static IMixinTransformer transformer;

	public static void premain(String keys, Instrumentation instrumentation) throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			try (InputStream in = url.openStream()) {
				mods.add(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
			}
		}
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (JsonObject mod : mods) {
			if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader classLoader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (classLoader == null || name.startsWith("org/spongepowered/")) return null;
				return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
			}
		});
		for (String key : (keys == null ? "main,client" : keys).split(",")) {
			for (JsonObject mod : mods) {
				JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has(key)) continue;
				for (JsonElement name : entrypoints.getAsJsonArray(key)) {
					Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
					if (entrypoint instanceof ModInitializer main) main.onInitialize();
					else if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
					else if (entrypoint instanceof DataGeneratorEntrypoint generator) generator.onInitializeDataGenerator(new FabricDataGenerator());
				}
			}
		}
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
		super.offer(internal);
	}

	@Override public String getName() { return "MixinAgent"; }
	@Override public boolean isValid() { return true; }
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override public InputStream getResourceAsStream(String name) { return loader.getResourceAsStream(name); }

	@Override public URL[] getClassPath() { return new URL[0]; }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, loader); }
	@Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader); }
	@Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader); }

	@Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	@Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

	@Override
	public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
		try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}

	private record Key(String name) implements IPropertyKey {
	}

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
	@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
	@Override public String getPropertyString(IPropertyKey key, String fallback) { return properties.containsKey(key) ? String.valueOf(properties.get(key)) : fallback; }
}
