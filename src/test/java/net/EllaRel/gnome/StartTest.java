/*
 * Boots the mod and checks what it registered. The checks cover the printed launch report, the
 * registry counts and entity attributes, and which entity type each spawn egg gives. They also
 * cover the use-block listener's answer, the creative tabs' contents and the spawn-egg model files
 * written by datagen.
 */
package net.EllaRel.gnome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonParser;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.item.ModItemGroup;
import net.EllaRel.gnome.item.ModItems;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    private final class_3218 world = Host.server();

    @Test
    void launcherRunsBothEntrypointsAndPrintsTheRegistrations() {
        String printed = Host.LAUNCH_OUTPUT;
        // Entries that end in a newline must match a whole id, so "item gnomemod:magic_dust\n" is
        // not satisfied by magic_dust_reforced, nor "entity renderer gnomemod:mage_gnome\n" by
        // mage_gnome_disciple; the other entries only need to match as prefixes.
        for (String line : List.of("item gnomemod:magic_dust\n", "item gnomemod:summon_staff\n", "item gnomemod:flaute_mage\n",
                "entity type gnomemod:mage_gnome {generic.max_health=35.0", "entity type gnomemod:mage_gnome_disciple {generic.max_health=12.0",
                "particle type gnomemod:magic_dust_particle", "sound event gnomemod:flautesound", "item group gnomemod:magic_dust",
                "packet receiver gnomemod:spawn_mage", "entity renderer gnomemod:mage_gnome\n", "entity renderer gnomemod:mage_gnome_disciple",
                "particle factory gnomemod:magic_dust_particle", "key binding key.mymod.use_flute 71", "use block listeners 1",
                "end client tick listeners 1")) {
            assertTrue(printed.contains(line), line);
        }
        // Exactly 8 item ids in the gnomemod namespace, the same 8 items the tab-order test below
        // lists.
        assertEquals(8, class_7923.field_41178.entries().keySet().stream().filter(id -> id.method_12836().equals("gnomemod")).count());
        // These values must agree with the generic.max_health figures the launch report prints for
        // the same two entity types.
        assertEquals(35, ModEntities.MAGE.method_5883(world).method_6063());
        assertEquals(12, ModEntities.MAGE_GNOME_DISCIPLE.method_5883(world).method_6063());
        // method_8015 gets null as its argument here, and each egg must still return its own
        // entity type.
        assertSame(ModEntities.MAGE, ((class_1826) ModItems.MAGE_SPAWN_EGG).method_8015(null));
        assertSame(ModEntities.MAGE_GNOME_DISCIPLE, ((class_1826) ModItems.MAGE_DISCIPLE_SPAWN_EGG).method_8015(null));

        // Placing a class_2397 block at (0, 64, 0), next to the empty (1, 64, 0), shows that
        // neither kind of block is claimed. The invoker returns field_5811 only when every
        // registered listener does.
        class_2338 leaves = new class_2338(0, 64, 0);
        world.blocks.put(leaves, new class_2680(new class_2397()));
        for (class_2338 pos : List.of(leaves, new class_2338(1, 64, 0))) {
            assertEquals(class_1269.field_5811, UseBlockCallback.EVENT.invoker().interact(Host.player(world), world, class_1268.field_5808, new class_3965(pos)));
        }
    }

    @Test
    void creativeTabsListTheItemsInOrderAndAddMagicDustToIngredients() {
        // The tab is built with a fresh class_8128 before its stacks are read, and the expected
        // list fixes the order in which the mod adds them.
        ModItemGroup.MAGIC_DUST.method_47306(new class_1761.class_8128());
        assertEquals(List.of(ModItems.MAGIC_DUST, ModItems.MAGIC_DUST_REFORCED, ModItems.MAGE_SPAWN_EGG, ModItems.MAGE_DISCIPLE_SPAWN_EGG,
                        ModItems.FLAUTE_MAGE, ModItems.MAGIC_WAND, ModItems.BROOM, ModItems.SUMMON_STAFF),
                ModItemGroup.MAGIC_DUST.method_47313().stream().map(class_1799::method_7909).toList());
        assertSame(ModItems.MAGIC_DUST, ModItemGroup.MAGIC_DUST.getIcon().method_7909());

        // The ingredients tab is fetched from the item-group registry by its key's id, built the
        // same way, and must then hold exactly one stack, MAGIC_DUST.
        class_1761 ingredients = class_7923.field_44687.get(class_7706.field_41062.id());
        ingredients.method_47306(new class_1761.class_8128());
        assertEquals(List.of(ModItems.MAGIC_DUST), ingredients.method_47313().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void datagenWritesBothSpawnEggModels(@TempDir Path output) throws Exception {
        // Launcher.main runs entrypoint setup only on its first call in the JVM, so here it mostly
        // runs the fabric-datagen entrypoints into the temporary folder.
        Launcher.main(new String[] {"datagen", output.toString()});
        for (String egg : List.of("mage_spawn_egg", "mage_disciple_spawn_egg")) {
            Path model = output.resolve("assets/gnomemod/models/item/" + egg + ".json");
            assertEquals("minecraft:item/template_spawn_egg", JsonParser.parseString(Files.readString(model)).getAsJsonObject().get("parent").getAsString());
        }
    }
}
