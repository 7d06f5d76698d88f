// Stand-in for the game's CommandSourceStack: who runs a command, where, and at what permission level.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final ServerLevel level;
	private final Vec3 position;
	private final int permission;
	private final Entity entity;

	public CommandSourceStack(ServerLevel level, Vec3 position, int permission, Entity entity) {
		this.level = level;
		this.position = position;
		this.permission = permission;
		this.entity = entity;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Entity m_81373_() {
		return entity;
	}
}
