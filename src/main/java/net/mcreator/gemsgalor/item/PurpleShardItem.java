/*
 * Plain item type built from default Item.Properties, with no custom methods.
 */
package net.mcreator.gemsgalor.item;

import net.minecraft.world.item.Item;

public class PurpleShardItem extends Item {
	public PurpleShardItem() {
		super(new Item.Properties());
	}
}
