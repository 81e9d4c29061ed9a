/*
 * Draws SummonStaff items through GeckoLib using a SummonStaffModel created when this renderer is
 * built.
 */
package net.EllaRel.gnome.item.client;

import net.EllaRel.gnome.item.custom.SummonStaff;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SummonStaffRenderer extends GeoItemRenderer<SummonStaff> {

    public SummonStaffRenderer(){
        super(new SummonStaffModel());
    }
}
