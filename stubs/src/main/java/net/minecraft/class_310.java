// Stand-in for the game's MinecraftClient; the host calls tick().
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 implements java.util.concurrent.Executor {
	private static final class_310 instance = new class_310();
	public class_746 field_1724;
	public Object field_1687;
	public class_636 field_1761;
	public volatile Object field_1755;

	public static class_310 method_1551() { return instance; }

	public void method_1507(Object screen) { field_1755 = screen; }

	/**
	 * Runs the task at once on the caller's thread; the game queues tasks from other threads.
	 */
	public synchronized void execute(Runnable task) { task.run(); }

	public synchronized void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this)); }
}
