/*
 * Holds every interface component in one static array indexed by id. unpack fills that array from
 * the cache archive, and static builders create and register components in code. A layer lists its
 * children by id, with x and y offsets in parallel arrays, so each child must be registered under
 * the id its parent names. Builders that link components (hover buttons, the settings tab, the
 * account menu) rely on fixed id offsets such as id + 1 and id + 2. Children can also be queued
 * with newChild and merged into every layer at once by completeInterfaceWithNewChildren.
 * Afterwards, static methods that look components up by id change images, scroll sizes and setting
 * labels.
 */
package com.alrotec.client.cache.graphics;

import com.alrotec.client.Account;
import com.alrotec.client.Buffer;
import com.alrotec.client.Client;
import com.alrotec.client.ClientSettings;
import com.alrotec.client.Configuration;
import com.alrotec.client.Sprite;
import com.alrotec.client.cache.StreamLoader;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.def.ObjectDef;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.cache.graphics.TextDrawingArea.TextAlignment;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.InterfaceImage;
import com.alrotec.client.entity.model.Model;
import com.alrotec.client.interfaces.AnimatedModelInInterface;
import com.alrotec.client.interfaces.ModelType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One interface component, kept in interfaceCache by id. Types: 0 a layer of children at offsets
 * (a scroll pane when scrollMax is set), 2 an item grid of width x height slots, 3 a rectangle
 * (with text and a click row when isItemSearchButton), 4 text, 5 a sprite, 6 a model, 100
 * ButtonWithHover, 101 OnlineImage, 102 DropDownMenu, 103 InterfaceImage. Item slots hold the item
 * id plus one.
 */
public class RSInterface {

	/**
	 * Every id stored in interfaceCache must be below this, or the store throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int CACHE_SIZE = 60000;

	/**
	 * Indexed directly by component id; null slots are ids never registered, and a builder
	 * overwrites any component already at its id.
	 */
	public static RSInterface[] interfaceCache = new RSInterface[CACHE_SIZE];

	/**
	 * The fonts handed to the builders: small, regular, bold, fancy and title.
	 */
	public static TextDrawingArea[] defaultTextDrawingAreas;

	public int id;
	/**
	 * The owning layer's id; addInterface sets it to the component's own id, while
	 * createCharacterModel, duplicate and unpack opcode 1 set another.
	 */
	public int parentID;
	public int type;
	/**
	 * Builders set 1 for buttons whose tooltip becomes the menu option, and 0 for no click action;
	 * unpack reads it from opcode 13.
	 */
	public int atActionType;
	public int contentType;
	/**
	 * For an item grid (type 2) width and height count columns and rows, not pixels; otherwise
	 * they are pixels, 512 x 334 by default from addInterface.
	 */
	public int width;
	public int height;
	public boolean isHidden;
	public int opacity;
	public int opacityFromUnpack;

	/**
	 * Child ids; childX and childY at the same index hold each child's offset in this layer, and
	 * totalChildren replaces all three together.
	 */
	public int[] children;
	public int[] childX;
	public int[] childY;
	/**
	 * The x each child had when the layer was completed.
	 */
	public int[] originalChildX;
	/**
	 * Height of the content in pixels; setScrollerSize keeps scrollPosition within it.
	 */
	public int scrollMax;
	public int scrollPosition;
	/**
	 * Mouse-wheel scrolling stops while this component is shown; -1 for none.
	 */
	public int dontScrollIfInterfaceIdIsVisible = -1;
	/**
	 * The scroll pane that clips this nested layer; -1 for none.
	 */
	public int scrollCuttingParent = -1;

	public String defaultText = "";
	public String secondaryText = "";
	/**
	 * Also the colour of a rectangle (type 3) in drawRoundedRectangle and addButtonWithText.
	 */
	public int textColor;
	public int secondaryColor;
	public int defaultHoverColor;
	public int secondaryHoverColor;
	public boolean centerText;
	public boolean textShadow;
	/**
	 * Kept in step with centerText by addText and unpack opcode 8.
	 */
	public TextAlignment textAlignment = TextAlignment.LEFT;
	public TextDrawingArea textDrawingAreas;
	public String tooltip;
	public String popupTooltip;
	public String spellName = "";
	/**
	 * Menu options; a null entry means no option, and unpack turns empty strings into null.
	 */
	public String[] actions;
	public boolean hasActions;
	public boolean isItemSearchButton;
	public boolean isClanChatMemberTabInterface;
	public boolean isClanChatSettingsInterface;

	/**
	 * The layer shown while this component is hovered; -1 for none.
	 */
	public int mOverInterToTrigger = -1;
	/**
	 * A layer shown only while its trigger is hovered.
	 */
	public boolean isMouseoverTriggered;

	public Sprite sprite1;
	public Sprite sprite2;
	/**
	 * Set by addHDSprite; nothing reads it (every sprite is drawn with its own alpha).
	 */
	public boolean isHDSprite;
	/**
	 * Clips a sprite to this many pixels wide (bars); -1 for none.
	 */
	public int maxWidth = -1;
	/**
	 * Alternative sprites keyed by the k given to setExtraImageForInterface; created on first use,
	 * so null until then.
	 */
	private HashMap<Integer, Sprite> extraImages;
	/**
	 * The extraImages key to draw; 0 means sprite1 (see getCurrentSprite).
	 */
	public int currentImage;

	public boolean filled;
	public boolean rounded;
	/**
	 * 0 opaque to 255 clear, from drawRoundedRectangle's alpha byte masked to unsigned.
	 */
	public int transparency;

	/**
	 * One entry per grid slot holding the item id plus one, 0 for an empty slot; inventoryAmounts
	 * has the same length and slot order.
	 */
	public int[] inventoryItemId;
	public int[] inventoryAmounts;
	public int[] inventoryAmountsExtraVisual;
	public int invSpritePadX;
	public int invSpritePadY;
	public boolean isInventoryInterface;
	public boolean allowSwapItems;
	public boolean allowsSwapItemsBetweenContainers;
	public boolean allowsVisualOnlySwapItems;
	public boolean hasItemExamineOption = true;
	public boolean shouldHideItemAmountVisually;
	public boolean shouldDisplayItemAmountUnderItem;
	public double containerItemScale = 1;

	/**
	 * 5 in createCharacterModel for the player's own character; unpack opcode 22 reads it together
	 * with defaultMedia, zoom and rotations.
	 */
	public int defaultMediaType;
	public int defaultMedia;
	public int modelZoom;
	public int modelRotation1;
	public int modelRotation2;
	public double animatedModelScale = 1;
	/**
	 * addAnimatedModel stores its AnimatedModelInInterface here; copyInto copies the reference, so
	 * a duplicate shares it.
	 */
	public Object interfaceTypeObject;

	/**
	 * Paired by index with valueCompareType; unpack opcode 20 reads both from one count.
	 */
	public int[] requiredValues;
	public int[] valueCompareType;
	public int[][] valueIndexArray;

	/**
	 * Children queued by newChild, with the offsets at the same index in newChildOffsets; both are
	 * null until the first newChild and again after addQueuedChildren.
	 */
	private ArrayList<RSInterface> newChildren;
	private ArrayList<int[]> newChildOffsets;

	public RSInterface() {
	}

	/*
	 * Builders: each registers the component in interfaceCache under its id and returns it.
	 */

	public static RSInterface addInterface(int id) {
		// Replaces any component already at id; parentID equals id until a caller or unpack sets
		// the real parent.
		RSInterface rsi = interfaceCache[id] = new RSInterface();
		rsi.id = id;
		rsi.parentID = id;
		rsi.width = 512;
		rsi.height = 334;
		return rsi;
	}

	public static RSInterface addTabInterface(int id) {
		// Every builder goes through here, so each one overwrites whatever slot its id names.
		return addInterface(id);
	}

	/**
	 * Builds a TEXT component in font tda[font]; font must be a valid index into tda.
	 */
	public static RSInterface addText(int id, String text, int color, boolean center, boolean shadow, int hoverColor,
			TextDrawingArea[] tda, int font) {
		RSInterface rsi = addTabInterface(id);
		rsi.type = InterfaceType.TEXT;
		rsi.defaultText = text;
		rsi.textColor = color;
		rsi.defaultHoverColor = hoverColor;
		rsi.centerText = center;
		rsi.textAlignment = center ? TextAlignment.CENTER : TextAlignment.LEFT;
		rsi.textShadow = shadow;
		rsi.textDrawingAreas = tda[font];
		// Width 0: a centred text is centred on its x, a right-aligned one ends there.
		rsi.width = 0;
		// Two pixels above the font's base character height, e.g. a base height of 12 gives 14.
		rsi.height = tda[font].baseCharacterHeight + 2;
		return rsi;
	}

	public static RSInterface addText(int id, String text, TextDrawingArea[] tda, int font, int color, boolean center,
			boolean shadow) {
		// Same as the other addText with hover colour 0.
		return addText(id, text, color, center, shadow, 0, tda, font);
	}

	public static RSInterface addText2(int id, String text, TextDrawingArea[] tda, int font, int color, boolean center,
			boolean shadow, int height) {
		// Keeps the font-based setup but replaces the height with the given one.
		RSInterface rsi = addText(id, text, color, center, shadow, 0, tda, font);
		rsi.height = height;
		return rsi;
	}

	/**
	 * Text that is also a button: its tooltip is the menu option, w x h its click box.
	 */
	public static RSInterface addClickableText(int id, String text, String tooltip, TextDrawingArea[] tda, int font,
			int color, boolean center, boolean shadow, int w, int h) {
		// Starts as plain text, then becomes a button: atActionType 1, and the click box w x h
		// replaces the width 0 and the font-based height.
		RSInterface rsi = addText(id, text, color, center, shadow, 0, tda, font);
		rsi.atActionType = 1;
		rsi.tooltip = tooltip;
		rsi.width = w;
		rsi.height = h;
		return rsi;
	}

	public static RSInterface addClickableText(int id, String text, String tooltip, TextDrawingArea[] tda, int font,
			int color, int w, int h, boolean shadow) {
		// Left-aligned, with shadow as given.
		return addClickableText(id, text, tooltip, tda, font, color, false, shadow, w, h);
	}

	public static RSInterface addClickableText(int id, String text, String tooltip, TextDrawingArea[] tda, int font,
			int color, int w, int h) {
		// Left-aligned and shadowed.
		return addClickableText(id, text, tooltip, tda, font, color, false, true, w, h);
	}

	public static RSInterface addHoverText2(int id, String text, String tooltip, TextDrawingArea[] tda, int font,
			int color, boolean center, boolean shadow, int w, int h) {
		RSInterface rsi = addClickableText(id, text, tooltip, tda, font, color, center, shadow, w, h);
		// White while hovered.
		rsi.defaultHoverColor = 0xffffff;
		// With no tooltip there is no menu option, so atActionType is reset to 0 and the text
		// cannot be clicked.
		if (tooltip == null)
			rsi.atActionType = 0;
		return rsi;
	}

	/**
	 * A row of the friends or ignores list, filled by the client through its contentType.
	 */
	public static RSInterface addClickableTextFriends(int id, int contentType, String text, int color, int w, int h,
			boolean shadow, boolean hasCustomName) {
		// Uses font 1 of defaultTextDrawingAreas, which must be set before this runs.
		RSInterface rsi = addText(id, text, color, false, shadow, 0xffffff, defaultTextDrawingAreas, 1);
		rsi.contentType = contentType;
		rsi.width = w;
		rsi.height = h;
		return rsi;
	}

	public static RSInterface addSprite(int id, int spriteIndex, String name) {
		RSInterface rsi = addTabInterface(id);
		// Type 5 is a sprite; both states share the one loaded sprite.
		rsi.type = 5;
		rsi.sprite1 = imageLoader(spriteIndex, name);
		rsi.sprite2 = rsi.sprite1;
		// Sized from the loaded sprite, so the sprite must load before the component gets its
		// size.
		rsi.width = rsi.sprite1.myWidth;
		rsi.height = rsi.sprite1.myHeight;
		return rsi;
	}

	public static RSInterface addHDSprite(int id, int spriteIndex, String name) {
		RSInterface rsi = addSprite(id, spriteIndex, name);
		rsi.isHDSprite = true;
		return rsi;
	}

	public static RSInterface addButton(int id, int spriteIndex, String name, String tooltip) {
		RSInterface rsi = addSprite(id, spriteIndex, name);
		// atActionType 1 makes the tooltip the click option.
		rsi.atActionType = 1;
		rsi.tooltip = tooltip;
		return rsi;
	}

	/**
	 * A sprite button whose hover layer (hoverLayerId) shows while the mouse is over it.
	 */
	public static RSInterface addHoverButton(int id, String name, int spriteIndex, int w, int h, String tooltip,
			int contentType, int hoverLayerId, int actionType) {
		RSInterface rsi = addSprite(id, spriteIndex, name);
		// The given w x h replaces the sprite's own size.
		rsi.width = w;
		rsi.height = h;
		rsi.tooltip = tooltip;
		rsi.contentType = contentType;
		rsi.atActionType = actionType;
		// hoverLayerId should be a layer with isMouseoverTriggered, such as one built by
		// addHoveredButton, so it appears only while this button is hovered.
		rsi.mOverInterToTrigger = hoverLayerId;
		return rsi;
	}

	/**
	 * The hover layer of a hover button: a hidden layer holding the hover sprite as imageId.
	 */
	public static RSInterface addHoveredButton(int id, String name, int spriteIndex, int w, int h, int imageId) {
		RSInterface layer = addTabInterface(id);
		layer.width = w;
		layer.height = h;
		layer.isMouseoverTriggered = true;
		// The hover sprite is registered under imageId and then placed as the layer's only child
		// at 0, 0, so it lies exactly over the button.
		addSprite(imageId, spriteIndex, name);
		layer.totalChildren(1);
		layer.child(0, imageId, 0, 0);
		return layer;
	}

	/**
	 * Ids id (the button), id + 1 (its hover layer) and id + 2 (the hover sprite), sized by the
	 * sprite.
	 */
	public static void addButtonWithHover(int id, String tooltip, String name, int spriteIndex, int hoverIndex) {
		// The normal sprite is loaded here only to read its size; addHoverButton loads it again
		// for the button.
		Sprite sprite = imageLoader(spriteIndex, name);
		// With id 500, the button is 500 and triggers layer 501, whose child is the hover sprite
		// 502.
		addHoverButton(id, name, spriteIndex, sprite.myWidth, sprite.myHeight, tooltip, -1, id + 1, 1);
		addHoveredButton(id + 1, name, hoverIndex, sprite.myWidth, sprite.myHeight, id + 2);
	}

	/**
	 * Like addButtonWithHover, with the full sprite names of both states.
	 */
	public static void add_hover_button(int id, String sprite, String hoverSprite, int w, int h, String tooltip) {
		// Builds the same three ids by hand (button, hover layer id + 1, hover sprite id + 2), all
		// sized w x h rather than by the sprite.
		RSInterface button = addTabInterface(id);
		button.type = 5;
		// Sprite takes the full name here, with no frame suffix as imageLoader adds.
		button.sprite1 = button.sprite2 = new Sprite(sprite);
		button.width = w;
		button.height = h;
		button.tooltip = tooltip;
		button.atActionType = 1;
		button.mOverInterToTrigger = id + 1;
		RSInterface layer = addTabInterface(id + 1);
		layer.width = w;
		layer.height = h;
		layer.isMouseoverTriggered = true;
		RSInterface hover = addTabInterface(id + 2);
		hover.type = 5;
		hover.sprite1 = hover.sprite2 = new Sprite(hoverSprite);
		hover.width = w;
		hover.height = h;
		layer.totalChildren(1);
		layer.child(0, id + 2, 0, 0);
	}

	/**
	 * A button drawn as a box with centred text, with up to five menu options.
	 */
	public static RSInterface addButtonWithText(int id, String text, TextDrawingArea[] tda, int font, int color, int w,
			int h, String[] actions) {
		RSInterface rsi = addTabInterface(id);
		rsi.type = 3;
		// A type 3 rectangle with isItemSearchButton draws its text and click row (see the class
		// comment).
		rsi.isItemSearchButton = true;
		rsi.filled = true;
		rsi.textColor = color;
		rsi.secondaryColor = color;
		rsi.defaultHoverColor = 0xffffff;
		rsi.defaultText = text;
		rsi.centerText = true;
		rsi.textDrawingAreas = tda[font];
		rsi.width = w;
		rsi.height = h;
		// The array is stored as given, not copied.
		rsi.actions = actions;
		rsi.hasActions = true;
		return rsi;
	}

	/**
	 * A rectangle of color; alpha 0 is opaque, 255 clear.
	 */
	public static RSInterface drawRoundedRectangle(int id, int w, int h, int color, byte alpha, boolean filled,
			boolean rounded) {
		RSInterface rsi = addTabInterface(id);
		rsi.type = 3;
		rsi.width = w;
		rsi.height = h;
		rsi.textColor = color;
		// Masking turns the signed byte into 0 to 255: byte -1 becomes 255 (clear), and 0 stays
		// opaque.
		rsi.transparency = alpha & 0xff;
		rsi.filled = filled;
		rsi.rounded = rounded;
		return rsi;
	}

	/**
	 * Makes rsi an item grid of columns x rows slots, each 32 pixels plus the padding apart, with
	 * up to five item options.
	 */
	public static void addCustomItemGroup(RSInterface rsi, int columns, int rows, int padX, int padY,
			boolean itemsClickable, String action1, String action2, String action3, String action4, String action5) {
		rsi.type = 2;
		// For type 2 these count slots, not pixels: 4 columns x 7 rows gives 28 slots.
		rsi.width = columns;
		rsi.height = rows;
		rsi.invSpritePadX = padX;
		rsi.invSpritePadY = padY;
		// New arrays are all 0, so every slot starts empty, since ids are stored plus one.
		rsi.inventoryItemId = new int[columns * rows];
		rsi.inventoryAmounts = new int[columns * rows];
		rsi.isInventoryInterface = itemsClickable;
		// Always five entries; null entries mean no option.
		rsi.actions = new String[] { action1, action2, action3, action4, action5 };
	}

	public static void addInventoryContainer(int layerId, int containerId, String[] actions) {
		RSInterface container = addInterface(containerId);
		// A 4 x 7 grid with 10 and 4 pixels of padding; the null actions passed here are replaced
		// on the next line.
		addCustomItemGroup(container, 4, 7, 10, 4, true, null, null, null, null, null);
		container.actions = actions;
		RSInterface layer = addTabInterface(layerId);
		// The layer at layerId holds only the container, at offset 16, 8.
		layer.totalChildren(1);
		layer.child(0, containerId, 16, 8);
	}

	public static RSInterface addSingleItem(int id) {
		RSInterface rsi = addInterface(id);
		// One slot, no padding, items not clickable.
		addCustomItemGroup(rsi, 1, 1, 0, 0, false, null, null, null, null, null);
		return rsi;
	}

	/**
	 * A model component showing the player's own character.
	 */
	public static RSInterface createCharacterModel(int id, int parentId, int zoom) {
		RSInterface rsi = addTabInterface(id);
		// Points at the given parent instead of its own id as addInterface left it.
		rsi.parentID = parentId;
		rsi.type = 6;
		rsi.defaultMediaType = 5;
		rsi.modelZoom = zoom;
		rsi.width = 136;
		rsi.height = 168;
		return rsi;
	}

	/**
	 * A model component that runs an AnimatedModelInInterface of the given definition.
	 */
	public static RSInterface addAnimatedModel(int id, ModelType modelType, int definitionId,
			double scale, int w, int h) {
		RSInterface rsi = addTabInterface(id);
		rsi.type = 6;
		rsi.width = w;
		rsi.height = h;
		rsi.animatedModelScale = scale;
		// Picks the definition lookup by modelType; every type other than NPC and OBJECT is
		// treated as an item id.
		switch (modelType) {
		case NPC:
			rsi.interfaceTypeObject = new AnimatedModelInInterface(
					EntityDef.forID(definitionId));
			break;
		case OBJECT:
			rsi.interfaceTypeObject = new AnimatedModelInInterface(
					ObjectDef.forID(definitionId));
			break;
		default:
			rsi.interfaceTypeObject = new AnimatedModelInInterface(
					ItemDef.forID(definitionId));
			break;
		}
		return rsi;
	}

	/**
	 * Takes the model a model component computed (AnimatedModelInInterface, an NPC head). The 3D
	 * renderer is a stand-in: nothing is rendered, and InterfaceDrawer draws a placeholder box.
	 */
	public static void setModel(boolean unused, Model model) {
	}

	/**
	 * The numbered frame of a sprite: imageLoader(3, "Dir/name") is sprite "Dir/name 3".
	 */
	public static Sprite imageLoader(int index, String name) {
		// Each call builds a new Sprite; nothing is cached here.
		return new Sprite(name + " " + index);
	}

	/*
	 * Children.
	 */

	public void totalChildren(int total) {
		// Replaces all three arrays with fresh zeroed ones, dropping earlier children; call it
		// before child.
		children = new int[total];
		childX = new int[total];
		childY = new int[total];
	}

	public void child(int index, int childId, int x, int y) {
		// index must be below the total given to totalChildren.
		children[index] = childId;
		childX[index] = x;
		childY[index] = y;
	}

	public void child(int index, int x, int y, RSInterface child) {
		// Takes the id from a component already built, so builders can create a child inside the
		// call that places it.
		child(index, child.id, x, y);
	}

	/**
	 * A button and its hover layer, at index and index + 1.
	 */
	public void childButton(int index, int id, int x, int y) {
		// Both share x, y so the hover layer lies over the button; index + 1 must also be within
		// the total.
		child(index, id, x, y);
		child(index + 1, id + 1, x, y);
	}

	public static void setChildren(int total, RSInterface rsi) {
		rsi.totalChildren(total);
	}

	public static void setBounds(int childId, int x, int y, int index, RSInterface rsi) {
		// Argument order differs from child: childId, x, y, then index.
		rsi.child(index, childId, x, y);
	}

	/**
	 * Queues a child at x, y; completeInterfaceWithNewChildren adds it to the layer.
	 */
	public RSInterface newChild(int x, int y, RSInterface child) {
		// Both lists are created together so they stay aligned by index.
		if (newChildren == null) {
			newChildren = new ArrayList<>();
			newChildOffsets = new ArrayList<>();
		}
		newChildren.add(child);
		newChildOffsets.add(new int[] { x, y });
		// Returns the child so calls can be chained.
		return child;
	}

	/**
	 * Adds the queued children of every cached component after its existing ones. Running it again
	 * changes nothing.
	 */
	public void completeInterfaceWithNewChildren() {
		// Scans the whole cache, not only this instance, so calling it on any component merges
		// every pending queue.
		for (RSInterface rsi : interfaceCache)
			if (rsi != null && rsi.newChildren != null)
				rsi.addQueuedChildren();
	}

	private void addQueuedChildren() {
		// A layer with no children yet starts from 0.
		int existing = children == null ? 0 : children.length;
		int total = existing + newChildren.size();
		// The old arrays are kept because totalChildren replaces them.
		int[] oldChildren = children, oldX = childX, oldY = childY;
		totalChildren(total);
		// Existing children keep their indices and queued ones follow in queue order: with 3
		// existing and 2 queued, the queued ones get indices 3 and 4.
		for (int i = 0; i < existing; i++)
			child(i, oldChildren[i], oldX[i], oldY[i]);
		for (int i = 0; i < newChildren.size(); i++)
			child(existing + i, newChildren.get(i).id, newChildOffsets.get(i)[0], newChildOffsets.get(i)[1]);
		// A separate array holding the x offsets as merged, so later writes to childX leave it
		// unchanged.
		originalChildX = childX.clone();
		// Clearing the queues makes a repeat merge find nothing to add.
		newChildren = null;
		newChildOffsets = null;
	}

	/**
	 * The index of childId among this layer's children, or -1.
	 */
	public int getChildId(int childId) {
		// Linear scan returning the first match when an id appears twice.
		if (children != null)
			for (int i = 0; i < children.length; i++)
				if (children[i] == childId)
					return i;
		return -1;
	}

	public static int getChildId(int parentId, int childId) {
		// parentId must be registered in interfaceCache.
		return interfaceCache[parentId].getChildId(childId);
	}

	public void moveChildY(int childId, int y) {
		// Does nothing if childId is not one of this layer's children.
		int index = getChildId(childId);
		if (index != -1)
			childY[index] = y;
	}

	public int getTotalItemsInContainer() {
		int total = 0;
		// Slots hold id plus one, so any positive entry is an occupied slot; inventoryItemId must
		// be set, as on an item grid.
		for (int item : inventoryItemId)
			if (item > 0)
				total++;
		return total;
	}

	/**
	 * A copy at newId with its own arrays, registered in interfaceCache.
	 */
	public RSInterface duplicate(int newId, int parentId) {
		// Fields are copied reflectively, then id and parentID are overwritten; any component at
		// newId is replaced.
		RSInterface copy = new RSInterface();
		copyInto(copy);
		copy.id = newId;
		copy.parentID = parentId;
		interfaceCache[newId] = copy;
		return copy;
	}

	private void copyInto(RSInterface copy) {
		// getDeclaredFields lists only fields declared in RSInterface, and the copy is always a
		// plain RSInterface, so subclass fields are not carried over.
		for (Field field : RSInterface.class.getDeclaredFields()) {
			// Static fields such as interfaceCache belong to the class, not the instance.
			if (Modifier.isStatic(field.getModifiers()))
				continue;
			try {
				Object value = field.get(this);
				// Arrays and collections get new containers so edits to the copy's children or
				// items leave the original alone; their elements, such as Sprites and fonts, stay
				// shared.
				if (value instanceof int[])
					value = ((int[]) value).clone();
				else if (value instanceof String[])
					value = ((String[]) value).clone();
				else if (value instanceof int[][]) {
					// Each row is cloned too, because cloning only the outer array would share the
					// rows.
					int[][] rows = ((int[][]) value).clone();
					for (int i = 0; i < rows.length; i++)
						rows[i] = rows[i] == null ? null : rows[i].clone();
					value = rows;
				} else if (value instanceof HashMap)
					value = new HashMap<>((HashMap<?, ?>) value);
				else if (value instanceof ArrayList)
					value = new ArrayList<>((ArrayList<?>) value);
				field.set(copy, value);
			} catch (IllegalAccessException e) {
				// Rethrown unchecked so duplicate needs no throws clause.
				throw new IllegalStateException(e);
			}
		}
	}

	public void setPopUpTooltip(String popupTooltip) {
		this.popupTooltip = popupTooltip;
	}

	public RSInterface setUsesNewScrollCutting(int scrollParentId) {
		scrollCuttingParent = scrollParentId;
		// Returns this so it can be chained on a builder's result.
		return this;
	}

	public void setInterfaceTypeObject(Object object) {
		interfaceTypeObject = object;
	}

	/**
	 * Sets the height of a scroll pane's content, keeping its position inside it.
	 */
	public static void setScrollerSize(int id, int scrollMax) {
		RSInterface scroller = interfaceCache[id];
		scroller.scrollMax = scrollMax;
		// With height 200 and scrollMax 500, a position of 400 becomes 300; when scrollMax is
		// below the height, scrollMax - height is negative and the position becomes 0.
		scroller.scrollPosition = Math.max(0, Math.min(scroller.scrollPosition, scrollMax - scroller.height));
	}

	/*
	 * Images.
	 */

	/**
	 * Registers an alternative image k (a full sprite name) for a sprite, a ButtonWithHover or an
	 * InterfaceImage.
	 */
	public static void setExtraImageForInterface(int id, int k, String spriteName) {
		// id must be registered; the two subclasses keep their own image stores, other components
		// a lazily created HashMap.
		RSInterface rsi = interfaceCache[id];
		if (rsi instanceof ButtonWithHover) {
			// One sprite serves as both the normal and the hover image of the button.
			Sprite sprite = new Sprite(spriteName);
			((ButtonWithHover) rsi).addExtraButtonImage(k, sprite, sprite);
		} else if (rsi instanceof InterfaceImage) {
			((InterfaceImage) rsi).addExtraSprite(k, spriteName);
		} else {
			if (rsi.extraImages == null)
				rsi.extraImages = new HashMap<>();
			rsi.extraImages.put(k, new Sprite(spriteName));
		}
	}

	/**
	 * The same for a button made by addButtonWithHover: the button and its hover sprite.
	 */
	public static void setExtraImageForInterfaceButton(int id, int k, String spriteName) {
		setExtraImageForInterface(id, k, spriteName);
		// id + 2 is the hover sprite laid out by addButtonWithHover, so both states get image k.
		setExtraImageForInterface(id + 2, k, spriteName);
	}

	/**
	 * Shows image k (0 is the default one).
	 */
	public static void changeInterfaceImage(int id, int k) {
		RSInterface rsi = interfaceCache[id];
		// Unregistered ids are ignored.
		if (rsi == null)
			return;
		// Each kind keeps the chosen key in its own field; for plain components getCurrentSprite
		// reads currentImage.
		if (rsi instanceof ButtonWithHover)
			((ButtonWithHover) rsi).currentButtonImage = k;
		else if (rsi instanceof InterfaceImage)
			((InterfaceImage) rsi).currentSpriteId = k;
		else
			rsi.currentImage = k;
	}

	public static void changeInterfaceImageButton(int id, int k, int hoverK) {
		changeInterfaceImage(id, k);
		// k goes to the button at id, and hoverK to its hover sprite at id + 2.
		changeInterfaceImage(id + 2, hoverK);
	}

	/**
	 * The sprite to draw now: extra image currentImage when one is registered, else sprite1.
	 */
	public Sprite getCurrentSprite() {
		// A k with no registered sprite falls back to sprite1.
		if (currentImage != 0 && extraImages != null && extraImages.containsKey(currentImage))
			return extraImages.get(currentImage);
		return sprite1;
	}

	/**
	 * The settings shown in the settings tab, one row each: the row is the button (buttonId) that
	 * runs ClientSettings.handleSettingButtonPressed, and shows the label and the value of the
	 * setting's save key: On or Off for a toggle (Off when set for the keys that turn a thing off),
	 * the number for the settings of more than two states, the drag for ITEM_DRAG_SETTING.
	 */
	public enum QuestTabData {
		/**
		 * buildSettingsTab lays rows out in values() order, so this declaration order is the order
		 * shown; button ids run SETTINGS_TAB_ID + 10 to + 27.
		 */
		CHAT_FLAME_FILTER(SETTINGS_TAB_ID + 10, "Chat flame filter", ClientSettings.SAVE_KEY_FLAME_FILTER_ENABLED),
		TINTED_HITSPLATS(SETTINGS_TAB_ID + 11, "Tinted hitsplats", ClientSettings.SAVE_KEY_TINTED_HITSPLATS),
		RED_PK_SKULLS(SETTINGS_TAB_ID + 12, "Red PK skulls", ClientSettings.SAVE_KEY_RED_SKULS),
		/**
		 * Three states, so the raw number is shown instead of On or Off.
		 */
		PLAYER_INDICATORS(SETTINGS_TAB_ID + 13, "Player indicators", ClientSettings.SAVE_KEY_PLAYER_INDICATORS, 3),
		RANDOMIZE_USERNAME(SETTINGS_TAB_ID + 14, "Randomize username", ClientSettings.SAVE_KEY_RANDOMIZE_USERNAME),
		LOOT_ITEM_IMAGES(SETTINGS_TAB_ID + 15, "Loot item images", ClientSettings.SAVE_KEY_LOOT_IMAGES, 3),
		/**
		 * offWhenSet: a saved 1 shows Off.
		 */
		MAX_HIT_SPLAT(SETTINGS_TAB_ID + 16, "Max hit splats", ClientSettings.SAVE_KEY_MAX_HITS_DISABLED, true),
		ROYAL_DONATOR_ORB(SETTINGS_TAB_ID + 17, "Royal donator orb", ClientSettings.SAVE_KEY_ROYAL_DONATOR_ORB_DISABLED,
				true),
		X10_HITS_SETTING(SETTINGS_TAB_ID + 18, "x10 hits", ClientSettings.SAVE_KEY_X10_HITS),
		BOUNTY_HUNTER_SKULLS(SETTINGS_TAB_ID + 19, "Bounty hunter skulls", ClientSettings.SAVE_KEY_BH_SKULLS),
		HP_OVERLAY_SETTING(SETTINGS_TAB_ID + 20, "HP overlay", ClientSettings.SAVE_KEY_HP_OVERLAY_TURNED_OFF, true),
		SHADING_SETTING(SETTINGS_TAB_ID + 21, "OSRS shading", ClientSettings.SAVE_KEY_OSRS_SHADING_TURNED_OFF, true),
		RIGHT_CLICK_CLAN_SETTING(SETTINGS_TAB_ID + 22, "Right-click clan mates",
				ClientSettings.SAVE_KEY_CLAN_MATE_RIGHT_CLICK_ON),
		RIGHT_CLICK_MONSTERS_SETTING(SETTINGS_TAB_ID + 23, "Right-click monsters",
				ClientSettings.SAVE_KEY_MONSTERS_RIGHT_CLICK),
		SWAP_RAID_PRAYERS_SETTING(SETTINGS_TAB_ID + 24, "Raid prayers", ClientSettings.SAVE_KEY_PRAYER_SWAP, 4),
		OSRS_KDR_OVERLAY_SETTING(SETTINGS_TAB_ID + 25, "KDR overlay", ClientSettings.SAVE_KEY_KDR_OVERLAY),
		TIMERS(SETTINGS_TAB_ID + 26, "Timers", ClientSettings.SAVE_KEY_TIMERS_OFF, true),
		ITEM_DRAG_SETTING(SETTINGS_TAB_ID + 27, "Item drag", ClientSettings.SAVE_KEY_DRAG, 4);

		public final int buttonId;
		public final String label;
		public final int saveKey;
		/**
		 * More than 2 shows the value as a number rather than On or Off.
		 */
		private final int states;
		private final boolean offWhenSet;

		QuestTabData(int buttonId, String label, int saveKey, int states, boolean offWhenSet) {
			this.buttonId = buttonId;
			this.label = label;
			this.saveKey = saveKey;
			this.states = states;
			this.offWhenSet = offWhenSet;
		}

		QuestTabData(int buttonId, String label, int saveKey) {
			// Plain toggle: two states, On when the saved value is 1.
			this(buttonId, label, saveKey, 2, false);
		}

		QuestTabData(int buttonId, String label, int saveKey, boolean offWhenSet) {
			this(buttonId, label, saveKey, 2, offWhenSet);
		}

		QuestTabData(int buttonId, String label, int saveKey, int states) {
			this(buttonId, label, saveKey, states, false);
		}

		public String getValueText() {
			// Shows Configuration.ITEM_DRAG instead of a saved value.
			if (this == ITEM_DRAG_SETTING)
				return String.valueOf(Configuration.ITEM_DRAG);
			int value = Client.getClientSettings().getSaveKey(saveKey);
			// E.g. PLAYER_INDICATORS saved as 2 shows "2".
			if (states > 2)
				return String.valueOf(value);
			// The comparison works as XOR: value 1 with offWhenSet false shows On, value 1 for
			// TIMERS (offWhenSet true) shows Off, and any other value reverses both; @gre@ and
			// @red@ are colour prefixes on the text.
			return (value == 1) != offWhenSet ? "@gre@On" : "@red@Off";
		}
	}

	/**
	 * The settings tab: a title over a scroll pane with a row per QuestTabData.
	 */
	public static final int SETTINGS_TAB_ID = 50100;
	/**
	 * Row pitch: each row's y is 2 + row * 16.
	 */
	public static final int SETTINGS_ROW_HEIGHT = 16;

	public static void buildSettingsTab(TextDrawingArea[] tda) {
		// The tab is SETTINGS_TAB_ID, the title + 1, the scroll list + 2, and the rows start at +
		// 10.
		RSInterface tab = addTabInterface(SETTINGS_TAB_ID);
		RSInterface list = addTabInterface(SETTINGS_TAB_ID + 2);
		QuestTabData[] settings = QuestTabData.values();
		list.width = 174;
		list.height = 228;
		// 18 settings give 18 * 16 + 4 = 292 pixels of content in a 228-high pane, so the list
		// scrolls.
		list.scrollMax = settings.length * SETTINGS_ROW_HEIGHT + 4;
		list.totalChildren(settings.length);
		// Each row is a 168 x 16 clickable text at x 4 with the option Toggle.
		for (int row = 0; row < settings.length; row++)
			list.child(row, 4, 2 + row * SETTINGS_ROW_HEIGHT, addClickableText(settings[row].buttonId,
					settings[row].label, "Toggle", tda, 0, 0xff981f, 168, SETTINGS_ROW_HEIGHT));
		tab.totalChildren(2);
		// Title centred on x 95 in font 2, over the list placed at y 26.
		tab.child(0, 95, 4, addText(SETTINGS_TAB_ID + 1, "Settings", tda, 2, 0xff981f, true, true));
		tab.child(1, 0, 26, list);
		// Must run after the rows exist, since it looks them up in interfaceCache by buttonId.
		refreshSettingInterface();
	}

	public static void refreshSettingInterface() {
		for (QuestTabData setting : QuestTabData.values())
			interfaceCache[setting.buttonId].defaultText = setting.label + ": @whi@" + setting.getValueText();
	}

	/**
	 * The saved-account list of the login screen: a scroll pane of ACCOUNT_MENU_ROWS rows, each a
	 * name (ACCOUNT_MENU_ID + 1 + 2 * row) and its "Delete" (the id after it).
	 */
	public static final int ACCOUNT_MENU_ID = 58000;
	public static final int ACCOUNT_MENU_ROWS = 5;
	public static final int ACCOUNT_MENU_ROW_HEIGHT = 20;

	public static void buildPlayerMenu(ArrayList<Account> accounts) {
		// Clears ids + 1 to + 20 first so rows left from a longer earlier list disappear; 20 ids
		// cover 10 accounts of two ids each.
		for (int id = ACCOUNT_MENU_ID + 1; id <= ACCOUNT_MENU_ID + 20; id++)
			interfaceCache[id] = null;
		RSInterface menu = addTabInterface(ACCOUNT_MENU_ID);
		menu.width = 180;
		// Five rows (100 pixels) are visible, while scrollMax covers the whole list: 8 accounts
		// give 160.
		menu.height = ACCOUNT_MENU_ROWS * ACCOUNT_MENU_ROW_HEIGHT;
		menu.scrollMax = accounts.size() * ACCOUNT_MENU_ROW_HEIGHT;
		// Two children per account: its name, then its Delete.
		menu.totalChildren(accounts.size() * 2);
		for (int row = 0; row < accounts.size(); row++) {
			// Row 0 uses ids 58001 and 58002, row 1 uses 58003 and 58004.
			int id = ACCOUNT_MENU_ID + 1 + row * 2;
			menu.child(row * 2, 0, row * ACCOUNT_MENU_ROW_HEIGHT, addClickableText(id, accounts.get(row).getUsername(),
					"Use", defaultTextDrawingAreas, 1, 0xff981f, 120, ACCOUNT_MENU_ROW_HEIGHT));
			// Set after building, since addClickableText leaves the hover colour 0.
			interfaceCache[id].defaultHoverColor = 0xffffff;
			menu.child(row * 2 + 1, 125, row * ACCOUNT_MENU_ROW_HEIGHT, addClickableText(id + 1, "Delete", "Delete",
					defaultTextDrawingAreas, 0, 0xc80000, 45, ACCOUNT_MENU_ROW_HEIGHT));
			interfaceCache[id + 1].defaultHoverColor = 0xffffff;
		}
	}

	/**
	 * Reads the cache's interfaces (interfaces.dat of the archive): a u16 count, then per component
	 * a u16 id and its opcodes ended by 0: 1 u16 parent, 2 u8 type, 3 u16 width and height, 4 u16
	 * count and per child u16 id, s16 x, s16 y, 5 string text, 6 i32 colour, 7 u8 font index, 8
	 * centred, 9 shadowed, 10 and 11 string sprite names, 12 string tooltip, 13 u8 action type, 14
	 * u16 content type, 15 an item grid of width x height: u8 padding x and y, u8 count and string
	 * actions ("" for none), 16 its items clickable and swappable, 17 u16 hover layer, 18 shown
	 * only on hover, 19 string spell name, 20 u8 count and per value u8 compare type and u16
	 * required value, 21 u8 count and per script a u16 length and u16 entries, 22 a model: u8 media
	 * type, u16 media, u16 zoom, u16 rotations 1 and 2, 23 i32 colour once its compares hold.
	 */
	public static void unpack(StreamLoader archive, TextDrawingArea[] fonts) {
		Buffer buffer = new Buffer(archive.getDataForName("interfaces.dat"));
		int count = buffer.readUnsignedShort();
		for (int i = 0; i < count; i++) {
			RSInterface rsi = new RSInterface();
			rsi.id = rsi.parentID = buffer.readUnsignedShort();
			// Registered before its opcodes are read, replacing any earlier component at that id.
			interfaceCache[rsi.id] = rsi;
			int opcode;
			// Opcodes are read until a 0; fields no opcode sets keep their defaults.
			while ((opcode = buffer.readUnsignedByte()) != 0) {
				if (opcode == 1) {
					rsi.parentID = buffer.readUnsignedShort();
				} else if (opcode == 2) {
					rsi.type = buffer.readUnsignedByte();
				} else if (opcode == 3) {
					rsi.width = buffer.readUnsignedShort();
					rsi.height = buffer.readUnsignedShort();
				} else if (opcode == 4) {
					// Offsets are signed, so children can sit left of or above the layer.
					rsi.totalChildren(buffer.readUnsignedShort());
					for (int c = 0; c < rsi.children.length; c++)
						rsi.child(c, buffer.readUnsignedShort(), buffer.readSignedShort(), buffer.readSignedShort());
				} else if (opcode == 5) {
					rsi.defaultText = buffer.readString();
				} else if (opcode == 6) {
					rsi.textColor = buffer.readInt();
				} else if (opcode == 7) {
					// The byte indexes fonts, so fonts must hold at least that many entries.
					rsi.textDrawingAreas = fonts[buffer.readUnsignedByte()];
				} else if (opcode == 8) {
					rsi.centerText = true;
					rsi.textAlignment = TextAlignment.CENTER;
				} else if (opcode == 9) {
					rsi.textShadow = true;
				} else if (opcode == 10) {
					rsi.sprite1 = new Sprite(buffer.readString());
				} else if (opcode == 11) {
					rsi.sprite2 = new Sprite(buffer.readString());
				} else if (opcode == 12) {
					rsi.tooltip = buffer.readString();
				} else if (opcode == 13) {
					rsi.atActionType = buffer.readUnsignedByte();
				} else if (opcode == 14) {
					rsi.contentType = buffer.readUnsignedShort();
				} else if (opcode == 15) {
					// Sized from width x height, so opcode 3 must come earlier in the record;
					// otherwise both are 0 and the arrays are empty.
					rsi.inventoryItemId = new int[rsi.width * rsi.height];
					rsi.inventoryAmounts = new int[rsi.width * rsi.height];
					rsi.invSpritePadX = buffer.readUnsignedByte();
					rsi.invSpritePadY = buffer.readUnsignedByte();
					rsi.actions = new String[buffer.readUnsignedByte()];
					for (int a = 0; a < rsi.actions.length; a++) {
						rsi.actions[a] = buffer.readString();
						// An empty string marks no option and becomes null.
						if (rsi.actions[a].isEmpty())
							rsi.actions[a] = null;
					}
				} else if (opcode == 16) {
					// Opcode 16 turns on both clicking and swapping.
					rsi.isInventoryInterface = true;
					rsi.allowSwapItems = true;
				} else if (opcode == 17) {
					rsi.mOverInterToTrigger = buffer.readUnsignedShort();
				} else if (opcode == 18) {
					rsi.isMouseoverTriggered = true;
				} else if (opcode == 19) {
					rsi.spellName = buffer.readString();
				} else if (opcode == 20) {
					int length = buffer.readUnsignedByte();
					rsi.valueCompareType = new int[length];
					rsi.requiredValues = new int[length];
					for (int v = 0; v < length; v++) {
						rsi.valueCompareType[v] = buffer.readUnsignedByte();
						// Index v of valueCompareType pairs with requiredValues[v].
						rsi.requiredValues[v] = buffer.readUnsignedShort();
					}
				} else if (opcode == 21) {
					// Each script has its own length, so rows can differ in size.
					rsi.valueIndexArray = new int[buffer.readUnsignedByte()][];
					for (int script = 0; script < rsi.valueIndexArray.length; script++) {
						rsi.valueIndexArray[script] = new int[buffer.readUnsignedShort()];
						for (int e = 0; e < rsi.valueIndexArray[script].length; e++)
							rsi.valueIndexArray[script][e] = buffer.readUnsignedShort();
					}
				} else if (opcode == 22) {
					rsi.defaultMediaType = buffer.readUnsignedByte();
					rsi.defaultMedia = buffer.readUnsignedShort();
					rsi.modelZoom = buffer.readUnsignedShort();
					rsi.modelRotation1 = buffer.readUnsignedShort();
					rsi.modelRotation2 = buffer.readUnsignedShort();
				} else if (opcode == 23) {
					rsi.secondaryColor = buffer.readInt();
				} else {
					// An unknown opcode ends this component's opcodes; reading then continues with
					// the next component's id from the following byte.
					System.out.println("[interface][" + rsi.id + "] unknown opcode: " + opcode);
					break;
				}
			}
		}
	}
}
