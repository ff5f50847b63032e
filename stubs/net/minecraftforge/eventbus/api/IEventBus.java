// Stand-in for Forge 47 (stubs/, see README).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/**
	 * A class: its static @SubscribeEvent methods listen; any other object: its instance ones.
	 */
	void register(Object target);

	/**
	 * Hands the event to every listener whose parameter type it is.
	 */
	void post(Event event);
}
