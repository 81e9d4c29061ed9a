/*
 * Points GeckoLib at the Broom's geometry, texture and animation files in the gnomemod namespace.
 * The animatable argument is ignored, so every Broom resolves to the same three paths.
 */
package net.EllaRel.gnome.item.client;

import net.EllaRel.gnome.item.custom.Broom;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class BroomModel extends GeoModel<Broom> {

    @Override
    public class_2960 getModelResource(Broom animatable) {
        return new class_2960("gnomemod","geo/" + "broom" + ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(Broom animatable) {
        return new class_2960("gnomemod","textures/item/" + "broom" + ".png");
    }

    @Override
    public class_2960 getAnimationResource(Broom animatable) {
        // Same animated_item file as SummonStaffModel; Broom's controller asks it for floating.
        return new class_2960("gnomemod","animations/" + "animated_item" + ".animation.json");
    }

}
