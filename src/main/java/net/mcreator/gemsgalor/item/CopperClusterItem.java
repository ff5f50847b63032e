/*
 * Plain item type using default Item.Properties; it adds no behavior of its own.
 */
package net.mcreator.gemsgalor.item;

import net.minecraft.world.item.Item;

public class CopperClusterItem extends Item {
	public CopperClusterItem() {
		super(new Item.Properties());
	}
}
