// Stand-in for Minecraft 1.20.1's MinecraftServer: runs submitted tasks; there is no server thread here.
package net.minecraft.server;

public class MinecraftServer {
    public void execute(Runnable task) {
        task.run();
    }
}
