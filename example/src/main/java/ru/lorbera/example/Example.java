/*
 * Plays the game's side for the three mods and prints what each step left. It draws the pause
 * screen for a remote server, then presses R twice on a player wearing an elytra with a diamond
 * chestplate in slot 12. It then ticks with a totem in the inventory and enters two chat lines.
 * The mods act only if MixinAgent has loaded their mixins and entrypoints first.
 */
package ru.lorbera.example;

import net.minecraft.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.network.chat.Component;

/** Plays the game's part for the three mods and prints what each did. */
public class Example {
	public static void main(String[] args) throws Exception {
		ServerData server = Minecraft.getInstance().currentServer = new ServerData("Lorbera Survival", "play.lorbera.ru");
		server.motd = Component.literal("Land claims, player shops and weekly events for all");
		server.status = Component.literal("12/100");
		server.state = ServerData.State.SUCCESSFUL;
		server.iconBytes = Example.class.getResourceAsStream("/icon.png").readAllBytes();
		System.out.println("001 pause screen:\n  " + String.join("\n  ", new PauseScreen().frame(427, 240)));

		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724 = new class_746();
		client.field_1687 = new Object();
		client.field_1761 = new class_636();
		class_1661 inventory = player.method_31548();
		inventory.method_5447(38, new class_1799(class_1802.field_8833));
		inventory.method_5447(12, new class_1799(class_1802.field_8058));
		// Each press ticks once and then waits for the swap's inventory screen to close before the
		// slots are read; unlike in the tests, there is no time limit.
		for (int press = 0; press < 2; press++) {
			class_304.press('R');
			client.tick();
			while (client.field_1755 != null) Thread.sleep(50);
			System.out.println("002 R: chest " + inventory.method_5438(38).method_7909() + ", slot 12 " + inventory.method_5438(12).method_7909());
		}

		// The off hand is still empty, so this tick moves the totem from slot id 20.
		inventory.method_5447(20, new class_1799(class_1802.field_8288));
		client.tick();
		System.out.println("003 tick: off hand " + inventory.method_5438(40).method_7909());
		for (String line : new String[] {"/autototem", "hello"}) {
			client.method_1507(new class_408(line));
			((class_408) client.field_1755).keyPressed(257, 0, 0);
		}
		System.out.println("003 chat: shown " + player.messages + ", sent " + player.sentChat);
	}
}
