// Stand-in for Minecraft 1.20.1's Block (class_2248).
package net.minecraft;

public class class_2248 {
}
