/*
 * Rasterises a JDK font once into per-character alpha masks, then draws or measures strings on the
 * shared DrawingArea while reading inline markup. One walker, drawOrMeasure, does both jobs, so
 * the widths used for alignment always match what gets drawn. markupLength decides whether a token
 * starts at a position, and the walker applies it as colour, underline, strike-through or icon
 * state. drawText measures first, then draws an optional black shadow pass before the coloured
 * pass.
 */
package com.alrotec.client.cache.graphics;

import com.alrotec.client.CachedObjects;
import com.alrotec.client.Sprite;
import com.alrotec.client.draw.DrawingArea;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.HashMap;

/**
 * A font rasterised at start from a JDK font, drawn with markup: the colour codes of COLOR_CODES
 * ("@red@"), {@code <col=hex>} and {@code </col>}, {@code <img=N>} and {@code <img=N:dy>} (sprite
 * "ModIcons/icon N", dy pixels lower), {@code <item=ID>} and {@code <item=ID:dy>} (an item icon,
 * drawn as a blank of ITEM_ICON_SIZE), {@code <clan=N>} (sprite "ClanRanks/rank N"),
 * {@code <u=hex>}/{@code </u>} underline, {@code <str>}/{@code </str>} strike-through. The y
 * given to the draw calls is the baseline.
 */
public final class TextDrawingArea {

	public enum TextAlignment {
		LEFT, CENTER, RIGHT
	}

	public static final int ITEM_ICON_SIZE = 16;

	/**
	 * Parallel to COLOR_VALUES: the code at index i maps to the colour at index i, so both arrays
	 * must keep the same length and order.
	 */
	private static final String[] COLOR_CODES = { "red", "gre", "blu", "yel", "cya", "mag", "whi", "bla", "lre",
			"dre", "dbl", "or1", "or2", "or3", "or5", "or7", "ora", "gr1", "gr2", "gr3", "gra", "ye4", "lye", "re2",
			"pin", "pea", "lge", "pu2", "ma2", "bl3" };
	private static final int[] COLOR_VALUES = { 0xff0000, 0x00ff00, 0x0000ff, 0xffff00, 0x00ffff, 0xff00ff,
			0xffffff, 0x000000, 0xff9040, 0x800000, 0x000080, 0xffb000, 0xff7000, 0xff3000, 0xff981f, 0xffa500,
			0xff9933, 0xc0ff00, 0x80ff00, 0x40ff00, 0x9a9a9a, 0xffd700, 0xffff80, 0xc80000, 0xff80c0, 0xffdab9,
			0x90ee90, 0xa020f0, 0xc000c0, 0x4040ff };

	private static final HashMap<String, Sprite> ICONS = new HashMap<>();

	/**
	 * One mask per character code 32 to 255, glyphWidths[c] columns by glyphHeight rows; codes
	 * below 32 stay null and are never read, because the walker skips them.
	 */
	private final byte[][] glyphs = new byte[256][];
	private final int[] glyphWidths = new int[256];
	/**
	 * How far the pen moves after each character; masks are two columns wider so overhanging
	 * pixels are kept without changing the spacing.
	 */
	private final int[] advances = new int[256];
	private final int glyphHeight;
	public final int baseCharacterHeight;

	public TextDrawingArea(Font font) {
		BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		Graphics2D probeGraphics = probe.createGraphics();
		FontMetrics metrics = probeGraphics.getFontMetrics(font);
		probeGraphics.dispose();
		// Glyphs are rasterised with their baseline at the ascent, so drawing subtracts this from
		// the baseline y to find the mask's top row.
		baseCharacterHeight = metrics.getAscent();
		glyphHeight = metrics.getAscent() + metrics.getDescent();
		for (int c = 32; c < 256; c++) {
			advances[c] = metrics.charWidth((char) c);
			int w = advances[c] + 2;
			BufferedImage image = new BufferedImage(w, glyphHeight, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
			g.setFont(font);
			g.setColor(Color.WHITE);
			g.drawString(String.valueOf((char) c), 0, baseCharacterHeight);
			g.dispose();
			byte[] mask = new byte[w * glyphHeight];
			for (int y = 0; y < glyphHeight; y++)
				for (int x = 0; x < w; x++)
					mask[x + y * w] = (byte) (image.getRGB(x, y) >>> 24);
			glyphs[c] = mask;
			glyphWidths[c] = w;
		}
	}

	/**
	 * The width the text takes when drawn, markup left out and icons counted.
	 */
	public int getTextWidth(String text) {
		return drawOrMeasure(text, 0, 0, 0, false);
	}

	public int getTextWidthNew(String text) {
		return getTextWidth(text);
	}

	public void drawText(String text, int x, int y, int color, boolean shadow, TextAlignment alignment) {
		if (text == null)
			return;
		// The start moves left by the measured width, or by half of it; e.g. a width of 45 centred
		// at 100 starts at 78.
		if (alignment == TextAlignment.CENTER)
			x -= getTextWidth(text) / 2;
		else if (alignment == TextAlignment.RIGHT)
			x -= getTextWidth(text);
		// The shadow pass runs first, so the coloured pass is drawn over it.
		if (shadow)
			drawOrMeasure(text, x + 1, y + 1, 0, true, true);
		drawOrMeasure(text, x, y, color, true);
	}

	public void drawText(String text, int x, int y, int color, boolean shadow) {
		drawText(text, x, y, color, shadow, TextAlignment.LEFT);
	}

	public void drawCenteredText(String text, int centerX, int y, int color, boolean shadow) {
		drawText(text, centerX, y, color, shadow, TextAlignment.CENTER);
	}

	public static int getColorCode(String code) {
		for (int i = 0; i < COLOR_CODES.length; i++)
			if (COLOR_CODES[i].equals(code))
				return COLOR_VALUES[i];
		return -1;
	}

	private int drawOrMeasure(String text, int x, int y, int color, boolean draw) {
		return drawOrMeasure(text, x, y, color, draw, false);
	}

	/**
	 * Walks the text once, drawing when draw is set, and gives the width it took. A shadow pass
	 * draws glyphs in black and skips icons.
	 */
	private int drawOrMeasure(String text, int x, int y, int baseColor, boolean draw, boolean shadow) {
		int color = baseColor;
		int underline = -1;
		boolean strike = false;
		int startX = x;
		for (int i = 0; i < text.length(); i++) {
			int skip = markupLength(text, i);
			if (skip > 0) {
				// After the skip, i sits on the token's last character ('@' or '>') and the loop
				// increment moves past it; tag is the text between the first and last characters,
				// e.g. "col=ff0000".
				String tag = text.substring(i + 1, i + skip - 1);
				i += skip - 1;
				// Only colour codes end in '@'. The shadow pass ignores colour changes so that it
				// stays black.
				if (text.charAt(i) == '@') {
					if (!shadow)
						color = getColorCode(tag);
				} else if (tag.startsWith("col=")) {
					if (!shadow)
						color = decodeColor(tag.substring(4));
				} else if (tag.equals("/col")) {
					// A closing tag resets to black in the shadow pass, and otherwise to the
					// colour the call was given.
					color = shadow ? 0 : baseColor;
				} else if (tag.startsWith("u=")) {
					underline = shadow ? 0 : decodeColor(tag.substring(2));
				} else if (tag.equals("/u")) {
					underline = -1;
				} else if (tag.equals("str")) {
					strike = true;
				} else if (tag.equals("/str")) {
					strike = false;
				} else {
					// Any other accepted tag is img, item or clan; its width is always added, so
					// measuring and both passes advance alike, but it is drawn only in the
					// coloured pass.
					x += drawIcon(tag, x, y, draw && !shadow);
				}
				continue;
			}
			char c = text.charAt(i);
			// Characters above 255 are drawn and measured as '?'; control characters take no
			// space.
			int index = c < 256 ? c : '?';
			if (index < 32)
				continue;
			if (draw) {
				byte[] mask = glyphs[index];
				int w = glyphWidths[index];
				int top = y - baseCharacterHeight;
				for (int py = 0; py < glyphHeight; py++)
					for (int px = 0; px < w; px++) {
						int alpha = mask[px + py * w] & 0xff;
						// Zero-alpha pixels are skipped; adding 1 turns a full 255 into 256, which
						// DrawingArea treats as opaque.
						if (alpha != 0)
							DrawingArea.drawPixel(x + px, top + py, shadow ? 0 : color, alpha + 1);
					}
				// The underline sits one pixel below the baseline and the strike a third of the
				// ascent above it, each as long as the character's advance.
				if (underline != -1)
					DrawingArea.drawHorizontalLine(x, y + 1, advances[index], underline);
				if (strike)
					DrawingArea.drawHorizontalLine(x, y - baseCharacterHeight / 3, advances[index], shadow ? 0 : color);
			}
			x += advances[index];
		}
		return x - startX;
	}

	/**
	 * Draws the icon of an img, item or clan tag and gives its width.
	 */
	private int drawIcon(String tag, int x, int y, boolean draw) {
		int eq = tag.indexOf('=');
		String[] parts = tag.substring(eq + 1).split(":");
		// markupLength accepts only these tags with '=' and digits, so parts[0] is a number and
		// parts[1], when present, is the downward offset.
		int offsetY = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
		String kind = tag.substring(0, eq);
		if (kind.equals("item"))
			return ITEM_ICON_SIZE;
		// E.g. "img=2:3" loads "ModIcons/icon 2" and draws it 3 pixels lower; any other kind
		// reaching here is clan.
		String name = kind.equals("img") ? "ModIcons/icon " + parts[0] : "ClanRanks/rank " + parts[0];
		Sprite icon = ICONS.computeIfAbsent(name, Sprite::new);
		if (draw)
			icon.drawSprite(x, y - baseCharacterHeight + offsetY);
		return icon.myWidth;
	}

	/**
	 * The length of the markup starting at index, or 0 when none starts there.
	 */
	private static int markupLength(String text, int index) {
		char c = text.charAt(index);
		// A colour code needs the closing '@' four characters on and a known code, e.g. "@red@"
		// gives 5; an unknown code gives 0 and is drawn as plain text.
		if (c == '@' && index + 4 < text.length() && text.charAt(index + 4) == '@'
				&& getColorCode(text.substring(index + 1, index + 4)) != -1)
			return 5;
		if (c != '<')
			return 0;
		int end = text.indexOf('>', index);
		if (end == -1)
			return 0;
		String tag = text.substring(index + 1, end);
		// Unknown tags such as "<b>" give 0 and show as literal text; an accepted tag gives its
		// full length, e.g. 12 for "<col=ff0000>".
		if (tag.equals("/col") || tag.equals("/u") || tag.equals("str") || tag.equals("/str")
				|| tag.matches("(col|u)=[0-9a-fA-F]{1,8}") || tag.matches("(img|item|clan)=\\d+(:-?\\d+)?"))
			return end - index + 1;
		return 0;
	}

	private static int decodeColor(String hex) {
		Integer cached = CachedObjects.CACHED_COLOR_DECODE.get(hex);
		if (cached == null) {
			// It is parsed as a long because eight hex digits can exceed an int; the mask keeps
			// the low 24 bits, so an ARGB value keeps only its RGB.
			cached = (int) (Long.parseLong(hex, 16) & 0xffffff);
			CachedObjects.CACHED_COLOR_DECODE.put(hex, cached);
		}
		return cached;
	}
}
