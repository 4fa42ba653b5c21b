package ru.lorbera.client;

import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ElytraSwapTest {
	private final class_310 client = class_310.method_1551();

	/** A new player with these items in these slots presses R, read at the end of one tick. */
	private void pressR(Object... slotsAndItems) {
		client.field_1724 = new class_746();
		client.field_1687 = new Object();
		client.field_1761 = new class_636();
		for (int i = 0; i < slotsAndItems.length; i += 2) {
			client.field_1724.method_31548().method_5447((int) slotsAndItems[i], new class_1799((class_1792) slotsAndItems[i + 1]));
		}
		class_304.press('R');
		client.tick();
	}

	/** Ticks every 50 ms until the swap has closed the inventory screen. */
	private void finishSwap() throws InterruptedException {
		for (int tick = 0; tick < 40 && client.field_1755 != null; tick++) {
			Thread.sleep(50);
			client.tick();
		}
		assertNull(client.field_1755);
	}

	private class_1792 item(int slot) {
		return client.field_1724.method_31548().method_5438(slot).method_7909();
	}

	@Test
	void swapsWornElytraForChestplateIgnoringPressesMeanwhile() throws Exception {
		pressR(38, field_8833, 20, field_8058);
		Object inventoryScreen = client.field_1755;
		assertInstanceOf(class_490.class, inventoryScreen);
		class_304.press('R');
		client.tick();
		assertSame(inventoryScreen, client.field_1755);
		finishSwap();
		assertEquals(field_8058, item(38));
		assertEquals(field_8833, item(20));
	}

	@Test
	void putsOnElytraFromHotbar() throws Exception {
		pressR(38, field_22028, 3, field_8833);
		finishSwap();
		assertEquals(field_8833, item(38));
		assertEquals(field_22028, item(3));
	}

	@Test
	void nothingToSwapOpensNoScreen() {
		pressR(38, field_8833, 20, field_8288);
		assertNull(client.field_1755);
		assertEquals(field_8288, item(20));
	}
}
