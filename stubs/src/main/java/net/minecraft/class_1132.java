// Stand-in for Minecraft 1.20.1's IntegratedServer (class_1132): the server of a client, with that
// client's server-side player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
    public final class_3222 player;

    public class_1132(class_3222 player) {
        this.player = player;
    }
}
