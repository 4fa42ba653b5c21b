// Stand-in for the game's Identifier.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }

	@Override
	public String toString() { return namespace + ":" + path; }
}
