// Stand-in for Minecraft 1.20.1 (stubs/, see README): named doubles and nested compounds, written
// in NBT's layout (a type id, the name and the value per entry, closed by an end tag).
package net.minecraft.nbt;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;

public class CompoundTag {
	private static final int END = 0;
	private static final int DOUBLE = 6;
	private static final int COMPOUND = 10;
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void put(String key, CompoundTag tag) {
		tags.put(key, tag);
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public void write(ByteBuf output) {
		tags.forEach((key, value) -> {
			output.writeByte(value instanceof Double ? DOUBLE : COMPOUND);
			byte[] name = key.getBytes(StandardCharsets.UTF_8);
			output.writeShort(name.length);
			output.writeBytes(name);
			if (value instanceof Double number)
				output.writeDouble(number);
			else
				((CompoundTag) value).write(output);
		});
		output.writeByte(END);
	}

	public static CompoundTag read(ByteBuf input) {
		CompoundTag tag = new CompoundTag();
		for (int type = input.readByte(); type != END; type = input.readByte()) {
			// Names are read as standard UTF-8 with a signed length; the game reads them with
			// Java's modified UTF-8.
			String key = input.readCharSequence(input.readShort(), StandardCharsets.UTF_8).toString();
			tag.tags.put(key, type == DOUBLE ? (Object) input.readDouble() : read(input));
		}
		return tag;
	}
}
