// Stand-in for Minecraft 1.20.1 (stubs/, see README): a pickaxe of a tier, 0 wooden to 3 diamond.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class PickaxeItem extends Item {
	private static final TagKey<Item> PICKAXES = ItemTags.create(new ResourceLocation("minecraft:pickaxes"));
	private final int tier;

	public PickaxeItem(int tier) {
		super(new Item.Properties());
		this.tier = tier;
	}

	@Override
	public boolean m_8096_(BlockState state) {
		// Compares plain tier numbers, where the game checks the block's mineable and tool-level
		// tags.
		int needed = state.m_60734_().pickaxeTier();
		return needed >= 0 && needed <= tier;
	}

	@Override
	public boolean isIn(TagKey<Item> tag) {
		return tag.equals(PICKAXES);
	}
}
