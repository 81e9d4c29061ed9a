// Stand-in for Minecraft 1.20.1's AbstractTeam (class_270).
package net.minecraft;

public abstract class class_270 {
}
