/*
 * Resolves GeckoLib resources for MagicWand: every wand gets the same gnomemod geo model and item
 * texture, while its animations come from the animated_item file rather than one named after the
 * wand.
 */
package net.EllaRel.gnome.item.client;

import net.EllaRel.gnome.item.custom.MagicWand;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * Uses the magic_wand geo and texture and the shared animated_item.animation.json, which must
 * define "idle".
 */
public class MagicWandModel extends GeoModel<MagicWand> {

    @Override
    public class_2960 getModelResource(MagicWand animatable) {
        return new class_2960("gnomemod","geo/" + "magic_wand" + ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(MagicWand animatable) {
        return new class_2960("gnomemod","textures/item/" + "magic_wand" + ".png");
    }

    @Override
    public class_2960 getAnimationResource(MagicWand animatable) {
        return new class_2960("gnomemod","animations/" + "animated_item" + ".animation.json");
    }

}
