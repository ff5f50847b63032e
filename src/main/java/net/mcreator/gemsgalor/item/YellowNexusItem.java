/*
 * Item type with Rarity.EPIC passed to m_41497_ on otherwise default properties.
 */
package net.mcreator.gemsgalor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YellowNexusItem extends Item {
	public YellowNexusItem() {
		super(new Item.Properties().m_41497_(Rarity.EPIC));
	}
}
