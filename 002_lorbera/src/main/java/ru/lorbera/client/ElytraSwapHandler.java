/*
 * Swaps the chest equipment slot between an item the code checks as elytra and a chestplate from
 * the inventory when asked. handleSwap picks the direction and startSwap opens the inventory
 * screen. A worker thread then sleeps, performs three slot clicks and closes the screen. Game
 * state is only read or clicked on the client thread, through client.execute or through
 * CompletableFuture.supplyAsync with the client as executor; the worker thread only waits. The
 * shared static isSwapping flag blocks any new swap until the worker has queued its final task.
 */
package ru.lorbera.client;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_490;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class ElytraSwapHandler {
    /**
     * Set on the client thread and cleared only by tasks the worker queues back to it, so repeated
     * key presses cannot start overlapping swaps.
     */
    private static boolean isSwapping = false;
    
    /**
     * If the check item is worn and a chestplate is found, it swaps to the chestplate; if it is
     * not worn and one is found, it swaps it in; otherwise nothing happens and isSwapping stays
     * false.
     */
    public static void handleSwap(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null || isSwapping) return;
        
        class_746 player = client.field_1724;
        class_1799 currentChest = player.method_6118(class_1304.field_6174);
        boolean hasElytra = currentChest.method_7909() == class_1802.field_8833;
        boolean hasChestplateInInventory = findChestplateInInventory(player) != -1;
        boolean hasElytraInInventory = findElytraInInventory(player) != -1;
        
        // Проверяем возможность смены
        if (hasElytra && hasChestplateInInventory) {
            startSwap(client, true);
        } else if (!hasElytra && hasElytraInInventory) {
            startSwap(client, false);
        }
    }
    
    private static void startSwap(class_310 client, boolean elytraToChestplate) {
        // Set before the thread starts so a handleSwap on the very next tick already returns
        // early.
        isSwapping = true;
        
        // Открываем инвентарь
        client.method_1507(new class_490(client.field_1724));
        
        // Используем отдельный поток для операций с задержками
        new Thread(() -> {
            try {
                // A fixed delay, not a check that the screen is actually open.
                Thread.sleep(150); // Ждем открытия инвентаря
                
                performSwap(client, elytraToChestplate);
                
                // Закрываем инвентарь
                Thread.sleep(100);
                // Closing the screen and clearing the flag run together on the client thread,
                // after all click tasks queued earlier.
                client.execute(() -> {
                    client.method_1507(null);
                    isSwapping = false;
                });
                
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The flag is still cleared so later swaps remain possible.
                client.execute(() -> isSwapping = false);
            }
        }).start();
    }
    
    private static void performSwap(class_310 client, boolean elytraToChestplate) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        
        class_746 player = client.field_1724;
        
        try {
            if (elytraToChestplate) {
                // Находим нагрудник в инвентаре
                int chestplateSlot = CompletableFuture.supplyAsync(() -> findChestplateInInventory(player), client).join();
                if (chestplateSlot != -1) {
                    // Slot 6 is the index the code uses for the chest slot in the screen handler's
                    // numbering.
                    swapItems(client, chestplateSlot, 6); // Слот нагрудника
                }
            } else {
                // Находим элитры в инвентаре
                int elytraSlot = CompletableFuture.supplyAsync(() -> findElytraInInventory(player), client).join();
                if (elytraSlot != -1) {
                    swapItems(client, elytraSlot, 6); // Слот нагрудника
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
    
    /**
     * The first click picks up the item at fromSlot. The second places it at toSlot and picks up
     * whatever was there. The third puts that item down at fromSlot. Each click is queued
     * separately, 50 ms apart.
     */
    private static void swapItems(class_310 client, int fromSlot, int toSlot) throws InterruptedException {
        class_746 player = client.field_1724;
        
        client.execute(() -> {
            client.field_1761.method_2906(
                    player.field_7498.field_7763,
                    fromSlot,
                    0,
                    class_1713.field_7790,
                    player
            );
        });
        
        Thread.sleep(50);
        
        client.execute(() -> {
            client.field_1761.method_2906(
                    player.field_7498.field_7763,
                    toSlot,
                    0,
                    class_1713.field_7790,
                    player
            );
        });
        
        Thread.sleep(50);
        
        client.execute(() -> {
            client.field_1761.method_2906(
                    player.field_7498.field_7763,
                    fromSlot,
                    0,
                    class_1713.field_7790,
                    player
            );
        });
    }
    
    private static int findChestplateInInventory(class_746 player) {
        // Indices 9 to 35 are returned unchanged; hotbar indices 0 to 8 are shifted by 36 to
        // screen-handler numbering, so hotbar index 2 becomes 38. The result is -1 if nothing
        // matches.
        for (int i = 9; i < 36; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (isChestplate(stack)) return i;
        }
        
        for (int i = 0; i < 9; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (isChestplate(stack)) return i + 36;
        }
        
        return -1;
    }
    
    private static int findElytraInInventory(class_746 player) {
        for (int i = 9; i < 36; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == class_1802.field_8833) return i;
        }
        
        for (int i = 0; i < 9; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == class_1802.field_8833) return i + 36;
        }
        
        return -1;
    }
    
    private static boolean isChestplate(class_1799 stack) {
        // Any of six item constants counts as a chestplate.
        return stack.method_7909() == class_1802.field_8577 ||
               stack.method_7909() == class_1802.field_8873 ||
               stack.method_7909() == class_1802.field_8523 ||
               stack.method_7909() == class_1802.field_8678 ||
               stack.method_7909() == class_1802.field_8058 ||
               stack.method_7909() == class_1802.field_22028;
    }
}
