/*
 * Grants bonus gold drops when a survival-mode player breaks either of two specific blocks with a
 * suitable pickaxe. Forge's block break event reaches onBlockBreak, which forwards the level,
 * position and player to the private execute; the public execute offers the same path with no
 * event. execute checks the block, game type and held item, then rolls four times against the
 * breaker's stored drop chances. Each success spawns a gold clump or cluster item where the block
 * was broken.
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
public class BlockBreakGoldProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The coordinates are rebuilt into a BlockPos in execute. The player supplies the game
		// type, held item and drop-chance capability that decide the outcome.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * The event argument is never read inside execute, so calling without one behaves the same as
	 * the event path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All conditions must hold: the block at the position is one of the two Blocks constants,
		// and the game type is exactly SURVIVAL. The item from m_21205_ must be tagged
		// minecraft:pickaxes and pass m_8096_ for either block's default state. A non-living
		// entity is checked with ItemStack.f_41583_.
		if ((((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == Blocks.f_49995_
				|| (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == Blocks.f_152467_)
				&& (_getGameTypeForPlayer(entity) == GameType.SURVIVAL)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags
						.create(new ResourceLocation("minecraft:pickaxes")))
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()
								.m_8096_(Blocks.f_49995_.m_49966_())
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()
										.m_8096_(Blocks.f_152467_.m_49966_()))))) {
			// Each of the three clump rolls is independent and re-reads the capability, falling
			// back to a new PlayerVariables. With DropChanceClump 0.5, the expected yield is 1.5
			// clumps. A chance of 0 never drops, since Math.random() is below 1. Only a
			// ServerLevel spawns items.
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.GOLD_CLUMP.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.GOLD_CLUMP.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceClump && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.GOLD_CLUMP.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			// The cluster gets one roll against DropChanceCluster, so a break yields at most one.
			if (Math.random() < (entity.getCapability(GemsgalorModVariables.PLAYER_VARIABLES)
					.orElseGet(GemsgalorModVariables.PlayerVariables::new)).DropChanceCluster && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.GOLD_CLUSTER.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
		}
	}

	/**
	 * On the server the type is read through f_8941_. For a Player whose level reports m_5776_()
	 * true, the client's PlayerInfo for the m_36316_() id supplies it. Other entities and missing
	 * entries return null, which never equals SURVIVAL.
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
