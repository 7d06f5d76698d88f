/*
 * Registers five enchantments under the "attack" namespace through one deferred register, with
 * each entry building its enchantment object from a supplier. The procedure class calls get() on
 * these entries to read their levels on an item, so the entries must be registered before any
 * damage is handled.
 */
package dev.phat.attack.init;

import dev.phat.attack.enchantment.attackEnchantment;
import dev.phat.attack.enchantment.attackEnchantment0;
import dev.phat.attack.enchantment.attackEnchantment10;
import dev.phat.attack.enchantment.attackEnchantment100;
import dev.phat.attack.enchantment.attackEnchantment1000;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class attackModEnchantments {
	/**
	 * The suppliers below run only when this register fires, so calling get() on an entry before
	 * that point fails.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "attack");
	/**
	 * Each id joins the "attack" namespace to form a key such as attack:zero or attack:attackx,
	 * and renaming one leaves enchantments already stored under the old key unmatched.
	 */
	public static final RegistryObject<Enchantment> ZERO = REGISTRY.register("zero", () -> new attackEnchantment0());
	public static final RegistryObject<Enchantment> ATTACK = REGISTRY.register("attack", () -> new attackEnchantment());
	public static final RegistryObject<Enchantment> ATTACKX = REGISTRY.register("attackx", () -> new attackEnchantment10());
	public static final RegistryObject<Enchantment> ATTACKC = REGISTRY.register("attackc", () -> new attackEnchantment100());
	public static final RegistryObject<Enchantment> ATTACKM = REGISTRY.register("attackm", () -> new attackEnchantment1000());
}
