/*
 * Defines an enchantment with COMMON rarity in the WEAPON category for the given slots, with
 * m_6586_ returning 10 and fixed answers for the boolean overrides.
 */
package dev.phat.attack.enchantment;

import dev.phat.attack.init.attackModEnchantments;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class attackEnchantment100 extends Enchantment {

	public attackEnchantment100(EquipmentSlot... slots) {
		super(Rarity.COMMON, EnchantmentCategory.WEAPON, slots);

	}

	@Override
	public int m_6586_() {
		return 10;
	}

	@Override
	public boolean m_6591_() {
		return true;
	}

	@Override
	public boolean isAllowedOnBooks() {
		return false;
	}

	@Override
	public boolean m_6592_() {
		return false;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}

	@Override
	public boolean m_6589_() {
		return true;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Returns false for this same instance and for ZERO, ATTACKX, ATTACK and ATTACKM, and true
		// for anything else; ATTACKC is the one mod enchantment left out of the list.
		return !(this == ench
				|| List.of(attackModEnchantments.ZERO.get(), attackModEnchantments.ATTACKX.get(),
						attackModEnchantments.ATTACK.get(), attackModEnchantments.ATTACKM.get())
						.contains(ench));
	}

}
