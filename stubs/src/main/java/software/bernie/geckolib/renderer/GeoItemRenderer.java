// Stand-in for GeckoLib 4's GeoItemRenderer: rendering opens the model and texture files and runs the
// animations; drawing is not rebuilt.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import net.minecraft.class_811;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> extends class_756 {
    protected final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_3166(class_1799 stack, class_811 transformType, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        T animatable = (T) stack.method_7909();
        GeoModel.readResource(model.getModelResource(animatable));
        GeoModel.readResource(model.getTextureResource(animatable));
        // Uses instance id 0 for every stack; GeckoLib passes the id stored in the stack's NBT.
        model.handleAnimations(animatable, 0, new AnimationState<>(animatable, false));
    }
}
