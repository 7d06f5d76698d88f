/*
 * Forge builds this class for the mod id attack, and its constructor binds
 * attackModEnchantments.REGISTRY to the mod event bus so the enchantments that registry holds get
 * registered.
 */
package dev.phat.attack;

import dev.phat.attack.init.attackModEnchantments;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("attack")
public class attack {
    public static final String MODID = "attack";

    public attack() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        attackModEnchantments.REGISTRY.register(bus);
    }
}
