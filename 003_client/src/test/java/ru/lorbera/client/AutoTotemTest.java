package ru.lorbera.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AutoTotemTest {
	private final class_310 client = class_310.method_1551();
	private final class_746 player = client.field_1724 = new class_746();

	/** Ticks with a totem in hotbar slot 3 and an empty off hand; returns what the off hand then holds. */
	private class_1792 tickWithTotem() {
		client.field_1761 = new class_636();
		player.method_31548().method_5447(3, new class_1799(class_1802.field_8288));
		player.method_31548().method_5447(40, class_1799.field_8037);
		client.tick();
		return player.method_31548().method_5438(40).method_7909();
	}

	/** Presses Enter on the chat with the line typed, which closes it; returns whether the key was taken. */
	private boolean enter(String line) {
		client.method_1507(new class_408(line));
		boolean taken = ((class_408) client.field_1755).keyPressed(257, 0, 0);
		assertNull(client.field_1755);
		return taken;
	}

	@Test
	void tickMovesTotemFromHotbarIntoOffHand() {
		assertEquals(class_1802.field_8288, tickWithTotem());
		assertEquals(class_1799.field_8037, player.method_31548().method_5438(3));
	}

	@Test
	void autototemCommandTurnsItOffAndOnWhilePlainLinesAreSent() {
		assertTrue(enter("/autototem"));
		assertEquals(class_1802.field_8162, tickWithTotem());
		assertTrue(enter("/autototem"));
		assertEquals(class_1802.field_8288, tickWithTotem());
		assertEquals(List.of("Auto totem off", "Auto totem on"), player.messages);
		assertTrue(enter("hello"));
		assertEquals(List.of("hello"), player.sentChat);
	}
}
