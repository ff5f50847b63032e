// Stand-in for Forge 47 (stubs/, see README).
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkEvent {
	/**
	 * Where a message arrived; the work a handler enqueues runs once the handler returns, as the
	 * receiving side's main thread would run it.
	 */
	public static class Context {
		private final NetworkDirection direction;
		private final List<Runnable> work = new ArrayList<>();
		private boolean packetHandled;

		public Context(NetworkDirection direction) {
			this.direction = direction;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public void enqueueWork(Runnable runnable) {
			work.add(runnable);
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}

		public void runWork() {
			work.forEach(Runnable::run);
		}
	}
}
