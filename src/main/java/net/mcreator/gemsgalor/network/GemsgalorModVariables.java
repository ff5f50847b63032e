/*
 * Holds two per-player doubles as a Forge capability attached to every non-fake Player, saves them
 * to NBT, and mirrors them to clients through PlayerVariablesSyncMessage. The message type is
 * registered during common setup and the capability during RegisterCapabilitiesEvent. On login,
 * respawn and dimension change, the player first receives one packet for each other ServerPlayer,
 * then its own values are broadcast to its dimension. After that, a value change reaches clients
 * only when markSyncDirty sets the dirty flag, which the end-of-tick handler consumes.
 */
package net.mcreator.gemsgalor.network;

import java.util.function.Supplier;

import net.mcreator.gemsgalor.GemsgalorMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GemsgalorModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Encoder, decoder and handler must agree on wire order: buffer writes the entity id and
		// then the tag, and the FriendlyByteBuf constructor reads them back in that same order.
		GemsgalorMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Has no bus argument, so these handlers listen on the default game event bus rather than the
	 * mod bus used by the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// send every other player's variables to the joining player
				for (Entity entityiterator : player.m_9236_().m_6907_()) {
					// Skips the joining player itself, because its own values go out in the
					// broadcast below. Non-ServerPlayer entities are skipped as well.
					if (entityiterator != player && entityiterator instanceof ServerPlayer playeriterator) {
						playeriterator.getCapability(PLAYER_VARIABLES).ifPresent(capability -> GemsgalorMod.PACKET_HANDLER.send(
								PacketDistributor.PLAYER.with(() -> player),
								new PlayerVariablesSyncMessage(capability, playeriterator.m_19879_())));
					}
				}
				// Worked example: with A and B already in the dimension, C joins. C first receives
				// two packets, one for A and one for B; then one packet carrying C's values goes
				// to every player in the dimension, C included.
				player.getCapability(PLAYER_VARIABLES).ifPresent(capability -> GemsgalorMod.PACKET_HANDLER.send(
						PacketDistributor.DIMENSION.with(player.m_9236_()::m_46472_),
						new PlayerVariablesSyncMessage(capability, player.m_19879_())));
			}
		}

		/**
		 * Same two-step sync as on login, so clients hold this player's values again after
		 * respawn.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				for (Entity entityiterator : player.m_9236_().m_6907_()) {
					if (entityiterator != player && entityiterator instanceof ServerPlayer playeriterator) {
						playeriterator.getCapability(PLAYER_VARIABLES).ifPresent(capability -> GemsgalorMod.PACKET_HANDLER.send(
								PacketDistributor.PLAYER.with(() -> player),
								new PlayerVariablesSyncMessage(capability, playeriterator.m_19879_())));
					}
				}
				player.getCapability(PLAYER_VARIABLES).ifPresent(capability -> GemsgalorMod.PACKET_HANDLER.send(
						PacketDistributor.DIMENSION.with(player.m_9236_()::m_46472_),
						new PlayerVariablesSyncMessage(capability, player.m_19879_())));
			}
		}

		/**
		 * Same two-step sync as on login, run for the player after a dimension change.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				for (Entity entityiterator : player.m_9236_().m_6907_()) {
					if (entityiterator != player && entityiterator instanceof ServerPlayer playeriterator) {
						playeriterator.getCapability(PLAYER_VARIABLES).ifPresent(capability -> GemsgalorMod.PACKET_HANDLER.send(
								PacketDistributor.PLAYER.with(() -> player),
								new PlayerVariablesSyncMessage(capability, playeriterator.m_19879_())));
					}
				}
				player.getCapability(PLAYER_VARIABLES).ifPresent(capability -> GemsgalorMod.PACKET_HANDLER.send(
						PacketDistributor.DIMENSION.with(player.m_9236_()::m_46472_),
						new PlayerVariablesSyncMessage(capability, player.m_19879_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerTickUpdateSyncPlayerVariables(TickEvent.PlayerTickEvent event) {
			// Player ticks fire in both phases and on both sides; filtering on END and
			// ServerPlayer means at most one send per player per server tick.
			if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
				// only sync when the variables were marked as changed
				player.getCapability(PLAYER_VARIABLES).ifPresent(capability -> {
					if (capability._syncDirty) {
						GemsgalorMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(player.m_9236_()::m_46472_),
								new PlayerVariablesSyncMessage(capability, player.m_19879_()));
						// Cleared only after sending, so a later markSyncDirty triggers exactly
						// one more broadcast. Writing the public fields directly without marking
						// them dirty sends nothing.
						capability._syncDirty = false;
					}
				});
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Runs before the original's capability is read, so the lookup below can still find
			// it. Without it, the values would not carry over to the new entity.
			event.getOriginal().revive();
			event.getOriginal().getCapability(PLAYER_VARIABLES).ifPresent(original -> {
				event.getEntity().getCapability(PLAYER_VARIABLES).ifPresent(clone -> {
					// Only the two doubles are copied; _syncDirty is left at its initial false,
					// and the respawn handler sends the copied values.
					clone.DropChanceCluster = original.DropChanceCluster;
					clone.DropChanceClump = original.DropChanceClump;
				});
			});
		}
	}

	/**
	 * Filled in by Forge once PlayerVariables is registered; getCapability compares against this
	 * exact instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager
			.get(new CapabilityToken<PlayerVariables>() {
			});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players are excluded, so they never carry this capability and every ifPresent
			// call on them does nothing.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(ResourceLocation.fromNamespaceAndPath("gemsgalor", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The supplier returns the single final playerVariables, so every lookup for a given
		 * player shares one object that is also what gets saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Ignores side; any other capability yields empty.
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.serializeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.deserializeNBT(nbt);
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Not written to NBT, so a reload starts clean; package-private, so outside code sets it
		 * through markSyncDirty.
		 */
		boolean _syncDirty = false;
		/**
		 * Default for a newly attached player until saved NBT is loaded over it.
		 */
		public double DropChanceCluster = 0.25;
		public double DropChanceClump = 0.4;

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("DropChanceCluster", DropChanceCluster);
			nbt.m_128347_("DropChanceClump", DropChanceClump);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			// Overwrites both fields from the tag; _syncDirty is left unchanged.
			DropChanceCluster = nbt.m_128459_("DropChanceCluster");
			DropChanceClump = nbt.m_128459_("DropChanceClump");
		}

		/**
		 * The only way shown to request a sync; the next server END tick broadcasts the values and
		 * clears the flag.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data, int player) {
		/**
		 * The id is read first to satisfy the this(...) call, and only then is the tag
		 * deserialized into the fresh data object, matching buffer's write order.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(new PlayerVariables(), buffer.readInt());
			data.deserializeNBT(buffer.m_130260_());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.player());
			buffer.m_130079_(message.data().serializeNBT());
		}

		public static void handleData(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies only when the receiving side is the client, so a packet arriving on the
				// server is ignored.
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					Entity player = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.player());
					// The entity may not be loaded on this client; the update is then dropped and
					// waits for the next sync.
					if (player == null)
						return;
					// Copies the values into the existing capability through an NBT round trip
					// instead of replacing the object.
					player.getCapability(PLAYER_VARIABLES).ifPresent(cap -> cap.deserializeNBT(message.data.serializeNBT()));
				}
			});
			// Set right away, outside the queued work, so the packet counts as handled even when
			// the update itself is skipped.
			context.setPacketHandled(true);
		}
	}
}
