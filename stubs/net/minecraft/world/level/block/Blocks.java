// Stand-in for Minecraft 1.20.1 (stubs/, see README): the game's blocks that the mod names, and
// air and stone, registered as minecraft:<name>. Pickaxe tiers: 0 wooden, 1 stone, 2 iron, 3
// diamond.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Each block here carries only forge:ores or no tag at all, while the game's data puts these
	 * blocks in many more tags, such as minecraft:mineable/pickaxe.
	 */
	private static final TagKey<Block> ORES = BlockTags.create(new ResourceLocation("forge:ores"));
	public static final Block AIR = register("air", -1, Set.of());
	public static final Block STONE = register("stone", 0, Set.of());
	public static final Block f_49997_ = register("coal_ore", 0, Set.of(ORES));
	public static final Block f_152469_ = register("deepslate_coal_ore", 0, Set.of(ORES));
	public static final Block f_152505_ = register("copper_ore", 1, Set.of(ORES));
	public static final Block f_152506_ = register("deepslate_copper_ore", 1, Set.of(ORES));
	public static final Block f_49996_ = register("iron_ore", 1, Set.of(ORES));
	public static final Block f_152468_ = register("deepslate_iron_ore", 1, Set.of(ORES));
	public static final Block f_49995_ = register("gold_ore", 2, Set.of(ORES));
	public static final Block f_152467_ = register("deepslate_gold_ore", 2, Set.of(ORES));
	public static final Block f_50264_ = register("emerald_ore", 2, Set.of(ORES));
	public static final Block f_152479_ = register("deepslate_emerald_ore", 2, Set.of(ORES));
	public static final Block f_50089_ = register("diamond_ore", 2, Set.of(ORES));
	public static final Block f_152474_ = register("deepslate_diamond_ore", 2, Set.of(ORES));
	public static final Block f_50722_ = register("ancient_debris", 3, Set.of(ORES));

	private static Block register(String name, int pickaxeTier, Set<TagKey<Block>> tags) {
		Block block = new Block(pickaxeTier, tags);
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
