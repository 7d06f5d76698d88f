// Stand-in for the game's server: loads the mod, and lets one player holding a diamond sword type commands and hit.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's real Main takes launch options; it has no such stdin loop of commands and hits.
 */
public class Main {
	/** The first argument is the player's permission level, 2 when absent. */
	public static void main(String[] args) throws Exception {
		CommandDispatcher<CommandSourceStack> dispatcher = FMLModContainer.load();
		ItemStack sword = new ItemStack("diamond_sword");
		LivingEntity player = new LivingEntity(sword);
		CommandSourceStack source = new CommandSourceStack(args.length > 0 ? Integer.parseInt(args[0]) : 2, player);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (line.startsWith("hit ")) {
					// In the game, entity damage handling posts this event; here it is posted
					// directly.
					LivingHurtEvent event = new LivingHurtEvent(new DamageSource(player), Float.parseFloat(line.substring(4)));
					MinecraftForge.EVENT_BUS.post(event);
					System.out.println("damage " + event.getAmount());
					continue;
				}
				dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
			} catch (CommandSyntaxException | NumberFormatException e) {
				System.out.println(e.getMessage());
			}
			Map<String, Integer> shown = new LinkedHashMap<>();
			sword.enchantments.forEach((enchantment, level) -> shown.put(ForgeRegistries.ENCHANTMENTS.getKey(enchantment), level));
			System.out.println(sword.item + " " + shown);
		}
	}
}
