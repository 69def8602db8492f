/*
 * Loads every spot-animation record from spotanim.dat into a static array indexed by graphic id,
 * and builds each graphic's model on demand. Opcode 2 turns an animation id straight into an
 * Animation object, so Animation.animations must be filled before unpackConfig runs. getModel
 * fetches the model by modelId, applies the colour pairs and keeps the result in a 30-entry MRU
 * cache keyed by graphic id.
 */
package com.alrotec.client.cache.anim;

import com.alrotec.client.Buffer;
import com.alrotec.client.cache.StreamLoader;
import com.alrotec.client.entity.model.Model;
import com.alrotec.client.link.MRUNodes;

/**
 * A graphic played on an entity (a spell hit, a level-up burst): a model, the animation it runs,
 * its scale and light. Read from spotanim.dat.
 */
public final class SpotAnim {

	public static SpotAnim[] spotAnims;
	/**
	 * Keyed by gfxId, so recolouring happens once per graphic until newer entries push it out.
	 */
	private static final MRUNodes modelCache = new MRUNodes(30);

	public int gfxId;
	public int modelId = -1;
	public Animation animationSequence;
	/**
	 * 128 is kept when a record has no opcode 4 or 5.
	 */
	public int resizeXY = 128;
	public int resizeZ = 128;
	public int modelBrightness;
	public int modelShadow;
	private int[] originalModelColors;
	private int[] modifiedModelColors;

	/**
	 * spotanim.dat: a u16 count, then per graphic its opcodes ended by 0: 1 u16 model, 2 u16
	 * animation, 4 u16 horizontal scale, 5 u16 vertical scale, 7 s8 brightness, 8 s8 shadow, 40 u8
	 * count and (u16 original, u16 new) colour pairs. Animations must be loaded first.
	 */
	public static void unpackConfig(StreamLoader streamLoader) {
		Buffer buffer = new Buffer(streamLoader.getDataForName("spotanim.dat"));
		int count = buffer.readUnsignedShort();
		spotAnims = new SpotAnim[count];
		for (int id = 0; id < count; id++) {
			SpotAnim spotAnim = spotAnims[id] = new SpotAnim();
			// gfxId is set before reading so that the unknown-opcode message names the right
			// graphic.
			spotAnim.gfxId = id;
			spotAnim.readValues(buffer);
		}
	}

	private void readValues(Buffer buffer) {
		int opcode;
		while ((opcode = buffer.readUnsignedByte()) != 0) {
			if (opcode == 1)
				modelId = buffer.readUnsignedShort();
			else if (opcode == 2)
				animationSequence = Animation.animations[buffer.readUnsignedShort()];
			else if (opcode == 4)
				resizeXY = buffer.readUnsignedShort();
			else if (opcode == 5)
				resizeZ = buffer.readUnsignedShort();
			else if (opcode == 7)
				modelBrightness = buffer.readSignedByte();
			else if (opcode == 8)
				modelShadow = buffer.readSignedByte();
			else if (opcode == 40) {
				int length = buffer.readUnsignedByte();
				originalModelColors = new int[length];
				modifiedModelColors = new int[length];
				for (int i = 0; i < length; i++) {
					originalModelColors[i] = buffer.readUnsignedShort();
					modifiedModelColors[i] = buffer.readUnsignedShort();
				}
			} else {
				System.out.println("[spotAnim][" + gfxId + "] unknown opcode: " + opcode);
				return;
			}
		}
	}

	/**
	 * The recoloured model, shared between callers (they copy it before posing), or null while it
	 * is not loaded.
	 */
	public Model getModel() {
		Model model = (Model) modelCache.get(gfxId);
		if (model != null)
			return model;
		model = Model.getModel(modelId);
		// A model not loaded yet is not cached, so a later call tries again.
		if (model == null)
			return null;
		if (originalModelColors != null)
			for (int i = 0; i < originalModelColors.length; i++)
				model.recolor(originalModelColors[i], modifiedModelColors[i]);
		modelCache.insertIntoCache(model, gfxId);
		return model;
	}
}
