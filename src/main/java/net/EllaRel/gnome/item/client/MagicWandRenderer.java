package net.EllaRel.gnome.item.client;

import net.EllaRel.gnome.item.custom.MagicWand;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Builds its own MagicWandModel. It is created once per provider in MagicWand.createRenderer.
 */
public class MagicWandRenderer extends GeoItemRenderer<MagicWand> {

    public MagicWandRenderer(){
        super(new MagicWandModel());
    }
}
