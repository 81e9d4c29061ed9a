/*
 * Carries the flute's summon request from client to server under the spawn_mage identifier:
 * sendSpawnMageMessage sends an empty buffer, and the receiver set up by registerC2SPackets spawns
 * one MageEntity at the sender's position and yaw.
 */
package net.EllaRel.gnome;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.entity.custom.MageEntity;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

/**
 * The flute's summon request. The client sends an empty packet, and the server spawns a mage
 * gnome where the sending player stands.
 */
public class ModMessages {
    public static final class_2960 SPAWN_MAGE_ID = new class_2960(GnomeChronicles.MOD_ID, "spawn_mage");

    public static void registerC2SPackets() {
        // Receivers run off the server thread, so the world is touched only inside server.execute;
        // the buffer carries nothing and is never read.
        ServerPlayNetworking.registerGlobalReceiver(SPAWN_MAGE_ID, (server, player, handler, buf, responseSender) -> server.execute(() -> {
            class_1937 world = player.method_37908();
            MageEntity mage = ModEntities.MAGE.method_5883(world);
            if (mage != null) {
                // Copies the player's x, y, z and yaw, with pitch fixed at 0.
                mage.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), 0);
                world.method_8649(mage);
            }
        }));
    }

    public static void sendSpawnMageMessage() {
        ClientPlayNetworking.send(SPAWN_MAGE_ID, PacketByteBufs.create());
    }
}
