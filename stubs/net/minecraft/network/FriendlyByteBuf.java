// Stand-in for Minecraft 1.20.1 (stubs/, see README): a packet's bytes, kept in a netty buffer.
package net.minecraft.network;

import javax.annotation.Nullable;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	/**
	 * The game writes null as a single end-tag byte, not a boolean flag.
	 */
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		source.writeBoolean(tag != null);
		if (tag != null)
			tag.write(source);
		return this;
	}

	@Nullable
	public CompoundTag m_130260_() {
		return source.readBoolean() ? CompoundTag.read(source) : null;
	}
}
