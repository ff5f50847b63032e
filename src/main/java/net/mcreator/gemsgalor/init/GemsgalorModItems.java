/*
 * Declares the mod's items through Forge's deferred registration. A single DeferredRegister is
 * bound to the item registry under the "gemsgalor" namespace, and each field holds a
 * RegistryObject handle that pairs a registry path with a constructor reference. Loading this
 * class builds no items: the register calls only queue suppliers. The items are created once
 * REGISTRY is registered on the mod event bus and Forge fires the item registry event. Other code,
 * such as the creative tab builder, reaches each item through its handle's get(), which only works
 * after that event has run.
 */
package net.mcreator.gemsgalor.init;

import net.mcreator.gemsgalor.item.CoalClusterItem;
import net.mcreator.gemsgalor.item.CopperClumpItem;
import net.mcreator.gemsgalor.item.CopperClusterItem;
import net.mcreator.gemsgalor.item.DiamondClumpItem;
import net.mcreator.gemsgalor.item.DiamondClusterItem;
import net.mcreator.gemsgalor.item.EmeraldClumpItem;
import net.mcreator.gemsgalor.item.EmeraldClusterItem;
import net.mcreator.gemsgalor.item.GoldClumpItem;
import net.mcreator.gemsgalor.item.GoldClusterItem;
import net.mcreator.gemsgalor.item.GreenCrystalItem;
import net.mcreator.gemsgalor.item.GreenFragmentItem;
import net.mcreator.gemsgalor.item.GreenGemItem;
import net.mcreator.gemsgalor.item.GreenNexusItem;
import net.mcreator.gemsgalor.item.GreenShardItem;
import net.mcreator.gemsgalor.item.IronClumpItem;
import net.mcreator.gemsgalor.item.IronClusterItem;
import net.mcreator.gemsgalor.item.PurpleCrystalItem;
import net.mcreator.gemsgalor.item.PurpleFragmentItem;
import net.mcreator.gemsgalor.item.PurpleGemItem;
import net.mcreator.gemsgalor.item.PurpleNexusItem;
import net.mcreator.gemsgalor.item.PurpleShardItem;
import net.mcreator.gemsgalor.item.RedCrystalItem;
import net.mcreator.gemsgalor.item.RedFragmentItem;
import net.mcreator.gemsgalor.item.RedGemItem;
import net.mcreator.gemsgalor.item.RedNexusItem;
import net.mcreator.gemsgalor.item.RedShardItem;
import net.mcreator.gemsgalor.item.TealCrystalItem;
import net.mcreator.gemsgalor.item.TealFragmentItem;
import net.mcreator.gemsgalor.item.TealGemItem;
import net.mcreator.gemsgalor.item.TealNexusItem;
import net.mcreator.gemsgalor.item.TealShardItem;
import net.mcreator.gemsgalor.item.YellowCrystalItem;
import net.mcreator.gemsgalor.item.YellowFragmentItem;
import net.mcreator.gemsgalor.item.YellowGemItem;
import net.mcreator.gemsgalor.item.YellowNexusItem;
import net.mcreator.gemsgalor.item.YellowShardItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every field is a static final, so the suppliers are queued in declaration order. Java's textual
 * static initialization order guarantees that REGISTRY exists before the first handle calls
 * register on it.
 */
public class GemsgalorModItems {
	/**
	 * Each path registered below becomes gemsgalor:<path>; for example "iron_cluster" resolves to
	 * gemsgalor:iron_cluster. Paths must be valid resource-location characters and unique within
	 * this register, because a second registration of the same path throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "gemsgalor");
	/**
	 * The constructor reference is stored as a supplier, so IronClusterItem is only constructed
	 * when the registry event runs. Calling IRON_CLUSTER.get() before then fails because the
	 * handle is not yet bound to an item.
	 */
	public static final RegistryObject<Item> IRON_CLUSTER = REGISTRY.register("iron_cluster", IronClusterItem::new);
	public static final RegistryObject<Item> IRON_CLUMP = REGISTRY.register("iron_clump", IronClumpItem::new);
	public static final RegistryObject<Item> GOLD_CLUSTER = REGISTRY.register("gold_cluster", GoldClusterItem::new);
	public static final RegistryObject<Item> GOLD_CLUMP = REGISTRY.register("gold_clump", GoldClumpItem::new);
	public static final RegistryObject<Item> COPPER_CLUSTER = REGISTRY.register("copper_cluster", CopperClusterItem::new);
	public static final RegistryObject<Item> COPPER_CLUMP = REGISTRY.register("copper_clump", CopperClumpItem::new);
	public static final RegistryObject<Item> EMERALD_CLUSTER = REGISTRY.register("emerald_cluster", EmeraldClusterItem::new);
	public static final RegistryObject<Item> EMERALD_CLUMP = REGISTRY.register("emerald_clump", EmeraldClumpItem::new);
	public static final RegistryObject<Item> DIAMOND_CLUSTER = REGISTRY.register("diamond_cluster", DiamondClusterItem::new);
	public static final RegistryObject<Item> DIAMOND_CLUMP = REGISTRY.register("diamond_clump", DiamondClumpItem::new);
	/**
	 * Coal has only a cluster entry, unlike the iron, gold, copper, emerald and diamond lines
	 * above, which each come as a cluster and clump pair.
	 */
	public static final RegistryObject<Item> COAL_CLUSTER = REGISTRY.register("coal_cluster", CoalClusterItem::new);
	/**
	 * From here on, each of the five colours follows the same fragment, shard, gem, crystal, nexus
	 * sequence. A new colour needs all five entries here plus matching lines in the tab handler,
	 * or its items exist but stay out of that tab.
	 */
	public static final RegistryObject<Item> YELLOW_FRAGMENT = REGISTRY.register("yellow_fragment", YellowFragmentItem::new);
	public static final RegistryObject<Item> YELLOW_SHARD = REGISTRY.register("yellow_shard", YellowShardItem::new);
	public static final RegistryObject<Item> YELLOW_GEM = REGISTRY.register("yellow_gem", YellowGemItem::new);
	public static final RegistryObject<Item> YELLOW_CRYSTAL = REGISTRY.register("yellow_crystal", YellowCrystalItem::new);
	public static final RegistryObject<Item> YELLOW_NEXUS = REGISTRY.register("yellow_nexus", YellowNexusItem::new);
	public static final RegistryObject<Item> TEAL_FRAGMENT = REGISTRY.register("teal_fragment", TealFragmentItem::new);
	public static final RegistryObject<Item> TEAL_SHARD = REGISTRY.register("teal_shard", TealShardItem::new);
	public static final RegistryObject<Item> TEAL_GEM = REGISTRY.register("teal_gem", TealGemItem::new);
	public static final RegistryObject<Item> TEAL_CRYSTAL = REGISTRY.register("teal_crystal", TealCrystalItem::new);
	public static final RegistryObject<Item> TEAL_NEXUS = REGISTRY.register("teal_nexus", TealNexusItem::new);
	public static final RegistryObject<Item> PURPLE_FRAGMENT = REGISTRY.register("purple_fragment", PurpleFragmentItem::new);
	public static final RegistryObject<Item> PURPLE_SHARD = REGISTRY.register("purple_shard", PurpleShardItem::new);
	public static final RegistryObject<Item> PURPLE_GEM = REGISTRY.register("purple_gem", PurpleGemItem::new);
	public static final RegistryObject<Item> PURPLE_CRYSTAL = REGISTRY.register("purple_crystal", PurpleCrystalItem::new);
	public static final RegistryObject<Item> PURPLE_NEXUS = REGISTRY.register("purple_nexus", PurpleNexusItem::new);
	public static final RegistryObject<Item> GREEN_FRAGMENT = REGISTRY.register("green_fragment", GreenFragmentItem::new);
	public static final RegistryObject<Item> GREEN_SHARD = REGISTRY.register("green_shard", GreenShardItem::new);
	public static final RegistryObject<Item> GREEN_GEM = REGISTRY.register("green_gem", GreenGemItem::new);
	public static final RegistryObject<Item> GREEN_CRYSTAL = REGISTRY.register("green_crystal", GreenCrystalItem::new);
	public static final RegistryObject<Item> GREEN_NEXUS = REGISTRY.register("green_nexus", GreenNexusItem::new);
	public static final RegistryObject<Item> RED_FRAGMENT = REGISTRY.register("red_fragment", RedFragmentItem::new);
	public static final RegistryObject<Item> RED_SHARD = REGISTRY.register("red_shard", RedShardItem::new);
	public static final RegistryObject<Item> RED_GEM = REGISTRY.register("red_gem", RedGemItem::new);
	public static final RegistryObject<Item> RED_CRYSTAL = REGISTRY.register("red_crystal", RedCrystalItem::new);
	/**
	 * Changing any path string gives that item a new id, so anything saved under the old id no
	 * longer resolves to it.
	 */
	public static final RegistryObject<Item> RED_NEXUS = REGISTRY.register("red_nexus", RedNexusItem::new);
}
