/*
 * Plain item type built from default Item.Properties, with no behavior overridden.
 */
package net.mcreator.gemsgalor.item;

import net.minecraft.world.item.Item;

public class CoalClusterItem extends Item {
	public CoalClusterItem() {
		super(new Item.Properties());
	}
}
