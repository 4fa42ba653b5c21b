/*
 * Checks that a tick moves a hotbar totem into the off hand. It also checks that /autototem,
 * entered through the chat screen, toggles this with a message, while other lines go out as chat.
 */
package ru.lorbera.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AutoTotemTest {
	private final class_310 client = class_310.method_1551();
	private final class_746 player = client.field_1724 = new class_746();

	private class_1792 tickWithTotem() {
		client.field_1761 = new class_636();
		player.method_31548().method_5447(3, new class_1799(class_1802.field_8288));
		player.method_31548().method_5447(40, class_1799.field_8037);
		client.tick();
		return player.method_31548().method_5438(40).method_7909();
	}

	private void enter(String line) {
		client.method_1507(new class_408(line));
		((class_408) client.field_1755).keyPressed(257, 0, 0);
		// Enter must close the chat screen whether the line was a command or chat.
		assertNull(client.field_1755);
	}

	@Test
	void tickMovesTotemFromHotbarIntoOffHand() {
		assertEquals(class_1802.field_8288, tickWithTotem());
	}

	@Test
	void autototemCommandTurnsItOffAndOnWhilePlainLinesAreSent() {
		// The flag is static and shared across tests, so toggling twice leaves it on again.
		enter("/autototem");
		assertEquals(class_1802.field_8162, tickWithTotem());
		enter("/autototem");
		assertEquals(class_1802.field_8288, tickWithTotem());
		enter("hello");
		assertEquals(List.of("Auto totem off", "Auto totem on"), player.messages);
		assertEquals(List.of("hello"), player.sentChat);
	}
}
