// Stand-in for Fabric API's ClientPlayNetworking: hands the packet to the receiver on the client's
// integrated server, with that client's server-side player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1132;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;

public final class ClientPlayNetworking {
    public static void send(class_2960 channelName, class_2540 buf) {
        class_1132 server = class_310.method_1551().method_1576();
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.RECEIVERS.get(channelName);
        if (receiver != null) {
            receiver.receive(server, server.player, new class_3244(), buf, new PacketSender() {});
        }
    }
}
