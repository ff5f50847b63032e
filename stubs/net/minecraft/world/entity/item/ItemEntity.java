// Stand-in for Minecraft 1.20.1 (stubs/, see README): an item lying in the world; getItem is the
// stand-in's own.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(level);
		this.item = item;
	}

	/**
	 * Nothing picks items up in the stand-in, so the delay is not kept.
	 */
	public void m_32010_(int pickupDelay) {
	}

	public ItemStack getItem() {
		return item;
	}
}
