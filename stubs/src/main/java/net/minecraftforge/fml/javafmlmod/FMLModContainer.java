// Stand-in for FML's loading of a mod jar: reads mods.toml, constructs the @Mod class, puts the
// subscribers on the Forge bus, fires the registry event, then the server's RegisterCommandsEvent.
package net.minecraftforge.fml.javafmlmod;

import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public class FMLModContainer {
	/**
	 * Does in one call what FML and the server spread over startup: reads only the first modId in
	 * mods.toml, registers every EventBusSubscriber class on the Forge bus, and posts only the
	 * registry event before RegisterCommandsEvent.
	 */
	public static CommandDispatcher<CommandSourceStack> load() throws Exception {
		ClassLoader loader = FMLModContainer.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		modId.find();
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
		}
		FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
		for (Path file : classes) {
			String name = root.relativize(file).toString().replaceAll("\\.class$", "").replace(File.separatorChar, '.');
			Class<?> type = Class.forName(name, false, loader);
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId.group(1)))
				type.getConstructor().newInstance();
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
		}
		FMLJavaModLoadingContext.current.modEventBus.post(new RegisterEvent());
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		return dispatcher;
	}
}
