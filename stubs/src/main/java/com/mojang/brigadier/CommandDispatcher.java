// Stand-in for Brigadier's CommandDispatcher: holds the registered trees and walks them for typed input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * Returns nothing here; Brigadier's register returns the built LiteralCommandNode.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		// Input is split on spaces, unlike Brigadier, where each argument type reads from a
		// StringReader.
		for (String token : input.trim().split(" +")) {
			node = match(children, token, source, arguments);
			children = node.getArguments();
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}

	private ArgumentBuilder<S, ?> match(List<ArgumentBuilder<S, ?>> children, String token, S source, Map<String, Object> arguments)
			throws CommandSyntaxException {
		CommandSyntaxException error = new CommandSyntaxException("Unknown command at '" + token + "'");
		for (ArgumentBuilder<S, ?> child : children) {
			if (!child.getRequirement().test(source))
				continue;
			try {
				child.parse(token, arguments);
				return child;
			} catch (CommandSyntaxException e) {
				error = e;
			}
		}
		throw error;
	}
}
