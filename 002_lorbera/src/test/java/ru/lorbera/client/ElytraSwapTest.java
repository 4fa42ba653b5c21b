/*
 * Tests the R key's swap of a worn elytra with a chestplate. pressR resets the client's player,
 * world and interaction manager, fills chest slot 38 and one other slot, presses R and ticks. A
 * swap opens an inventory screen and ends on its own, and finishSwap waits for that. Without an
 * elytra to put on, R opens nothing and moves nothing.
 */
package ru.lorbera.client;

import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ElytraSwapTest {
	private final class_310 client = class_310.method_1551();

	private void pressR(class_1792 worn, int slot, class_1792 item) {
		client.field_1724 = new class_746();
		client.field_1687 = new Object();
		client.field_1761 = new class_636();
		client.field_1724.method_31548().method_5447(38, new class_1799(worn));
		client.field_1724.method_31548().method_5447(slot, new class_1799(item));
		class_304.press('R');
		client.tick();
	}

	private void finishSwap() throws InterruptedException {
		// At most 40 polls of 50 ms, about two seconds, before the assertion.
		for (int wait = 0; wait < 40 && client.field_1755 != null; wait++) Thread.sleep(50);
		assertNull(client.field_1755);
	}

	private class_1792 item(int slot) {
		return client.field_1724.method_31548().method_5438(slot).method_7909();
	}

	@Test
	void swapsWornElytraForChestplateIgnoringPressesMeanwhile() throws Exception {
		// tick and execute are synchronized on the client, so while the test holds its lock the
		// swap cannot act, and afterwards it must find the chestplate in slot 21.
		synchronized (client) {
			pressR(field_8833, 20, field_8058);
			Object inventoryScreen = client.field_1755;
			assertInstanceOf(class_490.class, inventoryScreen);
			class_304.press('R');
			client.tick();
			assertSame(inventoryScreen, client.field_1755);
			// The game moves the chestplate.
			Thread.sleep(300);
			client.field_1724.method_31548().method_5447(20, class_1799.field_8037);
			client.field_1724.method_31548().method_5447(21, new class_1799(field_8058));
		}
		finishSwap();
		assertEquals(field_8058, item(38));
		assertEquals(field_8833, item(21));
	}

	@Test
	void putsOnElytraFromHotbarButSwapsNothingWithoutOne() throws Exception {
		pressR(field_22028, 3, field_8288);
		assertNull(client.field_1755);
		assertEquals(field_22028, item(38));
		pressR(field_22028, 3, field_8833);
		finishSwap();
		assertEquals(field_8833, item(38));
		assertEquals(field_22028, item(3));
	}
}
