// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import net.minecraft.class_310;

public interface ClientTickEvents {
	/**
	 * A plain list that class_310.tick walks; Fabric API's Event calls its listeners through
	 * invoker().
	 */
	Event END_CLIENT_TICK = new Event();

	class Event extends ArrayList<EndTick> {
		public void register(EndTick listener) { add(listener); }
	}

	interface EndTick {
		void onEndTick(class_310 client);
	}
}
