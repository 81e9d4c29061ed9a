/*
 * Registers the two mod entity types in class_7923.field_41177 under the gnomemod namespace. Each
 * type is built with class_1311.field_6294 and 1 by 1 dimensions. Registration runs in the static
 * initializer, so it happens when another class first reads one of these constants.
 */
package net.EllaRel.gnome.entity;

import net.EllaRel.gnome.GnomeChronicles;
import net.EllaRel.gnome.entity.custom.MageEntity;
import net.EllaRel.gnome.entity.custom.MageGnomeDiscipleEntity;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {
    /**
     * Registered as "gnomemod:mage_gnome"; the returned type is what the attribute and renderer
     * registries receive.
     */
    public static final class_1299<MageEntity> MAGE = class_2378.method_10230(class_7923.field_41177, new class_2960(GnomeChronicles.MOD_ID, "mage_gnome"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, MageEntity::new)
                    .dimensions(class_4048.method_18385(1f, 1f)).build());
    /**
     * Same category and 1 by 1 size as MAGE; only the constructor and the id "mage_gnome_disciple"
     * differ.
     */
    public static final class_1299<MageGnomeDiscipleEntity> MAGE_GNOME_DISCIPLE = class_2378.method_10230(class_7923.field_41177, new class_2960(GnomeChronicles.MOD_ID, "mage_gnome_disciple"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, MageGnomeDiscipleEntity::new)
                    .dimensions(class_4048.method_18385(1f, 1f)).build());

}
