// Stand-in for GeckoLib 4's GeoModel: resolves the model, texture and animation files, and runs the
// animatable's controllers against its animation file.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_2960;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        // Reads and parses the animation file on each call, where GeckoLib looks up animations
        // baked into its cache at resource reload.
        JsonObject animations = JsonParser.parseString(new String(readResource(getAnimationResource(animatable)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("animations");
        for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values()) {
            controller.process(animationState);
            for (RawAnimation.Stage stage : controller.getCurrentRawAnimation().getAnimationStages()) {
                if (!animations.has(stage.animationName())) {
                    // Throws where GeckoLib only logs an error for a missing animation name.
                    throw new IllegalStateException("Unable to find animation: " + stage.animationName() + " for " + animatable);
                }
            }
        }
    }

    public static byte[] readResource(class_2960 id) {
        try (InputStream in = GeoModel.class.getResourceAsStream("/assets/" + id.method_12836() + "/" + id.method_12832())) {
            if (in == null) {
                throw new IllegalStateException("Missing resource " + id);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
