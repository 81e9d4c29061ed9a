package net.EllaRel.gnome.entity.client;

import net.EllaRel.gnome.entity.custom.MageEntity;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * Resolves gnomemod:geo/mage_gnome.geo.json, its texture and its animation file, which must define
 * the sit, attack, walk and idle animations MageEntity plays.
 */
public class MageModel extends GeoModel<MageEntity> {

    @Override
    public class_2960 getModelResource(MageEntity animatable) {
        return new class_2960("gnomemod","geo/" + "mage_gnome" + ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(MageEntity animatable) {
        return new class_2960("gnomemod","textures/entity/" + "mage_gnome" + ".png");
    }

    @Override
    public class_2960 getAnimationResource(MageEntity animatable) {
        return new class_2960("gnomemod","animations/" + "mage_gnome" + ".animation.json");
    }

}
