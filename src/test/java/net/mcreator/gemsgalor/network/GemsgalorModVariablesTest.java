/*
 * Tests the player capability behind PLAYER_VARIABLES, which holds DropChanceCluster and
 * DropChanceClump. It checks saving and loading through serializeCaps and deserializeCaps, that a
 * FakePlayer has no such capability, and copying on PlayerEvent.Clone. It also checks that login,
 * respawn, a change of dimension and the end of a tick after markSyncDirty bring the server's
 * values to the client's copies of the players. Each test builds its players in its own level, but
 * the client side is the shared Minecraft instance, which handleLogin rebuilds on every login.
 */
package net.mcreator.gemsgalor.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import host.ModHost;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

class GemsgalorModVariablesTest {
	/**
	 * Under JUnit's default lifecycle each test method gets a new instance, and with it a fresh
	 * level.
	 */
	private final ServerLevel level = new ServerLevel(Level.OVERWORLD);

	@BeforeAll
	static void load() throws Exception {
		ModHost.load();
	}

	private static GemsgalorModVariables.PlayerVariables variables(Entity player) {
		// fail throws, so a player without the capability stops the test with this message instead
		// of yielding null.
		return player.getCapability(GemsgalorModVariables.PLAYER_VARIABLES).orElseGet(() -> fail("no player variables"));
	}

	private ServerPlayer player(double cluster, double clump) {
		ServerPlayer player = ModHost.player(level, GameType.SURVIVAL, ItemStack.f_41583_);
		variables(player).DropChanceCluster = cluster;
		variables(player).DropChanceClump = clump;
		return player;
	}

	private static void assertChances(double cluster, double clump, Entity player) {
		assertEquals(cluster, variables(player).DropChanceCluster);
		assertEquals(clump, variables(player).DropChanceClump);
	}

	@Test
	void savedChancesLoadIntoANewPlayerAndAFakePlayerHasNone() {
		ServerPlayer loaded = player(0.25, 0.4);
		// The saved values 0.7 and 0.9 replace the loaded player's 0.25 and 0.4, so the assertion
		// proves that loading overwrites rather than keeps.
		loaded.deserializeCaps(player(0.7, 0.9).serializeCaps());
		assertChances(0.7, 0.9, loaded);
		assertFalse(new FakePlayer(level, new GameProfile(UUID.randomUUID())).getCapability(GemsgalorModVariables.PLAYER_VARIABLES).isPresent());
	}

	@Test
	void aCloneOnDeathKeepsBothChances() {
		ServerPlayer original = player(0.7, 0.9);
		// The original's capabilities are invalidated before the event, so the assertion passes
		// only if the clone handler still reads them in that state.
		original.invalidateCaps();
		ServerPlayer clone = player(0.25, 0.4);
		// Clone takes the new player first and the old one second.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, original));
		assertChances(0.7, 0.9, clone);
	}

	@Test
	void loginBringsTheServersChancesToTheClientCopiesOfThePlayerAndTheOthers() {
		ServerPlayer other = player(0.1, 0.2);
		// Because other logs in first, handleLogin for joining copies both players into the new
		// client level, and other's copy must show 0.1 and 0.2.
		ModHost.login(other);
		ServerPlayer joining = player(0.7, 0.9);
		ModHost.login(joining);
		// handleLogin puts f_91074_ in a Level built with true, where a ServerLevel passes false.
		Level client = Minecraft.m_91087_().f_91074_.m_9236_();
		assertTrue(client.m_5776_());
		// m_6815_ looks the copy up by id, which handleLogin gave as the server player's own.
		assertChances(0.7, 0.9, client.m_6815_(joining.m_19879_()));
		assertChances(0.1, 0.2, client.m_6815_(other.m_19879_()));
	}

	@Test
	void respawnAndChangeOfDimensionSyncTheChancesAsLoginDoes() {
		ServerPlayer player = player(0.25, 0.4);
		ModHost.login(player);
		// The copy is taken once, and no later login replaces it, so the events below must update
		// this same copy.
		Entity copy = Minecraft.m_91087_().f_91074_;
		// Only the cluster chance changes, from 0.25 to 0.3, so the clump chance must stay 0.4
		// after the sync.
		variables(player).DropChanceCluster = 0.3;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		assertChances(0.3, 0.4, copy);
		variables(player).DropChanceCluster = 0.5;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
		assertChances(0.5, 0.4, copy);
	}

	@Test
	void onlyTheEndOfATickAfterMarkSyncDirtySendsTheChancesOnce() {
		ServerPlayer player = player(0.25, 0.4);
		ModHost.login(player);
		Entity copy = Minecraft.m_91087_().f_91074_;
		GemsgalorModVariables.PlayerVariables server = variables(player);
		server.DropChanceClump = 0.6;
		server.markSyncDirty();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		// The START phase must send nothing, so the copy keeps 0.25 and 0.4.
		assertChances(0.25, 0.4, copy);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertChances(0.25, 0.6, copy);
		assertFalse(server._syncDirty);
		// The value changes without markSyncDirty, so the next END phase sends nothing and the
		// copy stays at 0.6.
		server.DropChanceClump = 0.8;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertChances(0.25, 0.6, copy);
	}
}
