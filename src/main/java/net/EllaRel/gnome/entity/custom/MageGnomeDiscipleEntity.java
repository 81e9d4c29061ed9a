/*
 * Defines a GeckoLib-animated gnome that a player binds as owner with magic dust and that trades
 * reforced dust for a broom. On the server it rolls one of four spells every few seconds. Two
 * synced boolean flags, sitting and attacking, tie the parts together. The goal at priority 4
 * raises and lowers the attacking flag, the animation predicate reads both flags, and each spell
 * checks the attacking flag to decide whether it fires. The shield keeps its state in plain fields
 * driven by the server tick, and while it is up the damage override refuses every hit.
 */
package net.EllaRel.gnome.entity.custom;

import java.util.List;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.item.ModItems;
import net.EllaRel.gnome.particle.ModParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1394;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_270;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MageGnomeDiscipleEntity extends class_1321 implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced boolean entries registered against this class; method_5693 gives both a false
     * default, and every read or write of sitting or attacking goes through the tracker rather
     * than a field.
     */
    private static final class_2940<Boolean> SITTING = class_2945.method_12791(MageGnomeDiscipleEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(MageGnomeDiscipleEntity.class, class_2943.field_13323);
    /**
     * Shield state lives only on this object and is neither synced nor saved, so it is only
     * updated on the server and is off again after a reload.
     */
    private boolean magicShieldActive = false;
    /**
     * Wall-clock millisecond stamps, not game ticks. Because they start at 0, the first shield and
     * the first spell roll are not delayed, since the current time is far past 40000 and 4000.
     */
    private long lastShieldTime = 0;
    private long lastRandomAbilityTime = 0;

    public MageGnomeDiscipleEntity(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
        method_6173(false);
    }

    // Creación de atributos del mago gnomo
    public static class_5132.class_5133 setAttributes() {
        // Starts from the builder returned by class_1321.method_26828 and sets four attributes to
        // 12, 1, 2 and 0.25.
        return class_1321.method_26828()
                .method_26868(class_5134.field_23716, 12.0D)
                .method_26868(class_5134.field_23721, 1.0D)
                .method_26868(class_5134.field_23723, 2.0D)
                .method_26868(class_5134.field_23719, 0.25D);
    }

    @Override
    protected void method_5959() {
        // The goal at priority 4 is subclassed so that the synced attacking flag is true exactly
        // while that goal runs.
        field_6201.method_6277(1, new class_1347(this));
        field_6201.method_6277(2, new class_1386(this));
        field_6201.method_6277(3, new class_1350(this, 1.0D, 5.0F, 2.0F, false));

        field_6201.method_6277(4, new class_1366(this, 1.2D, false) {
            @Override
            public void method_6269() {
                super.method_6269();
                // The flag is set after super, so it goes up once the goal has started; the
                // predicate then plays the attack clip, and featherstorm and winds become able to
                // fire.
                method_19540(true);
            }

            @Override
            public void method_6270() {
                super.method_6270();
                // Clearing the flag on stop hands the animation back to walk or idle and lets the
                // aura spell fire again.
                method_19540(false);
            }
        });

        field_6201.method_6277(5, new class_1394(this, 0.75D, 1.0F));
        field_6201.method_6277(6, new class_1376(this));

        field_6185.method_6277(1, new class_1403(this));
        field_6185.method_6277(2, new class_1406(this));
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Always builds a fresh disciple from the registered type, whatever the partner entity is.
        return ModEntities.MAGE_GNOME_DISCIPLE.method_5883(world);
    }

    // Selección de las animaciones del mago gnomo
    private PlayState predicate(AnimationState<?> animationState) {
        // Checks run in a fixed order, so sitting beats attacking, attacking beats moving, and
        // idle is the fallback. For example, a sitting gnome whose attacking flag was restored
        // from NBT still shows the sit pose. Every branch returns CONTINUE.
        if (method_24345()) {
            // HOLD_ON_LAST_FRAME keeps the final sit pose instead of looping it.
            animationState.getController().setAnimation(RawAnimation.begin().then("animation.mage_gnome_disciple.sit", Animation.LoopType.HOLD_ON_LAST_FRAME));
            return PlayState.CONTINUE;
        }

        if (method_6510()) {
            animationState.getController().setAnimation(RawAnimation.begin().then("animation.mage_gnome_disciple.attack", Animation.LoopType.PLAY_ONCE));
            return PlayState.CONTINUE;
        }

        if (animationState.isMoving()) {
            animationState.getController().setAnimation(RawAnimation.begin().then("animation.mage_gnome_disciple.walk", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }

        animationState.getController().setAnimation(RawAnimation.begin().then("animation.mage_gnome_disciple.idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // The 10 is the transition time in ticks used when the predicate switches to a different
        // animation.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 10, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public class_1924 method_48926() {
        return method_37908();
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("Mage Gnome Disciple");
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Branches are tried in order: binding with magic dust when there is no owner, the owner's
        // sit toggle, the broom trade, then the inherited handling for unowned gnomes. An owned
        // gnome that matches none of them returns field_5811.
        class_1799 itemstack = player.method_5998(hand);
        class_1792 item = itemstack.method_7909();
        class_1792 itemForTaming = ModItems.MAGIC_DUST;
        class_1792 magicDustReforced = ModItems.MAGIC_DUST_REFORCED;
        class_1792 emerald = class_1802.field_8687;

        if (item == itemForTaming && !method_6181()) {
            if (this.method_37908().method_8608()) {
                // The client only answers field_21466; the stack change and the ownership happen
                // on the server.
                return class_1269.field_21466;
            } else {
                // Unlike the broom trade, the cost is skipped when field_7477 is set on the
                // player's abilities.
                if (!player.method_31549().field_7477) {
                    itemstack.method_7934(1);
                }
                if (!this.method_37908().method_8608()) {
                    // Binding succeeds on the first use with no random roll. After setting the
                    // owner it stops navigation, clears the target, sends status byte 7 and sits
                    // the gnome down.
                    super.method_6170(player);
                    field_6189.method_6356();
                    method_5980(null);
                    this.method_37908().method_8421(this, (byte) 7);
                    setSit(true);
                }
                return class_1269.field_5812;
            }
        }

        // The sit toggle is handled only on the server and only for the owner's field_5808 while
        // method_5715 holds. Because it comes before the broom branch, that condition toggles
        // sitting even with reforced dust in hand.
        if (this.method_6181() && !this.method_37908().method_8608() && hand == class_1268.field_5808 && player.method_5715() && player == method_35057()) {
            setSit(!method_24345());
            return class_1269.field_5812;
        }

        // Needs at least two reforced dust in the held stack. With 3 in hand the server leaves 1
        // and gives one broom; with 1 the branch is skipped, and an owned gnome ends at
        // field_5811. Both pieces are taken whether or not field_7477 is set.
        if (method_6181() && item == magicDustReforced && itemstack.method_7947() >= 2) {
            if (!this.method_37908().method_8608()) {
                itemstack.method_7934(2);
                player.method_7270(new class_1799(ModItems.BROOM));
                this.method_37908().method_8421(this, (byte) 7);
                return class_1269.field_5812;
            } else {
                return class_1269.field_21466;
            }
        }

        if (!method_6181()) {
            // Only unowned gnomes reach the parent's handling; for an owned one it is never
            // called.
            return super.method_5992(player, hand);
        }

        return class_1269.field_5811;
    }

    public void castFeatherstorm() {
        // Fires only while the attacking flag is set and only in a class_3218 world. Otherwise it
        // does nothing, even though performRandomMagic has already spent its roll on it.
        if (method_6510()) {
            class_243 summonPos = this.method_19538();
            class_1937 world = this.method_37908();

            if (world instanceof class_3218 serverWorld) {
                int numFeathers = 30;

                for (int j = 0; j < numFeathers; ++j) {
                    // Each of the 30 particles lands within 3 blocks on x and z (a random value in
                    // [0,1) minus 0.5, times 6) and up to 3 blocks above the feet.
                    double offsetX = (serverWorld.field_9229.method_43058() - 0.5) * 6.0;
                    double offsetY = serverWorld.field_9229.method_43058() * 3.0;
                    double offsetZ = (serverWorld.field_9229.method_43058() - 0.5) * 6.0;

                    serverWorld.method_14199(
                            class_2398.field_11207,
                            summonPos.field_1352 + offsetX,
                            summonPos.field_1351 + offsetY,
                            summonPos.field_1350 + offsetZ,
                            1, 0.0, 0.1, 0.0, 0.02
                    );
                }

                // Targets every living entity in the hitbox grown by 5 blocks, except players and
                // anything whose method_5864 matches this one. That leaves out the caster and
                // other disciples.
                List<class_1309> nearbyEntities = serverWorld.method_8390(
                        class_1309.class,
                        this.method_5829().method_1014(5.0),
                        candidate -> !(candidate instanceof class_1657) && candidate.method_5864() != this.method_5864()
                );

                for (class_1309 entity : nearbyEntities) {
                    // Both effects last 80 ticks. The first uses amplifier 100 with its two flags
                    // false, the second amplifier 1.
                    entity.method_6092(new class_1293(class_1294.field_5909, 80, 100, false, false));
                    entity.method_6092(new class_1293(class_1294.field_5912, 80, 1));
                }

                serverWorld.method_43128(null, summonPos.field_1352, summonPos.field_1351, summonPos.field_1350, class_3417.field_15076, class_3419.field_15254, 1.0f, 1.0f);
            }
        }
    }

    public void activateMagicShield() {
        // Runs on wall-clock time, so the timing does not depend on tick rate. The start step
        // needs the shield off and 40000 ms since the last start; the trickle step runs whenever
        // the shield is on. Example: started at t, the shield drops on the first call at or after
        // t+25000 and cannot restart before t+40000, leaving at least 15 seconds unshielded.
        long currentTime = System.currentTimeMillis();
        if (!magicShieldActive && (currentTime - lastShieldTime >= 40000)) {
            magicShieldActive = true;
            // This one stamp drives both the 40-second cooldown and the 25-second duration.
            lastShieldTime = currentTime;
            class_243 summonPos = this.method_19538();
            class_1937 world = this.method_37908();

            if (world instanceof class_3218 serverWorld) {
                for (int j = 0; j < 40; ++j) {
                    double offsetX = (serverWorld.field_9229.method_43058() - 0.5D) * 2.0D;
                    double offsetY = serverWorld.field_9229.method_43058() * 1.5D;
                    double offsetZ = (serverWorld.field_9229.method_43058() - 0.5D) * 2.0D;
                    serverWorld.method_14199(ModParticles.MAGIC_DUST_PARTICLE, summonPos.field_1352 + offsetX, summonPos.field_1351 + offsetY, summonPos.field_1350 + offsetZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                }

                serverWorld.method_43128(null, summonPos.field_1352, summonPos.field_1351, summonPos.field_1350, class_3417.field_15150, class_3419.field_15254, 1.0f, 1.0f);
            }
        }

        // Also runs on the call that started the shield, so that call shows both the 40-particle
        // burst and the 5-particle trickle.
        if (magicShieldActive) {
            // Generate particles while the shield is active
            class_243 summonPos = this.method_19538();

            if (this.method_37908() instanceof class_3218 serverWorld) {
                for (int j = 0; j < 5; ++j) {
                    double offsetX = (serverWorld.field_9229.method_43058() - 0.5D) * 1.0D;
                    double offsetY = serverWorld.field_9229.method_43058() * 1.0D;
                    double offsetZ = (serverWorld.field_9229.method_43058() - 0.5D) * 1.0D;

                    serverWorld.method_14199(ModParticles.MAGIC_DUST_PARTICLE, summonPos.field_1352 + offsetX, summonPos.field_1351 + offsetY, summonPos.field_1350 + offsetZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                }
            }

            // Deactivate shield after 25 seconds
            if (currentTime - lastShieldTime >= 25000) {
                magicShieldActive = false;
            }
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // While the shield is up, every hit is refused before the parent sees it, whatever its
        // source or amount.
        if (magicShieldActive) {
            return false;
        }
        return super.method_5643(source, amount);
    }

    public void activateAuraOfWisdom() {
        // Fires only when the attacking flag is clear, the opposite of the other two area spells.
        // Particles need a class_3218 world, but the player search, the effects and the sound run
        // in any world.
        if (!method_6510()) {
            class_1937 world = this.method_37908();
            class_243 pos = this.method_19538();

            if (world instanceof class_3218 serverWorld) {
                for (int i = 0; i < 100; ++i) {
                    double offsetX = (serverWorld.field_9229.method_43058() - 0.5D) * 5.0D;
                    double offsetY = serverWorld.field_9229.method_43058() * 2.5D;
                    double offsetZ = (serverWorld.field_9229.method_43058() - 0.5D) * 5.0D;
                    serverWorld.method_14199(ModParticles.MAGIC_DUST_PARTICLE, pos.field_1352 + offsetX, pos.field_1351 + offsetY, pos.field_1350 + offsetZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                }
            }

            // Every player within the hitbox grown by 5 blocks qualifies, owner or not. The gnome
            // then gives itself the same effect: 200 ticks at amplifier 1.
            List<class_1657> nearbyPlayers = world.method_8390(
                    class_1657.class,
                    this.method_5829().method_1014(5.0),
                    candidate -> true
            );

            for (class_1657 player : nearbyPlayers) {
                player.method_6092(new class_1293(class_1294.field_5917, 200, 1));
            }

            this.method_6092(new class_1293(class_1294.field_5917, 200, 1));

            world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_14908, class_3419.field_15254, 1.0F, 1.0F);
        }
    }

    public void summonEtherealWinds() {
        if (method_6510()) {
            class_243 summonPos = this.method_19538();
            class_1937 world = this.method_37908();

            if (world instanceof class_3218 serverWorld) {
                for (int j = 0; j < 80; ++j) {
                    double offsetX = (serverWorld.field_9229.method_43058() - 0.5) * 10.0;
                    double offsetY = serverWorld.field_9229.method_43058() * 5.0;
                    double offsetZ = (serverWorld.field_9229.method_43058() - 0.5) * 10.0;

                    serverWorld.method_14199(
                            class_2398.field_11204,
                            summonPos.field_1352 + offsetX,
                            summonPos.field_1351 + offsetY,
                            summonPos.field_1350 + offsetZ,
                            1, 0.0, 0.1, 0.0, 0.1
                    );
                }

                // Reaches twice as far as featherstorm, with the hitbox grown by 10 and the same
                // exclusion of players and disciples.
                List<class_1309> nearbyEntities = serverWorld.method_8390(
                        class_1309.class,
                        this.method_5829().method_1014(10.0),
                        candidate -> !(candidate instanceof class_1657) && candidate.method_5864() != this.method_5864()
                );

                for (class_1309 entity : nearbyEntities) {
                    // Pushes each target straight away from the caster. The offset is normalized
                    // and scaled to 1.5, and only its x and z are kept, with a fixed 0.5 upward.
                    // Example: a target 4 blocks east gets (1.5, 0.5, 0) passed to method_5762.
                    class_243 direction = entity.method_19538().method_1020(summonPos).method_1029().method_1021(1.5);
                    entity.method_5762(direction.field_1352, 0.5, direction.field_1350);
                    entity.field_6037 = true;
                }

                serverWorld.method_43128(null, summonPos.field_1352, summonPos.field_1351, summonPos.field_1350, class_3417.field_14588, class_3419.field_15254, 1.0f, 1.0f);
            }
        }
    }

    public void performRandomMagic() {
        // Rolls at most once per 4000 ms. The stamp is updated before the spell runs, so a roll
        // that lands on a spell whose own checks fail, such as the wrong attacking state or a
        // shield on cooldown, is lost. The world random's method_43048(4) gives 0 to 3, so each
        // spell has a 1 in 4 chance per roll.
        if (System.currentTimeMillis() - lastRandomAbilityTime > 4000) {
            lastRandomAbilityTime = System.currentTimeMillis();
            int randomAbility = this.method_37908().field_9229.method_43048(4);

            switch (randomAbility) {
                case 0 -> castFeatherstorm();
                case 1 -> activateMagicShield();
                case 2 -> activateAuraOfWisdom();
                case 3 -> summonEtherealWinds();
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Only the server rolls, since the world random and the plain shield fields are not
        // synced. While the shield is up, its particles and its 25-second end run every tick.
        if (!this.method_37908().method_8608()) {
            performRandomMagic();
            if (magicShieldActive) activateMagicShield();
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Only the two synced flags are saved. The shield flag and the timestamps start again from
        // their field defaults after loading.
        nbt.method_10556("Sitting", method_24345());
        nbt.method_10556("Attacking", method_6510());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // The setters write the tracker, so the restored pose and attack animation take effect
        // through the same flags as at runtime.
        setSit(nbt.method_10577("Sitting"));
        method_19540(nbt.method_10577("Attacking"));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Both entries must be registered here before any get or set; the getters and setters
        // below depend on them.
        this.field_6011.method_12784(SITTING, false);
        this.field_6011.method_12784(ATTACKING, false);
    }

    @Override
    public boolean method_24345() {
        return this.field_6011.method_12789(SITTING);
    }

    public void setSit(boolean sitting) {
        this.field_6011.method_12778(SITTING, sitting);
    }

    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }

    public void method_19540(boolean attacking) {
        this.field_6011.method_12778(ATTACKING, attacking);
    }

    @Override
    public class_270 method_5781() {
        return super.method_5781();
    }
}
