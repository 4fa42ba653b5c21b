/*
 * Runs before the target's keyPressed on Enter or keypad Enter, passing the chat field's
 * method_1882 value to handleClientCommand; a true result ends keyPressed early, returning true.
 */
package ru.lorbera.mixin.client;

import net.minecraft.class_342;
import net.minecraft.class_408;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.lorbera.client.PurpirautototemClient;

@Mixin(class_408.class)
public abstract class ChatScreenMixin {
	/**
	 * Shadowed, so it reads the target instance's own chatField.
	 */
	@Shadow
	protected class_342 chatField;

	@Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
	private void purpirautototem$keyPressed(
			int keyCode,
			int scanCode,
			int modifiers,
			CallbackInfoReturnable<Boolean> cir
	) {
		// Only react to Enter and keypad Enter
		if (keyCode != GLFW.GLFW_KEY_ENTER && keyCode != GLFW.GLFW_KEY_KP_ENTER) {
			return;
		}

		if (PurpirautototemClient.handleClientCommand(this.chatField.method_1882())) {
			// Setting a value on this cancellable callback skips the original keyPressed body; on
			// false, keyPressed runs as usual.
			cir.setReturnValue(true);
		}
	}
}
