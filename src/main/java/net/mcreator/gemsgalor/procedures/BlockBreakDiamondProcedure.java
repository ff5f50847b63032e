/*
 * Rolls for bonus diamond items when a survival player mines either of two diamond blocks with a
 * pickaxe that passes the item checks. onBlockBreak turns the BreakEvent into level, coordinates
 * and player for the private execute; the public overload enters the same path with a null event.
 * After the gate, three independent rolls against DropChanceClump each may spawn a DIAMOND_CLUMP,
 * and one roll against DropChanceCluster may spawn a DIAMOND_CLUSTER. The game-type lookup in
 * getEntityGameType decides whether the player counts as survival.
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
public class BlockBreakDiamondProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Coordinates are passed as doubles and later rebuilt into a BlockPos, so the block type
		// comes from the world, not from the event.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Same logic without an event object; the event parameter is unused downstream.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The block must be one of the two Blocks constants, and the game type must equal SURVIVAL
		// exactly. The stack must hold the minecraft:pickaxes tag, and its item's m_8096_ must
		// accept at least one of the blocks' default states. A non-living entity uses
		// ItemStack.f_41583_.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50089_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152474_)
				&& (getEntityGameType(entity) == GameType.SURVIVAL)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("minecraft:pickaxes")))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_().m_8096_(Blocks.f_50089_.m_49966_())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()
								.m_8096_(Blocks.f_152474_.m_49966_()))) {
			// Three clump rolls and one cluster roll, each independent
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump) {
				// Every roll fetches the capability again, using a new PlayerVariables if it is
				// missing. With DropChanceClump 0.2 and DropChanceCluster 0.1, a break averages
				// 0.6 clumps plus 0.1 clusters, and nothing drops on 0.8 × 0.8 × 0.8 × 0.9 ≈ 0.46
				// of qualifying breaks.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.DIAMOND_CLUMP.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.DIAMOND_CLUMP.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.DIAMOND_CLUMP.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceCluster) {
				// The cluster uses its own chance field, independent of the three clump rolls
				// above. Like the clumps, it is created only in a ServerLevel.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.DIAMOND_CLUSTER.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Null is returned for anything other than a ServerPlayer or a client-side Player with a
	 * player-list entry, so those entities never get the bonus drops.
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
