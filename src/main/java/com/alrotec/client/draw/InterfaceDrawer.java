/*
 * Draws interface component trees into the shared DrawingArea and records, per frame, what was
 * drawn and what the mouse was over. A frame is bracketed by startFrame and endFrame, with any
 * number of drawInterface calls between them. Drawing reads the last frame's hoveredIds and
 * triggeredLayers while filling the next* collections, and endFrame swaps these in, so hover
 * effects lag the mouse by one frame. drawLayer and drawComponent recurse through shared static
 * state (mouse, area offset, current layer, clip) that each level saves and restores.
 */
package com.alrotec.client.draw;

import com.alrotec.client.Client;
import com.alrotec.client.InterfaceInput;
import com.alrotec.client.Sprite;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.TextDrawingArea.TextAlignment;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.InterfaceImage;
import com.alrotec.client.cache.graphics.types.OnlineImage;
import com.alrotec.client.content.magic.MagicSpell;
import com.alrotec.client.interfaces.AnimatedModelInInterface;
import com.alrotec.client.interfaces.dropdownmenus.DropDownMenu;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Draws interface trees into the current DrawingArea, and records on the way which components
 * the mouse is over, for the next frame's hover states and for the input code.
 */
public final class InterfaceDrawer {

	/**
	 * The width of the bar drawn right of a scrolling layer, and the size of its two end squares.
	 */
	public static final int SCROLLBAR_WIDTH = 16;
	public static final int DROP_DOWN_ROW_HEIGHT = 20;
	public static final int DROP_DOWN_VISIBLE_ROWS = 5;
	/**
	 * The media type of a model component that shows an NPC's dialogue head (media: the NPC type).
	 */
	public static final int NPC_HEAD_MEDIA = 2;

	/**
	 * Components under the mouse in the last frame drawn, and the hover layers they trigger.
	 */
	public static HashSet<Integer> hoveredIds = new HashSet<>();
	public static HashSet<Integer> triggeredLayers = new HashSet<>();
	private static HashSet<Integer> nextHoveredIds = new HashSet<>();
	private static HashSet<Integer> nextTriggeredLayers = new HashSet<>();

	/**
	 * The mouse position relative to the area being drawn; -1 when it is outside it.
	 */
	private static int mouseX = -1;
	private static int mouseY = -1;

	/**
	 * The open drop-down met last in the current drawInterface call; its list is drawn after the
	 * whole tree.
	 */
	private static DropDownMenu openDropDown;
	/**
	 * The pop-up tooltip of the component under the mouse, drawn over the interface.
	 */
	private static String popupTooltip;
	private static int openDropDownX;
	private static int openDropDownY;

	/**
	 * Every component drawn in the last frame, in drawing order (the last one on top), for the
	 * input code's hit tests.
	 */
	public static ArrayList<Drawn> drawn = new ArrayList<>();
	private static ArrayList<Drawn> nextDrawn = new ArrayList<>();
	/**
	 * The window position of the area being drawn, the interface drawInterface was given and the
	 * layer whose children are being drawn.
	 */
	private static int areaX;
	private static int areaY;
	private static int rootId;
	private static RSInterface currentLayer;

	/**
	 * A component as it was drawn: its rectangle on the window, the part of the window it could
	 * show in (the clip it was drawn with), the layer it was drawn in (null for the interface
	 * drawInterface was given) and that interface's id. dropDownList marks the open list of a
	 * DropDownMenu.
	 */
	public static final class Drawn {
		public final RSInterface rsi;
		public final RSInterface parent;
		public final int rootId;
		public final int x;
		public final int y;
		public final int width;
		public final int height;
		public final boolean dropDownList;
		private final int clipLeft;
		private final int clipTop;
		private final int clipRight;
		private final int clipBottom;

		/**
		 * parent, rootId and the area offset are read from static state, so a Drawn must be made
		 * during its own drawInterface call; the rectangle and clip become window coordinates by
		 * adding the offset.
		 */
		Drawn(RSInterface rsi, int x, int y, int width, int height, boolean dropDownList) {
			this.rsi = rsi;
			this.parent = currentLayer;
			this.rootId = InterfaceDrawer.rootId;
			this.x = x + areaX;
			this.y = y + areaY;
			this.width = width;
			this.height = height;
			this.dropDownList = dropDownList;
			clipLeft = DrawingArea.topX + areaX;
			clipTop = DrawingArea.topY + areaY;
			clipRight = DrawingArea.bottomX + areaX;
			clipBottom = DrawingArea.bottomY + areaY;
		}

		private boolean inClip(int px, int py) {
			return px >= clipLeft && px < clipRight && py >= clipTop && py < clipBottom;
		}

		/**
		 * True when the window point (px, py) was on the component where it showed.
		 */
		public boolean contains(int px, int py) {
			// Both tests are needed: a component partly scrolled out of its layer keeps its full
			// rectangle, but only the clipped part counts.
			return px >= x && py >= y && px < x + width && py < y + height && inClip(px, py);
		}

		/**
		 * True when the point was on the scroll bar drawn at the right of this scroll pane.
		 */
		public boolean scrollbarContains(int px, int py) {
			// Only scrolling layers have a bar, as in drawLayer. The bar lies outside the layer's
			// rectangle, and it still tests in-clip because the layer's record keeps the clip from
			// before the layer narrowed it.
			return rsi.scrollMax > rsi.height && px >= x + width && px < x + width + SCROLLBAR_WIDTH && py >= y
					&& py < y + height && inClip(px, py);
		}

		/**
		 * The slot of an item grid under the point: its 32 x 32 icon square, padding left out; -1
		 * when none.
		 */
		public int slotAt(int px, int py) {
			if (rsi.type != 2 || !contains(px, py))
				return -1;
			// Slots are 32 pixels plus padding apart; e.g. with invSpritePadX 10, an offset of 45
			// is column 1, 3 pixels into its icon, while 35 falls in column 0's padding and gives
			// -1.
			int pitchX = 32 + rsi.invSpritePadX, pitchY = 32 + rsi.invSpritePadY;
			int column = (px - x) / pitchX, row = (py - y) / pitchY;
			if ((px - x) % pitchX >= 32 || (py - y) % pitchY >= 32 || column >= rsi.width)
				return -1;
			int slot = row * rsi.width + column;
			return slot < rsi.inventoryItemId.length ? slot : -1;
		}
	}

	private InterfaceDrawer() {
	}

	/**
	 * Starts a frame: hover found while drawing it replaces the last frame's.
	 */
	public static void startFrame() {
		// New collections are made rather than cleared, because after endFrame the public fields
		// refer to these same objects; clearing would wipe last frame's hover before drawing reads
		// it.
		nextHoveredIds = new HashSet<>();
		nextTriggeredLayers = new HashSet<>();
		nextDrawn = new ArrayList<>();
	}

	public static void endFrame() {
		hoveredIds = nextHoveredIds;
		triggeredLayers = nextTriggeredLayers;
		drawn = nextDrawn;
	}

	/**
	 * Draws rsi with its top-left corner at (x, y) of an area whose top-left sits at (areaX, areaY)
	 * of the window.
	 */
	public static void drawInterface(RSInterface rsi, int x, int y, int areaX, int areaY) {
		Client client = Client.getClient();
		// Mouse coordinates are made relative to the area, like every x and y below, and the
		// per-call state is reset so that nothing carries over from the previous interface.
		mouseX = client.mouseX - areaX;
		mouseY = client.mouseY - areaY;
		InterfaceDrawer.areaX = areaX;
		InterfaceDrawer.areaY = areaY;
		rootId = rsi.id;
		currentLayer = null;
		openDropDown = null;
		popupTooltip = null;
		if (rsi.type == 0)
			drawLayer(rsi, x, y);
		else
			drawComponent(rsi, x, y);
		// These are drawn after the tree so they overlay it, using the caller's clip, which
		// drawLayer has restored.
		if (popupTooltip != null)
			drawPopupTooltip(popupTooltip);
		if (openDropDown != null) {
			drawDropDownList(openDropDown, openDropDownX, openDropDownY);
			// Recorded last, so it is the topmost entry. Its height covers the visible rows; e.g.
			// 8 options give 5 rows of 20, which is 100 pixels.
			nextDrawn.add(new Drawn(openDropDown, openDropDownX, openDropDownY, openDropDown.width,
					Math.min(DROP_DOWN_VISIBLE_ROWS, openDropDown.getOptions().size()) * DROP_DOWN_ROW_HEIGHT, true));
		}
	}

	/**
	 * A box under the mouse with the tooltip's lines (split on the characters \n), kept inside
	 * the area.
	 */
	private static void drawPopupTooltip(String text) {
		TextDrawingArea font = Client.getClient().smallText;
		String[] lines = text.split("\\\\n");
		int width = 0;
		for (String line : lines)
			width = Math.max(width, font.getTextWidth(line));
		width += 6;
		// E.g. an ascent of 12 and two lines give 2 * 14 + 4 = 32 pixels.
		int height = lines.length * (font.baseCharacterHeight + 2) + 4;
		// Placed below and right of the mouse, then pushed back when it would cross the raster's
		// right or bottom edge.
		int x = Math.max(0, Math.min(mouseX + 8, DrawingArea.width - width));
		int y = Math.max(0, Math.min(mouseY + 16, DrawingArea.height - height));
		DrawingArea.fillRect(x, y, width, height, 0xffffa0);
		DrawingArea.drawRect(x, y, width, height, 0);
		for (int i = 0; i < lines.length; i++)
			font.drawText(lines[i], x + 3, y + 2 + (i + 1) * (font.baseCharacterHeight + 2) - 2, 0, false);
	}

	private static boolean isMouseIn(int x, int y, int width, int height) {
		// The clip test keeps parts that are scrolled or clipped out of view from counting as
		// hovered.
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height
				&& mouseX >= DrawingArea.topX && mouseX < DrawingArea.bottomX && mouseY >= DrawingArea.topY
				&& mouseY < DrawingArea.bottomY;
	}

	private static void drawLayer(RSInterface layer, int x, int y) {
		if (layer.children == null)
			return;
		// Recorded before its own clip is applied, so the record keeps the outer clip.
		nextDrawn.add(new Drawn(layer, x, y, layer.width, layer.height, false));
		RSInterface outerLayer = currentLayer;
		currentLayer = layer;
		// The outer clip and layer are saved so they can be restored for the siblings drawn after
		// this layer.
		int clipTop = DrawingArea.topY, clipBottom = DrawingArea.bottomY;
		int clipLeft = DrawingArea.topX, clipRight = DrawingArea.bottomX;
		boolean scrolls = layer.scrollMax > layer.height;
		if (scrolls || Client.blackboxIds.contains(layer.id)) {
			// The new clip is the layer's rectangle intersected with the outer clip, so nested
			// layers never draw outside their ancestors.
			DrawingArea.setDrawingArea(Math.min(y + layer.height, clipBottom), Math.max(x, clipLeft),
					Math.min(x + layer.width, clipRight), Math.max(y, clipTop));
		}
		if (Client.blackboxIds.contains(layer.id))
			DrawingArea.fillRect(x, y, layer.width, layer.height, 0);
		if (isMouseIn(x, y, layer.width, layer.height))
			nextHoveredIds.add(layer.id);
		// Scrolling shifts the children up; e.g. a child at childY 300 with position 250 is drawn
		// 50 pixels below the layer's top.
		int scroll = scrolls ? layer.scrollPosition : 0;
		for (int i = 0; i < layer.children.length; i++) {
			RSInterface child = RSInterface.interfaceCache[layer.children[i]];
			if (child == null || child.isHidden)
				continue;
			int childX = x + layer.childX[i];
			int childY = y + layer.childY[i] - scroll;
			if (child.type == 0) {
				// A mouse-over layer shows only when a component hovered last frame triggered it,
				// so it appears one frame after the hover begins.
				if (child.isMouseoverTriggered && !triggeredLayers.contains(child.id))
					continue;
				drawLayer(child, childX, childY);
			} else {
				drawComponent(child, childX, childY);
			}
		}
		currentLayer = outerLayer;
		// The clip is restored before the bar, which lies just right of the layer and would
		// otherwise be cut away.
		DrawingArea.setDrawingArea(clipBottom, clipLeft, clipRight, clipTop);
		if (scrolls)
			drawScrollbar(x + layer.width, y, layer.height, layer.scrollPosition, layer.scrollMax);
	}

	public static void drawScrollbar(int x, int y, int height, int position, int scrollMax) {
		DrawingArea.fillRect(x, y, SCROLLBAR_WIDTH, height, 0x23201b);
		DrawingArea.fillRect(x, y, SCROLLBAR_WIDTH, SCROLLBAR_WIDTH, 0x4d4233);
		DrawingArea.fillRect(x, y + height - SCROLLBAR_WIDTH, SCROLLBAR_WIDTH, SCROLLBAR_WIDTH, 0x4d4233);
		int thumb = scrollThumbHeight(height, scrollMax);
		int thumbY = scrollThumbY(y, height, position, scrollMax);
		DrawingArea.fillRect(x, thumbY, SCROLLBAR_WIDTH, thumb, 0x5a5245);
		DrawingArea.drawRect(x, thumbY, SCROLLBAR_WIDTH, thumb, 0x766654);
	}

	/**
	 * The scroll bar's thumb: its height, and its top for a bar whose top is at y.
	 */
	public static int scrollThumbHeight(int height, int scrollMax) {
		// The track (height less the two end squares) is scaled by the visible share of the
		// content, with a minimum of 8; e.g. height 200 and scrollMax 400 give 168 * 200 / 400 =
		// 84.
		return Math.max(8, (height - 2 * SCROLLBAR_WIDTH) * height / scrollMax);
	}

	public static int scrollThumbY(int y, int height, int position, int scrollMax) {
		int track = height - 2 * SCROLLBAR_WIDTH;
		// The thumb's free travel is spread over the scroll range. In the same example, position
		// 100 puts it 42 below the top square, and position 200 puts its bottom on the bottom
		// square. Math.max(1, ...) avoids a zero divisor when scrollMax equals height.
		return y + SCROLLBAR_WIDTH + (track - scrollThumbHeight(height, scrollMax)) * position
				/ Math.max(1, scrollMax - height);
	}

	private static void drawComponent(RSInterface rsi, int x, int y) {
		// Item grids give their size in slots, so their pixel size is slots times the 32-pixel
		// icon plus padding.
		int width = rsi.type == 2 ? rsi.width * (32 + rsi.invSpritePadX) : rsi.width;
		int height = rsi.type == 2 ? rsi.height * (32 + rsi.invSpritePadY) : rsi.height;
		nextDrawn.add(new Drawn(rsi, x, y, width, height, false));
		// Hover is tested with this frame's mouse and stored for the next frame. When several
		// hovered components have a tooltip, the last one drawn, which is the topmost, wins.
		boolean hovered = isMouseIn(x, y, width, height);
		if (hovered) {
			nextHoveredIds.add(rsi.id);
			if (rsi.mOverInterToTrigger != -1)
				nextTriggeredLayers.add(rsi.mOverInterToTrigger);
			if (rsi.popupTooltip != null)
				popupTooltip = rsi.popupTooltip;
		}
		// Hover looks use last frame's result, not the test just made.
		boolean wasHovered = hoveredIds.contains(rsi.id);
		switch (rsi.type) {
		case 2:
			drawItemGrid(rsi, x, y);
			break;
		case 3:
			drawRectangle(rsi, x, y, wasHovered);
			break;
		case 4:
			drawText(rsi, x, y, wasHovered);
			break;
		case 5: {
			// sprite2 shows while the component's scripts pass or while the inventory holds its
			// spell's sack, but a nonzero currentImage always selects getCurrentSprite.
			Sprite sprite = isSelected(rsi) || holdsSpellSack(rsi) ? rsi.sprite2 : rsi.getCurrentSprite();
			if (rsi.currentImage != 0)
				sprite = rsi.getCurrentSprite();
			// opacity counts toward invisible, so 256 minus it is the blend alpha; 0 draws opaque.
			drawSprite(sprite, x, y, rsi.maxWidth, 256 - rsi.opacity);
			break;
		}
		case 6:
			if (rsi.interfaceTypeObject instanceof AnimatedModelInInterface)
				((AnimatedModelInInterface) rsi.interfaceTypeObject).drawInterface(rsi);
			else if (rsi.defaultMediaType == NPC_HEAD_MEDIA)
				RSInterface.setModel(Client.aBoolean994, EntityDef.forID(rsi.defaultMedia).getHeadModel());
			// The model is not rendered (the renderer is a stand-in): a placeholder box shows its place.
			DrawingArea.drawRect(x, y, rsi.width, rsi.height, Sprite.placeholderColour("model " + rsi.id));
			break;
		case 100: {
			ButtonWithHover button = (ButtonWithHover) rsi;
			drawSprite(wasHovered ? button.getCurrentMainHoverSprite() : button.getCurrentMainSprite(), x, y, rsi.maxWidth,
					256);
			break;
		}
		case 101:
			drawSprite(((OnlineImage) rsi).onlineSprite, x, y, -1, 256);
			break;
		case 102:
			drawDropDown((DropDownMenu) rsi, x, y, wasHovered);
			break;
		case InterfaceImage.TYPE:
			drawSprite(rsi.getCurrentSprite(), x, y, rsi.maxWidth, 256 - rsi.opacity);
			break;
		default:
			break;
		}
	}

	/**
	 * A negative maxWidth means no limit. Otherwise the clip's right edge is narrowed to x +
	 * maxWidth for this one sprite, never widened, and then restored.
	 */
	private static void drawSprite(Sprite sprite, int x, int y, int maxWidth, int opacity) {
		if (sprite == null)
			return;
		if (maxWidth < 0) {
			sprite.drawSprite(x, y, opacity);
			return;
		}
		int right = DrawingArea.bottomX;
		DrawingArea.bottomX = Math.min(right, x + maxWidth);
		sprite.drawSprite(x, y, opacity);
		DrawingArea.bottomX = right;
	}

	/**
	 * Item icons are placeholder boxes (the renderer is a stand-in); the amounts are drawn: the
	 * stack at the top left (inventoryAmountsExtraVisual when the grid has it), or the value under
	 * the item.
	 */
	private static void drawItemGrid(RSInterface grid, int x, int y) {
		TextDrawingArea small = Client.getClient().smallText;
		int slot = 0;
		for (int row = 0; row < grid.height; row++) {
			for (int column = 0; column < grid.width; column++, slot++) {
				// An id of 0 or less marks an empty slot; the slot index still advances, keeping
				// the row-major order that slotAt uses.
				if (slot >= grid.inventoryItemId.length || grid.inventoryItemId[slot] <= 0)
					continue;
				int slotX = x + column * (32 + grid.invSpritePadX);
				int slotY = y + row * (32 + grid.invSpritePadY);
				DrawingArea.drawRect(slotX, slotY, 32, 32,
						Sprite.placeholderColour("item " + grid.inventoryItemId[slot]));
				// The top-left count appears only for stacks above 1 and only when amounts are not
				// shown under the item; inventoryAmountsExtraVisual replaces only this count.
				int stack = grid.inventoryAmountsExtraVisual != null ? grid.inventoryAmountsExtraVisual[slot]
						: grid.inventoryAmounts[slot];
				if (!grid.shouldHideItemAmountVisually && stack > 1 && !grid.shouldDisplayItemAmountUnderItem)
					small.drawText(formatAmount(stack), slotX, slotY + 9, amountColor(stack), true);
				// The lower count is centred on the icon with its baseline 10 pixels below it, and
				// it shows even an amount of 1.
				if (grid.shouldDisplayItemAmountUnderItem && !grid.shouldHideItemAmountVisually)
					small.drawText(formatAmount(grid.inventoryAmounts[slot]), slotX + 16, slotY + 42, 0xffff00, true,
							TextAlignment.CENTER);
			}
		}
	}

	/**
	 * 99999 stays as it is, 100000 and up show as K, 10 million and up as M.
	 */
	public static String formatAmount(int amount) {
		// Integer division truncates: 150000 gives "150K", 1999999 gives "1999K" and 12345678
		// gives "12M".
		if (amount < 100_000)
			return String.valueOf(amount);
		if (amount < 10_000_000)
			return amount / 1000 + "K";
		return amount / 1_000_000 + "M";
	}

	private static int amountColor(int amount) {
		// The thresholds match formatAmount, so the colour changes exactly where the suffix does.
		return amount < 100_000 ? 0xffff00 : amount < 10_000_000 ? 0xffffff : 0x00ff80;
	}

	private static void drawRectangle(RSInterface rsi, int x, int y, boolean hovered) {
		int alpha = 256 - rsi.transparency;
		// An unfilled click row (isItemSearchButton) lies over the texts of its row: no box.
		if (rsi.filled)
			DrawingArea.fillRectAlpha(x, y, rsi.width, rsi.height, rsi.textColor, alpha);
		else if (!rsi.isItemSearchButton)
			DrawingArea.drawRectAlpha(x, y, rsi.width, rsi.height, rsi.textColor, alpha);
		if (rsi.isItemSearchButton && rsi.defaultText != null && rsi.textDrawingAreas != null) {
			TextDrawingArea font = rsi.textDrawingAreas;
			// A filled box whose text colour equals its fill switches the text to white, so the
			// text does not vanish into the box.
			int color = hovered && rsi.defaultHoverColor != 0 ? rsi.defaultHoverColor : rsi.secondaryColor;
			if (rsi.filled && color == rsi.textColor)
				color = 0xffffff;
			// This centres the baseline vertically; e.g. height 20 and ascent 12 give y + 15.
			int textY = y + (rsi.height + font.baseCharacterHeight) / 2 - 1;
			if (rsi.centerText)
				font.drawText(rsi.defaultText, x + rsi.width / 2, textY, color, rsi.textShadow, TextAlignment.CENTER);
			else
				font.drawText(rsi.defaultText, x + 3, textY, color, rsi.textShadow);
		}
	}

	private static void drawText(RSInterface rsi, int x, int y, boolean hovered) {
		TextDrawingArea font = rsi.textDrawingAreas;
		if (font == null || rsi.defaultText == null)
			return;
		String text = rsi.defaultText;
		// Only script 0 feeds "%1"; without scripts the text is left as is.
		if (text.contains("%1") && rsi.valueIndexArray != null)
			text = text.replace("%1", String.valueOf(interfaceScript(rsi, 0)));
		int color = isSelected(rsi) ? rsi.secondaryColor : rsi.textColor;
		// The hover colour applies only to components with an action, and only from last frame's
		// hover.
		if (hovered && rsi.defaultHoverColor != 0 && rsi.atActionType != 0)
			color = rsi.defaultHoverColor;
		// The first baseline is one ascent down, so the glyph tops sit at y; each later line,
		// split on a literal backslash and n, steps by the ascent plus 2.
		int lineY = y + font.baseCharacterHeight;
		for (String line : text.split("\\\\n")) {
			int lineX = x;
			// x moves to the centre or right edge, and font.drawText shifts it back by the
			// measured width.
			if (rsi.textAlignment == TextAlignment.CENTER)
				lineX += rsi.width / 2;
			else if (rsi.textAlignment == TextAlignment.RIGHT)
				lineX += rsi.width;
			font.drawText(line, lineX, lineY, color, rsi.textShadow, rsi.textAlignment);
			lineY += font.baseCharacterHeight + 2;
		}
	}

	private static void drawDropDown(DropDownMenu menu, int x, int y, boolean hovered) {
		int[] colors = DropDownMenu.COLORS;
		// COLORS as used here: 0 border, 1 fill, 2 hovered fill, 3 row, 4 lit row.
		DrawingArea.fillRect(x, y, menu.width, menu.height, hovered ? colors[2] : colors[1]);
		DrawingArea.drawRect(x, y, menu.width, menu.height, colors[0]);
		Client.getClient().smallText.drawText(menu.getSelectedOption(), x + 4, y + 14, 0xff981f, true);
		Client.getClient().smallText.drawText(menu.isOpen() ? "^" : "v", x + menu.width - 10, y + 14, 0xff981f, true);
		// Only the position is kept here; drawInterface draws the list after the tree, and only
		// the last open menu of a call is kept.
		if (menu.isOpen()) {
			openDropDown = menu;
			openDropDownX = x;
			openDropDownY = y + menu.height;
		}
	}

	/**
	 * The open list of a drop-down: five rows from its scroll position, the hovered one lit.
	 */
	private static void drawDropDownList(DropDownMenu menu, int x, int y) {
		int rows = Math.min(DROP_DOWN_VISIBLE_ROWS, menu.getOptions().size());
		int[] colors = DropDownMenu.COLORS;
		DrawingArea.fillRect(x, y, menu.width, rows * DROP_DOWN_ROW_HEIGHT, colors[0]);
		for (int row = 0; row < rows; row++) {
			// Rows show options from getScroll onward, each inset one pixel so the border colour
			// separates them.
			int option = menu.getScroll() + row;
			int rowY = y + row * DROP_DOWN_ROW_HEIGHT;
			boolean lit = menu.areAnyOptionsBeingHovered() && menu.getOptionBeingHovered() == option;
			DrawingArea.fillRect(x + 1, rowY + 1, menu.width - 2, DROP_DOWN_ROW_HEIGHT - 2, lit ? colors[4] : colors[3]);
			Client.getClient().smallText.drawText(menu.getOptions().get(option), x + 4, rowY + 14,
					lit ? 0xffffff : 0xff981f, true);
		}
	}

	/**
	 * True when every script of the component passes its compare against its required value.
	 */
	public static boolean isSelected(RSInterface rsi) {
		if (rsi.valueCompareType == null || rsi.requiredValues == null || rsi.valueIndexArray == null)
			return false;
		for (int i = 0; i < rsi.valueCompareType.length; i++) {
			int value = interfaceScript(rsi, i);
			int required = rsi.requiredValues[i];
			// Type 1 needs value >= required, 2 needs value <= required, 3 needs value > required
			// and 4 needs value != required; any other type passes. E.g. type 1 with required 50
			// passes at 60.
			switch (rsi.valueCompareType[i]) {
			case 1:
				if (value < required)
					return false;
				break;
			case 2:
				if (value > required)
					return false;
				break;
			case 3:
				if (value <= required)
					return false;
				break;
			case 4:
				if (value == required)
					return false;
				break;
			default:
				break;
			}
		}
		return true;
	}

	/**
	 * A spell with a rune sack (MagicSpell) is lit while the inventory (3214) holds its sack, which
	 * stands for its runes.
	 */
	public static boolean holdsSpellSack(RSInterface rsi) {
		MagicSpell spell = MagicSpell.magicSpellInterfaceIds.get(rsi.id);
		RSInterface inventory = RSInterface.interfaceCache[InterfaceInput.INVENTORY_ID];
		if (spell == null || inventory == null || inventory.inventoryItemId == null)
			return false;
		// The inventory is checked for sackId + 1, the same offset interfaceScript adds to item
		// operands.
		for (int item : inventory.inventoryItemId)
			if (item == spell.getSackId() + 1)
				return true;
		return false;
	}

	/**
	 * Runs script index of the component: the sum of its operations, up to operation 0. 1 (skill):
	 * the skill's current level; 4 (interface, item): how many of the item the grid holds; 10
	 * (interface, item): 999999999 when the grid holds the item.
	 */
	public static int interfaceScript(RSInterface rsi, int index) {
		if (rsi.valueIndexArray == null || index >= rsi.valueIndexArray.length)
			return -2;
		int[] script = rsi.valueIndexArray[index];
		int total = 0;
		int position = 0;
		while (position < script.length) {
			// Operation 1 takes one operand, and 4 and 10 take two; e.g. {1, 3, 0} gives
			// currentStats[3], and {4, 100, 994, 0} sums the amounts in grid 100's slots holding
			// stored id 995.
			int operation = script[position++];
			if (operation == 0)
				break;
			if (operation == 1) {
				total += Client.getClient().currentStats[script[position++]];
			} else if (operation == 4 || operation == 10) {
				RSInterface grid = RSInterface.interfaceCache[script[position++]];
				int item = script[position++] + 1;
				int count = 0;
				// For operation 10 a match sets the count to 999999999 instead of adding, so a
				// repeated item does not raise it.
				if (grid != null && grid.inventoryItemId != null)
					for (int slot = 0; slot < grid.inventoryItemId.length; slot++)
						if (grid.inventoryItemId[slot] == item)
							count = operation == 10 ? 999999999 : count + grid.inventoryAmounts[slot];
				total += count;
			}
		}
		return total;
	}
}
