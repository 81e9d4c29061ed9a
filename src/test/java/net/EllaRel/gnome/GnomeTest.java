/*
 * Covers behavior shared by MageEntity and MageGnomeDiscipleEntity, running most cases for both
 * through GNOMES: taming with magic dust, sitting toggled by a sneaking owner, the mage's heart
 * cap and trades, the disciple's trade, flags kept through NBT, the melee goal's attacking flag,
 * the animation and scale renderers choose, and breeding. Right-clicks go through Host.rightClick,
 * so each call starts from a fresh main-hand stack of the given count, and results are compared as
 * SUCCESS, CONSUME or PASS.
 */
package net.EllaRel.gnome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.entity.custom.MageEntity;
import net.EllaRel.gnome.entity.custom.MageGnomeDiscipleEntity;
import net.EllaRel.gnome.item.ModItems;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1321;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_5134;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_897;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

class GnomeTest {
    private static final List<class_1299<? extends class_1321>> GNOMES = List.of(ModEntities.MAGE, ModEntities.MAGE_GNOME_DISCIPLE);
    private final class_3218 world = Host.server();
    private final class_3222 player = Host.player(world);

    /**
     * Spawns at (1, 64, 1) and makes the test's player the owner.
     */
    private <T extends class_1321> T tamed(class_1299<T> type) {
        T gnome = Host.spawn(type, world, 1, 1);
        gnome.method_6170(player);
        return gnome;
    }

    @Test
    void magicDustTamesAGnomeOnTheServer() {
        for (class_1299<? extends class_1321> type : GNOMES) {
            class_1321 gnome = Host.spawn(type, world, 1, 1);
            // The gnome first targets the player; taming has to clear that target.
            gnome.method_5980(player);
            // One of three dust is used: success, tamed and sitting, owned by the player, with no
            // target left.
            assertEquals(class_1269.field_5812, Host.rightClick(gnome, player, ModItems.MAGIC_DUST, 3));
            assertTrue(gnome.method_6181() && gnome.method_24345());
            assertSame(player, gnome.method_35057());
            assertNull(gnome.method_5968());
            assertEquals(2, player.method_6047().method_7947());
        }
        // Each successful taming sends status byte 7 once, so two gnomes give two entries.
        assertEquals(List.of((byte) 7, (byte) 7), world.statuses);
    }

    @Test
    void tamingOnTheClientOrInCreativeOrWithAnEmptyHand() {
        for (class_1299<? extends class_1321> type : GNOMES) {
            class_638 client = new class_638();
            class_1321 clientGnome = Host.spawn(type, client, 1, 1);
            class_746 clientPlayer = new class_746(client);
            // On a client world the click returns CONSUME but changes nothing: not tamed and all 3
            // dust kept.
            assertEquals(class_1269.field_21466, Host.rightClick(clientGnome, clientPlayer, ModItems.MAGIC_DUST, 3));
            assertFalse(clientGnome.method_6181());
            assertEquals(3, clientPlayer.method_6047().method_7947());

            class_1321 gnome = Host.spawn(type, world, 1, 1);
            // A stack of count 0 passes without taming.
            assertEquals(class_1269.field_5811, Host.rightClick(gnome, player, ModItems.MAGIC_DUST, 0));
            assertFalse(gnome.method_6181());
            // In creative mode taming still works and the 3 dust are not used up.
            player.method_31549().field_7477 = true;
            Host.rightClick(gnome, player, ModItems.MAGIC_DUST, 3);
            player.method_31549().field_7477 = false;
            assertTrue(gnome.method_6181());
            assertEquals(3, player.method_6047().method_7947());
        }
    }

    @Test
    void sneakingOwnerTogglesSittingBeforeAnyTrade() {
        for (class_1299<? extends class_1321> type : GNOMES) {
            class_1321 gnome = tamed(type);
            player.method_5660(true);
            // A sneaking owner's click toggles sitting and returns success even while holding
            // reforced dust, which is otherwise a trade item.
            assertEquals(class_1269.field_5812, Host.rightClick(gnome, player, ModItems.MAGIC_DUST_REFORCED, 5));
            assertTrue(gnome.method_24345());
            // 21 emeralds would be a trade for the mage, but the sneaking click only stands the
            // gnome up; the count stays 21 and nothing is given.
            Host.rightClick(gnome, player, class_1802.field_8687, 21);
            assertFalse(gnome.method_24345());
            assertEquals(21, player.method_6047().method_7947());
            assertTrue(player.inventory.isEmpty());
            // An off-hand click does not toggle sitting.
            gnome.method_5992(player, class_1268.field_5810);
            assertFalse(gnome.method_24345());

            class_638 client = new class_638();
            class_746 clientPlayer = new class_746(client);
            class_1321 clientGnome = Host.spawn(type, client, 1, 1);
            clientGnome.method_6170(clientPlayer);
            clientPlayer.method_5660(true);
            // On a client world the same sneaking owner's click leaves the gnome standing.
            clientGnome.method_5992(clientPlayer, class_1268.field_5808);
            assertFalse(clientGnome.method_24345());
            player.method_5660(false);
        }
    }

    @Test
    void mageRaisesItsOwnersHeartCapUpTo40() {
        MageEntity mage = tamed(ModEntities.MAGE);
        player.method_6033(10);
        // With health 10, two dust raise the cap from 20 to 22 and health by 4 to 14, using one
        // dust.
        assertEquals(class_1269.field_5812, Host.rightClick(mage, player, ModItems.MAGIC_DUST, 2));
        assertEquals(22, player.method_6063());
        assertEquals(14, player.method_6032());
        assertEquals(1, player.method_6047().method_7947());

        // With the cap set to 38, one more click lifts it to 40; at 40 the click returns CONSUME,
        // the cap stays 40 and both dust are kept.
        player.method_5996(class_5134.field_23716).method_6192(38);
        Host.rightClick(mage, player, ModItems.MAGIC_DUST, 2);
        assertEquals(40, player.method_6063());
        assertEquals(class_1269.field_21466, Host.rightClick(mage, player, ModItems.MAGIC_DUST, 2));
        assertEquals(40, player.method_6063());
        assertEquals(2, player.method_6047().method_7947());
    }

    @Test
    void mageTradesEmeraldsForAWandAndReforcedDustForAStaff() {
        MageEntity mage = tamed(ModEntities.MAGE);
        // 20 emeralds and 4 reforced dust are each short of the price, so both clicks pass and
        // nothing is given.
        assertEquals(class_1269.field_5811, Host.rightClick(mage, player, class_1802.field_8687, 20));
        assertEquals(class_1269.field_5811, Host.rightClick(mage, player, ModItems.MAGIC_DUST_REFORCED, 4));
        assertTrue(player.inventory.isEmpty());
        // 22 emeralds leave 1, so the wand costs 21; 5 reforced dust leave 0, so the staff costs
        // 5, and the items arrive in that order.
        assertEquals(class_1269.field_5812, Host.rightClick(mage, player, class_1802.field_8687, 22));
        assertEquals(1, player.method_6047().method_7947());
        Host.rightClick(mage, player, ModItems.MAGIC_DUST_REFORCED, 5);
        assertEquals(0, player.method_6047().method_7947());
        assertEquals(List.of(ModItems.MAGIC_WAND, ModItems.SUMMON_STAFF), player.inventory.stream().map(class_1799::method_7909).toList());
    }

    @Test
    void discipleTradesTwoReforcedDustForABroom() {
        MageGnomeDiscipleEntity disciple = tamed(ModEntities.MAGE_GNOME_DISCIPLE);
        // 1 reforced dust passes; 3 leave 1, so the broom costs 2.
        assertEquals(class_1269.field_5811, Host.rightClick(disciple, player, ModItems.MAGIC_DUST_REFORCED, 1));
        assertEquals(class_1269.field_5812, Host.rightClick(disciple, player, ModItems.MAGIC_DUST_REFORCED, 3));
        assertEquals(1, player.method_6047().method_7947());
        assertEquals(List.of(ModItems.BROOM), player.inventory.stream().map(class_1799::method_7909).toList());
    }

    @Test
    void sittingAndAttackingSurviveSaveAndLoad() {
        MageEntity mage = tamed(ModEntities.MAGE);
        MageGnomeDiscipleEntity disciple = tamed(ModEntities.MAGE_GNOME_DISCIPLE);
        mage.setSit(true);
        disciple.setSit(true);
        for (class_1321 gnome : List.of(mage, disciple)) {
            // Sitting and the attacking flag are written as custom data and must both come back on
            // a fresh entity of the same type that reads it.
            gnome.method_19540(true);
            class_2487 nbt = new class_2487();
            gnome.method_5652(nbt);
            class_1321 loaded = (class_1321) gnome.method_5864().method_5883(world);
            loaded.method_5749(nbt);
            assertTrue(loaded.method_24345() && loaded.method_6510());
        }
    }

    @Test
    void meleeGoalSetsTheAttackingFlagWhileTheTargetLives() {
        for (class_1299<? extends class_1321> type : GNOMES) {
            class_1321 gnome = Host.spawn(type, world, 1, 1);
            class_1308 target = Host.spawn(class_1299.field_6051, world, 3, 1);
            // The untamed gnome targets a mob 2 blocks off; one tick runs the melee goal and sets
            // the attacking flag, and once the target is discarded the next tick clears it.
            gnome.method_5980(target);
            gnome.method_5773();
            assertTrue(gnome.method_6510());
            target.method_31472();
            gnome.method_5773();
            assertFalse(gnome.method_6510());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1321 & GeoAnimatable> String render(T gnome, class_4587 matrices) {
        // Builds the renderer from the factory registered for the gnome's entity type, renders
        // once, then reports the animation that render chose.
        class_5617<T> factory = (class_5617<T>) EntityRendererRegistry.FACTORIES.get(gnome.method_5864());
        class_897<T> renderer = factory.create(new class_5617.class_5618());
        renderer.method_3936(gnome, 0, 0, matrices, null, 0);
        return animation(gnome);
    }

    private static String animation(GeoAnimatable animatable) {
        // Name of the first stage of the current animation in the controller called controller.
        return animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("controller")
                .getCurrentRawAnimation().getAnimationStages().get(0).animationName();
    }

    private static void assertRendered(MageEntity mage, MageGnomeDiscipleEntity disciple, String state) {
        assertEquals("animation.mage_gnome." + state, render(mage, new class_4587()));
        assertEquals("animation.mage_gnome_disciple." + state, render(disciple, new class_4587()));
    }

    @Test
    void renderersPlaySitThenAttackThenWalkThenIdleFromTheGnomesFiles() {
        MageEntity mage = tamed(ModEntities.MAGE);
        MageGnomeDiscipleEntity disciple = tamed(ModEntities.MAGE_GNOME_DISCIPLE);
        // Each step adds a condition on top of the last: moving gives walk over idle, the
        // attacking flag gives attack over walk, and sitting gives sit over attack.
        assertRendered(mage, disciple, "idle");
        mage.method_5762(0.1, 0, 0);
        disciple.method_5762(0.1, 0, 0);
        assertRendered(mage, disciple, "walk");
        mage.method_19540(true);
        disciple.method_19540(true);
        assertRendered(mage, disciple, "attack");
        mage.setSit(true);
        disciple.setSit(true);
        assertRendered(mage, disciple, "sit");
        class_4587 matrices = new class_4587();
        // A baby disciple is rendered at 0.4 on y.
        disciple.setBaby(true);
        render(disciple, matrices);
        assertEquals(0.4F, matrices.scale[1]);

        // Each animated item's custom renderer is run once; the broom plays floating, the wand and
        // staff play idle.
        for (class_1792 item : List.of(ModItems.MAGIC_WAND, ModItems.BROOM, ModItems.SUMMON_STAFF)) {
            ((RenderProvider) ((GeoItem) item).getRenderProvider().get()).getCustomRenderer().method_3166(new class_1799(item), null, new class_4587(), null, 0, 0);
            assertEquals(item == ModItems.BROOM ? "floating" : "idle", animation((GeoAnimatable) item));
        }
    }

    @Test
    void breedingMakesAGnomeOfTheSameKind() {
        // Breeding two tamed gnomes of one kind yields a child of that kind.
        assertInstanceOf(MageEntity.class, tamed(ModEntities.MAGE).method_5613(world, tamed(ModEntities.MAGE)));
        assertInstanceOf(MageGnomeDiscipleEntity.class, tamed(ModEntities.MAGE_GNOME_DISCIPLE).method_5613(world, tamed(ModEntities.MAGE_GNOME_DISCIPLE)));
    }
}
