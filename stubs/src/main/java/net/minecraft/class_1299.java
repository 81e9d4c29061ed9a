// Stand-in for Minecraft 1.20.1's EntityType (class_1299): a factory and dimensions. The vanilla types
// that the mod names are plain mobs with the mob default attributes.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1308> field_6108 = vanilla(), field_20346 = vanilla(), field_6099 = vanilla(),
            field_16281 = vanilla(), field_6084 = vanilla(), field_6132 = vanilla(), field_6085 = vanilla(),
            field_6046 = vanilla(), field_6087 = vanilla(), field_6067 = vanilla(), field_6123 = vanilla(),
            field_6086 = vanilla(), field_6091 = vanilla(), field_6128 = vanilla(), field_6090 = vanilla(),
            field_17943 = vanilla(), field_6107 = vanilla(), field_6095 = vanilla(), field_30052 = vanilla(),
            field_6118 = vanilla(), field_21973 = vanilla(), field_6139 = vanilla(), field_6071 = vanilla(),
            field_6065 = vanilla(), field_6147 = vanilla(), field_6074 = vanilla(), field_6102 = vanilla(),
            field_6057 = vanilla(), field_6143 = vanilla(), field_6081 = vanilla(), field_6146 = vanilla(),
            field_6104 = vanilla(), field_6078 = vanilla(), field_6093 = vanilla(), field_22281 = vanilla(),
            field_25751 = vanilla(), field_6105 = vanilla(), field_6042 = vanilla(), field_6062 = vanilla(),
            field_6140 = vanilla(), field_6134 = vanilla(), field_6073 = vanilla(), field_6115 = vanilla(),
            field_6109 = vanilla(), field_6125 = vanilla(), field_6137 = vanilla(), field_6075 = vanilla(),
            field_6069 = vanilla(), field_6047 = vanilla(), field_6079 = vanilla(), field_6114 = vanilla(),
            field_6098 = vanilla(), field_23214 = vanilla(), field_6113 = vanilla(), field_6059 = vanilla(),
            field_6077 = vanilla(), field_6117 = vanilla(), field_17713 = vanilla(), field_6145 = vanilla(),
            field_6076 = vanilla(), field_6055 = vanilla(), field_23696 = vanilla(), field_6051 = vanilla(),
            field_6054 = vanilla(), field_6050 = vanilla(), field_6116 = vanilla(), field_6119 = vanilla(),
            field_38095 = vanilla();

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static class_1299<class_1308> vanilla() {
        // Every vanilla type here spawns a bare mob sized 0.6 by 1.8 with only max health as a
        // default attribute, while in Minecraft each type has its own entity class, size and
        // attributes.
        class_1299<class_1308> type = new class_1299<>((t, world) -> new class_1308(t, world) {}, class_4048.method_18385(0.6F, 1.8F));
        class_5132.DEFAULTS.put(type, class_1308.method_26828());
        return type;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public class_4048 dimensions() {
        return dimensions;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
