/*
 * Loads animation sequence definitions from the seq.dat archive entry into the static animations
 * table, indexed by id. init reads a count, then calls readValues on each slot. readValues parses
 * opcode-tagged fields until a 0 opcode, fills in defaults and applies per-id overrides. init then
 * patches a few more ids and clones entry 7403 into ids 15000–15004 through the copying
 * constructor. getDuration gives a frame's tick length at runtime, falling back to the frame's own
 * length, while compareAnims and dumpAnimListDetailed print fields for inspection.
 */
package com.alrotec.client.cache.anim;

import com.alrotec.client.Buffer;
import com.alrotec.client.Signlink;
import com.alrotec.client.cache.StreamLoader;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class Animation {

	public static int animationCount;

	/**
	 * Sets the defaults readValues relies on: -1 for the hand items, the run and walk flags and
	 * the skeletal range, so a field absent from the data keeps its marker. runFlag and walkFlag
	 * at -1 are resolved later in readValues.
	 */
	private Animation() {
		skeletalRangeEnd = -1;
		skeletalRangeBegin = -1;
		stretches = false;
		forcedPriority = 5;
		leftHandItem = -1;
		rightHandItem = -1;
		resetCycle = 99;
		runFlag = -1;
		walkFlag = -1;
		delayType = 1;
	}

	/**
	 * Builds entry animId as a copy of animations[animToCopy] and registers it in the table. The
	 * source slot must already be loaded, or copyAnimation fails on null, and animId must fit
	 * inside the array.
	 */
	private Animation(int animId, int animToCopy) {
		this();
		this.animId = animId;
		copyAnimation(animations[animToCopy], this);
		animations[animId] = this;
	}

	/**
	 * Copies every definition field except animId and modelId. Arrays and the sound map are
	 * assigned by reference, so source and copy share them: a frameLengths entry that getDuration
	 * fills in for one is seen by the other.
	 */
	public static void copyAnimation(Animation animToCopy, Animation myAnim) {
		myAnim.frameCount = animToCopy.frameCount;
		myAnim.frameIDs = animToCopy.frameIDs;
		myAnim.frameModelIds = animToCopy.frameModelIds;
		myAnim.secondaryFrames = animToCopy.secondaryFrames;
		myAnim.frameLengths = animToCopy.frameLengths;
		myAnim.interleaveOrder = animToCopy.interleaveOrder;
		myAnim.loopOffset = animToCopy.loopOffset;
		myAnim.stretches = animToCopy.stretches;
		myAnim.isEmpty = animToCopy.isEmpty;
		myAnim.forcedPriority = animToCopy.forcedPriority;
		myAnim.leftHandItem = animToCopy.leftHandItem;
		myAnim.rightHandItem = animToCopy.rightHandItem;
		myAnim.resetCycle = animToCopy.resetCycle;
		myAnim.runFlag = animToCopy.runFlag;
		myAnim.walkFlag = animToCopy.walkFlag;
		myAnim.delayType = animToCopy.delayType;
		myAnim.skeletalRangeBegin = animToCopy.skeletalRangeBegin;
		myAnim.skeletalRangeEnd = animToCopy.skeletalRangeEnd;
		myAnim.skeletalId = animToCopy.skeletalId;
		myAnim.masks = animToCopy.masks;
		myAnim.skeletalSounds = animToCopy.skeletalSounds;
	}

	/**
	 * Returns at least 1 when the stored length is 0 or the index is out of range. A 0 entry is
	 * replaced by the frame's own displayLength from Frame.forID and written back, so the lookup
	 * happens once per frame. Negative lengths, such as the -1 placeholder, are returned
	 * unchanged.
	 */
	public int getDuration(int frameIndex) {
		// An index equal to the length, or below zero, passes this check; the catch below turns
		// its array exception into 1.
		if (frameIndex > frameLengths.length)
			return 1;
		int duration = 0;
		try {
			duration = frameLengths[frameIndex];
		} catch (Exception e) {
			return 1;
		}
		if (duration == 0) {
			Frame frame = Frame.forID(frameIDs[frameIndex]);
			if (frame != null)
				duration = frameLengths[frameIndex] = frame.displayLength;
		}
		if (duration == 0)
			duration = 1;
		return duration;
	}

	public static void init(StreamLoader streamLoader) {
		// The archive starts with an unsigned 16-bit count, and the definitions follow back to
		// back. Each readValues call must therefore consume exactly its own bytes for the next
		// definition to start at the right place.
		final Buffer buffer = new Buffer(streamLoader.getDataForName("seq.dat"));
		final int length = buffer.readUnsignedShort();

		// The table is sized once, with 5000 spare slots past the count; a later call reuses it
		// and rereads entries in place. Ids 15000–15004 below must fit, so the first count must be
		// at least 10000.
		if (animations == null) {
			animations = new Animation[length + 5000];
		}

		for (int animIndex = 0; animIndex < length; animIndex++) {
			if (animations[animIndex] == null) {
				animations[animIndex] = new Animation();
			}

			animations[animIndex].readValues(buffer, animIndex);

			// Overrides run after parsing so they win over the data. Entries 533–535 get fixed
			// frame lists, with frameCount, frameLengths and frameIDs set together so they keep
			// the same size (28, 15 and 23).
			if (animIndex == 533) {
				animations[animIndex].rightHandItem = 32412;
				animations[animIndex].frameCount = 28;
				animations[animIndex].frameLengths = new int[] { 3, 2, 2, 2, 3, 3, 3, 3, 3, 2, 2, 2, 2, 2, 3, 3, 2, 1, 1,
						3, 3, 3, 3, 3, 3, 3, 3, 3 };
				animations[animIndex].frameIDs = new int[] { 223019263, 223019511, 223019120, 223019119, 223019242,
						223019278, 223019027, 223019504, 223019417, 223019428, 223019705, 223019087, 223019664,
						223019465, 223019589, 223019707, 223019322, 223019644, 223019174, 223019574, 223019108,
						223019335, 223019521, 223019401, 223019300, 223019029, 223019276, 223019115 };
			}

			if (animIndex == 534) {
				Animation animation = animations[animIndex];
				animations[animIndex].leftHandItem = 0;
				animation.rightHandItem = 0;
				animations[animIndex].frameCount = 15;
				animations[animIndex].frameLengths = new int[] { 9, 3, 3, 3, 3, 3, 2, 2, 15, 4, 3, 3, 3, 3, 3 };
				animations[animIndex].frameIDs = new int[] { 219742346, 219742338, 219742330, 219742335, 219742341,
						219742348, 219742322, 219742325, 219742318, 219742320, 219742323, 219742349, 219742334,
						219742317, 219742347 };
			}
			if (animIndex == 535) {
				Animation animation = animations[animIndex];
				animations[animIndex].leftHandItem = 0;
				animation.rightHandItem = 0;
				animations[animIndex].frameCount = 23;
				animations[animIndex].frameLengths = new int[] { 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
						3, 3, 3, 3 };
				animations[animIndex].frameIDs = new int[] { 219742351, 219742340, 219742332, 219742326, 219742328,
						219742345, 219742324, 219742352, 219742343, 219742333, 219742331, 219742342, 219742350,
						219742327, 219742329, 219742321, 219742316, 219742319, 219742337, 219742344, 219742336,
						219742353, 219742339 };
			}
			// For 3186 every frame length of 9 becomes 25 and other lengths stay as read; its
			// priority, flags and resetCycle are forced as well.
			if (animIndex == 3186) {
				animations[animIndex].forcedPriority = 6;
				animations[animIndex].runFlag = 2;
				animations[animIndex].walkFlag = 2;
				animations[animIndex].resetCycle = 1;

				for (int index = 0; index < animations[animIndex].frameLengths.length; index++) {
					if (animations[animIndex].frameLengths[index] == 9) {
						animations[animIndex].frameLengths[index] = 25;
					}
				}
			}
		}

		// Five clones of 7403 that differ only in rightHandItem; 7403 must be below the count so
		// that it was loaded above.
		Animation customDonorClaimAnim1 = new Animation(15000, 7403);
		customDonorClaimAnim1.rightHandItem = 31073;

		Animation customDonorClaimAnim2 = new Animation(15001, 7403);
		customDonorClaimAnim2.rightHandItem = 31074;

		Animation customDonorClaimAnim3 = new Animation(15002, 7403);
		customDonorClaimAnim3.rightHandItem = 31075;

		Animation customDonorClaimAnim4 = new Animation(15003, 7403);
		customDonorClaimAnim4.rightHandItem = 31076;

		Animation customDonorClaimAnim5 = new Animation(15004, 7403);
		customDonorClaimAnim5.rightHandItem = 31077;

		System.out.println("Loaded: " + length + " Animations");
	}

	/**
	 * readValues always leaves frameIDs non-null, using a one-entry placeholder, so this is true
	 * only for an instance whose fields were never read or copied.
	 */
	public boolean areFramesEmpty() {
		return frameIDs == null;
	}

	/**
	 * Parses one definition: each record is an opcode byte followed by its payload, and opcode 0
	 * ends it. Records may come in any order, and a repeated opcode overwrites the earlier value.
	 * Defaults and per-id overrides are applied after the loop.
	 */
	private void readValues(Buffer buffer, int animId) {
		this.animId = animId;

		int len, i, opcode;

		while ((opcode = buffer.readUnsignedByte()) != 0) {
			if (opcode == 1) {
				// Frame data arrives in three passes of frameCount unsigned shorts: lengths, then
				// frame ids, then model ids.
				frameCount = buffer.readUnsignedShort();
				frameIDs = new int[frameCount];
				secondaryFrames = new int[frameCount];
				frameLengths = new int[frameCount];
				frameModelIds = new int[frameCount];

				for (i = 0; i < frameCount; i++) {
					frameLengths[i] = buffer.readUnsignedShort();
				}

				for (i = 0; i < frameCount; i++) {
					frameIDs[i] = buffer.readUnsignedShort();
					// Each secondary frame is set to -1; no opcode here fills it.
					secondaryFrames[i] = -1;
				}

				// The model id is packed into the high 16 bits of the frame id read in the
				// previous pass, so frame 5 of model 3 is stored as (3 << 16) + 5 = 196613.
				for (i = 0; i < frameCount; i++) {
					int frameModelId = buffer.readUnsignedShort();
					frameModelIds[i] += frameModelId;
					frameIDs[i] += frameModelId << 16;
				}

				modelId = -1;
			} else if (opcode == 2) {
				loopOffset = buffer.readUnsignedShort();
			} else if (opcode == 3) {
				// interleaveOrder gets one slot more than the len bytes read, and that last slot
				// holds 9999999; with len 2 and bytes 4, 7 it becomes {4, 7, 9999999}.
				len = buffer.readUnsignedByte();
				interleaveOrder = new int[len + 1];

				for (i = 0; i < len; i++) {
					interleaveOrder[i] = buffer.readUnsignedByte();
				}

				interleaveOrder[len] = 9999999;
			} else if (opcode == 4) {
				stretches = true;
			} else if (opcode == 5) {
				forcedPriority = buffer.readUnsignedByte();
			} else if (opcode == 6) {
				leftHandItem = buffer.readUnsignedShort();
			} else if (opcode == 7) {
				rightHandItem = buffer.readUnsignedShort();
			} else if (opcode == 8) {
				resetCycle = buffer.readUnsignedByte();
			} else if (opcode == 9) {
				runFlag = buffer.readUnsignedByte();
			} else if (opcode == 10) {
				walkFlag = buffer.readUnsignedByte();
			} else if (opcode == 11) { // replay mode
				delayType = buffer.readUnsignedByte();
			} else if (opcode == 12) {
				// Opcodes 12 and 13 are read and discarded only to advance the buffer: 12 carries
				// two lists of len shorts, and 13 carries len 24-bit values.
				len = buffer.readUnsignedByte();

				for (i = 0; i < len; i++) {
					buffer.readUnsignedShort();
				}

				for (i = 0; i < len; i++) {
					buffer.readUnsignedShort();
				}

			} else if (opcode == 13) {
				len = buffer.readUnsignedByte();

				for (i = 0; i < len; i++) {
					buffer.read24BitInt();
				}
			} else if (opcode == 14) { // Skeletal (id)
				skeletalId = buffer.readInt();
			} else if (opcode == 15) { // Skeletal (Sounds)
				// Each pair maps an unsigned short key to a value from read3Bytes; a repeated key
				// keeps the last value.
				skeletalSounds = new HashMap<>();
				int count = buffer.readUnsignedShort();

				for (int index = 0; index < count; index++) {
					skeletalSounds.put(buffer.readUnsignedShort(), buffer.read3Bytes());
				}
			} else if (opcode == 16) { // Skeletal (range)
				skeletalRangeBegin = buffer.readUnsignedShort();
				skeletalRangeEnd = buffer.readUnsignedShort();
			} else if (opcode == 17) { // Skeletal (Mask)
				// An unsigned byte index is 0–255, so it always lands inside the 256-entry mask;
				// unlisted indices stay false.
				masks = new boolean[256];
				Arrays.fill(masks, false);

				int count = buffer.readUnsignedByte();

				for (int index = 0; index < count; index++) {
					masks[buffer.readUnsignedByte()] = true;
				}
			} else {
				System.out.println("Error unrecognised seq config code: " + opcode);
			}
		}

		// A definition without opcode 1 gets a single frame whose id and length are -1, and is
		// marked isEmpty; getDuration returns that -1 as is. frameModelIds is not set here.
		if (frameCount == 0) {
			frameCount = 1;
			frameIDs = new int[] { -1 };
			secondaryFrames = new int[] { -1 };
			frameLengths = new int[] { -1 };
			isEmpty = true;
		}
		// Flags still at the -1 constructor default are resolved from interleaveOrder: 2 when
		// opcode 3 was present, otherwise 0.
		if (runFlag == -1) {
			runFlag = interleaveOrder == null ? 0 : 2;
		}
		if (walkFlag == -1) {
			walkFlag = interleaveOrder == null ? 0 : 2;
		}
		// Per-id adjustments run after the defaults, so they override both the data and the
		// defaults; for 1204 a first frame length of 4 becomes 28.
		if (animId == 1204) {
			frameLengths[0] *= 7;
		}
		if (animId == 6600) {
			delayType = 2;
		}
		if (animId == 9168) {
			delayType = 2;
			runFlag = 0;
			walkFlag = 0;
		}
		if (animId == 9162) {
			runFlag = 1;
			walkFlag = 1;
		}

		// These ids get replacement length arrays regardless of the frames read. The zeros for
		// 7471 are resolved later by getDuration from each frame's displayLength.
		switch (animId) {
		case 4103:
			frameLengths = new int[] { 5, 4, 4, 4, 4, 2, 2, 5 };
			break;
		case 4117:
			frameLengths = new int[] { 500, 500, 400, 400, 400, 400, 6, 8, 8 };
			break;
		case 7471:
			frameLengths = new int[] { 3, 3, 3, 3, 3, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
			break;
		default:
			break;
		}
	}

	/**
	 * Prints one line for each field that differs between the two definitions, tagged with
	 * oldAnim's id. Arrays are compared by content, and two nulls count as equal.
	 */
	public static void compareAnims(Animation oldAnim, Animation newAnim) {
		if (oldAnim.stretches != newAnim.stretches) {
			System.out.println(
					"[" + oldAnim.animId + "] oldAnim.stretches:" + oldAnim.stretches + ", newAnim.stretches:" + newAnim.stretches);
		}
		if (oldAnim.delayType != newAnim.delayType) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.replayMode:" + oldAnim.delayType + ", newAnim.replayMode:" + newAnim.delayType);
		}
		if (oldAnim.walkFlag != newAnim.walkFlag) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.priority:" + oldAnim.walkFlag + ", newAnim.priority:" + newAnim.walkFlag);
		}
		if (oldAnim.runFlag != newAnim.runFlag) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.animatingPrecedence:" + oldAnim.runFlag + ", newAnim.animatingPrecedence:" + newAnim.runFlag);
		}
		if (oldAnim.resetCycle != newAnim.resetCycle) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.maximumLoops:" + oldAnim.resetCycle + ", newAnim.maximumLoops:" + newAnim.resetCycle);
		}
		if (oldAnim.rightHandItem != newAnim.rightHandItem) {
			System.out.println("oldAnim.rightHandItem:" + oldAnim.rightHandItem + ", newAnim.rightHandItem:" + newAnim.rightHandItem);
		}
		if (oldAnim.leftHandItem != newAnim.leftHandItem) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.leftHandItem:" + oldAnim.leftHandItem + ", newAnim.leftHandItem:" + newAnim.leftHandItem);
		}
		if (oldAnim.forcedPriority != newAnim.forcedPriority) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.forcedPriority:" + oldAnim.forcedPriority + ", newAnim.forcedPriority:" + newAnim.forcedPriority);
		}
		if (oldAnim.loopOffset != newAnim.loopOffset) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.loopOffset:" + oldAnim.loopOffset + ", newAnim.loopOffset:" + newAnim.loopOffset);
		}
		if (!Arrays.equals(oldAnim.frameIDs, newAnim.frameIDs)) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.frameIDs:" + Arrays.toString(oldAnim.frameIDs) + ", newAnim.frameIDs:" + Arrays.toString(newAnim.frameIDs));
		}
		if (!Arrays.equals(oldAnim.secondaryFrames, newAnim.secondaryFrames)) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.secondaryFrames:" + Arrays.toString(oldAnim.secondaryFrames) + ", newAnim.secondaryFrames:" + Arrays.toString(newAnim.secondaryFrames));
		}
		if (!Arrays.equals(oldAnim.frameLengths, newAnim.frameLengths)) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.frameLengths:" + Arrays.toString(oldAnim.frameLengths) + ", newAnim.frameLengths:" + Arrays.toString(newAnim.frameLengths));
		}
		if (!Arrays.equals(oldAnim.interleaveOrder, newAnim.interleaveOrder)) {
			System.out.println("[" + oldAnim.animId + "] oldAnim.interleaveOrder:" + Arrays.toString(oldAnim.interleaveOrder) + ", newAnim.interleaveOrder:" + Arrays.toString(newAnim.interleaveOrder));
		}
	}

	/**
	 * Writes every non-null entry to a text file in the cache directory as name: value lines, with
	 * a dashed separator after each; a null array prints as null. Any exception, such as failing
	 * to open the file, is printed and ends the dump.
	 */
	public static void dumpAnimListDetailed() {
		try {
			PrintWriter pw = new PrintWriter(Signlink.findcachedir() + "RoatPkzAnimationList.txt");
			for (Animation animation : animations) {
				if (animation != null) {
					pw.println("id: " + animation.animId);
					pw.println("frameModelIds: " + (animation.frameModelIds != null
							? Arrays.toString(animation.frameModelIds) : null));
					pw.println("frameIDs: " + (animation.frameIDs != null ? Arrays.toString(animation.frameIDs) : null));
					pw.println("secondaryFrames: " + (animation.secondaryFrames != null
							? Arrays.toString(animation.secondaryFrames) : null));
					pw.println("frameLengths: " + (animation.frameLengths != null
							? Arrays.toString(animation.frameLengths) : null));
					pw.println("interleaveOrder: " + (animation.interleaveOrder != null
							? Arrays.toString(animation.interleaveOrder) : null));
					pw.println("frameCount: " + animation.frameCount);
					pw.println("stretches: " + animation.stretches);
					pw.println("forcedPriority: " + animation.forcedPriority);
					pw.println("leftHandItem: " + animation.leftHandItem);
					pw.println("rightHandItem: " + animation.rightHandItem);
					pw.println("resetCycle: " + animation.resetCycle);
					pw.println("runFlag: " + animation.runFlag);
					pw.println("walkFlag: " + animation.walkFlag);
					pw.println("delayType: " + animation.delayType);
					pw.println("--------------------");
				}
			}
			pw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tick length per frame, parallel to frameIDs; a 0 entry is looked up from the frame itself on
	 * first use in getDuration.
	 */
	public int[] frameLengths;
	/**
	 * The field initializer runs before the constructor body, so this stays -1 unless opcode 2
	 * sets it.
	 */
	public int loopOffset = -1;
	public boolean stretches;
	public boolean isEmpty;
	public int forcedPriority;
	public int frameCount;
	public int leftHandItem;
	public int rightHandItem;
	public int resetCycle;
	public int runFlag;
	public int walkFlag;
	public int delayType;
	public int[] frameIDs;
	public int[] frameModelIds;
	public int[] secondaryFrames;
	public int[] interleaveOrder;
	public int modelId;
	public int animId;
	/**
	 * Table indexed by animation id, created by init; slots without a definition stay null.
	 */
	public static Animation[] animations;
	private int skeletalRangeBegin;
	private int skeletalRangeEnd;
	/**
	 * Stays -1 unless opcode 14 supplies an id.
	 */
	private int skeletalId = -1;
	private boolean[] masks;
	public Map<Integer, Integer> skeletalSounds;
}
