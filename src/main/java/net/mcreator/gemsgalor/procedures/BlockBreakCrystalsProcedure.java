/*
 * Gives a small chance of one coloured fragment when a survival player breaks any block tagged
 * forge:ores, except Blocks.f_50722_. onBlockBreak forwards the event's level, position, broken
 * block state and player to execute. execute applies the gate and a 3% roll, then picks a number
 * that selects which fragment item to spawn. The held tool is not checked here.
 */
package net.mcreator.gemsgalor.procedures;

import javax.annotation.Nullable;

import net.mcreator.gemsgalor.init.GemsgalorModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlockBreakCrystalsProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// event.getState() is passed along, so the ore-tag test uses the state carried by the
		// event, while the excluded-block test reads the world at the position.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	/**
	 * Lets a caller supply its own block state without an event; the null event is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Random is a double that holds a whole number, so the checks below compare doubles
		// against 1 to 5. It stays 0 when the gate fails.
		double Random = 0;
		// The 3% roll comes last, so Math.random() is drawn only after the other tests pass. For
		// example, 100 qualifying ore breaks give about 3 fragments. Any entity whose game type
		// resolves to null is excluded.
		if ((getEntityGameType(entity) == GameType.SURVIVAL) && (blockstate.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50722_ && Math.random() < 0.03) {
			// Pick one of the five fragment colours
			Random = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			// The five branches exclude one another because Random holds a single value, so a
			// break yields at most one fragment; a value outside 1 to 5 would spawn nothing.
			if (Random == 1) {
				// Fragments spawn only in a ServerLevel, at the block's minimum corner
				// coordinates.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.YELLOW_FRAGMENT.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Random == 2) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.TEAL_FRAGMENT.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Random == 3) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.PURPLE_FRAGMENT.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Random == 4) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.GREEN_FRAGMENT.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Random == 5) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GemsgalorModItems.RED_FRAGMENT.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Yields null for non-player entities and for a client-side player with no player-list entry,
	 * which keeps them out of the survival-only drop.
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
