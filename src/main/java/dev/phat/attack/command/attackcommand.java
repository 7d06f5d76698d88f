/*
 * Builds the attack command tree and runs each subcommand against the item stack of the entity
 * that issued it. Subcommands 1, 10, 100 and 1000 take a double level and call enchantAttack,
 * enchantAttackX, enchantAttackC or enchantAttackM; remove calls removeModEnchantments and 0 calls
 * enchantZero. Every handler first reads the stack's enchantments into a map, removes all five mod
 * enchantments from it and passes it back to the same stack with m_44865_. All handlers except
 * remove then add one mod enchantment, which keeps one of the five per stack in line with the
 * exclusions the enchantment classes declare.
 */
package dev.phat.attack.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import dev.phat.attack.init.attackModEnchantments;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class attackcommand {
	/**
	 * Mod.EventBusSubscriber makes Forge call this static method with the dispatcher whenever
	 * RegisterCommandsEvent fires.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Accepted forms are attack followed by 1, 10, 100 or 1000 and then a level, or attack
		// remove, or attack 0; the four numbered words differ only in which handler they run.
		event.getDispatcher()
				.register(Commands.m_82127_("attack")
						.requires(s -> {
							// Brigadier offers and accepts the whole tree, every subcommand
							// included, only for sources on which m_6761_(2) is true.
							return s.m_6761_(2);
						})
						.then(Commands.m_82127_("1")
								.then(Commands.m_82129_("level", DoubleArgumentType.doubleArg()).executes(arguments -> {
									// If m_81373_ gives null or an entity that is not a
									// LivingEntity, the instanceof checks in the handler are false
									// and every step works on ItemStack.f_41583_ instead.
									Entity entity = arguments.getSource().m_81373_();

									{
										enchantAttack(arguments, entity);

										// Brigadier takes this as the command's result, and each
										// branch returns 0 whether or not the stack changed.
										return 0;
									}
								})))
						.then(Commands.m_82127_("10")
								.then(Commands.m_82129_("level", DoubleArgumentType.doubleArg()).executes(arguments -> {
									Entity entity = arguments.getSource().m_81373_();

									{
										// Same handling as the 1 branch; only the enchantment
										// added differs.
										enchantAttackX(arguments, entity);

										return 0;
									}
								})))
						.then(Commands.m_82127_("100")
								.then(Commands.m_82129_("level", DoubleArgumentType.doubleArg()).executes(arguments -> {
									Entity entity = arguments.getSource().m_81373_();

									{
										enchantAttackC(arguments, entity);

										return 0;
									}
								})))
						.then(Commands.m_82127_("1000")
								.then(Commands.m_82129_("level", DoubleArgumentType.doubleArg()).executes(arguments -> {
									Entity entity = arguments.getSource().m_81373_();

									{
										enchantAttackM(arguments, entity);

										return 0;
									}
								})))
						.then(Commands.m_82127_("remove")

								.executes(arguments -> {
									Entity entity = arguments.getSource().m_81373_();

									{
										removeModEnchantments(arguments, entity);

										return 0;
									}
								}))
						.then(Commands.m_82127_("0")

								.executes(arguments -> {
									Entity entity = arguments.getSource().m_81373_();

									{
										enchantZero(arguments, entity);

										return 0;
									}
								})));
	}

	/**
	 * The ternary is evaluated anew for each of the three steps, so all of them act on whatever
	 * stack m_21205_ returns at that moment, or on ItemStack.f_41583_ for a non-living entity.
	 */
	public static void enchantAttack(CommandContext<CommandSourceStack> arguments, Entity entity) {

		// The map is keyed by enchantment, with each value being that enchantment's level on the
		// stack.
		Map<Enchantment, Integer> _enchantments = EnchantmentHelper
				.m_44831_(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		// All five are removed, not only ATTACK, because each mod enchantment class marks the
		// other four as incompatible; clearing them lets a rerun with a new level, or a switch to
		// another tier, replace what was there. Removing a key that is absent leaves the map
		// unchanged.
		_enchantments.remove(attackModEnchantments.ATTACK.get());
		_enchantments.remove(attackModEnchantments.ATTACKX.get());
		_enchantments.remove(attackModEnchantments.ATTACKC.get());
		_enchantments.remove(attackModEnchantments.ATTACKM.get());
		_enchantments.remove(attackModEnchantments.ZERO.get());
		// The filtered map is handed back before the add, so the new enchantment does not join an
		// old mod enchantment. The level is cast with (int), which truncates toward zero and
		// saturates: 3.7 gives 3, -2.5 gives -2, and 1e10 gives 2147483647.
		EnchantmentHelper.m_44865_(_enchantments,
				entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)

				.m_41663_(attackModEnchantments.ATTACK.get(), (int) DoubleArgumentType.getDouble(arguments, "level"));
	}

	/**
	 * Same steps as enchantAttack, but adds ATTACKX.
	 */
	public static void enchantAttackX(CommandContext<CommandSourceStack> arguments, Entity entity) {

		Map<Enchantment, Integer> _enchantments = EnchantmentHelper
				.m_44831_(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		_enchantments.remove(attackModEnchantments.ATTACK.get());
		_enchantments.remove(attackModEnchantments.ATTACKX.get());
		_enchantments.remove(attackModEnchantments.ATTACKC.get());
		_enchantments.remove(attackModEnchantments.ATTACKM.get());
		_enchantments.remove(attackModEnchantments.ZERO.get());
		EnchantmentHelper.m_44865_(_enchantments,
				entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)

				.m_41663_(attackModEnchantments.ATTACKX.get(),
						(int) DoubleArgumentType.getDouble(arguments, "level"));
	}

	/**
	 * Same steps as enchantAttack, but adds ATTACKC.
	 */
	public static void enchantAttackC(CommandContext<CommandSourceStack> arguments, Entity entity) {

		Map<Enchantment, Integer> _enchantments = EnchantmentHelper
				.m_44831_(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		_enchantments.remove(attackModEnchantments.ATTACK.get());
		_enchantments.remove(attackModEnchantments.ATTACKX.get());
		_enchantments.remove(attackModEnchantments.ATTACKC.get());
		_enchantments.remove(attackModEnchantments.ATTACKM.get());
		_enchantments.remove(attackModEnchantments.ZERO.get());
		EnchantmentHelper.m_44865_(_enchantments,
				entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)

				.m_41663_(attackModEnchantments.ATTACKC.get(),
						(int) DoubleArgumentType.getDouble(arguments, "level"));
	}

	/**
	 * Same steps as enchantAttack, but adds ATTACKM.
	 */
	public static void enchantAttackM(CommandContext<CommandSourceStack> arguments, Entity entity) {

		Map<Enchantment, Integer> _enchantments = EnchantmentHelper
				.m_44831_(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		_enchantments.remove(attackModEnchantments.ATTACK.get());
		_enchantments.remove(attackModEnchantments.ATTACKX.get());
		_enchantments.remove(attackModEnchantments.ATTACKC.get());
		_enchantments.remove(attackModEnchantments.ATTACKM.get());
		_enchantments.remove(attackModEnchantments.ZERO.get());
		EnchantmentHelper.m_44865_(_enchantments,
				entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)

				.m_41663_(attackModEnchantments.ATTACKM.get(),
						(int) DoubleArgumentType.getDouble(arguments, "level"));
	}

	/**
	 * Only the removal half of enchantAttack. The arguments are never read.
	 */
	public static void removeModEnchantments(CommandContext<CommandSourceStack> arguments, Entity entity) {

		Map<Enchantment, Integer> _enchantments = EnchantmentHelper
				.m_44831_(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		_enchantments.remove(attackModEnchantments.ATTACK.get());
		_enchantments.remove(attackModEnchantments.ATTACKX.get());
		_enchantments.remove(attackModEnchantments.ATTACKC.get());
		_enchantments.remove(attackModEnchantments.ATTACKM.get());
		_enchantments.remove(attackModEnchantments.ZERO.get());
		EnchantmentHelper.m_44865_(_enchantments,
				entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
	}

	/**
	 * Same removal as enchantAttack, then ZERO at a fixed level 1, since this subcommand has no level
	 * argument.
	 */
	public static void enchantZero(CommandContext<CommandSourceStack> arguments, Entity entity) {

		Map<Enchantment, Integer> _enchantments = EnchantmentHelper
				.m_44831_(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		_enchantments.remove(attackModEnchantments.ATTACK.get());
		_enchantments.remove(attackModEnchantments.ATTACKX.get());
		_enchantments.remove(attackModEnchantments.ATTACKC.get());
		_enchantments.remove(attackModEnchantments.ATTACKM.get());
		_enchantments.remove(attackModEnchantments.ZERO.get());
		EnchantmentHelper.m_44865_(_enchantments,
				entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)

				.m_41663_(attackModEnchantments.ZERO.get(), 1);
	}
}
