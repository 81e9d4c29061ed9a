package net.EllaRel.gnome.item.custom;

import net.minecraft.class_1792;

/**
 * The flute. Playing it is handled in GnomeChroniclesClient, which watches for this item in the
 * main hand while the flute key is held.
 */
public class FlauteMageItem extends class_1792 {
    public FlauteMageItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
