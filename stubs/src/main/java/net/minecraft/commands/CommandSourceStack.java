// Stand-in for the game's CommandSourceStack: who runs a command, and at what permission level.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final int permission;
	private final Entity entity;

	public CommandSourceStack(int permission, Entity entity) {
		this.permission = permission;
		this.entity = entity;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public Entity m_81373_() {
		return entity;
	}
}
