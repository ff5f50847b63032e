/*
 * Bare item type built from default Item.Properties, with nothing overridden.
 */
package net.mcreator.gemsgalor.item;

import net.minecraft.world.item.Item;

public class EmeraldClumpItem extends Item {
	public EmeraldClumpItem() {
		super(new Item.Properties());
	}
}
