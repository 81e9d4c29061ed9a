// Stand-in for Minecraft 1.20.1's DefaultParticleType (class_2400): a type that is its own effect.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
}
