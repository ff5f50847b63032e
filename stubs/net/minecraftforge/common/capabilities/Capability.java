// Stand-in for Forge 47 (stubs/, see README): one per capability type, compared with ==.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private boolean registered;

	Capability() {
	}

	void register() {
		registered = true;
	}

	public boolean isRegistered() {
		return registered;
	}
}
