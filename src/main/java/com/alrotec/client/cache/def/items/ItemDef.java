/*
 * Builds item definitions on demand from obj.dat and offers helpers that fill a definition from a
 * cache item for custom items. forID checks one of two caches, picked by isUsingNewCache. On a
 * miss it reads the record, turns it into a note if it names a template, runs CustomItems over it
 * and stores it. The copy and make* helpers copy every instance field of a source item by
 * reflection, then change the name, colours or options. getItemModel turns a definition into a
 * recoloured, lit model, cached by item id.
 */
package com.alrotec.client.cache.def.items;

import com.alrotec.client.Buffer;
import com.alrotec.client.cache.StreamLoader;
import com.alrotec.client.cache.def.cache.ItemSpriteCache;
import com.alrotec.client.entity.model.Model;
import com.alrotec.client.link.MRUNodes;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Definition of one item type: its obj.dat record (laid out as npc.dat, with obj.idx giving the
 * record lengths), made a note when the record names a note template, then passed through
 * CustomItems. Ids past the table have no record and start blank, so custom items can take them.
 */
public final class ItemDef {

	/**
	 * The bank note that setNote takes its look from.
	 */
	public static final int NOTE_TEMPLATE = 799;
	/**
	 * The cache items the make* templates copy.
	 */
	private static final int TICKET = 455;
	private static final int SANTA_HAT = 1050;
	private static final int PARTY_HAT = 1038;
	private static final int HWEEN_MASK = 1053;
	private static final int CRATE = 290;
	private static final int CASKET = 2714;
	private static final int ANKOU_MASK = 20095;
	private static final int ANKOU_TOP = 20098;
	private static final int ANKOU_GLOVES = 20101;
	private static final int ANKOU_LEGGINGS = 20104;
	private static final int ANKOU_SOCKS = 20107;

	/**
	 * The ambient light of degraded PvP armour.
	 */
	public static int pvpArmorDegradedAmbient = -30;

	/**
	 * The last ten definitions built; ::newitemcache swaps it for newItemDefCache, which keeps
	 * every definition built.
	 */
	public static ItemDef[] itemDefCache;
	/**
	 * Grows with every id asked for; only unpackConfig clears it.
	 */
	public static HashMap<Integer, ItemDef> newItemDefCache = new HashMap<>();
	/**
	 * Picks which cache forID reads and fills. Switching it moves no entries, so ids missing from
	 * the chosen cache are built again on their next call.
	 */
	public static boolean isUsingNewCache;
	/**
	 * Slot last written in the ten-slot ring; the next miss writes the slot after it.
	 */
	private static int cacheIndex;
	public static HashMap<Integer, ItemSpriteCache> itemSpriteCache = new HashMap<>();
	/**
	 * Lit inventory models by item id, at most 50, shared by every caller of getItemModel.
	 */
	public static MRUNodes cachedItemModels = new MRUNodes(50);

	private static Buffer buffer;
	/**
	 * An empty table before unpackConfig makes every id blank instead of reaching the buffer in
	 * readDefinition.
	 */
	private static int[] streamIndices = new int[0];

	public int id = -1;
	public String name;
	public String description;
	public int inventoryModel;
	public int maleModel = -1;
	public int femaleModel = -1;
	public int maleArm = -1;
	public int femaleArm = -1;
	public int maleHeadModel = -1;
	public int femaleHeadModel = -1;
	public int zoom2d = 2000;
	public int modelRotationX;
	public int modelRotationY;
	public int modelOffsetX;
	public int modelOffsetY;
	public int ambient;
	public int contrast;
	public int maleOffsetX;
	public int maleOffsetY;
	public int maleOffsetZ;
	/**
	 * Five null slots by default, one per option opcode.
	 */
	public String[] inventoryOptions = new String[5];
	public String[] equipActions = new String[5];
	/**
	 * Pairs by index: originalModelColors[i] is drawn as modifiedModelColors[i].
	 */
	public int[] originalModelColors;
	public int[] modifiedModelColors;
	/**
	 * A pile of at least stackAmounts[i] shows as item stackIDs[i].
	 */
	public int[] stackIDs;
	public int[] stackAmounts;
	public boolean stackable;
	/**
	 * The note template (799) of a noted item, -1 otherwise; notedID is the item it stands for.
	 */
	public int notedTemplate = -1;
	public int notedID = -1;

	public ItemDef() {
	}

	public static void unpackConfig(StreamLoader streamLoader) {
		buffer = new Buffer(streamLoader.getDataForName("obj.dat"));
		streamIndices = streamLoader.getRecordOffsets("obj.idx");
		itemDefCache = new ItemDef[10];
		// Blank slots carry id -1, so the first scans read objects rather than null and match no
		// real id.
		for (int slot = 0; slot < 10; slot++)
			itemDefCache[slot] = new ItemDef();
		// Definitions built from an earlier load are dropped so the map rebuilds from the new
		// data.
		newItemDefCache.clear();
	}

	public static ItemDef forID(int id) {
		if (isUsingNewCache) {
			ItemDef itemDef = newItemDefCache.get(id);
			if (itemDef != null)
				return itemDef;
		} else {
			for (ItemDef itemDef : itemDefCache)
				if (itemDef.id == id)
					return itemDef;
		}
		// A miss always builds a fresh definition, so edits a caller made to an evicted one are
		// lost.
		ItemDef itemDef = CustomItems.turnIntoCustomItem(readDefinition(id));
		if (isUsingNewCache) {
			newItemDefCache.put(id, itemDef);
		} else {
			// From slot 9 the next miss wraps to slot 0, evicting whatever definition sat there.
			cacheIndex = (cacheIndex + 1) % 10;
			itemDefCache[cacheIndex] = itemDef;
		}
		return itemDef;
	}

	/**
	 * The definition as the cache holds it, without CustomItems.
	 */
	private static ItemDef readDefinition(int id) {
		ItemDef itemDef = new ItemDef();
		itemDef.id = id;
		// Ids outside the record table, negative ones included, keep every default apart from id.
		if (id >= 0 && id < streamIndices.length) {
			buffer.currentOffset = streamIndices[id];
			itemDef.readValues(buffer);
		}
		if (itemDef.notedTemplate != -1)
			itemDef.toNote(itemDef.notedTemplate, itemDef.notedID);
		return itemDef;
	}

	/**
	 * Opcodes, ended by 0: 1 u16 inventory model, 2 string name, 3 string description, 4 u16 zoom,
	 * 5 u16 rotation y, 6 u16 rotation x, 7 s16 offset x, 8 s16 offset y, 11 stackable, 23-28 u16
	 * male, female, male arm, female arm, male head and female head models, 30-34 string inventory
	 * option (slot opcode - 30; "hidden" for none), 35-39 string equip action, 40 u8 count and
	 * (u16 original, u16 new) colour pairs, 97 u16 the item a note stands for, 98 u16 its note
	 * template, 100-109 u16 stack item and u16 stack amount, 113 s8 ambient, 114 s8 contrast
	 * (times 5).
	 */
	private void readValues(Buffer buffer) {
		int opcode;
		while ((opcode = buffer.readUnsignedByte()) != 0) {
			if (opcode == 1)
				inventoryModel = buffer.readUnsignedShort();
			else if (opcode == 2)
				name = buffer.readString();
			else if (opcode == 3)
				description = buffer.readString();
			else if (opcode == 4)
				zoom2d = buffer.readUnsignedShort();
			else if (opcode == 5)
				modelRotationY = buffer.readUnsignedShort();
			else if (opcode == 6)
				modelRotationX = buffer.readUnsignedShort();
			else if (opcode == 7)
				modelOffsetX = buffer.readSignedShort();
			else if (opcode == 8)
				modelOffsetY = buffer.readSignedShort();
			else if (opcode == 11)
				stackable = true;
			else if (opcode == 23)
				maleModel = buffer.readUnsignedShort();
			else if (opcode == 24)
				femaleModel = buffer.readUnsignedShort();
			else if (opcode == 25)
				maleArm = buffer.readUnsignedShort();
			else if (opcode == 26)
				femaleArm = buffer.readUnsignedShort();
			else if (opcode == 27)
				maleHeadModel = buffer.readUnsignedShort();
			else if (opcode == 28)
				femaleHeadModel = buffer.readUnsignedShort();
			else if (opcode >= 30 && opcode < 35) {
				inventoryOptions[opcode - 30] = buffer.readString();
				// A "hidden" option is stored as null, the same as an option the record never
				// gave.
				if (inventoryOptions[opcode - 30].equalsIgnoreCase("hidden"))
					inventoryOptions[opcode - 30] = null;
			} else if (opcode >= 35 && opcode < 40)
				equipActions[opcode - 35] = buffer.readString();
			else if (opcode == 40) {
				int length = buffer.readUnsignedByte();
				originalModelColors = new int[length];
				modifiedModelColors = new int[length];
				for (int i = 0; i < length; i++) {
					originalModelColors[i] = buffer.readUnsignedShort();
					modifiedModelColors[i] = buffer.readUnsignedShort();
				}
			} else if (opcode == 97)
				notedID = buffer.readUnsignedShort();
			else if (opcode == 98)
				notedTemplate = buffer.readUnsignedShort();
			else if (opcode >= 100 && opcode < 110) {
				if (stackIDs == null) {
					// Ten slots match opcodes 100 to 109; slots never filled keep amount 0, which
					// getItemModel skips.
					stackIDs = new int[10];
					stackAmounts = new int[10];
				}
				stackIDs[opcode - 100] = buffer.readUnsignedShort();
				stackAmounts[opcode - 100] = buffer.readUnsignedShort();
			} else if (opcode == 113)
				ambient = buffer.readSignedByte();
			else if (opcode == 114)
				contrast = buffer.readSignedByte() * 5;
			else {
				System.out.println("[itemDef][" + id + "] unknown opcode: " + opcode);
				return;
			}
		}
	}

	/**
	 * Makes this a note of unnotedId: the template's look, the item's name, stackable, with no
	 * options of its own.
	 */
	private void toNote(int templateId, int unnotedId) {
		// Both come through forID, so CustomItems changes to the template or the unnoted item
		// carry into the note.
		ItemDef template = forID(templateId);
		ItemDef unnoted = forID(unnotedId);
		inventoryModel = template.inventoryModel;
		zoom2d = template.zoom2d;
		modelRotationX = template.modelRotationX;
		modelRotationY = template.modelRotationY;
		modelOffsetX = template.modelOffsetX;
		modelOffsetY = template.modelOffsetY;
		// Cloned so that later recolouring of this note leaves the template's own arrays alone.
		originalModelColors = template.originalModelColors == null ? null : template.originalModelColors.clone();
		modifiedModelColors = template.modifiedModelColors == null ? null : template.modifiedModelColors.clone();
		description = template.description;
		name = unnoted.name;
		// Every worn model is cleared to -1, as in a definition that never had one.
		maleModel = femaleModel = maleArm = femaleArm = maleHeadModel = femaleHeadModel = -1;
		inventoryOptions = new String[5];
		equipActions = new String[5];
		stackIDs = null;
		stackAmounts = null;
		stackable = true;
		// Set last so that setNote, which passes the template itself, leaves the same markers a
		// noted record would.
		notedTemplate = templateId;
		notedID = unnotedId;
	}

	/**
	 * Turns itemDef into the note of unnotedId, keeping its id, and returns it.
	 */
	public static ItemDef setNote(ItemDef itemDef, int unnotedId) {
		itemDef.toNote(NOTE_TEMPLATE, unnotedId);
		return itemDef;
	}

	/**
	 * Copies item source, with its CustomItems changes, into itemDef; itemDef keeps its id.
	 */
	public static void copyItem(ItemDef itemDef, int source) {
		copyItem(itemDef, source, true);
	}

	/**
	 * The same; without custom changes the copy is of the cache's definition alone.
	 */
	public static void copyItem(ItemDef itemDef, int source, boolean withCustomChanges) {
		// With custom changes the source comes through forID and may be cached; without them it is
		// read fresh, and the source itself is not stored.
		ItemDef from = withCustomChanges ? forID(source) : readDefinition(source);
		// Saved because the field loop overwrites id with the source's; it is put back at the end.
		int id = itemDef.id;
		for (Field field : ItemDef.class.getDeclaredFields()) {
			// Static fields are skipped so the shared caches and tables are not touched.
			if (Modifier.isStatic(field.getModifiers()))
				continue;
			try {
				Object value = field.get(from);
				if (value instanceof int[])
					value = ((int[]) value).clone();
				else if (value instanceof String[])
					value = ((String[]) value).clone();
				field.set(itemDef, value);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		itemDef.id = id;
	}

	/**
	 * Copies the cache's definition of source, without its CustomItems changes.
	 */
	public static void copyOriginalItem(ItemDef itemDef, int source) {
		copyItem(itemDef, source, false);
	}

	/**
	 * A claimable ticket: the look of the cache's ticket, with Claim as its first option.
	 */
	public static void makeTicket(ItemDef itemDef) {
		copyItem(itemDef, TICKET);
		itemDef.inventoryOptions[0] = "Claim";
	}

	/**
	 * A package that is opened for its contents.
	 */
	public static void setPackage(ItemDef itemDef, int contents) {
		itemDef.inventoryOptions = new String[] { "Open", null, null, null, "Drop" };
		// The name comes from the contents' definition through forID, custom changes included.
		itemDef.description = "A package of " + forID(contents).name + ".";
	}

	/**
	 * source copied under a new name, its colours (the cache's recolour list of source) turned
	 * into colors; the last colour fills the rest.
	 */
	private static void makeRecoloured(ItemDef itemDef, int source, String name, int... colors) {
		copyItem(itemDef, source);
		itemDef.name = name;
		itemDef.description = "It's a " + name + ".";
		// A source with no recolour list keeps its colours, and only the name and description
		// change.
		if (itemDef.originalModelColors == null)
			return;
		itemDef.modifiedModelColors = new int[itemDef.originalModelColors.length];
		for (int i = 0; i < itemDef.modifiedModelColors.length; i++)
			itemDef.modifiedModelColors[i] = colors[Math.min(i, colors.length - 1)];
	}

	/**
	 * With one colour the name is the colour's, and the hat's own name follows it.
	 */
	public static void makeSantaHat(ItemDef itemDef, String colorName, int color) {
		makeRecoloured(itemDef, SANTA_HAT, colorName + " santa hat", color);
	}

	public static void makeSantaHat(ItemDef itemDef, String name, int[] colors) {
		makeRecoloured(itemDef, SANTA_HAT, name, colors);
	}

	public static void makeHweenMask(ItemDef itemDef, String colorName, int color) {
		makeRecoloured(itemDef, HWEEN_MASK, colorName + " h'ween mask", color);
	}

	public static void makePartyHat(ItemDef itemDef, String colorName, int color) {
		makeRecoloured(itemDef, PARTY_HAT, colorName + " partyhat", color);
	}

	public static void makeMixedPartyHat(ItemDef itemDef, String name, int color, int secondColor) {
		makeRecoloured(itemDef, PARTY_HAT, name, color, secondColor);
	}

	private static void makeAnkou(ItemDef itemDef, int source, String name, int[] originalColors,
			int[] modifiedColors, int ambient, int contrast) {
		copyItem(itemDef, source);
		itemDef.name = name;
		itemDef.description = "It's a " + name + ".";
		// The arrays are stored as passed, not copied, so items built from one array share it.
		itemDef.originalModelColors = originalColors;
		itemDef.modifiedModelColors = modifiedColors;
		// ambient and contrast replace the source's values rather than adding to them.
		itemDef.ambient = ambient;
		itemDef.contrast = contrast;
	}

	public static void makeAnkouMask(ItemDef itemDef, String name, int[] originalColors, int[] modifiedColors,
			int ambient, int contrast) {
		makeAnkou(itemDef, ANKOU_MASK, name + " mask", originalColors, modifiedColors, ambient, contrast);
	}

	public static void makeAnkouTop(ItemDef itemDef, String name, int[] originalColors, int[] modifiedColors,
			int ambient, int contrast) {
		makeAnkou(itemDef, ANKOU_TOP, name + " top", originalColors, modifiedColors, ambient, contrast);
	}

	public static void makeAnkouGloves(ItemDef itemDef, String name, int[] originalColors, int[] modifiedColors,
			int ambient, int contrast) {
		makeAnkou(itemDef, ANKOU_GLOVES, name + " gloves", originalColors, modifiedColors, ambient, contrast);
	}

	public static void makeAnkouLeggings(ItemDef itemDef, String name, int[] originalColors, int[] modifiedColors,
			int ambient, int contrast) {
		makeAnkou(itemDef, ANKOU_LEGGINGS, name + " leggings", originalColors, modifiedColors, ambient, contrast);
	}

	public static void makeAnkouSocks(ItemDef itemDef, String name, int[] originalColors, int[] modifiedColors,
			int ambient, int contrast) {
		makeAnkou(itemDef, ANKOU_SOCKS, name + " socks", originalColors, modifiedColors, ambient, contrast);
	}

	/**
	 * Crates come as normal, 1X and 2X, told apart by their name; colors recolour the crate.
	 */
	private static void makeCrate(ItemDef itemDef, int source, String name, int[] colors) {
		makeRecoloured(itemDef, source, name, colors);
		itemDef.inventoryOptions = new String[] { "Open", null, "Quick-Open", null, "Drop" };
	}

	public static void makeNormalCrate(ItemDef itemDef, String name, int[] colors) {
		makeCrate(itemDef, CRATE, name, colors);
	}

	public static void make1XCrate(ItemDef itemDef, String name, int[] colors) {
		makeCrate(itemDef, CRATE, name + " (1X)", colors);
	}

	public static void make2XCrate(ItemDef itemDef, String name, int[] colors) {
		makeCrate(itemDef, CRATE, name + " (2X)", colors);
	}

	public static void makeNormalCasket(ItemDef itemDef, String name, int[] colors) {
		makeCrate(itemDef, CASKET, name, colors);
	}

	public static void make1XCasket(ItemDef itemDef, String name, int[] colors) {
		makeCrate(itemDef, CASKET, name + " (1X)", colors);
	}

	public static void make2XCasket(ItemDef itemDef, String name, int[] colors) {
		makeCrate(itemDef, CASKET, name + " (2X)", colors);
	}

	/**
	 * The model of a pile of amount: the stack item's for a big enough pile, else this item's,
	 * recoloured. Null while the model is not loaded.
	 */
	public Model getItemModel(int amount) {
		// A single item never uses a stack model; the stack lookup needs an amount of 2 or more.
		if (stackIDs != null && amount > 1) {
			int stackId = -1;
			for (int i = 0; i < stackIDs.length; i++)
				if (stackAmounts[i] != 0 && amount >= stackAmounts[i])
					stackId = stackIDs[i];
			if (stackId != -1)
				return forID(stackId).getItemModel(1);
		}
		// Cached under this item's id, so a stack item's model is cached under the stack item's
		// own id.
		Model model = (Model) cachedItemModels.get(id);
		if (model != null)
			return model;
		model = Model.getModel(inventoryModel);
		// A model not loaded yet is not cached, so a later call tries again.
		if (model == null)
			return null;
		if (originalModelColors != null && modifiedModelColors != null)
			for (int i = 0; i < originalModelColors.length; i++)
				model.recolor(originalModelColors[i], modifiedModelColors[i]);
		// ambient and contrast offset the base light of 64 and 768; an ambient of -30 gives 34.
		model.light(64 + ambient, 768 + contrast, -50, -10, -50, true);
		model.fits_on_single_square = true;
		cachedItemModels.insertIntoCache(model, id);
		return model;
	}
}
