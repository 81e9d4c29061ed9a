/*
 * Plays the flute through the client tick: hold puts an item in the client player's main hand,
 * sets the flute key and fires the end-of-tick event the given number of times. The client is
 * joined to a server whose player stands at (5, 70, -3) with yaw 90, so summon packets spawn mages
 * there. Holding the key with the flute for 160 straight ticks summons one mage, with the looping
 * sound and particles meanwhile; releasing stops the sound and resets progress, and any other item
 * does nothing.
 */
package net.EllaRel.gnome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.EllaRel.gnome.entity.custom.MageEntity;
import net.EllaRel.gnome.item.ModItems;
import net.EllaRel.gnome.sound.ModSounds;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1109;
import net.minecraft.class_1132;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class FluteTest {
    private final class_3218 serverWorld = Host.server();
    private final class_3222 serverPlayer = Host.player(serverWorld);
    private final class_310 client = new class_310();

    FluteTest() {
        serverPlayer.method_5808(5, 70, -3, 90, 0);
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687);
        client.server = new class_1132(serverPlayer);
        // Each test starts after one released-key tick holding the flute.
        hold(false, ModItems.FLAUTE_MAGE, 1);
    }

    private void hold(boolean pressed, class_1792 item, int ticks) {
        client.field_1724.method_6122(class_1268.field_5808, new class_1799(item));
        GnomeChroniclesClient.useFluteKeyBinding.method_23481(pressed);
        for (int i = 0; i < ticks; i++) {
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
    }

    private List<MageEntity> mages() {
        return serverWorld.entities.stream().filter(MageEntity.class::isInstance).map(MageEntity.class::cast).toList();
    }

    private boolean fluteSounds() {
        // True while a sound instance of the flute tone is among the client's playing sounds.
        return client.method_1483().playing.stream().anyMatch(sound -> ((class_1109) sound).sound == ModSounds.FLAUTESOUND);
    }

    @Test
    void holdingTheFluteKeySummonsAMageEvery160Ticks() {
        // After 159 held ticks the tone plays and 75 particles have appeared, fifteen bursts of
        // five, but no mage yet.
        hold(true, ModItems.FLAUTE_MAGE, 159);
        assertTrue(fluteSounds());
        assertEquals(15 * 5, Host.particles(client.field_1687, class_2398.field_11224));
        assertTrue(mages().isEmpty());

        // The 160th tick summons one mage at the server player's position and yaw, and 20
        // particles of another kind appear on the client.
        hold(true, ModItems.FLAUTE_MAGE, 1);
        assertEquals(1, mages().size());
        MageEntity mage = mages().get(0);
        assertEquals(List.of(5.0, 70.0, -3.0, 90.0), List.of(mage.method_23317(), mage.method_23318(), mage.method_23321(), (double) mage.method_36454()));
        assertEquals(20, Host.particles(client.field_1687, class_2398.field_11207));

        // Another 160 held ticks summon a second mage; one released tick stops the tone.
        hold(true, ModItems.FLAUTE_MAGE, 160);
        assertEquals(2, mages().size());
        hold(false, ModItems.FLAUTE_MAGE, 1);
        assertFalse(fluteSounds());
    }

    @Test
    void releasingTheKeyLosesProgressAndAnotherItemPlaysNothing() {
        hold(true, ModItems.FLAUTE_MAGE, 159);
        // 159 ticks, a release, then 159 more: the count restarts after release, so 318 held ticks
        // in all still give no mage.
        hold(false, ModItems.FLAUTE_MAGE, 1);
        hold(true, ModItems.FLAUTE_MAGE, 159);
        assertTrue(mages().isEmpty());

        // A released tick with another item first stops anything left over, then particles are
        // cleared so only the next 200 ticks count.
        hold(false, ModItems.MAGIC_DUST, 1);
        client.field_1687.particles.clear();
        hold(true, ModItems.MAGIC_DUST, 200);
        // Holding the key with that item gives no tone, no particles and no mage.
        assertFalse(fluteSounds());
        assertTrue(client.field_1687.particles.isEmpty());
        assertTrue(mages().isEmpty());
    }
}
