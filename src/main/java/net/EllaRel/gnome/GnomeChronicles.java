/*
 * Runs the mod's common startup once. It registers item groups, items, client-to-server packets,
 * GeckoLib, sounds and particles, then binds default attributes to the two mod entity types and
 * hooks block use.
 */
package net.EllaRel.gnome;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.entity.custom.MageEntity;
import net.EllaRel.gnome.entity.custom.MageGnomeDiscipleEntity;
import net.EllaRel.gnome.item.ModItemGroup;
import net.EllaRel.gnome.item.ModItems;
import net.EllaRel.gnome.particle.ModParticles;
import net.EllaRel.gnome.sound.ModSounds;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_2397;
import net.minecraft.class_2680;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.GeckoLib;

public class GnomeChronicles implements ModInitializer {

    /**
     * Namespace for every registry identifier the mod builds; for example, ModEntities registers
     * "gnomemod:mage_gnome".
     */
    public static final String MOD_ID = "gnomemod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModItemGroup.registerItemGroups();
        ModItems.registerModItems();

        ModMessages.registerC2SPackets();
        GeckoLib.initialize();
        ModSounds.registerSounds();
        ModParticles.registerParticles();


        // Reading ModEntities here is the first access to that class, and that first access runs
        // its static registrations. Each entity type needs its attribute set registered before
        // instances can exist.
        FabricDefaultAttributeRegistry.register(ModEntities.MAGE, MageEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.MAGE_GNOME_DISCIPLE, MageGnomeDiscipleEntity.setAttributes());

        // Block-Benutzung: Blöcke dieses Typs werden derzeit nicht gesondert behandelt
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // The block state at the hit position is read, but the class_2397 branch is empty, so
            // every block use returns class_1269.field_5811 whatever block was hit.
            class_2680 state = world.method_8320(hitResult.method_17777());
            if (state.method_26204() instanceof class_2397) {
            }
            return class_1269.field_5811;
        });
    }
}
