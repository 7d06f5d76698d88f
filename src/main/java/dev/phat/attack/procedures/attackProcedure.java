/*
 * Rewrites the damage in each hurt event from enchantments on an item taken from the damage
 * source's entity. onEntityAttacked passes the event and that entity to execute, which tests the
 * five enchantments in a fixed order and sets the amount from the first one at level one or
 * higher. If none is present, the amount stays as it was.
 */
package dev.phat.attack.procedures;

import dev.phat.attack.init.attackModEnchantments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Lets the static handler below receive events without being subscribed by hand.
 */
@Mod.EventBusSubscriber
public class attackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// If this entity is not a LivingEntity, including when it is null, the instanceof tests in
		// execute fall back to ItemStack.f_41583_.
		execute(event, event.getSource().m_7639_());
	}

	// The first enchantment found on the attacker's main-hand item decides the damage
	private static void execute(Event event, Entity sourceentity) {
		// Worked example: ZERO at any level gives 0 damage. ATTACKX at level 3, with no ZERO or
		// ATTACK, gives 3 * 10 = 30. An item with ATTACK at level 5 and ATTACKM at level 1 deals
		// 5, because ATTACK is tested first.
		if (((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(attackModEnchantments.ZERO.get()) >= 1) {
			((LivingHurtEvent) event).setAmount(Math.round(0));
		} else if (((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_))
				.getEnchantmentLevel(attackModEnchantments.ATTACK.get()) >= 1) {
			((LivingHurtEvent) event).setAmount(Math.round(((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_))
					.getEnchantmentLevel(attackModEnchantments.ATTACK.get())));
		} else if (((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_))
				.getEnchantmentLevel(attackModEnchantments.ATTACKX.get()) >= 1) {
			((LivingHurtEvent) event).setAmount(Math.round(((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_))
					.getEnchantmentLevel(attackModEnchantments.ATTACKX.get()) * 10));
		} else if (((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_))
				.getEnchantmentLevel(attackModEnchantments.ATTACKC.get()) >= 1) {
			((LivingHurtEvent) event).setAmount(Math.round(((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_))
					.getEnchantmentLevel(attackModEnchantments.ATTACKC.get()) * 100));
		} else if (((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_))
				.getEnchantmentLevel(attackModEnchantments.ATTACKM.get()) >= 1) {
			((LivingHurtEvent) event).setAmount(Math.round(((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_))
					.getEnchantmentLevel(attackModEnchantments.ATTACKM.get()) * 1000));
		}
	}
}
