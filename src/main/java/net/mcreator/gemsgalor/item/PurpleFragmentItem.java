/*
 * Bare item type: a base Item with default properties and no overrides.
 */
package net.mcreator.gemsgalor.item;

import net.minecraft.world.item.Item;

public class PurpleFragmentItem extends Item {
	public PurpleFragmentItem() {
		super(new Item.Properties());
	}
}
