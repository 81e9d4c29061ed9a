package net.EllaRel.gnome.item;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

/**
 * Single shared instance used by Broom. Broom's constructor also reads method_8025 here, so
 * changing the use count changes both places.
 */
public class BroomMaterial implements class_1832 {

    public static final BroomMaterial INSTANCE = new BroomMaterial();

    @Override
    public int method_8025() {
        return 1000; //Number of uses
    }

    @Override
    public float method_8027() {
        return 0; //Mining speed -> wooden tool is 2, stone is 4
    }

    @Override
    public float method_8028() {
        return 10; //Damage of the tool
    }

    @Override
    public int method_8024() {
        return 0; //Mining level a tool is at
    }

    @Override
    public int method_8026() {
        return 22; //Enchantability of the tool
    }

    @Override
    public class_1856 method_8023() {
        return class_1856.field_9017; //Repair item
    }
}
