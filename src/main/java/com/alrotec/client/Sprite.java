/*
 * Decodes a PNG into a per-sprite ARGB array, either from a file in the sprites folder or from an
 * archive entry, or builds a placeholder when neither gives an image. It then draws the array
 * pixel by pixel through DrawingArea, blending each pixel by its alpha. Folder files are shared
 * through two static maps keyed by path, which hold the pixels and the size.
 */
package com.alrotec.client;

import com.alrotec.client.cache.StreamLoader;
import com.alrotec.client.draw.DrawingArea;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;

/**
 * An image of 0xAARRGGBB pixels. A pixel whose alpha is 0 is not drawn. Sprites by name are PNG
 * files of the cache's sprites folder: "Dir/name N" is sprites/Dir/name N.png, with or without a
 * leading "/". A missing file gives a placeholder of PLACEHOLDER_SIZE, a box with a one-pixel edge
 * in the colour of its name, blank inside, which still takes its room and its clicks.
 */
public class Sprite {

	public static final int PLACEHOLDER_SIZE = 16;

	/**
	 * Decoded files by path, so each file is read once; every Sprite gets its own pixel copy.
	 */
	private static final HashMap<String, int[]> LOADED = new HashMap<>();
	private static final HashMap<String, int[]> LOADED_SIZES = new HashMap<>();

	public int[] myPixels;
	public int myWidth;
	public int myHeight;
	public int drawOffsetX;
	public int drawOffsetY;

	/**
	 * Every pixel is 0, so a new blank sprite draws nothing until filled.
	 */
	public Sprite(int width, int height) {
		myWidth = width;
		myHeight = height;
		myPixels = new int[width * height];
	}

	public Sprite(String name) {
		if (name.startsWith("/"))
			name = name.substring(1);
		// getPath gives the path string used as the cache key.
		load(new File(Signlink.findcachedir() + "sprites/" + name + ".png").getPath(), null, name);
	}

	/**
	 * The file "name index.png" of an archive.
	 */
	public Sprite(StreamLoader archive, String name, int index) {
		// The archive entry is "name index.png", and a placeholder's colour is derived from "name
		// index".
		load(null, archive.getDataForName(name + " " + index + ".png"), name + " " + index);
	}

	private void load(String path, byte[] data, String name) {
		// Only folder files are cached; archive data has no path, so it is decoded on every
		// construction.
		int[] pixels = path == null ? null : LOADED.get(path);
		int[] size = path == null ? null : LOADED_SIZES.get(path);
		if (pixels == null) {
			try {
				BufferedImage image = null;
				// A missing folder file leaves image null, which leads to the placeholder.
				if (path != null && new File(path).isFile())
					image = ImageIO.read(new File(path));
				else if (data != null)
					image = ImageIO.read(new ByteArrayInputStream(data));
				if (image != null) {
					size = new int[] { image.getWidth(), image.getHeight() };
					// getRGB returns ARGB ints row by row with a stride equal to the width, the
					// same px + py * width layout that drawSprite reads.
					pixels = image.getRGB(0, 0, size[0], size[1], null, 0, size[0]);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Failed reads are not cached, so a missing file is looked for again on each
			// construction.
			if (pixels != null && path != null) {
				LOADED.put(path, pixels);
				LOADED_SIZES.put(path, size);
			}
		}
		if (pixels == null) {
			size = new int[] { PLACEHOLDER_SIZE, PLACEHOLDER_SIZE };
			pixels = new int[PLACEHOLDER_SIZE * PLACEHOLDER_SIZE];
			int edge = 0xff000000 | placeholderColour(name);
			for (int i = 0; i < PLACEHOLDER_SIZE; i++)
				pixels[i] = pixels[i + (PLACEHOLDER_SIZE - 1) * PLACEHOLDER_SIZE] = pixels[i * PLACEHOLDER_SIZE]
						= pixels[PLACEHOLDER_SIZE - 1 + i * PLACEHOLDER_SIZE] = edge;
		}
		myWidth = size[0];
		myHeight = size[1];
		// The copy keeps edits to myPixels out of the shared cache.
		myPixels = pixels.clone();
	}

	/**
	 * The edge colour of a placeholder: a bright hue picked by the name, so that two names (a
	 * button's off and on images) differ.
	 */
	public static int placeholderColour(String name) {
		// The golden-ratio multiple spreads names that differ by one character around the hues.
		float hue = ((name.hashCode() * 0x9E3779B9) >>> 8) / (float) (1 << 24);
		// HSB with saturation 0.7 and full brightness, masked to 24 bits, so the caller adds the
		// alpha, as load does.
		return Color.HSBtoRGB(hue, 0.7f, 1f) & 0xffffff;
	}

	public void drawSprite(int x, int y) {
		drawSprite(x, y, 256);
	}

	/**
	 * Draws with its own alpha, scaled by opacity (0 to 256).
	 */
	public void drawSprite(int x, int y, int opacity) {
		x += drawOffsetX;
		y += drawOffsetY;
		// A caller may cut myHeight (the TOB orb covers); it never reaches past the pixels held.
		int rows = Math.min(myHeight, myPixels.length / Math.max(1, myWidth));
		for (int py = 0; py < rows; py++) {
			for (int px = 0; px < myWidth; px++) {
				int pixel = myPixels[px + py * myWidth];
				int alpha = pixel >>> 24;
				if (alpha != 0)
					DrawingArea.drawPixel(x + px, y + py, pixel, (alpha + (alpha >> 7)) * opacity >> 8);
			}
		}
	}
}
