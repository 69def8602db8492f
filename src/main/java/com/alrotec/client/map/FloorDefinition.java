/*
 * Loads the underlay table once from flo.dat into the static underlays array, indexed by underlay
 * id. Each entry's hue, saturation and lightness are worked out from its colour as soon as it is
 * read.
 */
package com.alrotec.client.map;

import com.alrotec.client.Buffer;
import com.alrotec.client.cache.StreamLoader;

/**
 * A ground colour (underlay) of the map, read from flo.dat. rgb is the colour in use (snow paints
 * it white), originalRgb the cache's.
 */
public final class FloorDefinition {

	public static FloorDefinition[] underlays;

	public int rgb;
	public int originalRgb;
	public int hue;
	public int saturation;
	public int lightness;

	/**
	 * flo.dat: a u16 count, then per underlay its opcodes ended by 0: 1 a u24 rgb colour.
	 */
	public static void unpackConfig(StreamLoader streamLoader) {
		Buffer buffer = new Buffer(streamLoader.getDataForName("flo.dat"));
		int count = buffer.readUnsignedShort();
		underlays = new FloorDefinition[count];
		for (int id = 0; id < count; id++) {
			FloorDefinition floor = underlays[id] = new FloorDefinition();
			int opcode;
			// An unknown opcode is logged and ends this underlay's loop. An underlay without
			// opcode 1 stays black (rgb 0).
			while ((opcode = buffer.readUnsignedByte()) != 0) {
				if (opcode == 1) {
					floor.rgb = floor.originalRgb = buffer.read24BitInt();
				} else {
					System.out.println("[floor][" + id + "] unknown opcode: " + opcode);
					break;
				}
			}
			floor.generateHsl();
		}
	}

	/**
	 * Works out hue, saturation and lightness (each 0 to 255) from rgb.
	 */
	public void generateHsl() {
		// Channels are divided by 256. So 0xff0000 gives r of about 0.996, then lightness
		// (int)(0.498 * 256) = 127, saturation 1.0 capped to 255, and hue 0.
		double r = (rgb >> 16 & 0xff) / 256.0;
		double g = (rgb >> 8 & 0xff) / 256.0;
		double b = (rgb & 0xff) / 256.0;
		double min = Math.min(r, Math.min(g, b));
		double max = Math.max(r, Math.max(g, b));
		double l = (min + max) / 2;
		double s = 0;
		double h = 0;
		if (max != min) {
			s = l < 0.5 ? (max - min) / (max + min) : (max - min) / (2 - max - min);
			if (r == max)
				h = (g - b) / (max - min);
			else if (g == max)
				h = 2 + (b - r) / (max - min);
			else
				h = 4 + (r - g) / (max - min);
		}
		// h runs from -1 to 5 in sixths of the colour wheel. Dividing by 6 and wrapping negative
		// values brings it into the range 0 up to 1.
		h /= 6;
		if (h < 0)
			h += 1;
		hue = (int) (h * 256) & 0xff;
		saturation = Math.min(255, (int) (s * 256));
		lightness = Math.min(255, (int) (l * 256));
	}
}
