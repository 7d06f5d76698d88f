// Stand-in for the game's ItemStack: an item and the enchantments on it with their levels.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack("air");
	public final String item;
	public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(String item) {
		this.item = item;
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}
}
