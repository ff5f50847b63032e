/*
 * Breaks blocks through ModHost.breakBlock for players whose two drop chances are set, and checks
 * what the mod's break handling drops. In survival with a diamond pickaxe and both chances at 1,
 * each listed ore gives three clumps and one cluster of its kind, and the two coal blocks give
 * three coal clusters. Creative mode, a stick, a too-weak pickaxe, chances of 0, stone, or a break
 * with no player give no ore drops. The five coloured fragments drop at random, so oreDrops
 * filters them out, and a test of 5000 breaks checks their rate and their absence from f_50722_.
 */
package net.mcreator.gemsgalor.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModHost;
import net.mcreator.gemsgalor.init.GemsgalorModItems;
import net.mcreator.gemsgalor.network.GemsgalorModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;

class BlockBreakProceduresTest {
	/**
	 * breakBlock places the block here and leaves air, so repeated breaks can reuse this one
	 * position.
	 */
	private static final BlockPos POS = new BlockPos(3, 12, -7);
	/**
	 * This is filled in load after ModHost.load, because a RegistryObject holds its item only once
	 * registration has run.
	 */
	private static Set<Item> fragments;

	/**
	 * Pairs a block with the clump and the cluster that breaking it should yield.
	 */
	private record Ore(Block block, RegistryObject<Item> clump, RegistryObject<Item> cluster) {
	}

	@BeforeAll
	static void load() throws Exception {
		ModHost.load();
		fragments = Set.of(GemsgalorModItems.YELLOW_FRAGMENT.get(), GemsgalorModItems.TEAL_FRAGMENT.get(), GemsgalorModItems.PURPLE_FRAGMENT.get(),
				GemsgalorModItems.GREEN_FRAGMENT.get(), GemsgalorModItems.RED_FRAGMENT.get());
	}

	private static ServerPlayer miner(GameType gameMode, Item held, double chance) {
		// Each miner gets a level of its own, so the drops of one miner never mix with another's.
		ServerPlayer player = ModHost.player(new ServerLevel(Level.OVERWORLD), gameMode, new ItemStack(held));
		// If the capability were absent, the chances would stay unset without an error here, and
		// the drop assertions would catch it.
		player.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).ifPresent(variables -> {
			variables.DropChanceClump = chance;
			variables.DropChanceCluster = chance;
		});
		return player;
	}

	private static List<ItemStack> oreDrops(ServerPlayer player, Block block) {
		// Fragments are removed so that the random drops do not upset the exact counts of ore
		// drops.
		return ModHost.breakBlock((ServerLevel) player.m_9236_(), player, POS, block).stream().filter(drop -> !fragments.contains(drop.m_41720_())).toList();
	}

	private static long count(List<ItemStack> drops, RegistryObject<Item> item) {
		// This counts dropped stacks, each once whatever its size.
		return drops.stream().filter(drop -> drop.m_41720_() == item.get()).count();
	}

	@Test
	void eachOreAndItsDeepslateFormGiveThreeClumpsAndOneCluster() {
		ServerPlayer player = miner(GameType.SURVIVAL, Items.DIAMOND_PICKAXE, 1);
		for (Ore ore : List.of(new Ore(Blocks.f_49996_, GemsgalorModItems.IRON_CLUMP, GemsgalorModItems.IRON_CLUSTER),
				new Ore(Blocks.f_152468_, GemsgalorModItems.IRON_CLUMP, GemsgalorModItems.IRON_CLUSTER),
				new Ore(Blocks.f_49995_, GemsgalorModItems.GOLD_CLUMP, GemsgalorModItems.GOLD_CLUSTER),
				new Ore(Blocks.f_152467_, GemsgalorModItems.GOLD_CLUMP, GemsgalorModItems.GOLD_CLUSTER),
				new Ore(Blocks.f_152505_, GemsgalorModItems.COPPER_CLUMP, GemsgalorModItems.COPPER_CLUSTER),
				new Ore(Blocks.f_152506_, GemsgalorModItems.COPPER_CLUMP, GemsgalorModItems.COPPER_CLUSTER),
				new Ore(Blocks.f_50264_, GemsgalorModItems.EMERALD_CLUMP, GemsgalorModItems.EMERALD_CLUSTER),
				new Ore(Blocks.f_152479_, GemsgalorModItems.EMERALD_CLUMP, GemsgalorModItems.EMERALD_CLUSTER),
				new Ore(Blocks.f_50089_, GemsgalorModItems.DIAMOND_CLUMP, GemsgalorModItems.DIAMOND_CLUSTER),
				new Ore(Blocks.f_152474_, GemsgalorModItems.DIAMOND_CLUMP, GemsgalorModItems.DIAMOND_CLUSTER))) {
			List<ItemStack> drops = oreDrops(player, ore.block());
			// A total of 4 means 3 clumps plus 1 cluster and nothing else once fragments are
			// filtered.
			assertEquals(4, drops.size());
			assertEquals(3, count(drops, ore.clump()));
			assertEquals(1, count(drops, ore.cluster()));
		}
		for (Block coal : List.of(Blocks.f_49997_, Blocks.f_152469_)) {
			List<ItemStack> drops = oreDrops(player, coal);
			assertEquals(3, drops.size());
			assertEquals(3, count(drops, GemsgalorModItems.COAL_CLUSTER));
		}
	}

	@Test
	void noOreDropsForAnotherModeNoPickaxeAWeakPickaxeAnotherBlockZeroChancesOrNoPlayer() {
		// Each case changes one condition of the working setup: game mode, tool, the pickaxe's
		// tier for the block, the chance, the block, or the player.
		assertTrue(oreDrops(miner(GameType.CREATIVE, Items.DIAMOND_PICKAXE, 1), Blocks.f_49996_).isEmpty());
		assertTrue(oreDrops(miner(GameType.SURVIVAL, Items.STICK, 1), Blocks.f_49996_).isEmpty());
		assertTrue(oreDrops(miner(GameType.SURVIVAL, Items.WOODEN_PICKAXE, 1), Blocks.f_49996_).isEmpty());
		assertTrue(oreDrops(miner(GameType.SURVIVAL, Items.STONE_PICKAXE, 1), Blocks.f_50089_).isEmpty());
		assertTrue(oreDrops(miner(GameType.SURVIVAL, Items.DIAMOND_PICKAXE, 0), Blocks.f_49996_).isEmpty());
		ServerPlayer player = miner(GameType.SURVIVAL, Items.DIAMOND_PICKAXE, 1);
		// The result is not filtered, so breaking stone must drop no fragments either.
		assertTrue(ModHost.breakBlock((ServerLevel) player.m_9236_(), player, POS, Blocks.STONE).isEmpty());
		// The result is unfiltered and there is no player, so no fragment may drop.
		assertTrue(ModHost.breakBlock(new ServerLevel(Level.OVERWORLD), null, POS, Blocks.f_49996_).isEmpty());
	}

	@Test
	void oreBreaksSometimesGiveAFragmentOfTheFiveColoursAndAncientDebrisNever() {
		// With chances at 0 no ore drops are expected, so the set check below fails on any item
		// that is not a fragment.
		ServerPlayer player = miner(GameType.SURVIVAL, Items.DIAMOND_PICKAXE, 0);
		List<ItemStack> drops = IntStream.range(0, 5000).mapToObj(i -> ModHost.breakBlock((ServerLevel) player.m_9236_(), player, POS, Blocks.f_49996_))
				.flatMap(List::stream).toList();
		// Set equality requires each of the five fragments at least once and nothing else.
		assertEquals(fragments, Set.copyOf(drops.stream().map(ItemStack::m_41720_).toList()));
		// The bounds of 50 and 300 in 5000 breaks allow 1% to 6%; a 3% rate averages 150.
		assertTrue(drops.size() > 50 && drops.size() < 300, "about 3% of 5000 breaks: " + drops.size());
		for (int i = 0; i < 5000; i++)
			assertTrue(ModHost.breakBlock((ServerLevel) player.m_9236_(), player, POS, Blocks.f_50722_).isEmpty());
	}
}
