/*
 * Data generation provider for models. The block-state hook registers both mod spawn egg items
 * against a shared "template_spawn_egg" model id, and the item-model hook adds nothing.
 */
package net.EllaRel.gnome.data;

import net.EllaRel.gnome.item.ModItems;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4941;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // Both eggs pass the same template id, so they share one parent model and differ only in
        // their own item entries.
        blockStateModelGenerator.method_25538(ModItems.MAGE_SPAWN_EGG, class_4941.method_25845("template_spawn_egg"));
        blockStateModelGenerator.method_25538(ModItems.MAGE_DISCIPLE_SPAWN_EGG, class_4941.method_25845("template_spawn_egg"));
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
    }
}
