/*
 * Item type whose properties get Rarity.UNCOMMON through m_41497_; otherwise default.
 */
package net.mcreator.gemsgalor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YellowGemItem extends Item {
	public YellowGemItem() {
		super(new Item.Properties().m_41497_(Rarity.UNCOMMON));
	}
}
