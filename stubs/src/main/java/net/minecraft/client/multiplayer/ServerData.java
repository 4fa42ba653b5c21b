// Stand-in for the game's ServerData: what the server list knows of a server; the host fills it in.
package net.minecraft.client.multiplayer;

import net.minecraft.network.chat.Component;

public class ServerData {
	public String name;
	public String ip;
	public Component motd;
	public Component status;
	public Component version;
	public long ping;
	private State state = State.INITIAL;
	private byte[] iconBytes;

	public ServerData(String name, String ip) {
		this.name = name;
		this.ip = ip;
	}

	public State state() { return state; }

	public void setState(State state) { this.state = state; }

	public byte[] getIconBytes() { return iconBytes; }

	public void setIconBytes(byte[] iconBytes) { this.iconBytes = iconBytes; }

	public enum State { INITIAL, PINGING, UNREACHABLE, INCOMPATIBLE, SUCCESSFUL }
}
