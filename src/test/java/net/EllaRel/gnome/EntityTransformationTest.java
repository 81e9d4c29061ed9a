/*
 * Checks EntityTransformation.transformEntityToRandom: on a server world a mob is removed and
 * replaced by a mob of another type at the block-aligned position with the same yaw and pitch,
 * leaving one particle record and one sound. On a client world, or for a player, nothing changes.
 */
package net.EllaRel.gnome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.entity.custom.MageEntity;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import org.junit.jupiter.api.Test;

class EntityTransformationTest {
    private final class_3218 world = Host.server();

    @Test
    void serverMobIsReplacedInPlace() {
        MageEntity mage = Host.spawn(ModEntities.MAGE, world, 1.5, -2.5);
        mage.method_5808(1.5, 64.2, -2.5, 30, 10);
        EntityTransformation.transformEntityToRandom(mage, world);
        assertTrue(mage.method_31481());
        // Index 1: the mage was added first and is still listed after removal, so the replacement
        // comes next.
        class_1297 created = world.entities.get(1);
        assertInstanceOf(class_1308.class, created);
        assertNotSame(ModEntities.MAGE, created.method_5864());
        // Position 1.5, 64.2, -2.5 becomes 1.0, 64.0, -3.0, each coordinate floored so -2.5 goes
        // down to -3, while yaw 30 and pitch 10 carry over.
        assertEquals(List.of(1.0, 64.0, -3.0, 30.0, 10.0), List.of(created.method_23317(), created.method_23318(), created.method_23321(),
                (double) created.method_36454(), (double) created.method_36455()));
        assertEquals(1, world.particles.size());
        assertEquals(1, world.sounds.size());
    }

    @Test
    void clientWorldsAndNonMobsAreLeftAlone() {
        class_638 client = new class_638();
        MageEntity clientMage = Host.spawn(ModEntities.MAGE, client, 0, 0);
        EntityTransformation.transformEntityToRandom(clientMage, client);
        class_3222 player = Host.player(world);
        EntityTransformation.transformEntityToRandom(player, world);
        assertFalse(clientMage.method_31481() || player.method_31481());
        // Each world still holds only its single original entity.
        assertEquals(1, client.entities.size());
        assertEquals(1, world.entities.size());
        assertTrue(world.particles.isEmpty() && client.particles.isEmpty());
    }
}
