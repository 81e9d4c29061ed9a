package net.EllaRel.gnome.entity.client;

import net.EllaRel.gnome.entity.custom.MageGnomeDiscipleEntity;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * Resolves gnomemod:geo/mage_gnome_disciple.geo.json, its texture and its animation file, which
 * must define the sit, attack, walk and idle animations MageGnomeDiscipleEntity plays.
 */
public class MageDiscipleModel extends GeoModel<MageGnomeDiscipleEntity> {

    @Override
    public class_2960 getModelResource(MageGnomeDiscipleEntity animatable) {
        return new class_2960("gnomemod","geo/" + "mage_gnome_disciple" + ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(MageGnomeDiscipleEntity animatable) {
        return new class_2960("gnomemod","textures/entity/" + "mage_gnome_disciple" + ".png");
    }

    @Override
    public class_2960 getAnimationResource(MageGnomeDiscipleEntity animatable) {
        return new class_2960("gnomemod","animations/" + "mage_gnome_disciple" + ".animation.json");
    }

}
