// Stand-in for GeckoLib 4's GeoItem: the render provider is asked of the item once, when first needed.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import java.util.function.Supplier;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
    static Supplier<Object> makeRenderer(GeoItem item) {
        return new Supplier<>() {
            private Object renderProvider;

            @Override
            public Object get() {
                if (renderProvider == null) {
                    item.createRenderer(provider -> renderProvider = provider);
                }
                return renderProvider;
            }
        };
    }

    void createRenderer(Consumer<Object> consumer);

    Supplier<Object> getRenderProvider();
}
