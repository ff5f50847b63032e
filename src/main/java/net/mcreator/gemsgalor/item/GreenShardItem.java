/*
 * Plain item type: a default-properties Item with no added behavior.
 */
package net.mcreator.gemsgalor.item;

import net.minecraft.world.item.Item;

public class GreenShardItem extends Item {
	public GreenShardItem() {
		super(new Item.Properties());
	}
}
