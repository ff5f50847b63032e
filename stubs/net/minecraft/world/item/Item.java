// Stand-in for Minecraft 1.20.1 (stubs/, see README): an item kind. getRarity and isIn are the
// stand-in's own, for the host.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
	private final Rarity rarity;

	public Item(Item.Properties properties) {
		rarity = properties.rarity;
	}

	/**
	 * Whether this item mines the block so that it drops: never for a plain item.
	 */
	public boolean m_8096_(BlockState state) {
		return false;
	}

	public Rarity getRarity() {
		return rarity;
	}

	/**
	 * Whether the game's tag data holds this item: a plain item is in no tag.
	 */
	public boolean isIn(TagKey<Item> tag) {
		return false;
	}

	public static class Properties {
		private Rarity rarity = Rarity.COMMON;

		public Item.Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
