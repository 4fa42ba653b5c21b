// Stand-in for the game's MinecraftClient; the host calls tick().
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 instance = new class_310();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	public class_746 field_1724;
	public Object field_1687;
	public class_636 field_1761;
	public Object field_1755;

	public static class_310 method_1551() { return instance; }

	public void method_1507(Object screen) { field_1755 = screen; }

	public void execute(Runnable task) { tasks.add(task); }

	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
	}
}
