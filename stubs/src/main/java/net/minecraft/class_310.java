// Stand-in for the game's MinecraftClient: its player, screen and task queue; the host calls tick().
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 instance = new class_310();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	public volatile class_746 field_1724;
	public volatile Object field_1687;
	public volatile class_636 field_1761;
	public volatile class_437 field_1755;

	public static class_310 method_1551() { return instance; }

	public void method_1507(class_437 screen) { field_1755 = screen; }

	public void execute(Runnable task) { tasks.add(task); }

	/** One game tick: runs the queued tasks, then fires END_CLIENT_TICK. */
	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		ClientTickEvents.END_CLIENT_TICK.fire(this);
	}
}
