// Stand-in for the game's Entity: something in the world, facing one way.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;

public class Entity {
	public Direction m_6350_() {
		return Direction.NORTH;
	}
}
