// Stand-in for Forge's LivingHurtEvent: posted when an entity is hurt, with the amount its handlers may change.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.eventbus.api.Event;

public class LivingHurtEvent extends Event {
	private final DamageSource source;
	private float amount;

	public LivingHurtEvent(DamageSource source, float amount) {
		this.source = source;
		this.amount = amount;
	}

	public DamageSource getSource() {
		return source;
	}

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}
}
