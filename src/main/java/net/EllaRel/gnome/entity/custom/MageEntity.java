/*
 * Defines a GeckoLib-animated entity built on class_1321, whose behaviour turns on method_6181 and
 * two synced flags, SITTING and ATTACKING. method_5959 sets up the goals, and its anonymous
 * class_1366 subclass drives ATTACKING, which predicate reads alongside SITTING to pick an
 * animation. method_5992 routes player interaction: while method_6181 is false, MAGIC_DUST leads
 * to method_6170, and while it is true, items raise the player's maximum health or are traded for
 * a wand or a staff. method_5652 stores both flags under "Sitting" and "Attacking", and
 * method_5749 restores them.
 */
package net.EllaRel.gnome.entity.custom;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.item.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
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
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_270;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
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

public class MageEntity extends class_1321 implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Both keys are registered against MageEntity and get false defaults in method_5693; the
     * accessors below read and write them through field_6011, so their values are kept there
     * rather than in Java fields.
     */
    private static final class_2940<Boolean> SITTING = class_2945.method_12791(MageEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(MageEntity.class, class_2943.field_13323);

    /**
     * Caps the bonus from MAGIC_DUST at 10 hearts, that is 20 health points over a base of 20,
     * which gives the limit of 40 tested in method_5992.
     */
    private static final int MAX_EXTRA_HEARTS = 10;

    public MageEntity(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
        method_6173(false);
    }

    public static class_5132.class_5133 setAttributes()
    {
        return class_1321.method_26828()
                .method_26868(class_5134.field_23716, 35)
                .method_26868(class_5134.field_23721, 6)
                .method_26868(class_5134.field_23723, 2)
                .method_26868(class_5134.field_23719, 0.3f);

    }

    @Override
    protected void method_5959()
    {
        field_6201.method_6277(1, new class_1347(this));
        field_6201.method_6277(2, new class_1386(this));
        field_6201.method_6277(3, new class_1350(this, 1.0, 5.0F, 2.0F, false));
        // The subclass adds only the ATTACKING updates, placed after the parent's method_6269 and
        // method_6270, so predicate's attack branch follows this goal.
        field_6201.method_6277(4, new class_1366(this, 1.2, false)
        {
            @Override
            public void method_6269()
            {
                super.method_6269();
                method_19540(true);
            }
            @Override
            public void method_6270()
            {
                super.method_6270();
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
    public class_1296 method_5613(class_3218 world, class_1296 entity)
    {
        // The partner passed in is ignored; the result is a new MAGE instance from method_5883.
        return ModEntities.MAGE.method_5883(world);
    }

    /**
     * The checks run in a fixed order: SITTING wins over ATTACKING, ATTACKING wins over movement,
     * and idle is the fallback. A sitting entity that is also attacking plays only the sit
     * animation, held on its last frame.
     */
    private PlayState predicate (AnimationState<?> tAnimationState)
    {
        if (this.method_24345()){
            tAnimationState.getController().setAnimation(RawAnimation.begin().then("animation.mage_gnome.sit", Animation.LoopType.HOLD_ON_LAST_FRAME));
            return PlayState.CONTINUE;
        }
        if(this.method_6510()){
            tAnimationState.getController().setAnimation(RawAnimation.begin().then("animation.mage_gnome.attack", Animation.LoopType.PLAY_ONCE));
            return PlayState.CONTINUE;
        }
        if (tAnimationState.isMoving())
        {
            tAnimationState.getController().setAnimation(RawAnimation.begin().then("animation.mage_gnome.walk", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        tAnimationState.getController().setAnimation(RawAnimation.begin().then("animation.mage_gnome.idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A single controller named "controller", with a 10-tick transition, calls predicate to
        // choose the animation.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 10, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public class_1924 method_48926() {
        return this.method_37908();
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471(" Magic Gnome");
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand)
    {
        class_1799 itemstack = player.method_5998(hand);
        class_1792 item = itemstack.method_7909();
        class_1792 itemForTaming = ModItems.MAGIC_DUST;
        class_1792 magicDustReforced = ModItems.MAGIC_DUST_REFORCED;
        class_1792 emerald = class_1802.field_8687;

        // This branch must stay ahead of the health branch, which tests the same item only when
        // method_6181 is true, so one use of MAGIC_DUST never does both.
        if (item == itemForTaming && !this.method_6181())
        {
            if (this.method_37908().method_8608()){return class_1269.field_21466;}
            else
            {
                // One dust is used unless the player's field_7477 ability flag is set.
                if (!player.method_31549().field_7477){itemstack.method_7934(1);}

                if (!this.method_37908().method_8608())
                {
                    // After method_6170, field_6189.method_6356 runs, method_5980 gets null,
                    // status byte 7 goes out through method_8421, and SITTING becomes true.
                    super.method_6170(player);
                    this.field_6189.method_6356();
                    this.method_5980(null);
                    this.method_37908().method_8421(this, (byte)7);
                    setSit(true);
                }
                return class_1269.field_5812;
            }
        }
        // The toggle answers only the main hand, only the player returned by method_35057, and
        // only while method_5715 is true; otherwise control falls through to the item checks.
        if(method_6181() && !this.method_37908().method_8608() && hand == class_1268.field_5808 && player == method_35057())
        {
            if(player.method_5715())
            {
                setSit(!method_24345());
                return class_1269.field_5812;
            }
        }
        //HEALTH RESTORE
        if(method_6181() && item == ModItems.MAGIC_DUST)
        {
            if(!this.method_37908().method_8608())
            {
                double maxHealth = player.method_6063();
                double currentHealth = player.method_6032();
                // The cap is tested before adding: from 38 the maximum becomes 40 and later dust
                // fails, while an odd value such as 39 still passes and ends at 41.
                if(maxHealth < 20.0 + MAX_EXTRA_HEARTS * 2)
                {
                    if(!player.method_31549().field_7477)
                    {
                        itemstack.method_7934(1);
                    }
                    player.method_5996(class_5134.field_23716).method_6192(maxHealth + 2);
                    // Current health rises by 4 while the maximum rises by 2; for example, 20 of
                    // 38 becomes 24 of 40.
                    player.method_6033((float) (currentHealth + 4));
                    this.method_37908().method_8421(this, (byte)7);
                    return class_1269.field_5812;
                }
            }
            // Reached on the method_8608 side, and also once the cap is met, so no dust is spent
            // then.
            return class_1269.field_21466;
        }
        //EMERALD TO WAND
        if(method_6181() && item == emerald && itemstack.method_7947() >= 21)
        {
            if (!this.method_37908().method_8608())
            {
                itemstack.method_7934(21);
                player.method_7270(new class_1799(ModItems.MAGIC_WAND));

                this.method_37908().method_8421(this, (byte)7);
                return class_1269.field_5812;
            }
            else{return class_1269.field_21466;}

        }
        //DUST REFORCED TO SUMMON STAFF
        if(method_6181() && item == magicDustReforced && itemstack.method_7947() >= 5)
        {
            if (!this.method_37908().method_8608())
            {
                itemstack.method_7934(5);
                player.method_7270(new class_1799(ModItems.SUMMON_STAFF));

                this.method_37908().method_8421(this, (byte)7);
                return class_1269.field_5812;
            }
            else{return class_1269.field_21466;}

        }
        // The parent handles the interaction only when method_6181 is false; otherwise unmatched
        // input returns field_5811.
        if(!method_6181())
        {
            return super.method_5992(player, hand);
        }
        return class_1269.field_5811;
    }

    @Override
    public void method_5652(class_2487 nbt)
    {
        super.method_5652(nbt);
        // These keys must match the ones read in method_5749, or the flags will not survive a save
        // and reload.
        nbt.method_10556("Sitting", this.method_24345());
        nbt.method_10556("Attacking", this.method_6510());
    }

    @Override
    public void method_5749(class_2487 nbt)
    {
        super.method_5749(nbt);
        this.setSit(nbt.method_10577("Sitting"));
        this.method_19540(nbt.method_10577("Attacking"));
    }

    @Override
    protected void method_5693()
    {
        super.method_5693();
        // Both defaults must be registered here, after super, before the accessors below can read
        // or write them.
        this.field_6011.method_12784(SITTING, false);
        this.field_6011.method_12784(ATTACKING, false);
    }

    public boolean method_24345()
    {
        return this.field_6011.method_12789(SITTING);
    }

    public void setSit(boolean sitting)
    {
        this.field_6011.method_12778(SITTING, sitting);
    }

    public boolean method_6510()
    {
        return this.field_6011.method_12789(ATTACKING);
    }

    public void method_19540(boolean attacking)
    {
        this.field_6011.method_12778(ATTACKING, attacking);
    }

    @Override
    public class_270 method_5781()
    {
        return super.method_5781();
    }

}
