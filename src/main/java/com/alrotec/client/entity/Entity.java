/*
 * Keeps an entity's tile, the state of its three sequences and its hit splats. startEmote and
 * startSpotAnim reset a sequence to its first frame. processAnimations is called once per cycle
 * and moves each sequence on against the frame durations in Animation. It ends an emote or spot
 * animation by calling those same start methods with -1. Hit splats take the first free of four
 * places and are dropped once Client.loopCycle reaches their end cycle.
 */
package com.alrotec.client.entity;

import com.alrotec.client.Client;
import com.alrotec.client.cache.anim.Animation;
import com.alrotec.client.cache.anim.SpotAnim;

import java.util.ArrayList;

/**
 * A moving thing of the world, an NPC or a player: the tile it stands on, the sequences it plays
 * (movement, emote and spot animation, each at a frame and a cycle within that frame) and the hit
 * splats over it. -1 is "none" for every sequence and frame.
 */
public abstract class Entity extends SceneNode {

	/**
	 * How many cycles a hit splat shows, and how many can show at once.
	 */
	public static final int HIT_SPLAT_CYCLES = 70;
	/**
	 * Also bounds the place search in addHitSplat: at most three splats remain after a removal, so
	 * one of places 0 to 3 is always free.
	 */
	public static final int MAX_HIT_SPLATS = 4;

	/**
	 * The world tile the entity stands on.
	 */
	public int x;
	public int y;

	public int emoteAnimation = -1;
	/**
	 * Cycles left before the emote starts.
	 */
	public int animationDelay;
	public int displayedEmoteFrames;
	public int nextAnimationFrame = -1;
	/**
	 * Cycles the current emote frame has shown.
	 */
	public int emoteFrameCycle;
	public int movementAnimation = -1;
	public int playerStandAnimation = -1;
	public int displayedMovementFrames;
	public int nextIdleAnimationFrame = -1;
	public int moveSequenceCycle;
	public int currentGfxId = -1;
	public int spotanimFrame = -1;
	public int spotanimCycle;
	/**
	 * How high above the ground the spot animation plays.
	 */
	public int spotanimY;
	/**
	 * The height of the last model computed.
	 */
	public int height;

	/**
	 * Splats are kept oldest first, because add appends; index 0 is therefore the one addHitSplat
	 * drops.
	 */
	public final ArrayList<HitSplat> hitSplats = new ArrayList<>();

	public int getHeight() {
		return height;
	}

	public boolean isPlayer() {
		return false;
	}

	public boolean isNpc() {
		return false;
	}

	public abstract boolean isVisible();

	/**
	 * Starts an emote (-1 stops the one playing) after delay cycles.
	 */
	public void startEmote(int animation, int delay) {
		// An unknown id, or one with no entry in the table, is ignored and the current emote keeps
		// playing.
		if (animation != -1 && (animation >= Animation.animations.length || Animation.animations[animation] == null))
			return;
		emoteAnimation = animation;
		animationDelay = delay;
		displayedEmoteFrames = 0;
		emoteFrameCycle = 0;
		// The next frame is 1 only when the sequence has a second frame; a one-frame emote gets
		// -1.
		nextAnimationFrame = animation != -1 && frameCount(Animation.animations[animation]) > 1 ? 1 : -1;
	}

	/**
	 * Plays a spot animation (-1 for none) at the given height; one without a sequence does not
	 * show.
	 */
	public void startSpotAnim(int gfx, int height) {
		// The range checks come before the table is read, so a negative or too large id never
		// indexes spotAnims and simply clears the spot animation.
		boolean known = gfx >= 0 && gfx < SpotAnim.spotAnims.length && SpotAnim.spotAnims[gfx].animationSequence != null;
		currentGfxId = known ? gfx : -1;
		spotanimFrame = known ? 0 : -1;
		spotanimCycle = 0;
		spotanimY = height;
	}

	/**
	 * A hit splat over the entity for HIT_SPLAT_CYCLES, in the first free of the MAX_HIT_SPLATS
	 * places (the oldest gives way when all are taken).
	 */
	public void addHitSplat(int damage, int type) {
		// Removing index 0 frees the oldest splat's place for the new one.
		if (hitSplats.size() == MAX_HIT_SPLATS)
			hitSplats.remove(0);
		HitSplat splat = new HitSplat(damage, type, Client.loopCycle + HIT_SPLAT_CYCLES);
		// Tries places 0, 1, 2 and so on while the splat still has no place (-1). For example,
		// with places 0 and 2 taken, the new splat gets place 1.
		for (int place = 0; splat.getSplatLoc() == -1; place++) {
			boolean taken = false;
			for (HitSplat other : hitSplats)
				taken |= other.getSplatLoc() == place;
			if (!taken)
				splat.setSplatLoc(place);
		}
		hitSplats.add(splat);
	}

	/**
	 * One cycle: every sequence playing moves on by a cycle (a frame lasts Animation.getDuration
	 * cycles), the movement sequence loops, an emote or spot animation ends after its last frame,
	 * and hit splats past their time go.
	 */
	public void processAnimations() {
		if (movementAnimation != -1) {
			Animation seq = Animation.animations[movementAnimation];
			// The pre-increment lets the count reach duration + 1 before the frame steps. With a
			// duration of 3, a frame shows for cycles 1, 2 and 3; on the 4th it moves on and the
			// count restarts at 1.
			if (++moveSequenceCycle > seq.getDuration(displayedMovementFrames)) {
				moveSequenceCycle = 1;
				displayedMovementFrames++;
			}
			// Wrapping to 0 is what makes the movement sequence loop.
			if (displayedMovementFrames >= frameCount(seq))
				displayedMovementFrames = 0;
			// The next frame wraps as well. For example, frame 4 of a 5-frame sequence gives next
			// frame 0.
			nextIdleAnimationFrame = frameCount(seq) > 1 ? (displayedMovementFrames + 1) % frameCount(seq) : -1;
		}
		// A delayed emote holds its first frame, and its cycle does not count, until the delay
		// reaches 0.
		if (emoteAnimation != -1 && animationDelay > 0) {
			animationDelay--;
		} else if (emoteAnimation != -1) {
			Animation seq = Animation.animations[emoteAnimation];
			if (++emoteFrameCycle > seq.getDuration(displayedEmoteFrames)) {
				emoteFrameCycle = 1;
				displayedEmoteFrames++;
			}
			// Past its last frame the emote stops through startEmote(-1, 0). On its last frame the
			// next frame is -1, since an emote does not wrap.
			if (displayedEmoteFrames >= frameCount(seq))
				startEmote(-1, 0);
			else
				nextAnimationFrame = displayedEmoteFrames + 1 < frameCount(seq) ? displayedEmoteFrames + 1 : -1;
		}
		// spotanimFrame is -1 when there is no spot animation or it has ended.
		if (currentGfxId != -1 && spotanimFrame != -1) {
			Animation seq = SpotAnim.spotAnims[currentGfxId].animationSequence;
			if (++spotanimCycle > seq.getDuration(spotanimFrame)) {
				spotanimCycle = 1;
				spotanimFrame++;
			}
			if (spotanimFrame >= frameCount(seq))
				startSpotAnim(-1, 0);
		}
		// Drops each splat once Client.loopCycle reaches the cycle that getLoopCycle gives.
		hitSplats.removeIf(splat -> Client.loopCycle >= splat.getLoopCycle());
	}

	/**
	 * The frames a sequence has; frameCount can name more than its frame table holds.
	 */
	private static int frameCount(Animation seq) {
		// For example, frameCount 10 with 8 frame ids gives 8, which keeps frame indexes inside
		// frameIDs.
		return Math.min(seq.frameCount, seq.frameIDs.length);
	}
}
