/*
 * Client-side NPC entity that builds its renderable model from its definition, its current emote
 * or movement animation, and any attached spot animation. getAnimatedModel chooses animation
 * frames, and getRotatedModel adds the spot animation, records the model height and marks
 * one-square NPCs. getHeight then reads that recorded height. desc must be set before any model
 * can be built, and isVisible reports exactly that.
 */
package com.alrotec.client.entity;

import com.alrotec.client.Configuration;
import com.alrotec.client.cache.anim.Animation;
import com.alrotec.client.cache.anim.Frame;
import com.alrotec.client.cache.anim.SpotAnim;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.entity.model.Model;

public final class Npc extends Entity {

    /**
     * -1 means no overhead prayer icon is set.
     */
    private int overheadPrayer = -1;
    public EntityDef desc;
    public int npcId;
    public int npcTypeId;
    public boolean shouldHideRightClickMenu = false;
    public boolean isMyPet = false;
    public boolean isUpdatingNpcSameTickItsBeingAdded;

    public void setOverheadPrayer(int icon) {
        this.overheadPrayer = icon;
    }

    public int getOverheadPrayer() {
        return overheadPrayer;
    }

    public boolean shouldHideRightClickMenu() {
        return shouldHideRightClickMenu;
    }

    public void setShouldHideRightClickMenu(boolean hide) {
        shouldHideRightClickMenu = hide;
    }

    public boolean isMyPet() {
        return isMyPet;
    }

    public void setIsMyPet(boolean myPet) {
        isMyPet = myPet;
    }

    private Model getAnimatedModel() {
        int currAnim = -1;
        int nextAnim = -1;
        int currCycle = -1;
        int nextCycle = -1;
        // An emote is used only once its start delay has run out; otherwise the movement animation
        // alone drives the pose.
        if (emoteAnimation >= 0 && animationDelay == 0) {
            Animation seq = Animation.animations[emoteAnimation];
            // Tweening values are filled in only when tweening is enabled and a next frame is
            // known; otherwise they stay -1.
            if (Configuration.enableTweening && nextAnimationFrame != -1) {
                nextAnim = seq.frameIDs[nextAnimationFrame];
                currCycle = seq.frameLengths[displayedEmoteFrames];
                nextCycle = emoteFrameCycle;
            }
            currAnim = seq.frameIDs[displayedEmoteFrames];
            int idleAnim = -1;
            // A movement frame is passed alongside the emote only when the NPC is not in its stand
            // animation, together with the emote's interleaveOrder.
            if (movementAnimation >= 0 && movementAnimation != playerStandAnimation) {
                idleAnim = Animation.animations[movementAnimation].frameIDs[displayedMovementFrames];
            }
            return desc.getModel(idleAnim, currAnim, nextAnim, currCycle, nextCycle, Animation.animations[emoteAnimation].interleaveOrder);

        } else {
            if (movementAnimation >= 0) {
                Animation seq = Animation.animations[movementAnimation];
                currAnim = seq.frameIDs[displayedMovementFrames];
                if (Configuration.enableTweening && nextIdleAnimationFrame != -1) {
                    nextAnim = seq.frameIDs[nextIdleAnimationFrame];
                    currCycle = seq.frameLengths[displayedMovementFrames];
                    nextCycle = moveSequenceCycle;
                }
            }

            // With no emote playing, the idle slot is -1 and no interleave order is passed.
            return desc.getModel(-1, currAnim, nextAnim, currCycle, nextCycle, null);
        }
    }

    @Override
    public Model getRotatedModel() {
        // NPCs of type 15001 never produce a model.
        if (npcTypeId == 15001) {
            return null;
        }
        if (desc == null) {
            return null;
        }
        Model model = getAnimatedModel();
        if (model == null) {
            return null;
        }
        // Saved on each successful build; getHeight falls back to this value.
        height = model.modelHeight;

        // A spot animation is merged in only when both a gfx id and a frame are active and its
        // model has loaded.
        if (currentGfxId != -1 && spotanimFrame != -1) {
            SpotAnim spotAnim = SpotAnim.spotAnims[currentGfxId];
            Model spotAnimModel = spotAnim.getModel();
            if (spotAnimModel != null) {
                int frameId = spotAnim.animationSequence.frameIDs[spotanimFrame];
                Model transformedSpotAnimModel = new Model(true, Frame.noAnimationInProgress(frameId), false, spotAnimModel);
                // The effect is shifted on y by the negated spotanimY before the frame transform
                // is applied.
                transformedSpotAnimModel.translate(0, -spotanimY, 0);
                transformedSpotAnimModel.applyWeights();
                transformedSpotAnimModel.applyTransform(frameId);

                transformedSpotAnimModel.faceGroups = null;
                transformedSpotAnimModel.vertexGroups = null;
                if (spotAnim.resizeXY != 128 || spotAnim.resizeZ != 128) {
                    transformedSpotAnimModel.scale(spotAnim.resizeXY, spotAnim.resizeXY, spotAnim.resizeZ);
                }
                transformedSpotAnimModel.light(64 + spotAnim.modelBrightness, 850 + spotAnim.modelShadow, -30, -50, -30, true);
                Model[] models = {model, transformedSpotAnimModel};
                // The NPC model and the effect model are combined into the single model returned.
                model = new Model(models);
            }
        }

        // loadForPosing clears this flag for each pose, so it stays set for one-square NPCs only.
        if (desc.npcSizeInSquares == 1)
            model.fits_on_single_square = true;

        return model;
    }

    @Override
    public int getHeight() {
        // Two NPC types report fixed heights of 350 and 320; all others use the height saved by
        // the last getRotatedModel.
        if (npcTypeId == 6610)
            return 350;
        if (npcTypeId == 5126)
            return 320;
        return height;
    }

    public boolean isVisible() {
        return desc != null;
    }

    @Override
    public boolean isPlayer() {
        return false;
    }

    @Override
    public boolean isNpc() {
        return true;
    }

}
