// Stand-in for the game's LivingEntity: an entity with an item in its main hand.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	private final ItemStack mainHand;

	public LivingEntity(ItemStack mainHand) {
		this.mainHand = mainHand;
	}

	public ItemStack m_21205_() {
		return mainHand;
	}
}
