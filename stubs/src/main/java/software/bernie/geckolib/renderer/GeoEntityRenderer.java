// Stand-in for GeckoLib 4's GeoEntityRenderer: rendering opens the model and texture files and runs the
// animations; drawing is not rebuilt.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    public class_2960 getTextureLocation(T animatable) {
        return model.getTextureResource(animatable);
    }

    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        GeoModel.readResource(model.getModelResource(entity));
        GeoModel.readResource(getTextureLocation(entity));
        class_243 velocity = entity.method_18798();
        // Limb swing here is horizontal speed times four, e.g. (0.03, 0.04) gives 0.2, moving;
        // GeckoLib reads the limb animator's speed instead.
        float limbSwingAmount = (float) Math.hypot(velocity.field_1352, velocity.field_1350) * 4;
        model.handleAnimations(entity, 0, new AnimationState<>(entity, limbSwingAmount >= 0.15F));
    }
}
