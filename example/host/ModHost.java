package host;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.mcreator.gemsgalor.GemsgalorMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Plays the host's part for the stand-in in stubs/: loads the mod as Forge does and lists the
 * Ingredients tab; given a game mode, a held item and blocks, a player logs in and breaks each
 * block, and what dropped is printed.
 */
public class ModHost {
	private static IEventBus modBus;

	public static void main(String[] args) throws Exception {
		BuildCreativeModeTabContentsEvent ingredients = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256968_);
		load().post(ingredients);
		System.out.println("Ingredients tab:");
		for (Item item : ingredients.getEntries())
			System.out.println("  " + ForgeRegistries.ITEMS.getKey(item) + " " + item.getRarity());
		if (args.length < 2)
			return;
		Item held = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1]));
		if (held == null)
			System.out.println("Unknown item " + args[1] + ", the player holds nothing");
		ServerLevel level = new ServerLevel(Level.OVERWORLD);
		ServerPlayer player = player(level, GameType.valueOf(args[0].toUpperCase(Locale.ROOT)), held == null ? ItemStack.f_41583_ : new ItemStack(held));
		login(player);
		System.out.println("A player in " + player.f_8941_.m_9290_() + " holding " + ForgeRegistries.ITEMS.getKey(player.m_21205_().m_41720_()) + " breaks:");
		for (int i = 2; i < args.length; i++) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[i]));
			if (block == null) {
				System.out.println("  " + args[i] + ": unknown block, skipped");
				continue;
			}
			Map<ResourceLocation, Integer> counts = new LinkedHashMap<>();
			for (ItemStack drop : breakBlock(level, player, new BlockPos(0, 64, 0), block))
				counts.merge(ForgeRegistries.ITEMS.getKey(drop.m_41720_()), 1, Integer::sum);
			System.out.println("  " + ForgeRegistries.BLOCKS.getKey(block) + ": " + (counts.isEmpty() ? "nothing dropped" : counts));
		}
	}

	/**
	 * Loads the mod once, as Forge does: constructs it with its mod bus, registers every class of
	 * the mod annotated @Mod.EventBusSubscriber on its bus, then fires registration, capability
	 * registration and common setup. Returns the mod bus.
	 */
	public static synchronized IEventBus load() throws ReflectiveOperationException, IOException, URISyntaxException {
		if (modBus != null)
			return modBus;
		Bootstrap.bootStrap();
		IEventBus bus = new EventBus();
		FMLJavaModLoadingContext.set(bus);
		new GemsgalorMod();
		Path classes = Path.of(GemsgalorMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(classes.resolve(GemsgalorMod.class.getPackageName().replace('.', File.separatorChar)))) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
				String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				Mod.EventBusSubscriber subscriber = Class.forName(name, false, ModHost.class.getClassLoader()).getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(Class.forName(name));
			}
		}
		bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		bus.post(new RegisterEvent(new ForgeRegistry<>(Registries.f_279569_)));
		bus.post(new RegisterCapabilitiesEvent());
		bus.post(new FMLCommonSetupEvent());
		modBus = bus;
		return bus;
	}

	public static ServerPlayer player(ServerLevel level, GameType gameMode, ItemStack held) {
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID()));
		player.f_8941_.changeGameModeForPlayer(gameMode);
		player.setItemInHand(held);
		return player;
	}

	/**
	 * The player joins its level, the one client logs in as this player, and the login event is
	 * fired.
	 */
	public static void login(ServerPlayer player) {
		((ServerLevel) player.m_9236_()).m_7967_(player);
		Minecraft.m_91087_().m_91403_().handleLogin(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Places the block, fires BreakEvent as the game does before it removes a block, removes it
	 * and returns the items that dropped.
	 */
	public static List<ItemStack> breakBlock(ServerLevel level, @Nullable ServerPlayer player, BlockPos pos, Block block) {
		level.setBlock(pos, block.m_49966_());
		int before = level.getEntities().size();
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, block.m_49966_(), player));
		level.setBlock(pos, Blocks.AIR.m_49966_());
		return level.getEntities().subList(before, level.getEntities().size()).stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).getItem()).toList();
	}
}
