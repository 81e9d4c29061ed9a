/*
 * Defines the broom as a class_1829 weapon that GeckoLib draws with BroomRenderer and animates
 * with a looping floating animation. It carries two area abilities. castFeatherstorm is called
 * from method_7847 with the using player; it scatters 30 particles, puts two effects on nearby
 * living entities and plays a sound. summonEtherealWinds runs on every hit before the parent hit
 * logic; it scatters 80 particles and pushes nearby living entities away from the attacker. Both
 * do nothing unless the world is a class_3218, and both skip players and any entity whose
 * method_5864 matches the caster's.
 */
package net.EllaRel.gnome.item.custom;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.EllaRel.gnome.item.BroomMaterial;
import net.EllaRel.gnome.item.client.BroomRenderer;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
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

public class Broom extends class_1829 implements GeoItem {
    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    public Broom(){

        // method_7889(1) and method_7895 take BroomMaterial's method_8025 value, 1000, so the
        // settings stay in step with the material; -6 and -3f pass straight to class_1829 along
        // with it.
        super(BroomMaterial.INSTANCE,-6,-3f, new class_1792.class_1793().method_7889(1).method_7895(BroomMaterial.INSTANCE.method_8025()));

    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        // The renderer is created once per RenderProvider, when this anonymous object is made, and
        // that same instance is returned on every getCustomRenderer call.
        consumer.accept(new RenderProvider() {
            private final BroomRenderer renderer = new BroomRenderer();
            public class_756 getCustomRenderer() {
                return this.renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }

    /**
     * Ignores the stack and uses the global render tick, so all brooms animate in step.
     */
    @Override
    public double getTick(Object itemStack) {
        return RenderUtils.getCurrentTick();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    /**
     * Sets the same looping floating animation on every call and always returns CONTINUE, so the
     * broom never stops or switches animation.
     */
    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> tAnimationState) {
        tAnimationState.getController().setAnimation(RawAnimation.begin().then("floating", Animation.LoopType.LOOP));

        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public void castFeatherstorm(class_1657 player) {
        class_243 summonPos = player.method_19538();
        class_1937 world = player.method_37908();

        if (world instanceof class_3218 serverWorld) {
            int numFeathers = 30; // 30 particles
            for (int j = 0; j < numFeathers; ++j) {
                // Each random draw is scaled around the player's position. A draw of 0.9 gives 2.4
                // on X or Z and 2.7 on Y, so draws between 0 and 1 spread the 30 particles over a
                // 6-wide square up to 3 above.
                double offsetX = (serverWorld.field_9229.method_43058() - 0.5) * 6.0;
                double offsetY = serverWorld.field_9229.method_43058() * 3.0;
                double offsetZ = (serverWorld.field_9229.method_43058() - 0.5) * 6.0;
                serverWorld.method_14199(class_2398.field_11207, summonPos.field_1352 + offsetX, summonPos.field_1351 + offsetY, summonPos.field_1350 + offsetZ, 1, 0.0, 0.1, 0.0, 0.02);
            }

            // Apply slowness and glowing to nearby entities
            List<class_1309> nearbyEntities = serverWorld.method_8390(class_1309.class, player.method_5829().method_1014(5.0), entity -> !(entity instanceof class_1657) && entity.method_5864() != player.method_5864());
            // The filter drops every class_1657 and every entity whose method_5864 is the same
            // object as the player's, so only other kinds of living entities reach this loop.
            for (class_1309 entity : nearbyEntities) {
                // Slowness uses amplifier 100 and passes false for both trailing flags. Glowing
                // uses the shorter constructor with amplifier 1, leaving those flags to its
                // defaults.
                entity.method_6092(new class_1293(class_1294.field_5909, 80, 100, false, false)); // Slowness for 4 seconds
                entity.method_6092(new class_1293(class_1294.field_5912, 80, 1)); // Glowing for 4 seconds
            }

            // Play sound
            serverWorld.method_43128(null, summonPos.field_1352, summonPos.field_1351, summonPos.field_1350, class_3417.field_15076, class_3419.field_15254, 1.0f, 1.0f);
        }
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 target, class_1268 hand) {
        // Runs with the player whatever the target and hand are, so the target is only affected if
        // the search finds it. field_5812 is returned even when the world is not a class_3218 and
        // nothing happened.
        castFeatherstorm(player);
        return class_1269.field_5812;
    }

    /**
     * The wave fires before the parent sword hit takes 1 damage from the stack, so it still
     * happens on the hit that breaks the broom.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Centred on the attacker rather than the target, so the struck target is pushed along
        // with the rest if it passes the filter.
        summonEtherealWinds(attacker);

        return super.method_7873(stack, target, attacker);
    }

    public void summonEtherealWinds(class_1309 attacker) {
        // Non-player attackers get no wave at all, though super.method_7873 still runs for them.
        if (attacker instanceof class_1657) {
            class_243 summonPos = attacker.method_19538();
            class_1937 world = attacker.method_37908();

            if (world instanceof class_3218 serverWorld) {
                int numParticles = 80; // 80 particles
                for (int j = 0; j < numParticles; ++j) {
                    // Same scheme as the featherstorm but larger. A draw of 0.9 gives 4.0 sideways
                    // and 4.5 up, so the 80 particles spread over a 10-wide square up to 5 high.
                    double offsetX = (serverWorld.field_9229.method_43058() - 0.5) * 10.0;
                    double offsetY = serverWorld.field_9229.method_43058() * 5.0;
                    double offsetZ = (serverWorld.field_9229.method_43058() - 0.5) * 10.0;
                    serverWorld.method_14199(class_2398.field_11204, summonPos.field_1352 + offsetX, summonPos.field_1351 + offsetY, summonPos.field_1350 + offsetZ, 1, 0.0, 0.1, 0.0, 0.1);
                }

                // Apply knockback to nearby entities
                List<class_1309> nearbyEntities = serverWorld.method_8390(class_1309.class, attacker.method_5829().method_1014(10.0), entity -> !(entity instanceof class_1657) && entity.method_5864() != attacker.method_5864());
                for (class_1309 entity : nearbyEntities) {
                    // Direction from the attacker's position to the entity. Its Y is dropped
                    // below, so every push lifts by the same 0.5. If method_1029 yields (0.6, 0,
                    // 0.8), method_5762 adds (0.9, 0.5, 1.2).
                    class_243 direction = entity.method_19538().method_1020(summonPos).method_1029();
                    entity.method_5762(direction.field_1352 * 1.5, 0.5, direction.field_1350 * 1.5);
                    entity.field_6037 = true;
                }

                // Play sound
                serverWorld.method_43128(null, summonPos.field_1352, summonPos.field_1351, summonPos.field_1350, class_3417.field_14588, class_3419.field_15254, 1.0f, 1.0f);
            }
        }
    }
}
