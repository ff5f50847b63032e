// Stand-in for Minecraft 1.20.1 (stubs/, see README): makes and registers the game's own blocks
// and items before mods load.
package net.minecraft.server;

import java.lang.invoke.MethodHandles;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	public static void bootStrap() throws IllegalAccessException {
		MethodHandles.lookup().ensureInitialized(Blocks.class);
		MethodHandles.lookup().ensureInitialized(Items.class);
	}
}
