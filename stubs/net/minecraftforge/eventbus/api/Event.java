// Stand-in for Forge 47 (stubs/, see README): what every event is.
package net.minecraftforge.eventbus.api;

public class Event {
}
