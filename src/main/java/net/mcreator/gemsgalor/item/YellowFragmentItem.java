/*
 * Bare item type: a base Item with default properties and nothing overridden.
 */
package net.mcreator.gemsgalor.item;

import net.minecraft.world.item.Item;

public class YellowFragmentItem extends Item {
	public YellowFragmentItem() {
		super(new Item.Properties());
	}
}
