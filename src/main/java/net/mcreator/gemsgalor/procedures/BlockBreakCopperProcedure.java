/*
 * Rewards a survival player who breaks either of two copper blocks with a qualifying pickaxe by
 * rolling for extra copper items. onBlockBreak passes the event's level, coordinates and player to
 * the private execute, and the public overload reaches the same code with a null event. execute
 * gates on the block, game type and tool, then makes three rolls against DropChanceClump for
 * COPPER_CLUMP and one against DropChanceCluster for COPPER_CLUSTER. The rolls are independent, so
 * a single break can produce up to four items.
 */
package net.mcreator.gemsgalor.procedures;

import javax.annotation.Nullable;

import net.mcreator.gemsgalor.init.GemsgalorModItems;
import net.mcreator.gemsgalor.network.GemsgalorModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlockBreakCopperProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The coordinates are widened to double here; execute converts them back into a BlockPos
		// to read the block, so the block is checked in the world rather than taken from the
		// event.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Lets other code trigger the same drop logic without a BreakEvent; passing null is harmless
	 * because the event is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The condition short-circuits left to right, so getEntityGameType and the tool checks run
		// only when the block matches. A non-living entity is checked against ItemStack.f_41583_.
		// Its item must carry the minecraft:pickaxes tag and m_8096_ must accept the default state
		// of at least one of the two blocks.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152505_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152506_)
				&& (getEntityGameType(entity) == GameType.SURVIVAL)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("minecraft:pickaxes")))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_().m_8096_(Blocks.f_152505_.m_49966_())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()
								.m_8096_(Blocks.f_152506_.m_49966_()))) {
			// Three clump rolls and one cluster roll, each independent
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump) {
				// Each clump roll re-reads the player capability, and a missing capability falls
				// back to a new PlayerVariables. With DropChanceClump at 0.5, all three clumps
				// drop on 0.125 of qualifying breaks.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.COPPER_CLUMP.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.COPPER_CLUMP.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.COPPER_CLUMP.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceCluster) {
				// The cluster roll reads DropChanceCluster instead, so clusters and clumps can be
				// tuned separately; a value of 0 makes this branch never fire, because
				// Math.random() is never below 0.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.COPPER_CLUSTER.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Only a ServerPlayer, or a Player on a level where m_5776_() is true with a matching
	 * player-list entry, yields a game type; every other case returns null and fails the SURVIVAL
	 * comparison.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_();
		else if (entity instanceof Player _player && _player.m_9236_().m_5776_()) {
			PlayerInfo _playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
			if (_playerInfo != null)
				return _playerInfo.m_105325_();
		}
		return null;
	}
}
