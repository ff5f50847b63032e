// Stand-in for Minecraft 1.20.1 (stubs/, see README): a server player's game mode, SURVIVAL at
// first; changeGameModeForPlayer is the stand-in's own.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private GameType gameMode = GameType.SURVIVAL;

	public GameType m_9290_() {
		return gameMode;
	}

	public void changeGameModeForPlayer(GameType gameMode) {
		this.gameMode = gameMode;
	}
}
