/*
 * Drives MageGnomeDiscipleEntity's spells on a server world with one player at (0, 64, 0) and the
 * disciple on the same spot. Ticks with a fixed random roll show that a server cast happens once
 * across two ticks and not at all on a client world. Direct calls then show that featherstorm and
 * ethereal winds need the attacking flag and reach only other mobs, that the magic shield refuses
 * damage until its timestamp is 25 seconds old, and that the aura of wisdom reaches only near
 * players and is skipped by a fighting disciple.
 */
package net.EllaRel.gnome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.entity.custom.MageGnomeDiscipleEntity;
import net.EllaRel.gnome.particle.ModParticles;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import org.junit.jupiter.api.Test;

class DiscipleMagicTest {
    private final class_3218 world = Host.server();
    private final class_3222 player = Host.player(world);
    /**
     * The disciple stands where the player stands, so the player counts as near for the aura.
     */
    private final MageGnomeDiscipleEntity disciple = Host.spawn(ModEntities.MAGE_GNOME_DISCIPLE, world, 0, 0);

    /**
     * Returns a random whose bounded draw ignores the bound and always returns ability, so the
     * disciple's ability roll lands on that index every time.
     */
    private static class_5819 rolling(int ability) {
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return ability;
            }
        };
    }

    @Test
    void serverTicksCastAtMostOneRandomAbilityEachFourSeconds() {
        // With the roll fixed at 2, the two back-to-back ticks must give one cast only, seen as
        // one sound and the effect on the disciple itself.
        world.field_9229 = rolling(2);
        disciple.method_5773();
        disciple.method_5773();
        assertEquals(1, world.sounds.size());
        assertTrue(disciple.method_6059(class_1294.field_5917));

        // A client world with the same roll: ticking there casts nothing, so neither the effect
        // nor a sound appears.
        class_638 client = new class_638();
        client.field_9229 = rolling(2);
        MageGnomeDiscipleEntity clientDisciple = Host.spawn(ModEntities.MAGE_GNOME_DISCIPLE, client, 0, 0);
        clientDisciple.method_5773();
        assertFalse(clientDisciple.method_6059(class_1294.field_5917));
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void featherstormAndEtherealWindsNeedTheAttackingFlag() {
        class_1308 mob = Host.spawn(class_1299.field_6051, world, 3, 4);
        MageGnomeDiscipleEntity otherDisciple = Host.spawn(ModEntities.MAGE_GNOME_DISCIPLE, world, 1, 0);
        // Both spells are called before the attacking flag is set, and neither leaves particles or
        // sounds.
        disciple.castFeatherstorm();
        disciple.summonEtherealWinds();
        assertTrue(world.particles.isEmpty() && world.sounds.isEmpty());

        disciple.method_19540(true);
        disciple.castFeatherstorm();
        // Featherstorm gives 30 particles, and the mob at (3, 4), five blocks off, gets amplifier
        // 100 of the first effect and 80 ticks of the second.
        assertEquals(30, Host.particles(world, class_2398.field_11207));
        assertEquals(100, mob.method_6112(class_1294.field_5909).method_5578());
        assertEquals(80, mob.method_6112(class_1294.field_5912).method_5584());
        // The other disciple at (1, 0) and the player, both nearer than the mob, do not get the
        // first effect.
        assertFalse(otherDisciple.method_6059(class_1294.field_5909) || player.method_6059(class_1294.field_5909));

        disciple.summonEtherealWinds();
        assertEquals(80, Host.particles(world, class_2398.field_11204));
        // The mob at (3, 4) is 5 away along (0.6, 0.8); scaled by 1.5 that gives 0.9 on x and 1.2
        // on z, with 0.5 added upward.
        assertEquals(0.9, mob.method_18798().field_1352, 1e-6);
        assertEquals(0.5, mob.method_18798().field_1351, 1e-6);
        assertEquals(1.2, mob.method_18798().field_1350, 1e-6);
        // The other disciple is not pushed, and each of the two casts plays one sound.
        assertEquals(0, otherDisciple.method_18798().field_1352);
        assertEquals(2, world.sounds.size());
    }

    @Test
    void magicShieldRefusesAllDamageForTwentyFiveSeconds() throws ReflectiveOperationException {
        MageGnomeDiscipleEntity unshielded = Host.spawn(ModEntities.MAGE_GNOME_DISCIPLE, world, 1, 0);
        // Without a shield 5 damage is taken, so health drops from 12 to 7.
        assertTrue(unshielded.method_5643(new class_1282(), 5));
        assertEquals(7, unshielded.method_6032());

        disciple.activateMagicShield();
        // Once shielded the same hit is refused and health stays 12; activation emits 45 magic
        // dust particles and one sound.
        assertFalse(disciple.method_5643(new class_1282(), 5));
        assertEquals(12, disciple.method_6032());
        assertEquals(45, Host.particles(world, ModParticles.MAGIC_DUST_PARTICLE));
        assertEquals(1, world.sounds.size());

        // The shield is timed by the private lastShieldTime in wall-clock milliseconds, so the
        // test backdates it by 25000 instead of waiting.
        Field shieldTime = MageGnomeDiscipleEntity.class.getDeclaredField("lastShieldTime");
        shieldTime.setAccessible(true);
        shieldTime.setLong(disciple, System.currentTimeMillis() - 25000);
        // Roll 0 fixes which ability the tick may cast; after this one tick the backdated shield
        // no longer blocks the 5 damage.
        world.field_9229 = rolling(0);
        disciple.method_5773();
        assertTrue(disciple.method_5643(new class_1282(), 5));
    }

    @Test
    void auraOfWisdomHastensNearPlayersAndItselfOutOfCombat() {
        class_3222 farPlayer = Host.player(world);
        // This player stands 20 blocks along x from the disciple, outside the aura's reach.
        farPlayer.method_5808(20, 64, 0, 0, 0);
        disciple.activateAuraOfWisdom();
        // Both the near player and the disciple get 200 ticks at amplifier 1, along with 100 magic
        // dust particles and one sound.
        for (class_1293 haste : new class_1293[] {player.method_6112(class_1294.field_5917), disciple.method_6112(class_1294.field_5917)}) {
            assertEquals(200, haste.method_5584());
            assertEquals(1, haste.method_5578());
        }
        assertFalse(farPlayer.method_6059(class_1294.field_5917));
        assertEquals(100, Host.particles(world, ModParticles.MAGIC_DUST_PARTICLE));
        assertEquals(1, world.sounds.size());

        // This disciple spawns at (20, 0), the far player's spot; with the attacking flag set it
        // casts nothing, so even a player on its own spot and the disciple itself stay unaffected.
        MageGnomeDiscipleEntity fighting = Host.spawn(ModEntities.MAGE_GNOME_DISCIPLE, world, 20, 0);
        fighting.method_19540(true);
        fighting.activateAuraOfWisdom();
        assertFalse(fighting.method_6059(class_1294.field_5917) || farPlayer.method_6059(class_1294.field_5917));
    }
}
