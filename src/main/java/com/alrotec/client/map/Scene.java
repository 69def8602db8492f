// Stands in for the renderer: the 3D world is not drawn; the scene is placed by a plain top-down
// projection as flat markers on the game view.
package com.alrotec.client.map;

import com.alrotec.client.Buffer;
import com.alrotec.client.Client;
import com.alrotec.client.Sprite;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.def.ObjectDef;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.draw.CustomMinimapIcons;
import com.alrotec.client.draw.DrawingArea;
import com.alrotec.client.draw.RenderType;
import com.alrotec.client.entity.Entity;
import com.alrotec.client.entity.GroundItem;
import com.alrotec.client.entity.HitSplat;
import com.alrotec.client.entity.Npc;
import com.alrotec.client.entity.Player;
import com.alrotec.client.entity.SceneNode;
import com.alrotec.client.entity.model.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The renderer's stand-in: the 3D world is not drawn. This is the scene of the region my player
 * is in: the region read from its map files (each tile's ground colour, the objects), and the
 * NPCs, ground items and object spawns the server sends. Each cycle it takes the model the
 * project's code computes for each of them (Npc.getRotatedModel, GroundItem.getRotatedModel, the
 * objects' models) and places it by a plain top-down projection of the tiles around my player
 * onto the game view, as a flat marker (filled once its model is loaded) with the hit splats and
 * overhead icon over it; the minimap shows the ground colours, icons and dots. The menu asks it
 * what lies under the mouse.
 */
public final class Scene {

	/**
	 * 64 tiles per side, matching the << 6 that turns region coordinates into world tiles: region
	 * 50 starts at world tile 3200.
	 */
	public static final int REGION_SIZE = 64;
	public static final int VIEW_WIDTH = 512;
	public static final int VIEW_HEIGHT = 334;
	/**
	 * Pixels per tile on the game view and on the minimap, a square at MINIMAP_X, MINIMAP_Y of the
	 * map area (left of the screenshot buttons).
	 */
	public static final int TILE_SIZE = 16;
	/**
	 * Minimap pixels per tile: the 160-pixel square covers 40 tiles, 20 to each side of my player.
	 */
	public static final int MINIMAP_TILE_SIZE = 4;
	public static final int MINIMAP_X = 2;
	public static final int MINIMAP_Y = 4;
	public static final int MINIMAP_SIZE = 160;

	/**
	 * Client frames of the menu's clicks: an NPC's option (u8 option 0-4, u16 NPC index), taking
	 * a ground item (u16 item, u16 x, u16 y), an object's option (u8 option, u16 object, u16 x, u16
	 * y).
	 */
	public static final int NPC_OPTION_FRAME = 110;
	public static final int TAKE_ITEM_FRAME = 111;
	public static final int OBJECT_OPTION_FRAME = 112;

	/**
	 * Splat colours by splat id (0 blocked, 1 damage, 2 poison, 3 venom).
	 */
	private static final int[] SPLAT_COLOURS = { 0x2040c0, 0xb00000, 0x00a000, 0x008080 };
	/**
	 * draw fills any marker of this colour whatever its model, so only player markers use it.
	 */
	private static final int PLAYER_COLOUR = 0xffffff;

	/**
	 * The region the server put my player in, in region coordinates (a world tile >> 6); -1 while
	 * it has named none.
	 */
	public int regionX = -1;
	public int regionY = -1;
	/**
	 * The ground colour of each tile of the region (local x * 64 + local y) as the underlays were
	 * when it loaded; -1 for none.
	 */
	final int[] tileColours = new int[REGION_SIZE * REGION_SIZE];
	/**
	 * The region's objects other than floor decorations, each one tile in size.
	 */
	final ArrayList<StaticObject> objects = new ArrayList<>();
	/**
	 * Floor decorations by level, local x and local y. Each tile holds one, and a later decoration
	 * on the same tile replaces the earlier one.
	 */
	final GroundDecoration[][][] groundDecorations = new GroundDecoration[4][REGION_SIZE][REGION_SIZE];
	/**
	 * The region's minimap icons: world x, y, level and icon id each.
	 */
	final ArrayList<int[]> mapIcons = new ArrayList<>();

	/**
	 * NPCs by their server index. LinkedHashMap keeps arrival order, which is the order they are
	 * placed and drawn in. A put on a known index replaces the NPC but keeps its place in that
	 * order.
	 */
	public final LinkedHashMap<Integer, Npc> npcs = new LinkedHashMap<>();
	public final ArrayList<GroundItem> groundItems = new ArrayList<>();
	/**
	 * Spawned objects. Each cycle they are placed as one-tile objects on the level my player was
	 * on when they arrived.
	 */
	final ArrayList<TemporaryObject> spawnedObjects = new ArrayList<>();

	/**
	 * This cycle's markers, in drawing order.
	 */
	final ArrayList<Marker> markers = new ArrayList<>();
	private final HashMap<String, Sprite> sprites = new HashMap<>();

	/**
	 * A thing placed this cycle: its tiles, what it is (a StaticObject, GroundDecoration or
	 * ItemPile) and the model computed for it.
	 */
	static final class Marker {
		/**
		 * The south-west (x0, y0) and north-east (x1, y1) world tiles, both included: a size-2 NPC
		 * at 3200, 3200 spans to 3201, 3201.
		 */
		final int x0, y0, x1, y1, colour;
		/**
		 * Entities and objects arrive wrapped in a StaticObject; menuEntriesAt goes by this field
		 * to pick the entries.
		 */
		final Object thing;
		/**
		 * Null while the model is not loaded; draw then leaves the marker as an outline.
		 */
		final Model model;

		Marker(int x0, int y0, int x1, int y1, int colour, Object thing, Model model) {
			this.x0 = x0;
			this.y0 = y0;
			this.x1 = x1;
			this.y1 = y1;
			this.colour = colour;
			this.thing = thing;
			this.model = model;
		}
	}

	/**
	 * A menu entry: the text shown and what a click on it sends.
	 */
	public static final class MenuEntry {
		public final String text;
		public final Runnable click;

		MenuEntry(String text, Runnable click) {
			this.text = text;
			this.click = click;
		}
	}

	/**
	 * An object of the map, whose model is its definition's parts, recoloured.
	 */
	private static final class ObjectNode extends SceneNode {
		private final int id;

		ObjectNode(int id) {
			this.id = id;
		}

		@Override
		public Model getRotatedModel() {
			// The model is built anew on each call. A single missing part makes the whole result
			// null, so the marker stays an outline until every part has loaded.
			ObjectDef def = ObjectDef.forID(id);
			if (def == null || def.objectModels == null)
				return null;
			Model[] parts = new Model[def.objectModels.length];
			for (int i = 0; i < parts.length; i++)
				if ((parts[i] = Model.getModel(def.objectModels[i])) == null)
					return null;
			// A single part is used as it is; several parts are combined into one Model. Colours
			// are swapped in pairs: originalModelColors[i] becomes modifiedModelColors[i].
			Model model = parts.length == 1 ? parts[0] : new Model(parts.length, parts);
			if (def.originalModelColors != null)
				for (int i = 0; i < def.originalModelColors.length; i++)
					model.recolor(def.originalModelColors[i], def.modifiedModelColors[i]);
			return model;
		}
	}

	/**
	 * Forgets the world, as at a new login.
	 */
	public void reset() {
		// regionX goes to -1 before loadRegion, so loadRegion clears the region and returns before
		// adding any custom icons.
		regionX = regionY = -1;
		loadRegion(null, null);
		npcs.clear();
		groundItems.clear();
		spawnedObjects.clear();
		markers.clear();
	}

	/**
	 * Reads the region's map files (either may be null): the landscape holds per tile of level 0,
	 * x then y, a u8 height and a u8 underlay; the object file a u16 count, then per object u16 id,
	 * u8 local x, y, level, type (22 a floor decoration) and rotation. Minimap icons come from the
	 * objects' definitions, less those CustomMinimapIcons removes, plus its custom icons in the
	 * region.
	 */
	public void loadRegion(byte[] landscape, byte[] objectFile) {
		Arrays.fill(tileColours, -1);
		objects.clear();
		for (GroundDecoration[][] level : groundDecorations)
			for (GroundDecoration[] column : level)
				Arrays.fill(column, null);
		mapIcons.clear();
		// The world tile of the region's south-west corner; -64 while no region is set.
		int baseX = regionX << 6;
		int baseY = regionY << 6;
		if (landscape != null) {
			Buffer in = new Buffer(landscape);
			// Tiles arrive x-major, so tile = local x * 64 + local y. The height byte is read only
			// to step past it. An underlay id past the end of the table leaves the tile at -1,
			// with no ground colour.
			for (int tile = 0; tile < tileColours.length; tile++) {
				in.readUnsignedByte();
				int underlay = in.readUnsignedByte();
				if (underlay < FloorDefinition.underlays.length)
					tileColours[tile] = FloorDefinition.underlays[underlay].rgb;
			}
		}
		if (objectFile != null) {
			Buffer in = new Buffer(objectFile);
			for (int count = in.readUnsignedShort(); count > 0; count--) {
				int id = in.readUnsignedShort();
				int x = in.readUnsignedByte();
				int y = in.readUnsignedByte();
				int level = in.readUnsignedByte() & 3;
				int type = in.readUnsignedByte();
				int rotation = in.readUnsignedByte();
				ObjectDef def = ObjectDef.forID(id);
				// Objects with no definition, or lying off the region's 64 tiles, are skipped
				// together with their icons.
				if (def == null || x >= REGION_SIZE || y >= REGION_SIZE)
					continue;
				if (type == 22) {
					GroundDecoration decoration = new GroundDecoration();
					decoration.x = baseX + x;
					decoration.y = baseY + y;
					decoration.z = level;
					decoration.objId = id;
					decoration.modelOne = new ObjectNode(id);
					groundDecorations[level][x][y] = decoration;
				} else {
					objects.add(object(id, baseX + x, baseY + y, level, rotation));
				}
				// Any object kept above, decoration or not, gives an icon when its definition has
				// a mapFunction and CustomMinimapIcons has not removed that tile and level.
				if (def.mapFunction != -1 && !CustomMinimapIcons.getRemovedMinimapIcons()
						.contains(CustomMinimapIcons.getMapHash(baseX + x, baseY + y, level)))
					mapIcons.add(new int[] { baseX + x, baseY + y, level, def.mapFunction });
			}
		}
		if (regionX < 0)
			return;
		for (CustomMinimapIcons.MiniMapIcon icon : CustomMinimapIcons.getCustomMinimapIcon())
			if (icon.getIconX() >> 6 == regionX && icon.getIconY() >> 6 == regionY)
				mapIcons.add(new int[] { icon.getIconX(), icon.getIconY(), icon.getFloorLevel(),
						icon.getCustomMapIconId() >= 0 ? icon.getCustomMapIconId() : icon.getId() });
	}

	private static StaticObject object(int id, int x, int y, int level, int rotation) {
		StaticObject object = new StaticObject();
		object.objId = id;
		object.x = object.localX0 = object.localX1 = x;
		object.y = object.localY0 = object.localY1 = y;
		object.plane = level;
		object.rotation = rotation;
		object.renderable = new ObjectNode(id);
		return object;
	}

	public void addNpc(int index, int type, int x, int y) {
		Npc npc = new Npc();
		npc.npcId = index;
		npc.x = x;
		npc.y = y;
		setNpcType(npc, type);
		npcs.put(index, npc);
	}

	/**
	 * The NPC becomes another type: its definition and its stand sequence from the start.
	 */
	public void setNpcType(Npc npc, int type) {
		npc.npcTypeId = type;
		npc.desc = EntityDef.forID(type);
		// The new type's stand animation becomes both the movement sequence and the stand
		// sequence, restarted at frame 0.
		npc.movementAnimation = npc.playerStandAnimation = npc.desc.standAnim;
		npc.displayedMovementFrames = npc.moveSequenceCycle = 0;
	}

	public void addGroundItem(int item, int amount, int x, int y) {
		GroundItem groundItem = new GroundItem();
		groundItem.itemId = item;
		groundItem.itemAmount = amount;
		groundItem.x = x;
		groundItem.y = y;
		groundItems.add(groundItem);
	}

	/**
	 * Takes one item of that id off the tile.
	 */
	public void removeGroundItem(int item, int x, int y) {
		// Only the first match is removed. Returning right after remove means the loop never
		// touches the changed list.
		for (GroundItem groundItem : groundItems)
			if (groundItem.itemId == item && groundItem.x == x && groundItem.y == y) {
				groundItems.remove(groundItem);
				return;
			}
	}

	/**
	 * An object the server puts on my level for ticks cycles (-1: until the scene is reset at the
	 * next login).
	 */
	public void spawnObject(int id, int x, int y, int type, int rotation, int ticks) {
		TemporaryObject spawn = new TemporaryObject();
		spawn.objectId = id;
		spawn.tileX = x;
		spawn.tileY = y;
		spawn.objectType = type;
		spawn.objFace = rotation;
		// The level is taken from my player at spawn time, or 0 before a player exists. A spawn at
		// cycle 100 with ticks 50 is removed in the first process call where loopCycle reaches
		// 150.
		spawn.fromPlane = Client.myPlayer == null ? 0 : Client.myPlayer.plane;
		spawn.spawnCycle = Client.loopCycle;
		spawn.spawnForClientTicks = ticks;
		spawnedObjects.add(spawn);
	}

	/**
	 * The definition an NPC shows now: its own, or the form its varbit or varp picks (null: none).
	 */
	static EntityDef shownDefinition(Npc npc) {
		// When a definition has transforms, transform() picks the form and may give null; callers
		// then skip the NPC.
		return npc.desc.transforms != null ? npc.desc.transform() : npc.desc;
	}

	/**
	 * One cycle: the entities' sequences move on, spent object spawns go, and everything on my
	 * level within the view is placed with its model.
	 */
	public void process() {
		Player me = Client.myPlayer;
		if (me == null)
			return;
		me.processAnimations();
		for (Npc npc : npcs.values())
			npc.processAnimations();
		spawnedObjects.removeIf(spawn -> spawn.spawnForClientTicks != -1
				&& Client.loopCycle >= spawn.spawnCycle + spawn.spawnForClientTicks);
		markers.clear();
		// With a 512 by 334 view and 16-pixel tiles, this gives 17 and 11. That is one tile beyond
		// half the view each way, so partly visible tiles still get markers.
		int rangeX = VIEW_WIDTH / TILE_SIZE / 2 + 1;
		int rangeY = VIEW_HEIGHT / TILE_SIZE / 2 + 1;
		int baseX = regionX << 6;
		int baseY = regionY << 6;
		for (int x = me.x - rangeX; x <= me.x + rangeX; x++)
			for (int y = me.y - rangeY; y <= me.y + rangeY; y++) {
				int localX = x - baseX;
				int localY = y - baseY;
				// Only the loaded region has decorations. Tiles outside it add nothing, and
				// neither does any tile while regionX is -1.
				if (regionX < 0 || localX < 0 || localY < 0 || localX >= REGION_SIZE || localY >= REGION_SIZE)
					continue;
				GroundDecoration decoration = groundDecorations[me.plane][localX][localY];
				if (decoration != null)
					markers.add(new Marker(x, y, x, y, 0x406080, decoration, decoration.modelOne.getRotatedModel()));
			}
		// placed collects this cycle's objects, spawns and entities on my level. The loops below
		// add objects before piles and entities after them, so entities are drawn over both and
		// come first in menuEntriesAt.
		ArrayList<StaticObject> placed = new ArrayList<>();
		for (StaticObject object : objects)
			if (object.plane == me.plane)
				placed.add(object);
		for (TemporaryObject spawn : spawnedObjects)
			if (spawn.fromPlane == me.plane)
				placed.add(object(spawn.objectId, spawn.tileX, spawn.tileY, spawn.fromPlane,
						spawn.objFace));
		HashMap<Long, ItemPile> piles = new HashMap<>();
		for (GroundItem item : groundItems) {
			// Items are grouped by tile, keyed (x << 16) | y. Each later item pushes the pile
			// down, so top is the tile's last item in the list, with middle and bottom the two
			// before it. A fourth item drops out of the pile but stays in groundItems and in the
			// menu.
			ItemPile pile = piles.computeIfAbsent(((long) item.x << 16) | item.y, key -> new ItemPile());
			pile.x = item.x;
			pile.y = item.y;
			pile.z = me.plane;
			pile.bottom = pile.middle;
			pile.middle = pile.top;
			pile.top = item;
		}
		for (Npc npc : npcs.values()) {
			// A hidden NPC, or one whose shown form is null, is not placed, so it gets neither a
			// marker nor menu entries.
			EntityDef def = npc.isVisible() ? shownDefinition(npc) : null;
			if (def != null)
				placed.add(entity(npc, Math.max(1, def.npcSizeInSquares), me.plane));
		}
		placed.add(entity(me, 1, me.plane));
		for (StaticObject object : placed)
			if (object.renderable instanceof ObjectNode)
				place(object, me, rangeX, rangeY);
		for (ItemPile pile : piles.values()) {
			// Only the top item's model decides whether the pile marker is filled. The two models
			// beneath are computed and their results dropped.
			Model model = pile.top.getRotatedModel();
			if (pile.middle != null)
				pile.middle.getRotatedModel();
			if (pile.bottom != null)
				pile.bottom.getRotatedModel();
			if (Math.abs(pile.x - me.x) <= rangeX && Math.abs(pile.y - me.y) <= rangeY)
				markers.add(new Marker(pile.x, pile.y, pile.x, pile.y, 0xff3030, pile, model));
		}
		for (StaticObject object : placed)
			if (!(object.renderable instanceof ObjectNode))
				place(object, me, rangeX, rangeY);
	}

	private static StaticObject entity(Entity entity, int size, int plane) {
		StaticObject object = new StaticObject();
		object.renderable = entity;
		object.plane = plane;
		object.x = object.localX0 = entity.x;
		object.y = object.localY0 = entity.y;
		object.localX1 = entity.x + size - 1;
		object.localY1 = entity.y + size - 1;
		return object;
	}

	private void place(StaticObject object, Player me, int rangeX, int rangeY) {
		// A thing is kept when any tile of its footprint is in range, so a large NPC half off the
		// view still gets a marker.
		if (object.localX1 < me.x - rangeX || object.localX0 > me.x + rangeX || object.localY1 < me.y - rangeY
				|| object.localY0 > me.y + rangeY)
			return;
		RenderType type = object.determineRenderType();
		int colour = type == RenderType.PLAYER ? PLAYER_COLOUR : type == RenderType.NPC ? 0xffff00 : 0x00a0ff;
		markers.add(new Marker(object.localX0, object.localY0, object.localX1, object.localY1, colour, object,
				object.renderable.getRotatedModel()));
	}

	private static int screenX(int x) {
		// The left edge of tile x. My player's tile is at 248 (256 - 8), and each tile further
		// east is 16 pixels to the right.
		return VIEW_WIDTH / 2 - TILE_SIZE / 2 + (x - Client.myPlayer.x) * TILE_SIZE;
	}

	private static int screenY(int y) {
		// The top edge of tile y. World y grows north while screen y grows down, so my tile is at
		// 159 and the tile north of it at 143.
		return VIEW_HEIGHT / 2 - TILE_SIZE / 2 - (y - Client.myPlayer.y) * TILE_SIZE;
	}

	/**
	 * The markers onto the game view: a thing whose model is not loaded yet shows as an outline
	 * (players have none to load). Then, over the entities, their overhead prayer icon and hit
	 * splats.
	 */
	public void draw() {
		if (Client.myPlayer == null)
			return;
		for (Marker marker : markers) {
			int left = screenX(marker.x0);
			// The north row y1 is the highest on screen. A one-tile marker gets a 14-pixel outline
			// one pixel in from its edge and a 10-pixel fill three pixels in; a size-2 NPC gets 30
			// and 26.
			int top = screenY(marker.y1);
			int width = (marker.x1 - marker.x0 + 1) * TILE_SIZE;
			int height = (marker.y1 - marker.y0 + 1) * TILE_SIZE;
			DrawingArea.drawRect(left + 1, top + 1, width - 2, height - 2, marker.colour);
			if (marker.model != null || marker.colour == PLAYER_COLOUR)
				DrawingArea.fillRect(left + 3, top + 3, width - 6, height - 6, marker.colour);
		}
		for (Marker marker : markers) {
			if (!(marker.thing instanceof StaticObject) || !(((StaticObject) marker.thing).renderable instanceof Entity))
				continue;
			Entity entity = (Entity) ((StaticObject) marker.thing).renderable;
			// The pixel centre of the footprint; for one tile, its left edge + 8.
			int centreX = (screenX(marker.x0) + screenX(marker.x1)) / 2 + TILE_SIZE / 2;
			int centreY = (screenY(marker.y0) + screenY(marker.y1)) / 2 + TILE_SIZE / 2;
			int top = screenY(marker.y1);
			if (entity instanceof Npc && ((Npc) entity).getOverheadPrayer() != -1) {
				Sprite icon = sprite("Headicons/prayer " + ((Npc) entity).getOverheadPrayer());
				icon.drawSprite(centreX - icon.myWidth / 2, top - icon.myHeight - 2);
			}
			for (HitSplat splat : entity.hitSplats) {
				// A 22 by 14 box is centred on a spot chosen by splat location: 0 is the centre, 1
				// is 16 higher, 2 is 14 left and 8 higher, 3 is 14 right and 8 higher.
				int x = centreX + (splat.getSplatLoc() == 2 ? -14 : splat.getSplatLoc() == 3 ? 14 : 0) - 11;
				int y = centreY - (splat.getSplatLoc() == 1 ? 16 : splat.getSplatLoc() > 1 ? 8 : 0) - 7;
				// Splat ids beyond 3 use the last colour. The damage text's baseline is 11 pixels
				// below the box top.
				int colour = SPLAT_COLOURS[Math.min(splat.getSplatId(), SPLAT_COLOURS.length - 1)];
				DrawingArea.fillRect(x, y, 22, 14, colour);
				DrawingArea.drawRect(x, y, 22, 14, 0);
				Client.getClient().smallText.drawCenteredText("" + splat.getDamage(), x + 11, y + 11, 0xffffff, true);
			}
		}
	}

	private Sprite sprite(String name) {
		return sprites.computeIfAbsent(name, Sprite::new);
	}

	/**
	 * The minimap: the region's ground colours around my player, its icons on my level, then dots
	 * for ground items, NPCs that show one and my player.
	 */
	public void drawMinimap() {
		Player me = Client.myPlayer;
		if (me == null || regionX < 0)
			return;
		// Limits drawing to the minimap square until defaultDrawingAreaSize at the end, so tiles
		// more than 20 from my player fall outside it.
		DrawingArea.setDrawingArea(MINIMAP_Y + MINIMAP_SIZE, MINIMAP_X, MINIMAP_X + MINIMAP_SIZE, MINIMAP_Y);
		DrawingArea.fillRect(MINIMAP_X, MINIMAP_Y, MINIMAP_SIZE, MINIMAP_SIZE, 0);
		for (int tile = 0; tile < tileColours.length; tile++)
			if (tileColours[tile] != -1)
				DrawingArea.fillRect(mapX((regionX << 6) + tile / REGION_SIZE), mapY((regionY << 6) + tile % REGION_SIZE),
						MINIMAP_TILE_SIZE, MINIMAP_TILE_SIZE, tileColours[tile]);
		for (int[] icon : mapIcons)
			if (icon[2] == me.plane) {
				Sprite sprite = sprite("Mapfunctions/mapfunction " + icon[3]);
				// mapX + 2 is the middle of a 4-pixel tile, so each icon is centred on its tile.
				sprite.drawSprite(mapX(icon[0]) + 2 - sprite.myWidth / 2, mapY(icon[1]) + 2 - sprite.myHeight / 2);
			}
		for (GroundItem item : groundItems)
			mapDot(item.x, item.y, 0xff0000);
		for (Npc npc : npcs.values()) {
			EntityDef def = npc.isVisible() ? shownDefinition(npc) : null;
			if (def != null && def.drawYellowDotOnMap)
				mapDot(npc.x, npc.y, 0xffff00);
		}
		mapDot(me.x, me.y, 0xffffff);
		DrawingArea.defaultDrawingAreaSize();
	}

	private static int mapX(int x) {
		// My tile's left edge is at 80 (2 + 80 - 2), and each tile is 4 pixels wide. mapY runs
		// north upward, like screenY.
		return MINIMAP_X + MINIMAP_SIZE / 2 - MINIMAP_TILE_SIZE / 2 + (x - Client.myPlayer.x) * MINIMAP_TILE_SIZE;
	}

	private static int mapY(int y) {
		return MINIMAP_Y + MINIMAP_SIZE / 2 - MINIMAP_TILE_SIZE / 2 - (y - Client.myPlayer.y) * MINIMAP_TILE_SIZE;
	}

	private static void mapDot(int x, int y, int colour) {
		DrawingArea.fillRect(mapX(x), mapY(y), 3, 3, colour);
		DrawingArea.drawRect(mapX(x) - 1, mapY(y) - 1, 5, 5, 0);
	}

	/**
	 * What the things under (x, y) of the game view offer, the topmost first: an NPC's options
	 * from the definition it shows (none when its menu is hidden, or for another player's pet),
	 * "Take" for each item of a pile, an object's options.
	 */
	public ArrayList<MenuEntry> menuEntriesAt(int x, int y) {
		ArrayList<MenuEntry> entries = new ArrayList<>();
		if (Client.myPlayer == null)
			return entries;
		// Runs back to front, so the thing placed last, which is drawn on top, comes first.
		for (int i = markers.size() - 1; i >= 0; i--) {
			Marker marker = markers.get(i);
			// The hit test covers the footprint's pixels: from the left edge of x0 to 16 past that
			// of x1, and from the top of y1 to 16 below that of y0.
			if (x < screenX(marker.x0) || x >= screenX(marker.x1) + TILE_SIZE || y < screenY(marker.y1)
					|| y >= screenY(marker.y0) + TILE_SIZE)
				continue;
			if (marker.thing instanceof ItemPile) {
				// Every item on the tile gets a Take entry, not only the three the pile keeps.
				// Each click sends that item's id and tile.
				for (GroundItem item : groundItems)
					if (item.x == marker.x0 && item.y == marker.y0)
						entries.add(new MenuEntry("Take @or1@" + ItemDef.forID(item.itemId).name,
								() -> send(TAKE_ITEM_FRAME, -1, item.itemId, item.x, item.y)));
			} else if (marker.thing instanceof GroundDecoration) {
				GroundDecoration decoration = (GroundDecoration) marker.thing;
				objectEntries(decoration.objId, decoration.x, decoration.y, entries);
			} else {
				StaticObject object = (StaticObject) marker.thing;
				if (object.renderable instanceof Npc)
					npcEntries((Npc) object.renderable, entries);
				else if (object.renderable instanceof ObjectNode)
					objectEntries(object.objId, object.x, object.y, entries);
			}
		}
		return entries;
	}

	private static void npcEntries(Npc npc, ArrayList<MenuEntry> entries) {
		EntityDef def = shownDefinition(npc);
		if (def == null || def.actions == null || !def.isInteractable || npc.shouldHideRightClickMenu()
				|| (def.isPet && !npc.isMyPet()))
			return;
		// The combat level shows only when it is above 0: a level-12 NPC's name gets "
		// @gre@(level-12)" appended.
		String name = "@yel@" + def.name + (def.combatLevel > 0 ? " @gre@(level-" + def.combatLevel + ")" : "");
		for (int option = 0; option < def.actions.length; option++) {
			// chosen copies option so each entry's click sends its own slot. Null slots are
			// skipped but keep their number, so with slot 0 null, "Attack" in slot 1 still sends
			// 1.
			int chosen = option;
			if (def.actions[option] != null)
				entries.add(new MenuEntry(def.actions[option] + " " + name,
						() -> send(NPC_OPTION_FRAME, chosen, npc.npcId)));
		}
	}

	private static void objectEntries(int id, int x, int y, ArrayList<MenuEntry> entries) {
		ObjectDef def = ObjectDef.forID(id);
		if (def == null || def.actions == null)
			return;
		for (int option = 0; option < def.actions.length; option++) {
			int chosen = option;
			if (def.actions[option] != null)
				entries.add(new MenuEntry(def.actions[option] + " @cya@" + def.name,
						() -> send(OBJECT_OPTION_FRAME, chosen, id, x, y)));
		}
	}

	/**
	 * A click's frame: the option as a u8 (left out when -1), then the values as u16.
	 */
	private static void send(int opcode, int option, int... values) {
		Buffer out = Client.getClient().buffer;
		if (out == null)
			return;
		out.createFrame(opcode);
		// Take-item clicks pass -1, which gives frame 111 with three u16 values and no option
		// byte.
		if (option != -1)
			out.writeUnsignedByte(option);
		for (int value : values)
			out.writeUnsignedShort(value);
	}
}
