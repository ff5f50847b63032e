/*
 * Item type whose properties get Rarity.RARE through m_41497_; nothing else overridden.
 */
package net.mcreator.gemsgalor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TealCrystalItem extends Item {
	public TealCrystalItem() {
		super(new Item.Properties().m_41497_(Rarity.RARE));
	}
}
