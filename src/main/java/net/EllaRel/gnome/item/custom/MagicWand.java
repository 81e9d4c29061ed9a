/*
 * Defines the magic wand as a class_1829 weapon on MagicWandMaterial, drawn by GeckoLib through
 * MagicWandRenderer with a looping idle animation. Its one gameplay change is in method_7873. When
 * the attacker's world has field_9236 false, the target gets a 50-tick effect and a single
 * particle, and then the parent hit logic runs as usual.
 */
package net.EllaRel.gnome.item.custom;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.EllaRel.gnome.item.MagicWandMaterial;
import net.EllaRel.gnome.item.client.MagicWandRenderer;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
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

public class MagicWand extends class_1829 implements GeoItem {
    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);


    public MagicWand(){

        // Same settings pattern as Broom: method_7889(1) and the material's 1000 for method_7895.
        // Only the -3 and -2.4f differ from Broom's -6 and -3f.
        super(MagicWandMaterial.INSTANCE,-3,-2.4f, new class_1792.class_1793().method_7889(1).method_7895(MagicWandMaterial.INSTANCE.method_8025()));

    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        // One MagicWandRenderer per provider, created with it and returned on every call.
        consumer.accept(new RenderProvider() {
            private final MagicWandRenderer renderer = new MagicWandRenderer();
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
     * Always the looping idle animation and always CONTINUE, so the wand never changes animation.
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
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1937 world = attacker.method_37908();
        // The world is read from the attacker, and the unguarded cast to class_3218 inside depends
        // on this check. The particle sits at the target's X and Z, raised by half of method_17682
        // above method_23318, with zero spread and speed.
        if (!world.field_9236) {
            // Apply Levitation effect to the target
            target.method_6092(new class_1293(class_1294.field_5902, 50, 1)); // 2.5 seconds of Levitation II

            // Spawn particles to indicate levitation
            ((class_3218) world).method_14199(class_2398.field_11208, target.method_23317(), target.method_23318() + target.method_17682() / 2.0, target.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
        }

        // Runs for every attacker on either side, so the parent's handling and its boolean result
        // are untouched by the branch above.
        return super.method_7873(stack, target, attacker);
    }
}
