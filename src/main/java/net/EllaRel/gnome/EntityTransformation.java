/*
 * Replaces a living entity with a new entity of a type picked at random from a fixed list, reusing
 * the old entity's position and facing, then plays a particle and a sound where it stood.
 * Everything happens in one static call. A guard on the world and entity type comes first. Then
 * the old position and angles are read, a type is picked and created, and the new entity is
 * placed. The old entity is removed before the new one is added, and the effects follow. No state
 * is kept between calls.
 */
package net.EllaRel.gnome;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class EntityTransformation {
    public static void transformEntityToRandom(class_1309 entity, class_1937 world) {
        // The call changes nothing unless world.field_9236 is false and the entity is a
        // class_1308; in any other case it returns at once.
        if (!world.field_9236 && entity instanceof class_1308) {
            // Position, yaw and pitch are read while the old entity still exists, because the
            // replacement is placed with these captured values later. The position is taken as a
            // class_2338, and its three coordinate getters feed the placement.
            class_2338 pos = entity.method_24515();
            float yaw = entity.method_36454();
            float pitch = entity.method_36455();

            // Liste der spawnbaren Mobs
            class_1299<?>[] possibleEntities = {
                    class_1299.field_6108,
                    class_1299.field_20346,
                    class_1299.field_6099,
                    class_1299.field_16281,
                    class_1299.field_6084,
                    class_1299.field_6132,
                    class_1299.field_6085,
                    class_1299.field_6046,
                    class_1299.field_6087,
                    class_1299.field_6067,
                    class_1299.field_6123,
                    class_1299.field_6086,
                    class_1299.field_6091,
                    class_1299.field_6128,
                    class_1299.field_6090,
                    class_1299.field_17943,
                    class_1299.field_6107,
                    class_1299.field_6095,
                    class_1299.field_30052,
                    class_1299.field_6118,
                    class_1299.field_21973,
                    class_1299.field_6139,
                    class_1299.field_6071,
                    class_1299.field_6065,
                    class_1299.field_6147,
                    class_1299.field_6074,
                    class_1299.field_6102,
                    class_1299.field_6057,
                    class_1299.field_6143,
                    class_1299.field_6081,
                    class_1299.field_6146,
                    class_1299.field_6104,
                    class_1299.field_6078,
                    class_1299.field_6093,
                    class_1299.field_22281,
                    class_1299.field_25751,
                    class_1299.field_6105,
                    class_1299.field_6042,
                    class_1299.field_6062,
                    class_1299.field_6140,
                    class_1299.field_6134,
                    class_1299.field_6073,
                    class_1299.field_6115,
                    class_1299.field_6109,
                    class_1299.field_6125,
                    class_1299.field_6137,
                    class_1299.field_6075,
                    class_1299.field_6069,
                    class_1299.field_6047,
                    class_1299.field_6079,
                    class_1299.field_6114,
                    class_1299.field_6098,
                    class_1299.field_23214,
                    class_1299.field_6113,
                    class_1299.field_6059,
                    class_1299.field_6077,
                    class_1299.field_6117,
                    class_1299.field_17713,
                    class_1299.field_6145,
                    class_1299.field_6076,
                    class_1299.field_6055,
                    class_1299.field_23696,
                    class_1299.field_6051,
                    class_1299.field_6054,
                    class_1299.field_6050,
                    class_1299.field_6116,
                    class_1299.field_6119,
                    class_1299.field_38095

            };

            // Zufälligen Entity-Typ wählen
            class_1299<?> randomEntityType = possibleEntities[class_5819.method_43047().method_43048(possibleEntities.length)];

            // Die neue Mob-Instanz erstellen und spawnen
            class_1309 newEntity = (class_1309) randomEntityType.method_5883(world);
            // The pick indexes the 68-entry array with method_43048 called on the array's length,
            // so each listed entry is a candidate on every call. If method_5883 gives null for the
            // picked type, the old entity stays, nothing is added and no effect plays.
            if (newEntity != null) {
                // The new entity takes over the captured block coordinates, yaw and pitch rather
                // than keeping its own initial position and angles.
                newEntity.method_5808(pos.method_10263(), pos.method_10264(), pos.method_10260(), yaw, pitch);
                // The old entity is removed only after a replacement exists, so a failed creation
                // never leaves an empty spot.
                entity.method_31472();
                world.method_8649(newEntity);

                // The particle uses the old entity's coordinates, read after its removal call, and
                // has zero motion on all three axes.
                world.method_8406(class_2398.field_11203, entity.method_23317(), entity.method_23318(), entity.method_23321(), 0.0, 0.0, 0.0);
                // The sound is centered on the old entity's block position, with null as the first
                // argument and both volume and pitch set to 1.0.
                world.method_8396(null, entity.method_24515(), class_3417.field_15152, class_3419.field_15248, 1.0f, 1.0f);
            }
        }
    }
}
