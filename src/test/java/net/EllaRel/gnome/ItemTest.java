/*
 * Exercises the items directly: the magic wand's hit, the broom used on a mob and as a weapon, and
 * the summon staff. Each case runs on a server world with a player at (0, 64, 0) and mobs placed
 * on the x/z plane so distance from the player decides who is affected, then repeats on a client
 * world where the effects do not appear.
 */
package net.EllaRel.gnome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.entity.custom.MageGnomeDiscipleEntity;
import net.EllaRel.gnome.item.ModItems;
import net.EllaRel.gnome.particle.ModParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class ItemTest {
    private final class_3218 world = Host.server();
    private final class_3222 player = Host.player(world);

    @Test
    void wandHitLevitatesTheTargetOnTheServerOnly() {
        class_1308 target = Host.spawn(class_1299.field_6051, world, 2, 0);
        // The hit returns true and gives the target 50 ticks at amplifier 1, with one particle
        // record 0.9 above its feet at y 64.9.
        assertTrue(ModItems.MAGIC_WAND.method_7873(new class_1799(ModItems.MAGIC_WAND), target, player));
        class_1293 levitation = target.method_6112(class_1294.field_5902);
        assertEquals(50, levitation.method_5584());
        assertEquals(1, levitation.method_5578());
        assertEquals(1, world.particles.size());
        assertEquals(64 + 0.9, world.particles.get(0).y(), 1e-6);

        class_638 client = new class_638();
        class_1308 clientTarget = Host.spawn(class_1299.field_6051, client, 2, 0);
        ModItems.MAGIC_WAND.method_7873(new class_1799(ModItems.MAGIC_WAND), clientTarget, new class_746(client));
        assertFalse(clientTarget.method_6059(class_1294.field_5902));
        assertTrue(client.particles.isEmpty());
    }

    @Test
    void broomOnAMobCastsFeatherstormOnOtherMobsWithinFive() {
        class_1308 near = Host.spawn(class_1299.field_6051, world, 4, 0);
        class_1308 far = Host.spawn(class_1299.field_6051, world, 7, 0);
        // Range is measured from the player: the mob at x 4 is affected, the one at x 7 and the
        // player are not.
        assertEquals(class_1269.field_5812, ModItems.BROOM.method_7847(new class_1799(ModItems.BROOM), player, near, class_1268.field_5808));
        assertEquals(30, Host.particles(world, class_2398.field_11207));
        // 30 particles, 80 ticks at amplifier 100 of the first effect, amplifier 1 of the second,
        // and one sound.
        assertEquals(80, near.method_6112(class_1294.field_5909).method_5584());
        assertEquals(100, near.method_6112(class_1294.field_5909).method_5578());
        assertEquals(1, near.method_6112(class_1294.field_5912).method_5578());
        assertFalse(far.method_6059(class_1294.field_5909) || player.method_6059(class_1294.field_5909));
        assertEquals(1, world.sounds.size());

        class_638 client = new class_638();
        class_1308 clientMob = Host.spawn(class_1299.field_6051, client, 1, 0);
        // On a client world the use still reports success but applies nothing.
        assertEquals(class_1269.field_5812, ModItems.BROOM.method_7847(new class_1799(ModItems.BROOM), new class_746(client), clientMob, class_1268.field_5808));
        assertFalse(clientMob.method_6059(class_1294.field_5909));
    }

    @Test
    void broomHitBlowsOtherMobsAwayAndWearsTheBroom() {
        class_1308 near = Host.spawn(class_1299.field_6051, world, 3, 4);
        class_1308 far = Host.spawn(class_1299.field_6051, world, 12, 0);
        class_1799 broom = new class_1799(ModItems.BROOM);
        // The player hits the mob at (3, 4), 5 away along (0.6, 0.8); scaled by 1.5 that gives 0.9
        // on x and 1.2 on z plus 0.5 upward, and the velocity is marked changed.
        ModItems.BROOM.method_7873(broom, near, player);
        class_243 push = near.method_18798();
        assertEquals(0.9, push.field_1352, 1e-6);
        assertEquals(0.5, push.field_1351, 1e-6);
        assertEquals(1.2, push.field_1350, 1e-6);
        assertTrue(near.field_6037);
        // The mob 12 away stays still; the hit emits 80 particles and one sound and wears the
        // broom by 1.
        assertEquals(0, far.method_18798().field_1352);
        assertEquals(80, Host.particles(world, class_2398.field_11204));
        assertEquals(1, world.sounds.size());
        assertEquals(1, broom.method_7919());

        class_1308 pushedByAMob = Host.spawn(class_1299.field_6051, world, 1, 0);
        // When the attacker is a mob rather than a player, nothing is pushed.
        ModItems.BROOM.method_7873(broom, pushedByAMob, far);
        assertEquals(0, pushedByAMob.method_18798().field_1352);
    }

    private List<MageGnomeDiscipleEntity> disciples() {
        // Disciples owned by the player inside its box grown by 50 each way, so one at x 60 is
        // left out.
        return world.method_8390(MageGnomeDiscipleEntity.class, player.method_5829().method_1014(50), d -> d.method_35057() == player);
    }

    @Test
    void summonStaffTopsTheOwnersDisciplesUpToFive() {
        // Three owned disciples near the player, one owned by another player and one owned but out
        // of range at x 60, so two more are needed to reach five.
        for (int i = 0; i < 3; i++) {
            Host.spawn(ModEntities.MAGE_GNOME_DISCIPLE, world, 10, i).method_6170(player);
        }
        Host.spawn(ModEntities.MAGE_GNOME_DISCIPLE, world, 1, 1).method_6170(Host.player(world));
        Host.spawn(ModEntities.MAGE_GNOME_DISCIPLE, world, 60, 0).method_6170(player);
        class_1799 staff = new class_1799(ModItems.SUMMON_STAFF);
        player.method_6122(class_1268.field_5808, staff);

        // The use succeeds and hands back the same staff stack; two disciples are summoned and
        // tamed to the player, with 30 of one particle and 12 magic dust each, and the staff gets
        // a cooldown of 100.
        class_1271<class_1799> result = ModItems.SUMMON_STAFF.method_7836(world, player, class_1268.field_5808);
        assertEquals(class_1269.field_5812, result.result());
        assertSame(staff, result.value());
        assertEquals(5, disciples().size());
        assertTrue(disciples().stream().allMatch(MageGnomeDiscipleEntity::method_6181));
        assertEquals(60, Host.particles(world, class_2398.field_11215));
        assertEquals(24, Host.particles(world, ModParticles.MAGIC_DUST_PARTICLE));
        assertEquals(100, player.method_7357().cooldowns.get(ModItems.SUMMON_STAFF));

        // With the cooldown cleared and five already near, a second use adds none, yet the
        // cooldown is set again.
        player.method_7357().cooldowns.clear();
        ModItems.SUMMON_STAFF.method_7836(world, player, class_1268.field_5808);
        assertEquals(5, disciples().size());
        assertEquals(100, player.method_7357().cooldowns.get(ModItems.SUMMON_STAFF));

        class_638 client = new class_638();
        class_746 clientPlayer = new class_746(client);
        // On a client world nothing spawns and no cooldown starts.
        ModItems.SUMMON_STAFF.method_7836(client, clientPlayer, class_1268.field_5808);
        assertTrue(client.entities.isEmpty());
        assertFalse(clientPlayer.method_7357().method_7904(ModItems.SUMMON_STAFF));
    }
}
