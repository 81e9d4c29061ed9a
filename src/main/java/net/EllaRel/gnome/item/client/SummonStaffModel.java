/*
 * Points GeckoLib at SummonStaff's geometry and texture under gnomemod. The animatable argument is
 * ignored, so every staff resolves to the same files.
 */
package net.EllaRel.gnome.item.client;

import net.EllaRel.gnome.item.custom.SummonStaff;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class SummonStaffModel extends GeoModel<SummonStaff> {

    @Override
    public class_2960 getModelResource(SummonStaff animatable) {
        return new class_2960("gnomemod","geo/" + "summon_staff" + ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(SummonStaff animatable) {
        return new class_2960("gnomemod","textures/item/" + "summon_staff" + ".png");
    }

    @Override
    public class_2960 getAnimationResource(SummonStaff animatable) {
        // Shares animated_item with BroomModel; SummonStaff's controller asks it for idle.
        return new class_2960("gnomemod","animations/" + "animated_item" + ".animation.json");
    }

}
