// Stand-in for Fabric API's client tick event; class_310.tick() fires it.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.class_310;

public final class ClientTickEvents {
	public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();
	private final List<EndTick> listeners = new CopyOnWriteArrayList<>();

	public void register(EndTick listener) { listeners.add(listener); }

	public void fire(class_310 client) { listeners.forEach(listener -> listener.onEndTick(client)); }

	public interface EndTick {
		void onEndTick(class_310 client);
	}
}
