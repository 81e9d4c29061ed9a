/*
 * Draws MageGnomeDiscipleEntity through GeckoLib with MageDiscipleModel and a fixed texture,
 * shrinking the pose stack first for entities whose method_6109 is true.
 */
package net.EllaRel.gnome.entity.client;

import net.EllaRel.gnome.entity.custom.MageGnomeDiscipleEntity;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MageDiscipleRenderer extends GeoEntityRenderer<MageGnomeDiscipleEntity> {
    public MageDiscipleRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new MageDiscipleModel());
    }

    @Override
    public class_2960 getTextureLocation(MageGnomeDiscipleEntity animatable)
    {
        return new class_2960("gnomemod", "textures/entity/mage_gnome_disciple.png");
    }

    @Override
    public void method_3936(MageGnomeDiscipleEntity entity, float entityYaw, float partialTick, class_4587 poseStack,
                       class_4597 bufferSource, int packedLight)
    {
        // Scaling comes before super, so the 0.4 factor on all three axes applies to everything
        // the parent draws; a model one block tall is drawn 0.4 blocks tall.
        if(entity.method_6109()){poseStack.method_22905(0.4F, 0.4F, 0.4F);}
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

}
