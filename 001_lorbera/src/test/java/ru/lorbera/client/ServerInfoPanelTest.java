/*
 * Compares, line by line, the draw calls GuiGraphicsExtractor records for a 427-wide pause screen
 * with the expected frame. Both tests fill in the ServerData set on the shared Minecraft
 * singleton. A remote server is expected to get a backdrop, icon, name, wrapped MOTD, ping sprite
 * and status, and a local one only the title.
 */
package ru.lorbera.client;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.Test;

class ServerInfoPanelTest {
	/**
	 * JUnit makes a new instance per test, so each test starts from a fresh ServerData on the
	 * singleton.
	 */
	private final ServerData server = Minecraft.getInstance().currentServer = new ServerData("Lorbera", "lorbera.ru");

	private String frame(boolean localServer, int height) {
		Minecraft.getInstance().localServer = localServer;
		return String.join("\n", new PauseScreen().frame(427, height));
	}

	@Test
	void pauseScreenShowsServerPanel() throws Exception {
		server.motd = Component.literal("Shops and weekly events for everyone on the server");
		server.status = Component.literal("5/20");
		server.state = ServerData.State.SUCCESSFUL;
		server.ping = 150;
		server.iconBytes = getClass().getResourceAsStream("/icon.png").readAllBytes();
		// Title x is (427 - 54) / 2 = 186, and the backdrop leaves 61 on each side of its 305. The
		// status text ends at 322 + 24 = 346, as 1.8.9 does below at 316 + 30.
		assertEquals("""
				text Game Menu 186,40 54x9 ffffffff
				fill  61,175 305x36 80000000
				blit minecraft:servers/lorbera.ru/icon 63,177 32x32 ffffffff
				text Lorbera 96,176 42x9 ffffffff
				text Shops and weekly events for everyone on the 96,187 258x9 ff808080
				text server 96,196 36x9 ff808080
				sprite minecraft:server_list/ping_4 351,176 10x8 ffffffff
				text 5/20 322,176 24x9 ff808080""", frame(false, 240));
		assertEquals("text Game Menu 186,40 54x9 ffffffff", frame(true, 240));
	}

	@Test
	void incompatibleServerWithUnreadableIcon() {
		server.state = ServerData.State.INCOMPATIBLE;
		server.version = Component.literal("1.8.9");
		server.iconBytes = new byte[] {1, 2, 3};
		String frame = frame(false, 400);
		assertTrue(frame.contains("blit minecraft:textures/misc/unknown_server.png 63,222 32x32"), frame);
		assertTrue(frame.endsWith("sprite minecraft:server_list/incompatible 351,221 10x8 ffffffff\ntext 1.8.9 316,221 30x9 ffff5555"), frame);
	}
}
