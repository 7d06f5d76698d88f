/*
 * Tests the mod's five enchantments, its attack command and its hurt handler after loading the mod
 * once through FMLModContainer.load. That load constructs the mod, puts its subscriber classes on
 * the static Forge bus, fills the registry and returns a dispatcher holding the mod's commands.
 * Each test puts enchantments straight onto the sword the player holds. It then runs a command as
 * that player through run, or posts a 5-point LivingHurtEvent through hit, and checks the sword's
 * map or the resulting amount. All tests share the static dispatcher and bus, while JUnit's
 * default per-method instances give each test a new sword and player.
 */
package dev.phat.attack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.phat.attack.enchantment.attackEnchantment;
import dev.phat.attack.enchantment.attackEnchantment0;
import dev.phat.attack.enchantment.attackEnchantment10;
import dev.phat.attack.enchantment.attackEnchantment100;
import dev.phat.attack.enchantment.attackEnchantment1000;
import dev.phat.attack.init.attackModEnchantments;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class attackTest {
	/**
	 * An enchantment the mod neither owns nor registers, made as an anonymous subclass because
	 * Enchantment is abstract; commands must leave it on the sword and hits must ignore it.
	 */
	static final Enchantment OUTSIDE = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[0]) {
	};
	/**
	 * Order matters: index i lines up with factors 0, 1, 10, 100, 1000 in the damage test, and
	 * command branch i with entry i + 1, so ZERO is never a numbered branch.
	 */
	static final List<RegistryObject<Enchantment>> FIVE = List.of(attackModEnchantments.ZERO, attackModEnchantments.ATTACK,
			attackModEnchantments.ATTACKX, attackModEnchantments.ATTACKC, attackModEnchantments.ATTACKM);
	/**
	 * Static because load runs once; the stub bus appends subscribers on every register, so a
	 * second load would run each handler twice per event.
	 */
	static CommandDispatcher<CommandSourceStack> dispatcher;

	final ItemStack sword = new ItemStack("diamond_sword");
	final LivingEntity player = new LivingEntity(sword);

	@BeforeAll
	static void load() throws Exception {
		// Must come before load: the registry objects stay empty until the registry event fires,
		// so get throws NullPointerException here.
		assertThrows(NullPointerException.class, attackModEnchantments.ATTACK::get);
		dispatcher = FMLModContainer.load();
	}

	/**
	 * CommandSourceStack passes a check when its permission is at least the level asked; the tests
	 * use 2 where the command must run and 1 where it must be refused.
	 */
	void run(String command, int permission) throws CommandSyntaxException {
		dispatcher.execute(command, new CommandSourceStack(permission, player));
	}

	/**
	 * Starts from 5, so a result of 5 means no handler changed the amount; passing null gives a
	 * hurt with no attacker.
	 */
	float hit(Entity attacker) {
		LivingHurtEvent event = new LivingHurtEvent(new DamageSource(attacker), 5);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getAmount();
	}

	@Test
	void loadRegistersTheFiveAndBothSubscribers() throws Exception {
		Map.of("attack:zero", attackEnchantment0.class, "attack:attack", attackEnchantment.class, "attack:attackx", attackEnchantment10.class,
				"attack:attackc", attackEnchantment100.class, "attack:attackm", attackEnchantment1000.class)
				.forEach((id, type) -> assertInstanceOf(type, ForgeRegistries.ENCHANTMENTS.getValue(id), id));
		// Removing from an empty sword must not throw; the hit then gives 7, level 7 times factor
		// 1, replacing the base 5 and proving the hurt handler is registered as well as the
		// command.
		run("attack remove", 2);
		sword.m_41663_(attackModEnchantments.ATTACK.get(), 7);
		assertEquals(7, hit(player));
	}

	@Test
	void numberedSubcommandsSwapInTheirEnchantmentAtTheTruncatedLevel() throws Exception {
		sword.m_41663_(OUTSIDE, 1);
		List<String> branches = List.of("1", "10", "100", "1000");
		for (int i = 0; i < branches.size(); i++) {
			// Each round refills all five at level 1 and expects only the named one, at level 2,
			// beside OUTSIDE: for "10", i = 1, so ATTACKX gets 2.9 truncated to 2 and the other
			// four go. Map equality ignores order.
			FIVE.forEach(enchantment -> sword.m_41663_(enchantment.get(), 1));
			run("attack " + branches.get(i) + " 2.9", 2);
			assertEquals(Map.of(OUTSIDE, 1, FIVE.get(i + 1).get(), 2), sword.enchantments, branches.get(i));
		}
		// The server console has no entity; "remove" comes last to leave the shared empty stack clean.
		for (String command : List.of("attack 1 2", "attack 10 2", "attack 100 2", "attack 1000 2", "attack 0", "attack remove"))
			assertEquals(0, dispatcher.execute(command, new CommandSourceStack(4, null)), command);
	}

	@Test
	void removeStripsTheFive() throws Exception {
		sword.m_41663_(OUTSIDE, 1);
		FIVE.forEach(enchantment -> sword.m_41663_(enchantment.get(), 1));
		run("attack remove", 2);
		assertEquals(Map.of(OUTSIDE, 1), sword.enchantments);
	}

	@Test
	void zeroReplacesTheOthersAtLevelOne() throws Exception {
		sword.m_41663_(OUTSIDE, 1);
		sword.m_41663_(attackModEnchantments.ATTACKX.get(), 3);
		// "0" takes no level: ATTACKX at 3 gives way to ZERO at exactly 1, and OUTSIDE stays.
		run("attack 0", 2);
		assertEquals(Map.of(OUTSIDE, 1, attackModEnchantments.ZERO.get(), 1), sword.enchantments);
	}

	@Test
	void refusedCommandsLeaveTheItem() {
		sword.m_41663_(attackModEnchantments.ATTACK.get(), 3);
		// Three refusals follow: permission 1, a level that is not a number, and no level at all;
		// none may change the ATTACK 3 already on the sword.
		assertThrows(CommandSyntaxException.class, () -> run("attack 10 3", 1));
		assertThrows(CommandSyntaxException.class, () -> run("attack 10 abc", 2));
		assertThrows(CommandSyntaxException.class, () -> run("attack 10", 2));
		assertEquals(Map.of(attackModEnchantments.ATTACK.get(), 3), sword.enchantments);
	}

	@Test
	void hitDamageIsLevelTimesFactor() {
		List<Integer> factors = List.of(0, 1, 10, 100, 1000);
		for (int i = 0; i < factors.size(); i++) {
			sword.enchantments.clear();
			// The clear above leaves one enchantment per round; level 3 gives 3 times its factor,
			// so ATTACKC gives 300 and ZERO gives 0.
			sword.m_41663_(FIVE.get(i).get(), 3);
			assertEquals(3 * factors.get(i), hit(player), FIVE.get(i).get().getClass().getSimpleName());
		}
	}

	@Test
	void hitWithoutTheFiveKeepsItsAmountAndZeroComesFirst() {
		assertEquals(5, hit(null));
		sword.m_41663_(OUTSIDE, 2);
		assertEquals(5, hit(player));
		sword.m_41663_(attackModEnchantments.ATTACKM.get(), 2);
		// ZERO goes in after ATTACKM, which alone would give 2 × 1000 = 2000, so the 0 shows ZERO
		// wins regardless of the map's order.
		sword.m_41663_(attackModEnchantments.ZERO.get(), 1);
		assertEquals(0, hit(player));
	}

	@Test
	void eachRefusesTheFiveAndAcceptsOthers() throws Exception {
		// m_5975_ is protected, so it is reached by reflection; invoke still runs each subclass's
		// override.
		Method accepts = Enchantment.class.getDeclaredMethod("m_5975_", Enchantment.class);
		accepts.setAccessible(true);
		// Each of the five refuses all five, itself included, and accepts OUTSIDE; m_6586_ is 1
		// for ZERO and 10 for the rest, and == compares the RegistryObject references held in
		// FIVE.
		for (RegistryObject<Enchantment> enchantment : FIVE) {
			for (RegistryObject<Enchantment> other : FIVE)
				assertEquals(false, accepts.invoke(enchantment.get(), other.get()));
			assertEquals(true, accepts.invoke(enchantment.get(), OUTSIDE));
			assertEquals(enchantment == attackModEnchantments.ZERO ? 1 : 10, enchantment.get().m_6586_());
		}
	}
}
