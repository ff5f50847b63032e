/*
 * Adds extra coal drops when a survival player breaks either of two blocks with a suitable
 * pickaxe. Forge hands each BlockEvent.BreakEvent to onBlockBreak, which unpacks the level,
 * coordinates and player into the private execute. execute checks the block, the game type and the
 * held tool, then makes separate rolls against the player's DropChanceClump and spawns one
 * COAL_CLUSTER item for each success. getEntityGameType reads the game type from a server player
 * or, on the client side, from the connection's player list.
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
public class BlockBreakCoalProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The integer block coordinates travel as doubles, so execute rebuilds a BlockPos from
		// them and the spawned items sit at the block's minimum corner.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Entry point for callers that have no event; it behaves the same as the event path because
	 * execute never reads the event argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All four tests must pass: the block in the world is one of the two Blocks constants, the
		// game type is exactly SURVIVAL (a null from getEntityGameType fails), the stack carries
		// the minecraft:pickaxes item tag, and m_8096_ on its item accepts the default state of
		// either block. A non-living entity is tested against ItemStack.f_41583_.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49997_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152469_)
				&& (getEntityGameType(entity) == GameType.SURVIVAL)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("minecraft:pickaxes")))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_().m_8096_(Blocks.f_49997_.m_49966_())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()
								.m_8096_(Blocks.f_152469_.m_49966_()))) {
			// Three independent rolls, each may drop one extra item
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump) {
				// The roll above draws a fresh Math.random() value in [0,1) and re-reads the
				// capability, using a new PlayerVariables if it is absent. With DropChanceClump at
				// 0.25, one break yields 0 to 3 clusters, 0.75 on average. Items spawn only in a
				// ServerLevel; anywhere else the roll is spent and nothing appears.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.COAL_CLUSTER.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.COAL_CLUSTER.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.COAL_CLUSTER.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Returns null for any entity that is neither a ServerPlayer nor a Player whose level reports
	 * m_5776_() as true. It also returns null when the client's player list has no entry for the
	 * player's profile id, so such entities never pass the SURVIVAL test.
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
