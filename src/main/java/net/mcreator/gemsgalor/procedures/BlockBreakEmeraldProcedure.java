/*
 * Grants bonus drops when a survival-mode player breaks either of two specific blocks with a
 * suitable pickaxe. Forge's block break event reaches onBlockBreak, which forwards the level,
 * position and player to the private execute; the public execute takes the same path without an
 * event. execute checks the block, game type and held item, then makes four independent rolls
 * against the breaker's stored drop chances. Each success spawns an emerald clump or cluster item
 * at the broken position.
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
public class BlockBreakEmeraldProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The position is passed as three coordinates and rebuilt into a BlockPos inside execute.
		// The event's player is the entity whose game type, held item and drop chances are
		// checked.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Requires one of the two Blocks constants at the position and a game type of exactly
		// SURVIVAL. The item from m_21205_ must be in the minecraft:pickaxes tag and pass m_8096_
		// for either block's default state. Non-living entities are tested with ItemStack.f_41583_
		// instead.
		if ((((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == Blocks.f_50264_
				|| (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == Blocks.f_152479_)
				&& (_getGameTypeForPlayer(entity) == GameType.SURVIVAL)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags
						.create(new ResourceLocation("minecraft:pickaxes")))
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()
								.m_8096_(Blocks.f_50264_.m_49966_())
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()
										.m_8096_(Blocks.f_152479_.m_49966_()))))) {
			// Three independent clump rolls, each reading the capability again or using a new
			// PlayerVariables if it is absent. With DropChanceClump 0.25, each roll succeeds a
			// quarter of the time, so 0 to 3 clumps drop, 0.75 on average. Nothing spawns unless
			// the level is a ServerLevel.
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.EMERALD_CLUMP.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.EMERALD_CLUMP.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.EMERALD_CLUMP.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			// A single roll against DropChanceCluster, so at most one cluster drops per break.
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceCluster && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.EMERALD_CLUSTER.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
		}
	}

	/**
	 * A ServerPlayer's type comes from f_8941_. A Player whose level answers m_5776_() true is
	 * looked up in the client's PlayerInfo by the id from m_36316_(). Anything else, or a missing
	 * entry, yields null, which fails the SURVIVAL test.
	 */
	private static GameType _getGameTypeForPlayer(Entity entity) {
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
