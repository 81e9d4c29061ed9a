/*
 * Implements a staff that keeps up to five disciples around its user. method_7836 acts only when
 * the world's field_9236 is false. In that case summonMinions counts the disciples near the player
 * that pass the ownership filter and spawns the shortfall at random points close by. Each new
 * disciple is bound to the player before it is added, and generateParticles runs at its spawn
 * point. A 100-tick cooldown follows the summon. Rendering goes through GeckoLib with
 * SummonStaffRenderer and a looping idle animation.
 */
package net.EllaRel.gnome.item.custom;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.entity.custom.MageGnomeDiscipleEntity;
import net.EllaRel.gnome.item.client.SummonStaffRenderer;
import net.EllaRel.gnome.particle.ModParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.RenderUtils;

public class SummonStaff extends class_1792 implements GeoItem {

    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    /**
     * Settings come from the caller; ModItems passes a stack size of one.
     */
    public SummonStaff(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            private final SummonStaffRenderer renderer = new SummonStaffRenderer();
            public class_756 getCustomRenderer() {
                return this.renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }

    @Override
    public double getTick(Object itemStack) {
        return RenderUtils.getCurrentTick();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    /**
     * Always the looping idle animation and always CONTINUE.
     */
    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> tAnimationState) {
        tAnimationState.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            // The cast to class_3218 is covered by the field_9236 check just above.
            summonMinions((class_3218) world, user);

            // Set even when nothing was summoned because five disciples already exist.
            user.method_7357().method_7906(this, 100); // 5 seconds of cooldown (100 ticks)
        }
        // Returns field_5812 with the held stack on both sides; that stack is handed back with no
        // count change.
        return new class_1271<>(class_1269.field_5812, user.method_5998(hand));
    }

    private void summonMinions(class_3218 world, class_1657 player) {
        int maxMinions = 5;

        // Find the existing minions of the player within a 50-block radius
        List<MageGnomeDiscipleEntity> existingMinions = world.method_8390(MageGnomeDiscipleEntity.class, player.method_5829().method_1014(50.0),
                entity -> entity.method_6181() && entity.method_35057() == player);
        // Only disciples for which method_6181 is true and method_35057 returns this exact player
        // object are counted. Those outside the searched box are missed, so a player can own more
        // than five in total.
        int existingMinionCount = existingMinions.size();

        // Calculate how many minions to summon
        int minionsToSummon = maxMinions - existingMinionCount;

        // For example, 3 counted gives 2 to summon. 5 counted gives 0 and 7 gives -2, and in both
        // cases nothing spawns.
        if (minionsToSummon > 0) {
            for (int i = 0; i < minionsToSummon; ++i) {
                // Each disciple gets fresh draws. Draws of 0.1 and 0.8 put it 2.0 back on X and
                // 1.5 forward on Z, always 1.0 above the player.
                class_243 summonPos = player.method_19538().method_1031((world.field_9229.method_43058() - 0.5) * 5, 1.0, (world.field_9229.method_43058() - 0.5) * 5);
                MageGnomeDiscipleEntity mageDiscipleEntity = ModEntities.MAGE_GNOME_DISCIPLE.method_5883(world);
                // A null from method_5883 skips that slot with no retry, so fewer than the
                // shortfall may appear on that use.
                if (mageDiscipleEntity != null) {
                    mageDiscipleEntity.method_5808(summonPos.field_1352, summonPos.field_1351, summonPos.field_1350, player.method_36454(), 0);
                    // Both setters run before method_8649, so the disciple enters the world
                    // already bound to the player.
                    mageDiscipleEntity.method_6173(true);
                    mageDiscipleEntity.method_6170(player); // Set the player as the owner of the minion
                    world.method_8649(mageDiscipleEntity);
                    // Particles only mark disciples actually added; two summoned means 84
                    // particles.
                    generateParticles(world, summonPos); // Generate particles for each summoned minion
                }
            }
        }
    }

    /**
     * Each of the 30 class_2398.field_11215 and 12 MAGIC_DUST_PARTICLE particles gets its own
     * random point. A draw of 0.75 gives 0.5 sideways and 1.5 up, so they fill a 2-wide square up
     * to 2 high, with count 1 and zero spread and speed.
     */
    private void generateParticles(class_3218 world, class_243 summonPos) {
        int enchantParticles = 30; // 30 particles of enchant
        int customParticles = 12; // 12 particles of magic

        for (int j = 0; j < enchantParticles; ++j) {
            double offsetX = (world.field_9229.method_43058() - 0.5) * 2.0;
            double offsetY = world.field_9229.method_43058() * 2.0;
            double offsetZ = (world.field_9229.method_43058() - 0.5) * 2.0;
            world.method_14199(class_2398.field_11215, summonPos.field_1352 + offsetX, summonPos.field_1351 + offsetY, summonPos.field_1350 + offsetZ, 1, 0.0, 0.0, 0.0, 0.0);
        }

        for (int j = 0; j < customParticles; ++j) {
            double offsetX = (world.field_9229.method_43058() - 0.5) * 2.0;
            double offsetY = world.field_9229.method_43058() * 2.0;
            double offsetZ = (world.field_9229.method_43058() - 0.5) * 2.0;
            world.method_14199(ModParticles.MAGIC_DUST_PARTICLE, summonPos.field_1352 + offsetX, summonPos.field_1351 + offsetY, summonPos.field_1350 + offsetZ, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
