/*
 * Grants bonus iron drops when a survival-mode player breaks either of two specific blocks with a
 * suitable pickaxe. Forge's block break event reaches onBlockBreak, which passes the level,
 * position and player to the private execute; the public execute uses the same logic with a null
 * event. After checking the block, game type and held item, execute makes four independent random
 * rolls against the breaker's drop chances. Each success spawns an iron clump or cluster item at
 * the broken position.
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
public class BlockBreakIronProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The position travels as three coordinates and becomes a BlockPos again inside execute.
		// The player is the entity whose mode, item and stored chances are tested.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * The event is unused by execute, so this overload yields identical drops.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Needs one of the two Blocks constants at the position and a game type of exactly
		// SURVIVAL; a null from the helper fails. The m_21205_ item must be in the
		// minecraft:pickaxes tag and pass m_8096_ for the default state of either block. A
		// non-living entity uses ItemStack.f_41583_.
		if ((((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == Blocks.f_49996_
				|| (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == Blocks.f_152468_)
				&& (_getGameTypeForPlayer(entity) == GameType.SURVIVAL)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags
						.create(new ResourceLocation("minecraft:pickaxes")))
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()
								.m_8096_(Blocks.f_49996_.m_49966_())
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()
										.m_8096_(Blocks.f_152468_.m_49966_()))))) {
			// Three separate clump rolls, each fetching the capability again or a new
			// PlayerVariables. With DropChanceClump 0.1, each roll has a one-in-ten chance, giving
			// 0 to 3 clumps and 0.3 on average. Spawning happens only on a ServerLevel.
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.IRON_CLUMP.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.IRON_CLUMP.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.IRON_CLUMP.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			// Exactly one roll against DropChanceCluster, so at most one cluster per break.
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceCluster && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.IRON_CLUSTER.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
		}
	}

	/**
	 * A ServerPlayer answers through f_8941_. A Player on a level where m_5776_() is true is found
	 * in the client's PlayerInfo by the m_36316_() id. All other cases return null and fail the
	 * SURVIVAL check.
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
