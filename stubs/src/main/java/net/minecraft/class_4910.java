// Stand-in for Minecraft 1.20.1's BlockStateModelGenerator (class_4910): collects item -> parent model.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4910 {
    public final Map<class_1792, class_2960> itemModels = new LinkedHashMap<>();

    public void method_25538(class_1792 item, class_2960 parentModelId) {
        itemModels.put(item, parentModelId);
    }
}
