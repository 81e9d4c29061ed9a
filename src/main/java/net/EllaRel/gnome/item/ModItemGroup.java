/*
 * Registers the mod's own creative item group when this class initializes, and registerItemGroups
 * separately adds MAGIC_DUST to the existing group class_7706.field_41062 through Fabric's entries
 * event. The registration sits in a static field initializer. Calling registerItemGroups is what
 * first loads the class, so that one call does both.
 */
package net.EllaRel.gnome.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItemGroup {

    /**
     * Built with FabricItemGroup and stored under gnomemod:magic_dust with MAGIC_DUST as its icon.
     * The title string keeps its leading and trailing spaces exactly as written. Entries are added
     * in the order the lambda lists them.
     */
    public static class_1761 MAGIC_DUST = class_2378.method_10230(class_7923.field_44687, new class_2960("gnomemod", "magic_dust"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471(" The Gnome Chronicles "))
                    .method_47320(() -> new class_1799(ModItems.MAGIC_DUST)).method_47317((displayContext, entries) -> {
                        entries.method_45421(ModItems.MAGIC_DUST);
                        entries.method_45421(ModItems.MAGIC_DUST_REFORCED);
                        entries.method_45421(ModItems.MAGE_SPAWN_EGG);
                        entries.method_45421(ModItems.MAGE_DISCIPLE_SPAWN_EGG);
                        entries.method_45421(ModItems.FLAUTE_MAGE);
                        entries.method_45421(ModItems.MAGIC_WAND);
                        entries.method_45421(ModItems.BROOM);
                        entries.method_45421(ModItems.SUMMON_STAFF);

                    }).method_47324());

    public static void registerItemGroups() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(ModItems.MAGIC_DUST);
        });
    }
}
