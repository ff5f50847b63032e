// Stand-in for Minecraft 1.20.1 (stubs/, see README): a block with the tags that the game's data
// gives it and the lowest pickaxe tier that mines it for drops (-1: needs no pickaxe).
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final int pickaxeTier;
	private final Set<TagKey<Block>> tags;
	private final BlockState defaultBlockState = new BlockState(this);

	public Block(int pickaxeTier, Set<TagKey<Block>> tags) {
		this.pickaxeTier = pickaxeTier;
		this.tags = tags;
	}

	public BlockState m_49966_() {
		return defaultBlockState;
	}

	public int pickaxeTier() {
		return pickaxeTier;
	}

	public Set<TagKey<Block>> tags() {
		return tags;
	}
}
