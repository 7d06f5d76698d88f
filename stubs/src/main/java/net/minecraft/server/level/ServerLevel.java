// Stand-in for the game's ServerLevel: the world a command runs in.
package net.minecraft.server.level;

public class ServerLevel {
}
