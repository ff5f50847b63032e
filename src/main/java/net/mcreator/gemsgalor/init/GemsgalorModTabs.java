/*
 * Lists all 36 items from GemsgalorModItems in one existing creative tab. The class is subscribed
 * to the mod event bus, so Forge calls the static handler for each tab while building tab
 * contents. The handler compares the tab key and, on a match, adds the items in a fixed order. It
 * reads each item through RegistryObject.get(), which relies on item registration having finished
 * before tabs are built.
 */
package net.mcreator.gemsgalor.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GemsgalorModTabs {
	/**
	 * A DeferredRegister for Registries.f_279569_ in the same "gemsgalor" namespace; no entries
	 * are queued on it in this class.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "gemsgalor");

	/**
	 * The handler must be static, because the annotation subscribes the class itself rather than
	 * an instance, and Forge only picks up static methods in that case.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The key is compared by reference with ==, which works because ResourceKey instances are
		// interned. Every other tab falls through and receives nothing from this handler.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// m_246326_ is called with each item in the same order as the fields in
			// GemsgalorModItems, so the items appear in the tab in that order. An item left out
			// here is still registered but is not listed in this tab.
			tabData.m_246326_(GemsgalorModItems.IRON_CLUSTER.get());
			tabData.m_246326_(GemsgalorModItems.IRON_CLUMP.get());
			tabData.m_246326_(GemsgalorModItems.GOLD_CLUSTER.get());
			tabData.m_246326_(GemsgalorModItems.GOLD_CLUMP.get());
			tabData.m_246326_(GemsgalorModItems.COPPER_CLUSTER.get());
			tabData.m_246326_(GemsgalorModItems.COPPER_CLUMP.get());
			tabData.m_246326_(GemsgalorModItems.EMERALD_CLUSTER.get());
			tabData.m_246326_(GemsgalorModItems.EMERALD_CLUMP.get());
			tabData.m_246326_(GemsgalorModItems.DIAMOND_CLUSTER.get());
			tabData.m_246326_(GemsgalorModItems.DIAMOND_CLUMP.get());
			tabData.m_246326_(GemsgalorModItems.COAL_CLUSTER.get());
			tabData.m_246326_(GemsgalorModItems.YELLOW_FRAGMENT.get());
			tabData.m_246326_(GemsgalorModItems.YELLOW_SHARD.get());
			tabData.m_246326_(GemsgalorModItems.YELLOW_GEM.get());
			tabData.m_246326_(GemsgalorModItems.YELLOW_CRYSTAL.get());
			tabData.m_246326_(GemsgalorModItems.YELLOW_NEXUS.get());
			tabData.m_246326_(GemsgalorModItems.TEAL_FRAGMENT.get());
			tabData.m_246326_(GemsgalorModItems.TEAL_SHARD.get());
			tabData.m_246326_(GemsgalorModItems.TEAL_GEM.get());
			tabData.m_246326_(GemsgalorModItems.TEAL_CRYSTAL.get());
			tabData.m_246326_(GemsgalorModItems.TEAL_NEXUS.get());
			tabData.m_246326_(GemsgalorModItems.PURPLE_FRAGMENT.get());
			tabData.m_246326_(GemsgalorModItems.PURPLE_SHARD.get());
			tabData.m_246326_(GemsgalorModItems.PURPLE_GEM.get());
			tabData.m_246326_(GemsgalorModItems.PURPLE_CRYSTAL.get());
			tabData.m_246326_(GemsgalorModItems.PURPLE_NEXUS.get());
			tabData.m_246326_(GemsgalorModItems.GREEN_FRAGMENT.get());
			tabData.m_246326_(GemsgalorModItems.GREEN_SHARD.get());
			tabData.m_246326_(GemsgalorModItems.GREEN_GEM.get());
			tabData.m_246326_(GemsgalorModItems.GREEN_CRYSTAL.get());
			tabData.m_246326_(GemsgalorModItems.GREEN_NEXUS.get());
			tabData.m_246326_(GemsgalorModItems.RED_FRAGMENT.get());
			tabData.m_246326_(GemsgalorModItems.RED_SHARD.get());
			tabData.m_246326_(GemsgalorModItems.RED_GEM.get());
			tabData.m_246326_(GemsgalorModItems.RED_CRYSTAL.get());
			tabData.m_246326_(GemsgalorModItems.RED_NEXUS.get());
		}
	}
}
