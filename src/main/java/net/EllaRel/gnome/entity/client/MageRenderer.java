package net.EllaRel.gnome.entity.client;

import net.EllaRel.gnome.entity.custom.MageEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Geo renderer for the mage, using MageModel and a single fixed texture.
 */
public class MageRenderer extends GeoEntityRenderer<MageEntity> {
    public MageRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new MageModel());
    }

    @Override
    public class_2960 getTextureLocation(MageEntity animatable)
    {
        return new class_2960("gnomemod", "textures/entity/mage_gnome.png");
    }
}
