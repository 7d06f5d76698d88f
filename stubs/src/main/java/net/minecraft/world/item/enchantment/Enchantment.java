// Stand-in for the game's Enchantment: the rules an enchantment gives the game, with the game's defaults.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
	public enum Rarity {
		COMMON
	}

	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
	}

	public int m_6586_() {
		return 1;
	}

	public boolean m_6591_() {
		return false;
	}

	public boolean isAllowedOnBooks() {
		return true;
	}

	public boolean m_6592_() {
		return false;
	}

	public boolean m_6594_() {
		return true;
	}

	public boolean m_6589_() {
		return true;
	}

	protected boolean m_5975_(Enchantment other) {
		return this != other;
	}
}
