/*
 * Creates each mod item and stores it in class_7923.field_41178 under the gnomemod namespace as a
 * static final field, so every registration happens once, during class initialization.
 * registerModItems only logs, but calling it is what triggers that initialization and with it all
 * the registrations below.
 */
package net.EllaRel.gnome.item;

import net.EllaRel.gnome.GnomeChronicles;
import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.item.custom.Broom;
import net.EllaRel.gnome.item.custom.FlauteMageItem;
import net.EllaRel.gnome.item.custom.MagicWand;
import net.EllaRel.gnome.item.custom.SummonStaff;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 MAGIC_DUST = registerItem("magic_dust",
            new class_1792(new FabricItemSettings())
    );

    public static final class_1792 MAGIC_DUST_REFORCED = registerItem("magic_dust_reforced",
            new class_1792(new FabricItemSettings())
    );

    /**
     * Reading ModEntities here initializes that class first if it has not loaded yet, so each egg
     * receives whatever entity type object that field holds at that moment.
     */
    public static final class_1792 MAGE_SPAWN_EGG = registerItem("mage_spawn_egg",
            new class_1826(ModEntities.MAGE, 0xffb6c1, 0xffff, new FabricItemSettings())
            );
    public static final class_1792 MAGE_DISCIPLE_SPAWN_EGG = registerItem("mage_disciple_spawn_egg",
            new class_1826(ModEntities.MAGE_GNOME_DISCIPLE, 0xff00ff, 0xffff, new FabricItemSettings())
    );

    /**
     * MagicWand and Broom build their own settings in their constructors, using method_7889(1) and
     * their material's method_8025 value rather than a FabricItemSettings passed in here.
     */
    public static final class_1792 MAGIC_WAND = registerItem("magic_wand",
            new MagicWand());

    public static final class_1792 BROOM = registerItem("broom",
            new Broom());

    public static final class_1792 SUMMON_STAFF = registerItem("summon_staff",
            new SummonStaff(new FabricItemSettings().maxCount(1)));

    public static final class_1792 FLAUTE_MAGE = registerItem("flaute_mage",
            new FlauteMageItem(new FabricItemSettings().maxCount(1)));


    /**
     * Returns the item it was given, so each field holds the very object that was registered.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("gnomemod", name), item);
    }

    public static void registerModItems() {
        GnomeChronicles.LOGGER.info("Registering Mod Items for gnomemod");
    }
}
