// Stand-in for the game's Identifier.
package net.minecraft.resources;

public record Identifier(String path) {
	/**
	 * Paths go unchecked; the game's Identifier throws on invalid characters such as capitals.
	 */
	public static Identifier withDefaultNamespace(String path) { return new Identifier(path); }

	@Override
	public String toString() { return "minecraft:" + path; }
}
