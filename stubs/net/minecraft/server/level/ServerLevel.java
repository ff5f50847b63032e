// Stand-in for Minecraft 1.20.1 (stubs/, see README): the server's side of a dimension.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(ResourceKey<Level> dimension) {
		super(dimension, false);
	}

	public boolean m_7967_(Entity entity) {
		addEntity(entity);
		return true;
	}
}
