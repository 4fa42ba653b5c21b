/*
 * Draws a server info panel on the pause screen during multiplayer, laid out like a server list
 * entry: favicon, name, up to two MOTD lines, a status or version text and a ping or state icon.
 * Each render pass first makes sure a favicon texture exists for the current address, then uploads
 * any new icon bytes, then draws. The texture, the address and the last uploaded bytes persist on
 * the screen instance across frames, so the image is rebuilt only when one of them changes.
 */
package ru.lorbera.client.mixin;

import com.mojang.blaze3d.platform.NativeImage;

import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.FaviconTexture;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.FormattedCharSequence;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PauseScreen.class)
public class GameMenuScreenMixin extends Screen {
	@Unique private static final Identifier PING_1_TEXTURE = Identifier.withDefaultNamespace("server_list/ping_1");
	@Unique private static final Identifier PING_2_TEXTURE = Identifier.withDefaultNamespace("server_list/ping_2");
	@Unique private static final Identifier PING_3_TEXTURE = Identifier.withDefaultNamespace("server_list/ping_3");
	@Unique private static final Identifier PING_4_TEXTURE = Identifier.withDefaultNamespace("server_list/ping_4");
	@Unique private static final Identifier PING_5_TEXTURE = Identifier.withDefaultNamespace("server_list/ping_5");
	@Unique private static final Identifier INCOMPATIBLE_TEXTURE = Identifier.withDefaultNamespace("server_list/incompatible");
	@Unique private static final Identifier UNREACHABLE_TEXTURE = Identifier.withDefaultNamespace("server_list/unreachable");


	/**
	 * Favicon texture for the current server, created lazily and closed before being replaced when
	 * the address changes.
	 */
	@Unique private FaviconTexture serverIcon = null;
	/**
	 * Address the texture was built for, compared each frame to detect a server switch.
	 */
	@Unique private String lastServerAddress = null;
	/**
	 * Bytes of the last successful upload; null makes the next non-null bytes upload.
	 */
	@Unique private byte[] lastFavicon = null;

	protected GameMenuScreenMixin(Component title) {
		super(title);
	}

	/**
	 * Runs after the pause screen has extracted its own render state, so the panel is added after
	 * the vanilla content.
	 */
	@Inject(method = "extractRenderState", at = @At("TAIL"))
	private void renderServerInfo(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta, CallbackInfo ci) {
		Minecraft client = Minecraft.getInstance();

		//return if playing singleplayer or if there is no server
		if(client.isLocalServer() || client.getCurrentServer() == null) {
			return;
		}

		ServerData server = client.getCurrentServer();

		// Order matters: uploadServerIcon dereferences serverIcon, which ensureServerIcon
		// guarantees is non-null.
		ensureServerIcon(client, server);
		uploadServerIcon(server);
		final var width = 305;
		final var height = 36;
		final var x = (this.width - width) / 2;
		int y = this.height / 2 + 20;
		// On short screens (under 300) the box moves lower; e.g. height 240 gives y = 120 + 55 =
		// 175 instead of 140.
		y = this.height < 300 ? this.height / 2 + 55 : y;

		// Semi-transparent black background (alpha 0x80) behind the whole 305x36 entry.
		graphics.fill(x, y, x + width, y + height, 0x80000000);
		graphics.blit(RenderPipelines.GUI_TEXTURED, serverIcon.textureLocation(), x + 2, y + 2, 0f, 0f, 32, 32, 32, 32);

		int textX = x + 35;
		int textY = y + 1;
		graphics.text(this.font, server.name, textX, textY, 0xffffffff);
		if(server.motd != null) {
			// Wraps the MOTD to the space right of the 32 px icon; only the first two lines are
			// drawn, 9 px apart at y+12 and y+21.
			List<FormattedCharSequence> wrappedMotd = this.font.split(server.motd, width - 34);
			for (int i = 0; i < Math.min(wrappedMotd.size(), 2); i++) {
				graphics.text(this.font, wrappedMotd.get(i), textX, y + 12 + 9 * i, 0xff808080);
			}
		}

		int pingIconX = x + width - 15;
		Identifier statusIcon = getStatusIcon(server);
		graphics.blitSprite(RenderPipelines.GUI_TEXTURED, statusIcon, pingIconX, y + 1, 10, 8);

		// Incompatible servers show their version in red; otherwise the status text is used, or
		// empty when none is set.
		Component statusComponent = server.state() == ServerData.State.INCOMPATIBLE ? server.version.copy().withStyle(ChatFormatting.RED) : (server.status != null ? server.status : CommonComponents.EMPTY);

		if(!statusComponent.getString().isEmpty()) {
			int playerCountWidth = this.font.width(statusComponent);
			// Right-aligns the text so it ends 5 px before the ping icon.
			int playerCountX = pingIconX - playerCountWidth - 5;

			graphics.text(this.font, statusComponent, playerCountX, textY, 0xff808080);
		}
	}

	@Unique
	private void ensureServerIcon(Minecraft client, ServerData server) {
		// Rebuilds on first use or on an address change; lastFavicon is reset so the new texture
		// is uploaded even if the bytes match the previous server's.
		if(this.serverIcon == null || !server.ip.equals(this.lastServerAddress)) {
			if(this.serverIcon != null) {
				this.serverIcon.close();
			}
			this.serverIcon = FaviconTexture.forServer(client.getTextureManager(), server.ip);
			this.lastServerAddress = server.ip;
			this.lastFavicon = null;
		}
	}

	@Unique
	private void uploadServerIcon(ServerData server) {
		final byte[] favicon = server.getIconBytes();
		// Skips work when there are no bytes or they equal the last uploaded array, so decoding
		// happens only on change.
		if(favicon != null && !Arrays.equals(favicon, this.lastFavicon)) {
			try {
				this.serverIcon.upload(NativeImage.read(favicon));
				this.lastFavicon = favicon;
			} catch (Exception ignored) {
				// On a decode or upload failure the texture is cleared and lastFavicon stays
				// unchanged, so the same bytes are tried again on the next frame.
				this.serverIcon.clear();
			}
		}
	}

	@Unique
	private Identifier getStatusIcon(ServerData server) {
		return switch (server.state()) {
			case INCOMPATIBLE -> INCOMPATIBLE_TEXTURE;
			case UNREACHABLE -> UNREACHABLE_TEXTURE;
			// Maps successful pings from five bars below 150 ms down to one bar at 1000 ms or
			// more; e.g. ping 450 fails the 150 and 300 checks but passes 600, giving ping_3.
			case SUCCESSFUL -> server.ping < 150L ? PING_5_TEXTURE : server.ping < 300L ? PING_4_TEXTURE : server.ping < 600L ? PING_3_TEXTURE : server.ping < 1000L ? PING_2_TEXTURE : PING_1_TEXTURE;
			// Any other state falls back to the one-bar sprite.
			default -> PING_1_TEXTURE;
		};
	}
}
