// Stand-in for Minecraft 1.20.1 (stubs/, see README): the client's connection to the server, and
// what the server has told it of each player.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfo = new HashMap<>();

	public PlayerInfo m_104949_(UUID id) {
		return playerInfo.get(id);
	}

	/**
	 * What the login packets tell the client: it gets a level of its own for the player's
	 * dimension, with a copy of each player there under the same id and that player's info, and
	 * the copy of this player becomes its own.
	 */
	public void handleLogin(ServerPlayer player) {
		Level level = new Level(player.m_9236_().m_46472_(), true);
		playerInfo.clear();
		for (Player serverPlayer : player.m_9236_().m_6907_()) {
			Player copy = new Player(level, serverPlayer.m_36316_());
			copy.setId(serverPlayer.m_19879_());
			level.addEntity(copy);
			playerInfo.put(serverPlayer.m_36316_().getId(), new PlayerInfo(((ServerPlayer) serverPlayer).f_8941_.m_9290_()));
			if (serverPlayer == player)
				Minecraft.m_91087_().f_91074_ = copy;
		}
	}
}
