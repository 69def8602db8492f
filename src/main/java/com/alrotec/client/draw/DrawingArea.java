/*
 * Holds the raster and its clip as static state shared by every drawing routine. initDrawingArea
 * must run before any drawing, and callers narrow the clip with setDrawingArea and then restore
 * it. Every fill and pixel write goes through blend, which mixes colour and background by an alpha
 * out of 256.
 */
package com.alrotec.client.draw;

/**
 * The current raster (0xRRGGBB pixels, row by row) and its clip. Every drawing call clips to
 * [topX, bottomX) x [topY, bottomY).
 */
public class DrawingArea {

	public static int[] pixels;
	public static int width;
	public static int height;
	public static int topY;
	public static int bottomY;
	public static int topX;
	public static int bottomX;

	/**
	 * Height comes before width; the clip is reset to the whole raster.
	 */
	public static void initDrawingArea(int height, int width, int[] pixels) {
		DrawingArea.pixels = pixels;
		DrawingArea.width = width;
		DrawingArea.height = height;
		setDrawingArea(height, 0, width, 0);
	}

	public static void defaultDrawingAreaSize() {
		setDrawingArea(height, 0, width, 0);
	}

	/**
	 * Clips to the given bounds, kept inside the raster.
	 */
	public static void setDrawingArea(int bottomY, int topX, int bottomX, int topY) {
		// Arguments come in the order bottom, left, right, top. Only the raster edges are
		// enforced, so a clip whose top is past its bottom leaves nothing drawable.
		DrawingArea.topX = Math.max(topX, 0);
		DrawingArea.topY = Math.max(topY, 0);
		DrawingArea.bottomX = Math.min(bottomX, width);
		DrawingArea.bottomY = Math.min(bottomY, height);
	}

	public static void setAllPixelsToZero() {
		java.util.Arrays.fill(pixels, 0, width * height, 0);
	}

	public static void fillRect(int x, int y, int w, int h, int color) {
		fillRectAlpha(x, y, w, h, color, 256);
	}

	/**
	 * Blends color over the raster with alpha 0 (invisible) to 256 (opaque).
	 */
	public static void fillRectAlpha(int x, int y, int w, int h, int color, int alpha) {
		int x0 = Math.max(x, topX), y0 = Math.max(y, topY);
		// Because the rectangle is intersected with the clip, a zero or negative size, or a
		// rectangle wholly outside, draws nothing.
		int x1 = Math.min(x + w, bottomX), y1 = Math.min(y + h, bottomY);
		for (int py = y0; py < y1; py++)
			for (int px = x0; px < x1; px++)
				blend(px + py * width, color, alpha);
	}

	public static void drawRect(int x, int y, int w, int h, int color) {
		drawRectAlpha(x, y, w, h, color, 256);
	}

	public static void drawRectAlpha(int x, int y, int w, int h, int color, int alpha) {
		fillRectAlpha(x, y, w, 1, color, alpha);
		fillRectAlpha(x, y + h - 1, w, 1, color, alpha);
		// The sides cover only the rows between the top and bottom edges, so the corners are not
		// blended twice.
		fillRectAlpha(x, y + 1, 1, h - 2, color, alpha);
		fillRectAlpha(x + w - 1, y + 1, 1, h - 2, color, alpha);
	}

	public static void drawHorizontalLine(int x, int y, int length, int color) {
		fillRect(x, y, length, 1, color);
	}

	/**
	 * A pixel inside the clip, alpha 0 to 256; used by sprites and fonts.
	 */
	public static void drawPixel(int x, int y, int color, int alpha) {
		if (x >= topX && x < bottomX && y >= topY && y < bottomY)
			blend(x + y * width, color, alpha);
	}

	private static void blend(int index, int color, int alpha) {
		if (alpha >= 256) {
			pixels[index] = color & 0xffffff;
			return;
		}
		if (alpha <= 0)
			return;
		int back = pixels[index];
		int inverse = 256 - alpha;
		// Red and blue are blended in one multiply and green in another; the masks keep each
		// channel's product and >>>8 divides by 256, e.g. 0xff0000 at alpha 128 over black gives
		// 0x7f0000.
		pixels[index] = ((((color & 0xff00ff) * alpha + (back & 0xff00ff) * inverse) & 0xff00ff00)
				+ (((color & 0xff00) * alpha + (back & 0xff00) * inverse) & 0xff0000)) >>> 8;
	}
}
