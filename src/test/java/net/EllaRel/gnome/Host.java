/*
 * Starts the mod once for all tests and supplies helpers that build worlds and players, spawn
 * entities at y 64, right-click mobs with a fresh stack and count particles by type. Launching
 * happens in the static initializer, so the first test that touches Host triggers it, and console
 * output printed meanwhile is kept in LAUNCH_OUTPUT.
 */
package net.EllaRel.gnome;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Starts the mod once through the stand-in launcher, as the game does, and acts as the host
 * where the game would call the mod.
 */
final class Host {
    static final String LAUNCH_OUTPUT = launch();

    private static String launch() {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Launch output goes to a buffer through an autoflushing stream, so nothing printed is
        // lost.
        System.setOut(new PrintStream(printed, true));
        try {
            Launcher.main(new String[0]);
        } catch (Exception e) {
            // A launch failure surfaces while Host initializes and fails whichever test first used
            // it.
            throw new IllegalStateException(e);
        } finally {
            // The real console comes back even when launching throws.
            System.setOut(console);
        }
        return printed.toString();
    }

    static class_3218 server() {
        return new class_3218();
    }

    static class_3222 player(class_3218 world) {
        class_3222 player = new class_3222(world);
        player.method_5808(0, 64, 0, 0, 0);
        world.method_8649(player);
        return player;
    }

    static <T extends class_1297> T spawn(class_1299<T> type, class_1937 world, double x, double z) {
        T entity = type.method_5883(world);
        entity.method_5808(x, 64, z, 0, 0);
        world.method_8649(entity);
        return entity;
    }

    static class_1269 rightClick(class_1308 mob, class_1657 player, class_1935 item, int count) {
        // Each call replaces the main-hand stack, so no count carries over from an earlier click;
        // the result is the mob's own answer.
        player.method_6122(class_1268.field_5808, new class_1799(item, count));
        return mob.method_5992(player, class_1268.field_5808);
    }

    static int particles(class_1937 world, class_2394 type) {
        // Sums each record's count, so one burst of 30 counts as 30, not 1.
        return world.particles.stream().filter(p -> p.type() == type).mapToInt(class_1937.Particle::count).sum();
    }
}
