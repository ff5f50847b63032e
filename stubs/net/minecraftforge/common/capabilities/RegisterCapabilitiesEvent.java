// Stand-in for Forge 47 (stubs/, see README): fired on the mod bus; a capability answers only
// once its type is registered here.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public void register(Class<?> type) {
		CapabilityManager.get(type.getName()).register();
	}
}
