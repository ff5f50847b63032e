/*
 * Loads the mod once through ModHost.load and checks its items against the registry, the creative
 * tabs and the resources. declaredItems finds the items by reflection over the RegistryObject
 * fields of GemsgalorModItems, so a new field is checked with no change here, apart from the fixed
 * count of 36. Each item must resolve under gemsgalor:<path> and carry a rarity given by its
 * path's suffix. The Ingredients tab event must receive those items in field order and another tab
 * none. Each item needs a non-blank English name and a model whose layer0 texture exists.
 */
package net.mcreator.gemsgalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.ModHost;
import net.mcreator.gemsgalor.init.GemsgalorModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class GemsgalorModTest {
	@BeforeAll
	static void load() throws Exception {
		// ModHost.load returns its cached bus after the first call, so all test classes share one
		// load and calling it again later costs nothing.
		ModHost.load();
	}

	@SuppressWarnings("unchecked")
	private static List<RegistryObject<Item>> declaredItems() throws IllegalAccessException {
		List<RegistryObject<Item>> items = new ArrayList<>();
		// Fields of any other type are skipped; field.get(null) works only for static fields and
		// throws on an instance field.
		for (Field field : GemsgalorModItems.class.getDeclaredFields())
			if (field.getType() == RegistryObject.class)
				items.add((RegistryObject<Item>) field.get(null));
		return items;
	}

	@Test
	void loadingRegistersEachItemUnderItsPathWithTheRarityOfItsTier() throws IllegalAccessException {
		List<RegistryObject<Item>> items = declaredItems();
		assertEquals(36, items.size());
		for (RegistryObject<Item> item : items) {
			String path = item.getId().path();
			// The path is passed as the message so that a failure names the item.
			assertEquals(item.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("gemsgalor:" + path)), path);
			// The expected rarity comes from the path's suffix: a path ending in _crystal must be
			// RARE, and one ending in none of _gem, _crystal or _nexus must be COMMON.
			Rarity rarity = path.endsWith("_gem") ? Rarity.UNCOMMON : path.endsWith("_crystal") ? Rarity.RARE : path.endsWith("_nexus") ? Rarity.EPIC : Rarity.COMMON;
			assertEquals(rarity, item.get().getRarity(), path);
		}
	}

	@Test
	void theIngredientsTabReceivesEveryItemInOrderAndAnotherTabNone() throws Exception {
		BuildCreativeModeTabContentsEvent ingredients = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256968_);
		// A location with no colon gets the namespace minecraft, so this key is minecraft:combat
		// in the creative_mode_tab registry.
		BuildCreativeModeTabContentsEvent combat = new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.f_279569_, new ResourceLocation("combat")));
		// The event goes to the mod bus that load returns, the one where MOD-bus subscribers were
		// registered.
		ModHost.load().post(ingredients);
		ModHost.load().post(combat);
		// List equality demands the same items in the same order with none extra.
		assertEquals(declaredItems().stream().map(RegistryObject::get).toList(), ingredients.getEntries());
		assertTrue(combat.getEntries().isEmpty());
	}

	@Test
	void everyItemHasANameAndAModelWhoseTextureExists() throws IOException, IllegalAccessException {
		JsonObject lang = json("/assets/gemsgalor/lang/en_us.json");
		for (RegistryObject<Item> item : declaredItems()) {
			String path = item.getId().path();
			// JsonObject.get gives null for a missing key, so an item without a name fails with a
			// NullPointerException, not with this message.
			assertFalse(lang.get("item.gemsgalor." + path).getAsString().isBlank(), path);
			// A layer0 value of gemsgalor:item/x becomes /assets/gemsgalor/textures/item/x.png
			// below; a value with no namespace is looked up under minecraft.
			ResourceLocation texture = new ResourceLocation(json("/assets/gemsgalor/models/item/" + path + ".json").getAsJsonObject("textures").get("layer0").getAsString());
			assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/textures/" + texture.path() + ".png"), path);
		}
	}

	private static JsonObject json(String resource) throws IOException {
		// A missing resource gives a null stream, and the InputStreamReader constructor then
		// throws a NullPointerException.
		try (Reader reader = new InputStreamReader(GemsgalorModTest.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
