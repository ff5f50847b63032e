// Stand-in for Minecraft 1.20.1 (stubs/, see README): the game's items that the host hands a
// player, registered as minecraft:<name>.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item STICK = register("stick", new Item(new Item.Properties()));
	public static final Item WOODEN_PICKAXE = register("wooden_pickaxe", new PickaxeItem(0));
	public static final Item STONE_PICKAXE = register("stone_pickaxe", new PickaxeItem(1));
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(2));
	public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new PickaxeItem(3));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
