// Stand-in for the game's ServerData.
package net.minecraft.client.multiplayer;

import net.minecraft.network.chat.Component;

public class ServerData {
	public String name, ip;
	public Component motd, status, version;
	public long ping;
	public State state = State.INITIAL;
	public byte[] iconBytes;

	public ServerData(String name, String ip) {
		this.name = name;
		this.ip = ip;
	}

	public State state() { return state; }

	public byte[] getIconBytes() { return iconBytes; }

	/**
	 * The game's State also has PINGING.
	 */
	public enum State { INITIAL, UNREACHABLE, INCOMPATIBLE, SUCCESSFUL }
}
