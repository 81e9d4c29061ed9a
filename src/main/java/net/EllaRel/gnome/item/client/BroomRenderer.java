/*
 * Draws Broom items through GeckoLib, each renderer owning its own BroomModel.
 */
package net.EllaRel.gnome.item.client;

import net.EllaRel.gnome.item.custom.Broom;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BroomRenderer extends GeoItemRenderer<Broom> {

    public BroomRenderer(){
        super(new BroomModel());
    }
}
