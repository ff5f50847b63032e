// Stand-in for Forge 47 (stubs/, see README): whom a message goes to, told by whether it reaches
// a client's own player.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	/**
	 * Matches a client player by entity id or dimension key rather than sending on network
	 * connections.
	 */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, client) -> player.m_19879_() == client.m_19879_());
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>((dimension, client) -> dimension == client.m_9236_().m_46472_());
	private final BiPredicate<T, Player> reaches;

	private PacketDistributor(BiPredicate<T, Player> reaches) {
		this.reaches = reaches;
	}

	public PacketTarget with(Supplier<T> input) {
		T value = input.get();
		return new PacketTarget(client -> reaches.test(value, client));
	}

	public record PacketTarget(Predicate<Player> reaches) {
	}
}
