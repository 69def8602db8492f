/*
 * Builds NPC definitions from the npc.dat and npc.idx archive pair and turns them into posed, lit
 * models for drawing. unpackConfig has to run first: it loads the shared buffer and the
 * streamIndices offset table, and forID then uses them to seek to an id's record and decode it
 * through readValues. A large switch in forID then patches or replaces fields for each id, often
 * by copying another id's finished definition through copyEntityDef and the makePet helpers.
 * getModel and getHeadModel put models together from the part ids a definition lists and recolour
 * them; when a definition changes form with a client variable, they first follow transform() to
 * the current form. Static state (buffer, streamIndices, npcCache, modelCache) is shared by every
 * call and released by nullLoader, and the dump methods write text listings of every definition.
 */
package com.alrotec.client.cache.def;

import com.alrotec.client.BetaConfig;
import com.alrotec.client.Buffer;
import com.alrotec.client.Client;
import com.alrotec.client.Signlink;
import com.alrotec.client.VarBit;
import com.alrotec.client.cache.StreamLoader;
import com.alrotec.client.cache.anim.Frame;
import com.alrotec.client.entity.model.Model;
import com.alrotec.client.link.MRUNodes;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Each instance holds one NPC type's settings as read from its record and patched by forID. A miss
 * in npcCache builds a new instance on each call, while the assembled model is kept separately in
 * modelCache under npcTypeId, so definitions that share an id share one cached model.
 */
public final class EntityDef {

    /**
     * Twenty slots that unpackConfig fills with default-constructed definitions; forID scans them
     * for a matching npcTypeId before it builds a new one. A slot still at the constructor's
     * npcTypeId of -1 matches no id from zero up.
     */
    public static EntityDef[] npcCache;
    /**
     * Parallel to headIconSpriteIndex: opcode 102 gives both arrays the same length, and entry i
     * of each describes the same head icon. copyEntityDef shares this array by reference instead
     * of cloning it, so a copy and its source point at one array.
     */
    public int[] headIconArchiveIds;

    /**
     * The order inside is fixed: seek to the record, read it, apply the per-id case, then fill in
     * walk variants. That way any walk variant left at 65535 by the record falls back to walkAnim,
     * whatever the case did before. npcId must be a valid index of streamIndices even from 15000
     * up, because the offset is assigned before the read is skipped. Cases that call copyEntityDef
     * recurse into forID, so a chain of copies that led back to its starting id would never end.
     */
    public static EntityDef forID(int npcId) {
        // Id 4178 bypasses the slot search entirely, so it is always rebuilt from its record and
        // its case.
        for (int slot = 0; slot < 20; slot++)
            if (npcId != 4178 && npcCache[slot].npcTypeId == npcId)
                return npcCache[slot];
        // Advances the rotating slot counter on every miss, wrapping from 19 back to 0.
        cacheId = (cacheId + 1) % 20;
        EntityDef entityDef = new EntityDef();
        // Buffer is static and shared, so any nested forID call made later through copyEntityDef
        // moves this offset again. Every read of this id's own record therefore has to finish
        // before the switch, and readValues does finish before the switch starts.
        buffer.currentOffset = streamIndices[npcId];
        // Assigned before reading so that readValues' unknown-opcode message names this id.
        // copyEntityDef never copies npcTypeId, so a copied definition keeps its own id, and
        // getModel caches its model apart from the source's.
        entityDef.npcTypeId = npcId;
        // Ids from 15000 up take no record data: they start from the constructor's defaults and
        // get their whole shape from their case, mostly through copyEntityDef.
        if (npcId < 15000) {
            entityDef.readValues(buffer);
        }

        // Fields that a case does not assign keep what the record gave. A case that calls
        // copyEntityDef receives the other id's finished definition, that id's own case included;
        // 925, for example, gets 924's patched name and level of 138 before it overwrites them
        // with its own.
        switch (npcId) {
            case 0:
                // A fresh five-slot array drops every action the record supplied, and slots left
                // null offer no option. Slot i is the one that opcode 30 + i fills in readValues,
                // so slot 2 here matches opcode 32.
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-to";
                entityDef.actions[2] = "Trade-with";
                break;


            case 167:
                // Reads record 954 over the fields already read from 167's own record. readValues
                // writes only fields whose opcodes appear, so whatever 954 leaves out keeps 167's
                // value. The lines below override models, name, actions, level and map dot
                // afterwards, so they must stay after this read.
                buffer.currentOffset = streamIndices[954];
                entityDef.readValues(buffer);
                entityDef.npcModels = new int[1];
                entityDef.npcModels[0] = 1390;
                // A null name makes dumpList leave this definition out of its listing.
                entityDef.name = null;
                entityDef.actions = new String[5];
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = false;
                break;

            case 308:
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade-items";
                entityDef.actions[3] = "Trade-emblems";
                entityDef.actions[4] = "Skull";
                break;

            case 315:
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade";
                entityDef.actions[3] = "Trade-emblems";
                entityDef.actions[4] = "Skull";
                break;

            case 496:
                entityDef.name = "Big Whirlpool";
                break;
            case 507:
                // copyEntityDef replaces actions only when 2814 has some, so this new array is
                // what fixes the layout whatever the source holds.
                copyEntityDef(entityDef, 2814);
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-to";
                entityDef.actions[1] = null;
                entityDef.actions[2] = "Trade-with";
                entityDef.actions[3] = null;
                entityDef.actions[4] = null;
                entityDef.combatLevel = 0;
                break;
            case 924:
                entityDef.name = "Spooky Skeleton";
                entityDef.combatLevel = 138;
                break;
            case 925:
                // 924's case runs during this copy, so the name and level assigned there arrive
                // here and are then replaced.
                copyEntityDef(entityDef, 924);
                entityDef.name = "Super Spooky Skeleton";
                entityDef.combatLevel = 338;
                // With both scales at 250 instead of the 128 default, getModel calls scale for
                // this NPC. Because npcSizeInSquares is 3, getModel also leaves
                // fits_on_single_square unset.
                entityDef.scaleXZ = 250;
                entityDef.scaleY = 250;
                entityDef.npcSizeInSquares = 3;
                break;
            case 1012:
                entityDef.name = "Gambling Master";
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-to";
                entityDef.actions[2] = "Buy-Seeds";
                entityDef.actions[3] = null;
                entityDef.actions[4] = null;
                break;
            case 402:
                entityDef.actions = new String[5];
                entityDef.name = "Mazchna (PKP Shop)";
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade-with";
                entityDef.actions[4] = null;
                entityDef.combatLevel = 0;
                break;

            case 1615:
                entityDef.actions = new String[5];
                entityDef.name = "Abdul The Merchant";
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade-with";
                entityDef.actions[4] = null;
                entityDef.combatLevel = 0;
                break;

            case 3216:
                entityDef.name = "Skilling Master";
                // An array literal fills all five slots at once; the positions mean the same as in
                // the indexed form, so slot 2 here is the one opcode 32 would set.
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 1013:
                copyEntityDef(entityDef, 1012);
                entityDef.name = "Dicing Master";
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-to";
                entityDef.actions[2] = "Buy-Dicebag";
                entityDef.actions[3] = null;
                entityDef.actions[4] = null;
                // Paired by index: getModel and getHeadModel recolour originalModelColors[i] to
                // changedModelColors[i], so the two arrays must keep the same length. Here five
                // source colours all map to a single value.
                entityDef.originalModelColors = new int[] {8741, 25238, 4626, 49420, 8078};
                entityDef.changedModelColors = new int[] {43926, 43926, 43926, 43926, 43926};
                break;

            case 2502:
                // Same pattern as 167: record 6060 is read on top of this id's record, and the
                // assignments below override the fields that matter. The record read has to come
                // first, or its opcodes would undo them.
                buffer.currentOffset = streamIndices[6060];
                entityDef.readValues(buffer);
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Trade-with";
                entityDef.actions[2] = null;
                entityDef.name = "Range Shop";
                entityDef.combatLevel = 0;
                // Set back to true in case record 6060 carried opcode 93, which clears it.
                entityDef.drawYellowDotOnMap = true;
                break;

            case 2503:
                buffer.currentOffset = streamIndices[3309];
                entityDef.readValues(buffer);
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Trade-with";
                entityDef.actions[2] = null;
                entityDef.name = "Magic Shop";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                break;

            case 2501:
                // Record 3307 supplies models and animations; only menu, name, level and map dot
                // are set here.
                buffer.currentOffset = streamIndices[3307];
                entityDef.readValues(buffer);
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Trade-with";
                entityDef.actions[2] = null;
                entityDef.name = "Melee Shop";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                break;

            case 2504:
                // Five menu options fill every slot, so no option the records supplied survives.
                buffer.currentOffset = streamIndices[1789];
                entityDef.readValues(buffer);
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[1] = "Trade @or1@Food & Potions";
                entityDef.actions[2] = "Trade @or1@Amulet & Rings";
                entityDef.actions[3] = "Trade @or2@F2P Items";
                entityDef.actions[4] = "Trade @or2@Costumes";
                entityDef.name = "Other Shops";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                break;
            case 4030:
                // 4052's finished definition supplies models and animations; the scales of 170
                // replace whatever was copied.
                copyEntityDef(entityDef, 4052);
                entityDef.actions = new String[5];
                entityDef.combatLevel = 0;
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Rewards";
                entityDef.actions[3] = "Teleport";
                entityDef.actions[4] = null;
                entityDef.scaleY = 170;
                entityDef.scaleXZ = 170;
                break;
            case 9479:
                entityDef.name = "AFK Master";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;
            case 11000:
                // Copies 4936, then keeps only the first option.
                copyEntityDef(entityDef, 4936);
                entityDef.name = "Demonic Emblem Trader";
                entityDef.actions = new String[]{"Talk-to", null, null, null, null};
                break;
            case 2505:
                buffer.currentOffset = streamIndices[5792];
                // Record 5792 is read over this id's own data before the overrides below.
                entityDef.readValues(buffer);
                entityDef.actions = new String[5];
                entityDef.name = "Lottery Master";
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Quick-Add";
                entityDef.actions[3] = "Lottery Status";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                break;

            case 2506:
                // Record 5523 is read over this id's own data before the overrides below.
                buffer.currentOffset = streamIndices[5523];
                entityDef.readValues(buffer);
                entityDef.name = "Voting Shop";
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade";
                entityDef.actions[3] = "Trade-titles";
                entityDef.actions[4] = "Vote-lottery";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                break;

            case 2507:
                // Record 2133 is read over this id's own data before the overrides below.
                buffer.currentOffset = streamIndices[2133];
                entityDef.readValues(buffer);
                entityDef.name = "Donator Shop";
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade-Items";
                entityDef.actions[3] = "Trade-Pets";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                break;

            case 2508:
                // Record 1174 is read over this id's own data before the overrides below.
                buffer.currentOffset = streamIndices[1174];
                entityDef.readValues(buffer);
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-to";
                entityDef.actions[2] = "Quick-decant";
                entityDef.name = "Abdullah";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                break;

            case 2509:
                // Record 954 is read over this id's own data; only menu, name, level and map dot
                // change.
                buffer.currentOffset = streamIndices[954];
                entityDef.readValues(buffer);
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-to";
                entityDef.actions[2] = "Quick-Fix";
                entityDef.name = "Weird Old Man";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                break;

            case 2510:
                // Record 954 supplies animations and other fields, then the model list is replaced
                // with a single part.
                buffer.currentOffset = streamIndices[954];

                entityDef.readValues(buffer);
                entityDef.npcModels = new int[1];
                entityDef.npcModels[0] = 12117;

                entityDef.name = "@cya@Universal Altar";
                entityDef.actions = new String[5];

                entityDef.actions[0] = "Pray-at";
                entityDef.actions[1] = "Swap-to @or1@Modern";
                entityDef.actions[2] = "Swap-to @or1@Ancients";
                entityDef.actions[3] = "Swap-to @or1@Lunar";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = false;
                break;

            case 2511:
                // Record 954 is read first so that any field not set below (rotation, lighting,
                // colours) comes from it, while models, animations and scales are all replaced.
                buffer.currentOffset = streamIndices[954];
                entityDef.readValues(buffer);
                entityDef.name = "Roat Pkz Knight";
                entityDef.actions = new String[5];
                // Only slot 1 is set, so this NPC offers a single option.
                entityDef.actions[1] = "Attack";
                entityDef.combatLevel = 176;
                // Eleven part models. getModel merges them into one Model and returns null while
                // any of the eleven is not cached.
                entityDef.npcModels = new int[11];
                entityDef.npcModels[0] = 21873;
                entityDef.npcModels[1] = 28480;
                entityDef.npcModels[2] = 27649;
                entityDef.npcModels[3] = 3820;
                entityDef.npcModels[4] = 156;
                entityDef.npcModels[5] = 13307;
                entityDef.npcModels[6] = 5024;
                entityDef.npcModels[7] = 27638;
                entityDef.npcModels[8] = 9639;
                entityDef.npcModels[9] = 217;
                entityDef.npcModels[10] = 246;
                // All five animation fields are set explicitly, so the fallback at the end of
                // forID has nothing to fill in.
                entityDef.standAnim = 7053;
                entityDef.walkAnim = 7052;
                entityDef.walkingBackwardsAnimation = 7052;
                entityDef.walkLeftAnimation = 7044;
                entityDef.walkRightAnimation = 7044;
                entityDef.scaleXZ = 150;
                entityDef.scaleY = 150;
                // String.getBytes uses the platform's default charset; copyEntityDef clones this
                // array when another id copies this one.
                entityDef.description = "The real Roat Pkz Knight".getBytes();

                entityDef.drawYellowDotOnMap = true;
                break;
            case 2512:
                // Same base as 2511: record 954, then a full replacement of models, animations and
                // scales.
                buffer.currentOffset = streamIndices[954];
                entityDef.readValues(buffer);
                entityDef.name = "Roat Pkz Saint";
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.combatLevel = 176;
                entityDef.npcModels = new int[11];
                entityDef.npcModels[0] = 10691;
                entityDef.npcModels[1] = 28480;
                entityDef.npcModels[2] = 10702;
                entityDef.npcModels[3] = 10694;
                entityDef.npcModels[4] = 10688;
                entityDef.npcModels[5] = 13307;
                entityDef.npcModels[6] = 10693;
                entityDef.npcModels[7] = 10690;
                entityDef.npcModels[8] = 18981;
                entityDef.npcModels[9] = 217;
                entityDef.npcModels[10] = 246;
                entityDef.standAnim = 813;
                entityDef.walkAnim = 819;
                entityDef.walkingBackwardsAnimation = 820;
                entityDef.walkLeftAnimation = 822;
                entityDef.walkRightAnimation = 821;
                entityDef.scaleXZ = 150;
                entityDef.scaleY = 150;
                entityDef.description = "A very colorful magican.".getBytes();

                entityDef.drawYellowDotOnMap = true;
                break;

            case 2513:
                // Same base as 2511, with four colour pairs added below.
                buffer.currentOffset = streamIndices[954];
                entityDef.readValues(buffer);
                entityDef.name = "Roat Pkz Archer";
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.combatLevel = 176;
                entityDef.npcModels = new int[11];
                entityDef.npcModels[0] = 3378;
                entityDef.npcModels[1] = 28480;
                entityDef.npcModels[2] = 19839;
                entityDef.npcModels[3] = 28810;
                entityDef.npcModels[4] = 28809;
                entityDef.npcModels[5] = 13307;
                entityDef.npcModels[6] = 11411;
                entityDef.npcModels[7] = 4929;
                entityDef.npcModels[8] = 20422;
                entityDef.npcModels[9] = 217;
                entityDef.npcModels[10] = 246;
                // Both arrays get four slots; index i of each forms one recolour pair, for example
                // 5409 becomes 115.
                entityDef.originalModelColors = new int[4];
                entityDef.changedModelColors = new int[4];
                entityDef.changedModelColors[0] = 115;
                entityDef.changedModelColors[1] = 107;
                entityDef.changedModelColors[2] = 10167;
                entityDef.changedModelColors[3] = 10171;
                entityDef.originalModelColors[0] = 5409;
                entityDef.originalModelColors[1] = 5404;
                entityDef.originalModelColors[2] = 6449;
                entityDef.originalModelColors[3] = 7390;
                entityDef.standAnim = 808;
                entityDef.walkAnim = 819;
                entityDef.walkingBackwardsAnimation = 820;
                entityDef.walkLeftAnimation = 822;
                entityDef.walkRightAnimation = 821;
                entityDef.scaleXZ = 150;
                entityDef.scaleY = 150;
                entityDef.description = "Looks pretty weak.".getBytes();

                entityDef.drawYellowDotOnMap = true;
                break;

            case 2514:
                // Record 954 as base; only standAnim is set below, so the walk fields keep
                // whatever the records gave.
                buffer.currentOffset = streamIndices[954];
                entityDef.readValues(buffer);
                entityDef.name = "Roat Pkz Champion";
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                // Three squares, so getModel does not set fits_on_single_square for this NPC.
                entityDef.npcSizeInSquares = 3;
                entityDef.combatLevel = 500;
                entityDef.originalModelColors = new int[1];
                entityDef.changedModelColors = new int[1];
                entityDef.originalModelColors[0] = 40;
                entityDef.changedModelColors[0] = 34;
                entityDef.npcModels = new int[9];
                entityDef.npcModels[0] = 29616;
                entityDef.npcModels[1] = 14395;
                entityDef.npcModels[2] = 19258;
                entityDef.npcModels[3] = 27625;
                entityDef.npcModels[4] = 32678;
                entityDef.npcModels[5] = 13307;
                entityDef.npcModels[6] = 29250;
                entityDef.npcModels[7] = 17461;
                entityDef.npcModels[8] = 156;
                entityDef.standAnim = 7518;
                entityDef.scaleXZ = 200;
                entityDef.scaleY = 200;
                entityDef.description = "One of Roat Pkz Best".getBytes();
                entityDef.drawYellowDotOnMap = true;
                break;

            case 2515:
                // Record 1465 supplies the body; this case only sets menu, name, level,
                // description and map dot.
                buffer.currentOffset = streamIndices[1465];
                entityDef.readValues(buffer);
                entityDef.name = "Bearded Gorilla";
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.combatLevel = 141;
                entityDef.description = "Don't bring a child nearby, RIP HARAMBE!".getBytes();
                entityDef.drawYellowDotOnMap = true;
                break;

            case 2580:
                // Only slots 0 and 2 are set; the other three stay null.
                entityDef.actions = new String[] {"Talk-to", null, "Teleport-abyss", null, null};
                break;

            case 1603:
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade";
                entityDef.actions[3] = "Capes";
                break;
            case 1775:
                entityDef.actions = new String[5];
                entityDef.name = "Uri";
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade-with";
                entityDef.actions[3] = "View-rewards";
                break;
            case 3360:
                entityDef.name = "Leon the champion";
                entityDef.combatLevel = 0;
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade-capes";
                break;
            case 3473:
                entityDef.name = "Guardian of Votes";
                break;

            case 4693:
                entityDef.combatLevel = 152;
                break;


            case 6006:
                entityDef.actions = new String[5];
                entityDef.name = "Task Master";
                entityDef.actions[0] = "Talk-To";

                entityDef.actions[2] = "View-tasks";
                entityDef.actions[3] = "Trade-with";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                // Unequal scales: getModel passes scaleXZ for the first two scale arguments and
                // scaleY for the third.
                entityDef.scaleY = 140;
                entityDef.scaleXZ = 150;
                break;

            case 3193:
                entityDef.name = "Thieving Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 3223:
                entityDef.actions = new String[]{"Talk-to", null, "Rent Rigour", "Rent Augury", null};
                break;

            case 3226:
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 3225:
                entityDef.name = "Smithing Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 3222:
                entityDef.name = "Mining Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 5045:
                entityDef.name = "Herblore Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 2658:
                entityDef.name = "Cooking Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 1504:
                entityDef.name = "Hunting Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 1044:
                // 3212's definition supplies the body; name and menu are replaced.
                copyEntityDef(entityDef, 3212);
                entityDef.name = "Fletching Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 2913:
                entityDef.name = "Fishing Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 5810:
                entityDef.name = "Crafting Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 5832:
                entityDef.name = "Farming Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 5789:
                entityDef.name = "Agility Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 7951:
                entityDef.name = "Skilling Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 10681:
                entityDef.name = "Runecrafting Tutor";
                entityDef.actions = new String[]{"Talk-to", null, "Trade", null, null};
                break;

            case 394:
                // 394 to 397 each copy a different source id and then give it the same
                // three-option menu with Bank in slot 2.
                copyEntityDef(entityDef, 1027);
                entityDef.actions = new String[]{"Talk-to", null, "Bank", null, null};
                break;

            case 7943:
                // This literal has six slots, one more than the five that opcodes 30 to 34 can
                // fill.
                entityDef.actions = new String[]{"Talk-to", null, null, null, null, null};
                break;

            case 395:
                copyEntityDef(entityDef, 1028);
                entityDef.actions = new String[]{"Talk-to", null, "Bank", null, null};
                break;

            case 396:
                copyEntityDef(entityDef, 1031);
                entityDef.actions = new String[]{"Talk-to", null, "Bank", null, null};
                break;

            case 397:
                copyEntityDef(entityDef, 1033);
                entityDef.actions = new String[]{"Talk-to", null, "Bank", null, null};
                break;
            case 4778:
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Rewards";
                entityDef.actions[3] = "Teleport";
                entityDef.actions[4] = null;
                entityDef.combatLevel = 0;
                entityDef.scaleXZ = 150;
                entityDef.scaleY = 150;
                break;
            case 4819:
                entityDef.name = "Big Crab";
                // Five squares across, with scales of 612 and 652 against the 128 default.
                entityDef.npcSizeInSquares = 5;
                entityDef.scaleXZ = 612;
                entityDef.scaleY = 652;
                entityDef.combatLevel = 328;
                break;
            case 6611:
                // One model replaces the record's list; all four walk variants share walkAnim's
                // value 5497.
                entityDef.npcModels = new int[]{28299};

                entityDef.standAnim = 5505;
                entityDef.walkRightAnimation = 5497;
                entityDef.walkingBackwardsAnimation = 5497;
                entityDef.walkLeftAnimation = 5497;
                entityDef.walkAnim = 5497;
                break;

            case 6612:
                entityDef.npcModels = new int[]{28299};
                // Six recolour pairs on the same single model 28299 as 6611.
                entityDef.originalModelColors = new int[]{55184, 54926, 54693, 55190, 54571, 54804};
                entityDef.changedModelColors = new int[]{4019, 4007, 4007, 3879, 4023, 2966};

                entityDef.standAnim = 5505;
                entityDef.walkingBackwardsAnimation = 5497;
                entityDef.walkRightAnimation = 5497;
                entityDef.walkLeftAnimation = 5497;
                entityDef.walkAnim = 5497;
                break;

            case 4066:
                entityDef.name = "Clan Cup Master";
                break;
            case 4081:
                entityDef.name = "Fishing Spot (AFK)";
                entityDef.actions = new String[] {"Cage", null, null, null, null};
                break;
            case 3311:
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-to";
                entityDef.actions[2] = "<img=147:1> Buy-unjail";
                entityDef.actions[3] = "<item=607> View-ban-log";
                entityDef.actions[4] = null;
                break;
            case 3341:
                entityDef.actions = new String[5];
                entityDef.name = "Rehab";
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Bribe";
                break;
            // Three ids share one body that only clears the map-dot flag.
            case 1644:
            case 7233:
            case 8741:
                entityDef.drawYellowDotOnMap = false;
                break;
            case 6021:
                entityDef.name = "Gnome";
                break;

            case 118: // Firemaking Tutor
                entityDef.name = "Firemaking Tutor";
                entityDef.actions =
                    new String[] {"Talk-to", null, "Trade", null, null};
                break;

            case 2457: // Stark
                entityDef.name = "Stark";
                entityDef.actions =
                    new String[] {"Talk-to", null, "Trade-stardust", null, null};
                break;

            case 1277: // Green Ghost
                entityDef.name = "Green Ghost";
                entityDef.combatLevel = 138;
                entityDef.originalModelColors = new int[1];
                entityDef.changedModelColors = new int[1];
                // A single pair mapping colour 0 to 22464; 1282, 1280 and 1284 repeat this with
                // other targets.
                entityDef.originalModelColors[0] = 0;
                entityDef.changedModelColors[0] = 22464;
                break;
            case 1282: // Orange Ghost
                entityDef.name = "Orange Ghost";
                entityDef.combatLevel = 138;
                entityDef.originalModelColors = new int[1];
                entityDef.changedModelColors = new int[1];
                entityDef.originalModelColors[0] = 0;
                entityDef.changedModelColors[0] = 6073;
                break;
            // Three ids share one body that leaves an empty five-slot menu.
            case 2910:
            case 2911:
            case 2912:
                entityDef.actions = new String[5];
                break;
            case 1280: // Cyan Ghost
                entityDef.name = "Cyan Ghost";
                entityDef.combatLevel = 138;
                entityDef.originalModelColors = new int[1];
                entityDef.changedModelColors = new int[1];
                entityDef.originalModelColors[0] = 0;
                entityDef.changedModelColors[0] = 33728;
                break;
            case 1284: // Purple Ghost
                entityDef.name = "Purple Ghost";
                entityDef.combatLevel = 138;
                entityDef.originalModelColors = new int[1];
                entityDef.changedModelColors = new int[1];
                entityDef.originalModelColors[0] = 0;
                entityDef.changedModelColors[0] = 51136;
                break;
            case 9004:
                // 5567's definition supplies the body; the changes below add a menu, scales and a
                // one-part dialogue head.
                copyEntityDef(entityDef, 5567);
                entityDef.drawYellowDotOnMap = true;
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Rewards";
                entityDef.actions[3] = "Teleport";
                entityDef.scaleXZ = 160;
                entityDef.scaleY = 160;
                // getHeadModel builds this NPC's head from this single model id.
                entityDef.dialougeModels = new int[]{149};
                break;

            case 4018:
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                break;

            case 3077:
                // 306's definition is copied first, then nearly everything visible is replaced
                // below.
                copyEntityDef(entityDef, 306);
                entityDef.actions = new String[5];
                entityDef.name = "Santa";
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "View Rewards";
                entityDef.actions[3] = "Teleport";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                // Two dialogue models, so getHeadModel merges them into one Model.
                entityDef.dialougeModels = new int[] {52, 82};
                entityDef.npcModels = new int[8];
                entityDef.npcModels[0] = 28976;
                entityDef.npcModels[1] = 28983;
                entityDef.npcModels[2] = 28979;
                entityDef.npcModels[3] = 28978;
                entityDef.npcModels[4] = 28989;
                entityDef.npcModels[5] = 28981;
                entityDef.npcModels[6] = 32379;
                entityDef.npcModels[7] = 2847;
                entityDef.scaleXZ = 170;
                entityDef.scaleY = 150;
                break;
            case 1285: // Anti santa
                entityDef.actions = new String[5];
                entityDef.name = "Anti-Santa";
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.combatLevel = 138;
                entityDef.drawYellowDotOnMap = true;

                // Seven part models replace the record's list; the single colour pair below
                // applies to the merged model.
                entityDef.npcModels = new int[] {28975, 490, 28984, 28982, 28980, 28977, 28988};
                entityDef.originalModelColors = new int[] {61};
                entityDef.changedModelColors = new int[] {99};
                entityDef.standAnim = 808;
                entityDef.walkAnim = 819;
                entityDef.walkRightAnimation = 822;
                entityDef.walkLeftAnimation = 821;
                entityDef.walkingBackwardsAnimation = 823;
                entityDef.scaleXZ = 140;
                entityDef.scaleY = 140;
                break;
            case 1024:
                // A pure copy: every copied field comes from 2813, but npcTypeId stays 1024, so
                // getModel builds and caches this model separately from 2813's.
                copyEntityDef(entityDef, 2813);
                break;
            case 1303:
                copyEntityDef(entityDef, 8688);
                break;
            case 1304:
                copyEntityDef(entityDef, 8692);
                break;
            case 1308:
                copyEntityDef(entityDef, 8693);
                // After the copy, only slot 0 offers an option.
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Trade-with";
                entityDef.actions[2] = null;
                entityDef.actions[3] = null;
                entityDef.actions[4] = null;
                entityDef.combatLevel = 0;
                break;
            case 6609:
                copyEntityDef(entityDef, 6503);
                break;

            case 6481:
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Buy-cape";
                entityDef.actions[3] = "Cape-benefits";
                break;


            case 2868:
                // 2868 to 2893 are pure copies of lower ids, each keeping its own npcTypeId.
                copyEntityDef(entityDef, 472);
                break;

            case 2870:
                copyEntityDef(entityDef, 474);
                break;

            case 2875:
                copyEntityDef(entityDef, 508);
                break;

            case 2881:
                copyEntityDef(entityDef, 515);
                break;

            case 2883:
                copyEntityDef(entityDef, 517);
                break;

            case 2884:
                copyEntityDef(entityDef, 518);
                break;

            case 2889:
                copyEntityDef(entityDef, 523);
                break;

            case 2892:
                copyEntityDef(entityDef, 526);
                break;

            case 2893:
                copyEntityDef(entityDef, 527);
                break;

            case 5435:
                entityDef.actions = new String[5];
                entityDef.name = "Emily";
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Rewards";
                entityDef.actions[3] = "Teleport";
                entityDef.actions[4] = null;
                entityDef.combatLevel = 0;
                entityDef.scaleXZ = 150;
                entityDef.scaleY = 150;
                entityDef.standAnim = 9494;
                // Nine part models replace the record's list, and only standAnim is set, so the
                // walk fields keep the record's values.
                entityDef.npcModels = new int[] {6962, 390, 8786, 8846, 8784, 360, 353, 444, 62269};
                break;

            case 5452:
                entityDef.actions = new String[5];
                entityDef.name = "Harald (item sets)";
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade-with";

                entityDef.actions[4] = null;
                entityDef.combatLevel = 0;
                break;
            case 9007:
                // 2884's own case copies 518, so this case sits at the end of a three-step chain:
                // 518, then 2884, then 9007.
                copyEntityDef(entityDef, 2884);
                entityDef.name = "Tournament Master";
                entityDef.combatLevel = 126;
                entityDef.actions = new String[] {"Talk-to", null, "Host", null, null};
                entityDef.npcModels = new int[] {393, 14395, 33103, 31227, 28446, 27636,
                    28826, 35376, 27625, 13307, 29250};
                // Empty arrays rather than null: the recolour loops run zero times, and
                // copyEntityDef clones them as empty arrays.
                entityDef.originalModelColors = new int[] {};
                entityDef.changedModelColors = new int[] {};
                entityDef.standAnim = 808;
                entityDef.walkAnim = 1660;
                entityDef.walkRightAnimation = 1660;
                entityDef.walkLeftAnimation = 1660;
                entityDef.walkingBackwardsAnimation = 823;
                entityDef.scaleY = 150;
                entityDef.scaleXZ = 150;
                break;

            case 9006:
                // Same source chain as 9007, but with a different model list and seven colour
                // pairs.
                copyEntityDef(entityDef, 2884);
                entityDef.name = "Magic Master";
                entityDef.combatLevel = 126;
                entityDef.actions = new String[] {"Talk-to", null, null, null, null};
                entityDef.npcModels = new int[] {393, 32655, 34149, 28445, 14402, 32657,
                    32658, 11050, 32653, 13307, 29249};
                entityDef.originalModelColors = new int[] {926, 7700, 11200, 6032, 41666,
                    41783, 17467};
                entityDef.changedModelColors = new int[] {10714, 127, 43943, 10714, 42925,
                    42913, 21947};
                entityDef.standAnim = 813;
                entityDef.walkAnim = 1205;
                entityDef.walkRightAnimation = 1207;
                entityDef.walkLeftAnimation = 1208;
                entityDef.walkingBackwardsAnimation = 1209;
                break;
            case 9009:
                copyEntityDef(entityDef, 2884);
                entityDef.name = "Quillon";
                entityDef.combatLevel = 126;
                entityDef.actions = new String[] {null, null, null, null, null};
                entityDef.npcModels = new int[] {393, 14395, 33103, 31227, 28446, 27636,
                    28826, 35376, 27625, 13307, 29250};
                entityDef.originalModelColors = new int[] {};
                entityDef.changedModelColors = new int[] {};
                entityDef.standAnim = 808;
                entityDef.walkAnim = 1660;
                entityDef.walkRightAnimation = 1660;
                entityDef.walkLeftAnimation = 1660;
                entityDef.walkingBackwardsAnimation = 823;
                break;
            case 9005:
                // 954's finished definition is the base; models and ten colour pairs replace its
                // appearance.
                copyEntityDef(entityDef, 954);
                entityDef.name = "Gargur";
                entityDef.npcModels =
                    new int[] {393, 168, 34628, 26279, 21873, 314, 6664, 290, 13307, 31819};
                entityDef.originalModelColors =
                    new int[] {22416, 22424, 127, 5916, 488, 912, 24082, 22168, 22156, 920};
                entityDef.changedModelColors =
                    new int[] {4, 16, -14425, 127, 127, 119, 94, -27417, 107, 119};
                break;

            case 9010: // Tiny Bat
                // Copies the definition of 4504, then applies pet settings without a size
                // argument, so the copied scales survive until the two lines at the end of the
                // case set them.
                copyEntityDef(entityDef, 4504); // bat
                makePetMetamorphosis(entityDef, "Tiny Bat");
                // Identical lists, so every colour maps to itself and the model keeps the copied
                // colours.
                entityDef.originalModelColors =
                    new int[] {-22502, 28, 33, 24, 906, 20, -22390, 5400, 29113, 8, 12};
                entityDef.changedModelColors =
                    new int[] {-22502, 28, 33, 24, 906, 20, -22390, 5400, 29113, 8, 12};
                entityDef.scaleXZ = 70;
                entityDef.scaleY = 100;
                break;
            case 9011: // Tiny Bat
                copyEntityDef(entityDef, 4504); // bat
                makePetMetamorphosis(entityDef, "Tiny Bat");
                // batColor is declared in this case and assigned again in 9012 and 9013. A local
                // declared in one switch case is in scope for all later cases, so this case has to
                // stay above them, or those cases no longer compile.
                var batColor = 127;
                entityDef.originalModelColors =
                    new int[] {-22502, 28, 33, 24, 906, 20, -22390, 5400, 29113, 8, 12};
                // Nine colours take batColor. The last two keep 8 and 12, which map to
                // themselves.
                entityDef.changedModelColors =
                    new int[] {batColor, batColor, batColor, batColor, batColor,
                        batColor, batColor, batColor, batColor, 8, 12};
                entityDef.scaleXZ = 70;
                entityDef.scaleY = 100;
                break;
            case 9012: // Tiny Bat
                copyEntityDef(entityDef, 4504); // bat
                makePetMetamorphosis(entityDef, "Tiny Bat");
                batColor = 926;
                entityDef.originalModelColors =
                    new int[] {-22502, 28, 33, 24, 906, 20, -22390, 5400, 29113, 8, 12};
                entityDef.changedModelColors =
                    new int[] {batColor, batColor, batColor, batColor, batColor,
                        batColor, batColor, batColor, batColor, 8, 12};
                entityDef.scaleXZ = 70;
                entityDef.scaleY = 100;
                break;

            case 9013: // Tiny Bat
                copyEntityDef(entityDef, 4504); // bat
                makePetMetamorphosis(entityDef, "Tiny Bat");
                batColor = -10342;
                entityDef.originalModelColors =
                    new int[] {-22502, 28, 33, 24, 906, 20, -22390, 5400, 29113, 8, 12};
                entityDef.changedModelColors =
                    new int[] {batColor, batColor, batColor, batColor, batColor,
                        batColor, batColor, batColor, batColor, 8, 12};
                entityDef.scaleXZ = 70;
                entityDef.scaleY = 100;
                break;

            case 9014:
                // 5435's case runs during the copy, so its menu, scales, stand animation and
                // models arrive here; only the name changes.
                copyEntityDef(entityDef, 5435);
                entityDef.name = "Dorian's wife";
                break;

            case 9015:
                copyEntityDef(entityDef, 5435);
                entityDef.name = "Quillon's wife";
                // All five slots null, so no option is offered.
                entityDef.actions = new String[] {null, null, null, null, null};
                break;

            case 9008:
                // 954's definition is the base; models, colours and animations are replaced.
                copyEntityDef(entityDef, 954);
                entityDef.name = "Halvard1";
                entityDef.npcModels = new int[] {6651, 33103, 290, 31236, 306, 164, 6660, 13307,
                    27638};
                entityDef.originalModelColors =
                    new int[] {10394, 10388, 127, 5916, 4882, 24, 61, 41, 10394, 10388};
                entityDef.changedModelColors =
                    new int[] {10388, 10508, 51111, 127, 127, 61, 8, 0, 10512, 10760};
                entityDef.standAnim = 7220;
                entityDef.walkAnim = 7223;
                entityDef.walkRightAnimation = 7223;
                entityDef.walkLeftAnimation = 7223;
                entityDef.walkingBackwardsAnimation = 823;
                break;

            // Thirty-eight ids share one body that applies pet settings to whatever the record
            // gave.
            case 7337:
            case 7338:
            case 7339:
            case 7340:
            case 7341:
            case 7342:
            case 7343:
            case 7344:
            case 7345:
            case 7346:
            case 7347:
            case 7348:
            case 7349:
            case 7350:
            case 7352:
            case 7439:
            case 7440:
            case 7441:
            case 7442:
            case 7443:
            case 7444:
            case 7445:
            case 7446:
            case 7447:
            case 7448:
            case 7449:
            case 7450:
            case 7451:
            case 7452:
            case 7453:
            case 7454:
            case 8024:
            case 9492:
            case 9493:
            case 9494:
            case 9495:
            case 9496:
                // Passing the record's own name leaves it unchanged while menu, level, size and
                // interactivity take pet defaults; scales stay as read.
                makePetMetamorphosis(entityDef, entityDef.name);
                break;

            case 7456:
            case 10377:
                // Two ids share a three-slot menu with the rest null.
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Trade-hats";
                break;
            case 5126:
                entityDef.name = "Evil Bunny";
                entityDef.npcModels = new int[]{62080};
                break;
            case 5559:
            case 5560:
            case 7520:
            case 8201:
            case 8202:
            case 8203:
            case 8204:
            case 8205:
            case 8337:
            case 9513:
            case 9514:
            case 10870:
            case 10871:
            case 10872:
            case 10873:
            case 10874:
            case 11987:
            case 11988:
                // Eighteen ids get the same menu that makePetMetamorphosis sets, but only the menu
                // changes; name, level, size and map dot stay from the record.
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-to";
                entityDef.actions[1] = null;
                entityDef.actions[2] = "Pick-up";
                entityDef.actions[3] = "Metamorphosis";
                entityDef.actions[4] = null;
                break;
            case 5216:
                entityDef.name = "Clan Recruiter";
                break;
            case 5721:
                // Copies 11650 and renames; the menu comes from 11650 if that id has one.
                copyEntityDef(entityDef, 11650);
                entityDef.name = "MiniGame Shop";
                break;
            case 6294:
                entityDef.name = "Ice Troll";
                break;
            case 8371:
            case 8372:
                // Both ids occupy three squares, so getModel does not set fits_on_single_square.
                entityDef.npcSizeInSquares = 3;
                break;
            case 6873:
                entityDef.actions = new String[5];
                entityDef.name = "Nurse";
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Heal";
                entityDef.actions[3] = "Special";
                entityDef.combatLevel = 0;
                entityDef.drawYellowDotOnMap = true;
                break;

            case 9855:
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Rewards";
                entityDef.actions[3] = "Teleport";
                break;


            case 9000:
                // 9000 to 9003 copy the same source definition and differ only in their colour
                // targets.
                copyEntityDef(entityDef, 4504); // bat
                entityDef.name = "Big Bat";
                entityDef.originalModelColors = new int[] {-22502, 28, 33, 24, 906, 20, -22390,
                    5400, 29113, 8, 12};
                entityDef.changedModelColors = new int[] {-22502, 28, 33, 24, 906, 20, -22390,
                    5400, 29113, 8, 12};

                // Five squares and a scaleXZ of 600 against 200 for scaleY give a wide, flat shape
                // relative to the 128 default.
                entityDef.npcSizeInSquares = 5;
                entityDef.scaleXZ = 600;
                entityDef.scaleY = 200;
                entityDef.combatLevel = 186;
                break;
            case 9001:
                copyEntityDef(entityDef, 4504); // bat
                entityDef.name = "Big Bat";
                entityDef.originalModelColors = new int[] {-22502, 28, 33, 24, 906, 20, -22390,
                    5400, 29113, 8, 12};
                // Slot 5 (20) and the last two (8 and 12) map to themselves; the rest become 127.
                entityDef.changedModelColors = new int[] {127, 127, 127, 127, 127, 20, 127,
                    127, 127, 8, 12};

                entityDef.npcSizeInSquares = 5;
                entityDef.scaleXZ = 600;
                entityDef.scaleY = 200;
                entityDef.combatLevel = 186;
                break;
            case 9002:
                copyEntityDef(entityDef, 4504); // bat
                entityDef.name = "Big Bat";
                entityDef.originalModelColors = new int[] {-22502, 28, 33, 24, 906, 20, -22390,
                    5400, 29113, 8, 12};
                entityDef.changedModelColors = new int[] {926, 926, 926, 926, 926, 20, 926,
                    926, 926, 8, 12};

                entityDef.npcSizeInSquares = 5;
                entityDef.scaleXZ = 600;
                entityDef.scaleY = 200;
                entityDef.combatLevel = 186;
                break;
            case 9003:
                copyEntityDef(entityDef, 4504); // bat
                entityDef.name = "Big Bat";
                // Local to this case. Unlike batColor, no later case reads it.
                var color = -10342;
                entityDef.originalModelColors = new int[] {-22502, 28, 33, 24, 906, 20, -22390,
                    5400, 29113, 8, 12};
                entityDef.changedModelColors = new int[] {color, color, color, color, color, 20,
                    color, color, color, 8, 12};

                entityDef.npcSizeInSquares = 5;
                entityDef.scaleXZ = 600;
                entityDef.scaleY = 200;
                entityDef.combatLevel = 186;
                break;
            case 1307:
            case 1306:
                // Two ids share a menu with options in slots 0, 2 and 3.
                entityDef.actions = new String[] {"Talk-to", null, "Makeover", "Age", null};
                break;

            case 6797:
                entityDef.name = "Slayer Master";
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Assignment";
                entityDef.actions[3] = "Trade";
                entityDef.actions[4] = "Rewards";
                break;

            case 7152:
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";

                // Three walk variants are set and walkAnim itself is left as the record gave it.
                entityDef.walkLeftAnimation = 7233;
                entityDef.walkRightAnimation = 7233;
                entityDef.walkingBackwardsAnimation = 7234;
                break;

            case 2500:
                // A single-square, single-model NPC whose only option sits in slot 0.
                entityDef.npcSizeInSquares = 1;
                entityDef.npcModels = new int[1];
                entityDef.npcModels[0] = 1286;
                entityDef.name = "<col=05f1ee>Dummy";
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Attack";
                entityDef.drawYellowDotOnMap = false;
                entityDef.combatLevel = 0;
                break;

            case 8721:
                entityDef.actions = new String[] {"Talk-to", null, "Trade", "Trade-capes", null};
                break;


            case 7500:
                // 7500 and 7501 both read record 99 over their own and then set identical fields.
                buffer.currentOffset = streamIndices[99];
                entityDef.readValues(buffer);

                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.name = "Death Wing";
                entityDef.combatLevel = 93;
                entityDef.drawYellowDotOnMap = true;
                entityDef.npcSizeInSquares = 2;
                break;

            case 7501:
                buffer.currentOffset = streamIndices[99];
                entityDef.readValues(buffer);

                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.name = "Death Wing";
                entityDef.combatLevel = 93;
                entityDef.drawYellowDotOnMap = true;
                entityDef.npcSizeInSquares = 2;
                break;

            case 7502:
                // Record 2 is read over this id's own, with the same overrides as 7500 apart from
                // the name.
                buffer.currentOffset = streamIndices[2];
                entityDef.readValues(buffer);

                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.name = "Spooky green boi";
                entityDef.combatLevel = 93;
                entityDef.drawYellowDotOnMap = true;
                entityDef.npcSizeInSquares = 2;
                break;

            case 7550: // White egg or pet
                // 7550 to 7552 each copy the id three higher, keeping their own npcTypeId.
                copyEntityDef(entityDef, 7553);
                break;

            case 7551: // Black egg or pet
                copyEntityDef(entityDef, 7554);
                break;

            case 7552: // Red egg or pet
                copyEntityDef(entityDef, 7555);
                break;

            case 7595:
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-to";
                entityDef.actions[2] = "Trade-capes";
                entityDef.actions[3] = null;
                entityDef.actions[4] = null;
                break;

            case 7673:
                entityDef.name = "Tamsin (HcPvP transform)";
                break;

            case 9950: // Teleport wizard
                // 7307's definition supplies the body; the menu is replaced and the level cleared.
                copyEntityDef(entityDef, 7307);
                entityDef.name = "Teleport Wizard";
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-To";
                entityDef.actions[2] = "Previous-Teleport";
                entityDef.combatLevel = 0;
                break;

            case 8147:
                entityDef.name = "Deadman Spectator";
                break;
            case 10000:
                // Copy first, pet settings second: makePet overwrites the copied name, menu,
                // level, size and both scales, while models, colours and animations stay as
                // copied. In the reverse order the copy would undo every pet setting.
                copyEntityDef(entityDef, 2907);
                makePet(entityDef, "Sabre-toothed Kyatt", 65);
                break;
            case 10001:
                copyEntityDef(entityDef, 5955);
                makePet(entityDef, "Camel", 68);
                break;
            case 10002:
                copyEntityDef(entityDef, 2207);
                makePet(entityDef, "Growler", 57);
                break;
            case 10003:
                copyEntityDef(entityDef, 7409);
                makePet(entityDef, "Night Beast", 36);
                break;
            case 10004:
                copyEntityDef(entityDef, 2644);
                makePet(entityDef, "Carpet Cats", 63);
                break;
            case 10005:
                copyEntityDef(entityDef, 8098);
                makePet(entityDef, "Galvek", 19);
                break;
            case 10006:
                copyEntityDef(entityDef, 6296);
                makePet(entityDef, "Bloodhound", 100);
                break;
            case 10007:
                copyEntityDef(entityDef, 4927);
                makePet(entityDef, "Firebird", 65);
                break;
            case 10008:
                copyEntityDef(entityDef, 5317);
                makePet(entityDef, "Eagle", 20);
                break;
            case 10009:
                copyEntityDef(entityDef, 2640);
                makePet(entityDef, "Black Panther", 70);
                break;
            case 10010:
                copyEntityDef(entityDef, 5194);
                makePet(entityDef, "Baby Green Dragon", 43);
                break;
            case 10011:
                copyEntityDef(entityDef, 241);
                makePet(entityDef, "Baby Blue Dragon", 43);
                break;
            case 10012:
                copyEntityDef(entityDef, 244);
                makePet(entityDef, "Baby Red Dragon", 43);
                break;
            case 10013:
                copyEntityDef(entityDef, 4676);
                makePet(entityDef, "Mine Cart", 70);
                break;
            case 10014:
                copyEntityDef(entityDef, 3291);
                makePet(entityDef, "Postie Pete", 100);
                break;
            case 10015:
                copyEntityDef(entityDef, 233);
                makePet(entityDef, "Penguin", 90);
                break;
            case 10016:
                copyEntityDef(entityDef, 5975);
                makePet(entityDef, "Flying Book", 90);
                break;
            case 10017:
                copyEntityDef(entityDef, 7584);
                makePet(entityDef, "Ice Demon", 32);
                break;
            case 10018:
                copyEntityDef(entityDef, 111);
                makePet(entityDef, "Dog", 90);
                break;

            case 10068:
                copyEntityDef(entityDef, 5567);
                makePet(entityDef, "Death", 80);
                break;

            case 10069:
                copyEntityDef(entityDef, 854);
                makePet(entityDef, "Icelord", 74);
                break;

            case 10070:
                copyEntityDef(entityDef, 3400);
                makePet(entityDef, "Anvil", 80);
                // One model replaces the copied list, and every animation is set to -1. Unlike
                // 65535, -1 is not replaced by walkAnim at the end of forID, so this pet ends up
                // with no animation id at all.
                entityDef.npcModels = new int[] {1251};
                entityDef.walkAnim = -1;
                entityDef.standAnim = -1;
                entityDef.walkLeftAnimation = -1;
                entityDef.walkRightAnimation = -1;
                entityDef.walkingBackwardsAnimation = -1;
                break;

            case 10071:
                copyEntityDef(entityDef, 3400);
                makePet(entityDef, "Culinaromancer", 80);
                break;

            case 10019:
                copyEntityDef(entityDef, 2206);
                makePet(entityDef, "Starlight", 62);
                break;
            case 10020:
                copyEntityDef(entityDef, 479);
                makePet(entityDef, "Small Frog", 40);
                break;
            case 10021:
                copyEntityDef(entityDef, 5833);
                makePet(entityDef, "Frog King", 70);
                break;
            case 10022:
                copyEntityDef(entityDef, 2695);
                makePet(entityDef, "Little Lamb", 82);
                break;
            case 10023:
                copyEntityDef(entityDef, 5726);
                makePet(entityDef, "Sheep", 82);
                break;
            case 10024:
                copyEntityDef(entityDef, 2811);
                makePet(entityDef, "Piglet", 100);
                break;
            case 10025:
                copyEntityDef(entityDef, 2125);
                makePet(entityDef, "Badger", 95);
                break;
            case 10026:
                copyEntityDef(entityDef, 23);
                makePet(entityDef, "Monkey", 135);
                break;
            case 10027:
                copyEntityDef(entityDef, 450);
                makePet(entityDef, "Crawling Hand", 78);
                break;
            case 10028:
                copyEntityDef(entityDef, 964);
                makePet(entityDef, "Hellpuppy", 130);
                break;
            case 10029:
                copyEntityDef(entityDef, 463);
                makePet(entityDef, "Lizard", 40);
                break;
            case 10030:
                copyEntityDef(entityDef, 3901);
                makePet(entityDef, "Fox", 130);
                break;
            case 10031:
                copyEntityDef(entityDef, 5816);
                makePet(entityDef, "Yak", 70);
                break;
            case 10032:
                copyEntityDef(entityDef, 1831);
                makePet(entityDef, "Swan", 68);
                break;
            case 10033:
                copyEntityDef(entityDef, 1258);
                makePet(entityDef, "Fluffie", 100);
                break;
            case 10034:
                copyEntityDef(entityDef, 7024);
                makePet(entityDef, "Purple Unicorn", 62);
                break;
            case 10035:
                copyEntityDef(entityDef, 7566);
                makePet(entityDef, "Vasula", 23);
                break;
            case 10036:
                copyEntityDef(entityDef, 7531);
                makePet(entityDef, "Vespula", 24);
                break;
            case 10037:
                copyEntityDef(entityDef, 116);
                makePet(entityDef, "Wolf", 77);
                break;

            case 238: // Beautiful Butterfly
                // Only the examine text changes; everything else stays from the record.
                entityDef.description = "It's a beautiful butterfly that can not be caught! Implings only!"
                    .getBytes();
                break;
            case 10038:
                copyEntityDef(entityDef, 7955);
                makePet(entityDef, "Baby Black Dragon", 43);
                // The colour pairs are set after makePet, which does not touch colours, so the
                // order of these two steps does not matter here.
                entityDef.originalModelColors = new int[] {910, 912, 1938, 1814, 2588, 2469};
                entityDef.changedModelColors = new int[] {11140, 11140, 11140, 11140, 11140, 11140};
                break;
            case 10039:
                copyEntityDef(entityDef, 7527);
                makePet(entityDef, "Vanguard", 40);
                break;
            case 10040:
                copyEntityDef(entityDef, 7541);
                makePet(entityDef, "Tekton", 29);
                break;
            case 10041:
                copyEntityDef(entityDef, 6323);
                makePet(entityDef, "Baby Roc", 27);
                break;
            case 10042:
                copyEntityDef(entityDef, 7394);
                makePet(entityDef, "Flaming Pyrelord", 60);
                break;
            case 10043:
                copyEntityDef(entityDef, 7888);
                makePet(entityDef, "Baby Dusk", 26);
                break;
            case 10044:
                copyEntityDef(entityDef, 7795);
                makePet(entityDef, "Baby Wyvern", 36);
                break;

            case 7029:
                entityDef.scaleXZ = 200;
                entityDef.scaleY = 200;
                break;

            case 10045:
                copyEntityDef(entityDef, 6326);
                // The sized overload sets both scales to 70; the colour pairs that follow recolour
                // the copied models.
                makePetMetamorphosis(entityDef, "Skeleton Hellhound", 70);
                entityDef.originalModelColors =
                    new int[] {10287, 10279, 10304, 10295, 10299, 10291, 10308};
                entityDef.changedModelColors = new int[] {127, 125, 122, 120, 125, 122, 121};
                break;
            case 10046:
                copyEntityDef(entityDef, 6326);
                makePetMetamorphosis(entityDef, "Skeleton Hellhound", 70);
                entityDef.originalModelColors =
                    new int[] {10287, 10279, 10304, 10295, 10299, 10291, 10308, 3862, 2842};
                entityDef.changedModelColors = new int[] {6073, 6071, 6071, 6070, 6075, 6073, 6071,
                    1, 2};
                break;
            case 10047:
                copyEntityDef(entityDef, 6326);
                makePetMetamorphosis(entityDef, "Skeleton Hellhound", 70);
                entityDef.originalModelColors =
                    new int[] {10287, 10279, 10304, 10295, 10299, 10291, 10308, 3862, 2842};
                entityDef.changedModelColors =
                    new int[] {926, 920, 922, 924, 927, 926, 922, 120, 127};
                break;
            case 10048:
                // 3225's definition is the base, which its own case names; models and animations
                // are replaced below.
                copyEntityDef(entityDef, 3225);
                // This menu is replaced by makePetMetamorphosis at the end of the case, which also
                // sets name, level, size and both scales to 72.
                entityDef.actions = new String[5];
                entityDef.drawYellowDotOnMap = false;
                entityDef.npcModels = new int[] {28975, 28984, 28982, 28980, 28977, 28988};

                entityDef.standAnim = 808;
                entityDef.walkAnim = 819;
                entityDef.walkRightAnimation = 822;
                entityDef.walkLeftAnimation = 821;
                entityDef.walkingBackwardsAnimation = 823;

                makePetMetamorphosis(entityDef, "Mini Anti-Santa", 72);
                break;
            case 10049:
                copyEntityDef(entityDef, 3225);
                entityDef.actions = new String[5];
                entityDef.drawYellowDotOnMap = false;
                entityDef.npcModels =
                    new int[] {28976, 28983, 28979, 28978, 28989, 28981, 32379, 2847};

                entityDef.standAnim = 808;
                entityDef.walkAnim = 819;
                entityDef.walkRightAnimation = 822;
                entityDef.walkLeftAnimation = 821;
                entityDef.walkingBackwardsAnimation = 823;

                makePetMetamorphosis(entityDef, "Mini Santa", 72);
                break;
            case 10050: // Easter mini pets
                // 10050 to 10055 copy 5538 to 5543 one to one at size 80; 10056 to 10061 repeat
                // the same sources at size 140.
                copyEntityDef(entityDef, 5538);
                makePetMetamorphosis(entityDef, "Mini Easter Egg", 80);
                break;
            case 10051: // Easter mini pets
                copyEntityDef(entityDef, 5539);
                makePetMetamorphosis(entityDef, "Mini Easter Egg", 80);
                break;
            case 10052: // Easter mini pets
                copyEntityDef(entityDef, 5540);
                makePetMetamorphosis(entityDef, "Mini Easter Egg", 80);
                break;
            case 10053: // Easter mini pets
                copyEntityDef(entityDef, 5541);
                makePetMetamorphosis(entityDef, "Mini Easter Egg", 80);
                break;
            case 10054: // Easter mini pets
                copyEntityDef(entityDef, 5542);
                makePetMetamorphosis(entityDef, "Mini Easter Egg", 80);
                break;
            case 10055: // Easter mini pets
                copyEntityDef(entityDef, 5543);
                makePetMetamorphosis(entityDef, "Mini Easter Egg", 80);
                break;
            // Easter pets
            case 10056:
                copyEntityDef(entityDef, 5538);
                makePetMetamorphosis(entityDef, "Big Easter Egg", 140);
                break;
            case 10057:
                copyEntityDef(entityDef, 5539);
                makePetMetamorphosis(entityDef, "Big Easter Egg", 140);
                break;
            case 10058:
                copyEntityDef(entityDef, 5540);
                makePetMetamorphosis(entityDef, "Big Easter Egg", 140);
                break;
            case 10059:
                copyEntityDef(entityDef, 5541);
                makePetMetamorphosis(entityDef, "Big Easter Egg", 140);
                break;
            case 10060:
                copyEntityDef(entityDef, 5542);
                makePetMetamorphosis(entityDef, "Big Easter Egg", 140);
                break;
            case 10061:
                copyEntityDef(entityDef, 5543);
                makePetMetamorphosis(entityDef, "Big Easter Egg", 140);
                break;
            case 10072:
                copyEntityDef(entityDef, 7144);
                makePet(entityDef, "Demonic Gorilla", 23);
                break;
            case 10062:
                copyEntityDef(entityDef, 7241);
                makePet(entityDef, "Stardust", 40);
                break;

            case 10063:
                copyEntityDef(entityDef, 3131);
                makePet(entityDef, "Bloodlust", 30);
                break;

            case 10064:
                copyEntityDef(entityDef, 3359);
                makePet(entityDef, "Zombie", 55);
                break;

            case 10065:
                copyEntityDef(entityDef, 1691);
                // Only the changed colours are replaced, so they pair with 1691's original
                // colours. getModel indexes this array by each index of originalModelColors, so it
                // must be at least as long as 1691's list.
                entityDef.changedModelColors = new int[] {22464, 22463, 22468, 22469};
                makePet(entityDef, "Corona Virus", 65);
                break;

            case 10066: // Ice Troll
                copyEntityDef(entityDef, 6294);
                // Six pairs; the first, second and fifth colours change, and the third and fourth
                // map to themselves.
                entityDef.originalModelColors =
                    new int[] {4510, 4502, 7093, 8128, 24, 49};
                entityDef.changedModelColors =
                    new int[] {933, 955, 7093, 8128, 933, 81287};
                makePet(entityDef, "Ice Troll", 65);
                break;

            case 10067:
                // 3473's case sets this same name earlier, and makePet assigns it again.
                copyEntityDef(entityDef, 3473);
                makePet(entityDef, "Guardian of Votes", 24);
                break;

            case 10100: // Hellpuppy
                copyEntityDef(entityDef, 964);
                makePet(entityDef, "Hellpuppy", 120);
                break;
            case 10101: // Jal-xil
                copyEntityDef(entityDef, 7702);
                makePet(entityDef, "Jal-Xil", 28);
                break;
            case 10102: // Aviansie
                copyEntityDef(entityDef, 7037);
                makePet(entityDef, "Aviansie", 45);
                break;
            case 10103: // Genie
                copyEntityDef(entityDef, 326);
                makePet(entityDef, "Genie", 80);
                break;
            case 10104: // Nieve
                copyEntityDef(entityDef, 7108);
                makePet(entityDef, "Nieve", 65);
                break;
            case 10105: // Vannaka
                copyEntityDef(entityDef, 5523);
                makePet(entityDef, "Vannaka", 65);
                break;
            case 10106: // Shifter
                copyEntityDef(entityDef, 1703);
                makePet(entityDef, "Shifter", 85);
                break;
            case 10107: // Justiciar
                copyEntityDef(entityDef, 7858);
                makePet(entityDef, "Justiciar", 45);
                break;
            case 10108: // White KBD
                // 10108, 10109, 10112 to 10115 and 10128 all copy 6636 and recolour the same seven
                // source colours to one shade each.
                copyEntityDef(entityDef, 6636);
                makePet(entityDef, "White KBD", 35);
                entityDef.originalModelColors =
                    new int[] {10378, 10502, 11140, 33, 24, 11138, 5206};
                entityDef.changedModelColors =
                    new int[] {127, 127, 127, 127, 127, 127, 127};
                break;
            case 10109: // Cyan KBD
                copyEntityDef(entityDef, 6636);
                makePet(entityDef, "Cyan KBD", 35);
                entityDef.originalModelColors =
                    new int[] {10378, 10502, 11140, 33, 24, 11138, 5206};
                entityDef.changedModelColors =
                    new int[] {33728, 33728, 33728, 33728, 33728, 33728, 33728};
                break;
            case 10110:
                copyEntityDef(entityDef, 777);
                makePet(entityDef, "Ethereal Man", 60);
                entityDef.originalModelColors =
                    new int[] {-31860, 410, -32236, -29529, 6573, -32500};
                entityDef.changedModelColors =
                    new int[] {-16190, 29902, -15292, 231, -11165, -30132};
                break;
            case 10111: // Fenwick's Penguin
                // 10111 and 10116 to 10120 copy 233 and recolour thirteen source colours, keeping
                // the first, fourth, sixth and last unchanged in most variants.
                copyEntityDef(entityDef, 233);
                makePet(entityDef, "Fenwicks Penguin", 90);
                entityDef.originalModelColors =
                    new int[] {3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
                        10262, 10266, 10270, 10332};
                entityDef.changedModelColors =
                    new int[] {800, 10176, 8128, 10337, 9154, 10339, 810, 8132, 8122, 8124,
                        8126, 8128, 10332};
                break;
            case 10112: // Gold KBD
                copyEntityDef(entityDef, 6636);
                makePet(entityDef, "Gold KBD", 35);
                entityDef.originalModelColors =
                    new int[] {10378, 10502, 11140, 33, 24, 11138, 5206};
                entityDef.changedModelColors =
                    new int[] {8128, 8128, 8128, 8128, 8128, 8128, 8128};
                break;
            case 10113: // Pink KBD
                copyEntityDef(entityDef, 6636);
                makePet(entityDef, "Pink KBD", 35);
                entityDef.originalModelColors =
                    new int[] {10378, 10502, 11140, 33, 24, 11138, 5206};
                entityDef.changedModelColors =
                    new int[] {55256, 55256, 55256, 55256, 55256, 55256, 55256};
                break;
            case 10114: // Magma KBD
                copyEntityDef(entityDef, 6636);
                makePet(entityDef, "Magma KBD", 35);
                entityDef.originalModelColors =
                    new int[] {10378, 10502, 11140, 33, 24, 11138, 5206};
                entityDef.changedModelColors =
                    new int[] {3008, 3008, 3008, 3008, 3008, 3008, 3008};
                break;
            case 10115: // Lime KBD
                copyEntityDef(entityDef, 6636);
                makePet(entityDef, "Lime KBD", 35);
                entityDef.originalModelColors =
                    new int[] {10378, 10502, 11140, 33, 24, 11138, 5206};
                entityDef.changedModelColors =
                    new int[] {22464, 22464, 22464, 22464, 22464, 22464, 22464};
                break;
            case 10116: // Cyan Penguin
                copyEntityDef(entityDef, 233);
                makePet(entityDef, "Cyan Penguin", 90);
                entityDef.originalModelColors =
                    new int[] {3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
                        10262, 10266, 10270, 10332};
                entityDef.changedModelColors =
                    new int[] {800, 33638, 33728, 10337, 33628, 10339, 810, 33723, 33718,
                        33726, 33724, 33728, 10332};
                break;
            case 10117: // Pink Penguin
                copyEntityDef(entityDef, 233);
                makePet(entityDef, "Pink Penguin", 90);
                entityDef.originalModelColors =
                    new int[] {3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
                        10262, 10266, 10270, 10332};
                entityDef.changedModelColors =
                    new int[] {800, 55166, 55256, 10337, 55156, 10339, 810, 55251, 55246,
                        55254, 55252, 55256, 10332};
                break;
            case 10118: // Lime Penguin
                copyEntityDef(entityDef, 233);
                makePet(entityDef, "Lime Penguin", 90);
                entityDef.originalModelColors =
                    new int[] {3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
                        10262, 10266, 10270, 10332};
                entityDef.changedModelColors =
                    new int[] {800, 22374, 22464, 10337, 22364, 10339, 810, 22459, 22454,
                        22462, 22460, 22464, 10332};
                break;
            case 10119: // Blue Penguin
                copyEntityDef(entityDef, 233);
                makePet(entityDef, "Blue Penguin", 90);
                entityDef.originalModelColors =
                    new int[] {3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
                        10262, 10266, 10270, 10332};
                entityDef.changedModelColors =
                    new int[] {800, -25750, -25660, 10337, -25760, 10339, 810, -25665, -25670,
                        -25662, -25664, -25660, 10332};
                break;
            case 10120: // Magma Penguin
                copyEntityDef(entityDef, 233);
                makePet(entityDef, "Magma Penguin", 90);
                entityDef.originalModelColors =
                    new int[] {3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
                        10262, 10266, 10270, 10332};
                entityDef.changedModelColors =
                    new int[] {800, 2918, 3008, 10337, 2908, 10339, 810, 3003, 2998, 3006, 3004,
                        3008, 10332};
                break;
            case 10121: // Balloon
                copyEntityDef(entityDef, 5491);
                makePet(entityDef, "Balloon", 100);
                // One pair on the copied balloon model.
                entityDef.originalModelColors = new int[] {-10292};
                entityDef.changedModelColors = new int[] {-25660};
                break;
            case 10122:
                copyEntityDef(entityDef, 7037); // Aviansie Gold
                makePet(entityDef, "Gold Aviansie", 45);
                entityDef.originalModelColors =
                    new int[] {0, -18914, -21026, 898, -21158, -16455, -21063, 5002, -19564,
                        -19917, -20910, -21042, -20914, 18, 947, -19799, -21050, -16442};
                entityDef.changedModelColors =
                    new int[] {8128, 8133, 8138, 8118, 8148, 8143, 8128, 8132, 8158, 8133, 8123,
                        8128, 8129, 8148, 8108, 8103, 8118, 8123};
                break;
            case 10123: // Setup for 'Mini-Max' pet
                // A template that exists for 10124 to copy: its fields are built here, then copied
                // and given pet settings there. It still reads its own record first, because 10123
                // is below 15000.
                entityDef.name = "Mini-Max template";
                entityDef.npcModels = new int[] {34426, 37020, 17155, 31899, 31811, 31798,
                    31789, 31779, 31820, 217, 246};
                // Both colour lists hold 43 entries, so each original colour has a target at the
                // same index.
                entityDef.originalModelColors = new int[] {-21573, 929, 931, 935, 7401, 7518,
                    -11242, 86, 103, 127, -11234, -11225, 22428, 22433, 12989, 0, 22437, 7958,
                    12853, 19129, 933, 939, 19119, 127, 111, 119, 103, 6579, 6587, 6596, 127,
                    960, 13541, 14554, 960, 13541, 14554, 960, 13541, 14554, 960, 13541, 14554};
                entityDef.changedModelColors = new int[] {8128, 6020, 6020, 6020, 7401, 7518,
                    933, 86, 103, 127, 933, 939, 8128, 8150, 8170, 0, 8150, 7958, 8100, 8150,
                    933, 939, 8150, 8128, 8100, 8128, 8100, 8128, 8100, 8110, 127, 8128, 11200,
                    11200, 8128, 11200, 11200, 8128, 11200, 11200, 8128, 11200, 11200};
                // All four walk fields share one animation, and standAnim takes the next id.
                entityDef.walkAnim = 3039;

                entityDef.walkLeftAnimation = 3039;
                entityDef.walkRightAnimation = 3039;
                entityDef.walkingBackwardsAnimation = 3039;
                entityDef.standAnim = 3040;
                break;
            case 10124:
                // Copying 10123 runs that template's case, so every field it sets arrives here
                // before makePet resizes it to 70.
                copyEntityDef(entityDef, 10123); // Mini-Max template
                makePet(entityDef, "Mini-Max", 70);
                break;
            case 10125:
                copyEntityDef(entityDef, 964); // Green Hellpuppy
                makePet(entityDef, "Green Hellpuppy", 130);
                entityDef.originalModelColors =
                    new int[] {9542, 910, 931, 0, 11200, 9149, 906, 902, 7101, 262, 914, 926,
                        922, 929, 918, 955, 8125, 6077, 4029, 957, 1981};
                entityDef.changedModelColors =
                    new int[] {22484, 22474, 22465, 22469, 22444, 22434, 22504, 22496, 22508,
                        22479, 22465, 22467, 22484, 22464, 22483, 22478, 22444, 22452, 22450,
                        22459, 22454};
                break;
            case 10126:
                // 1775's case renames it before the copy, and makePet renames it again.
                copyEntityDef(entityDef, 1775); // Uri
                makePet(entityDef, "Mini-Uri", 70);
                break;

            case 10127:
                // 6992's definition is the base; models and colours are replaced, and the empty
                // menu offers nothing.
                copyEntityDef(entityDef, 6992);
                entityDef.combatLevel = 0;
                entityDef.actions = new String[5];
                entityDef.name = "Dancer";
                entityDef.npcModels = new int[] {393, 478, 351, 353, 443, 414, 361};
                entityDef.originalModelColors =
                    new int[] {6798, 43072, 4626, 7056, 926, 21539};
                entityDef.changedModelColors = new int[] {9408, 926, 926, 926, 926, 6024};
                break;

            case 10128:
                copyEntityDef(entityDef, 6636);
                makePet(entityDef, "Blue KBD", 35);
                entityDef.originalModelColors =
                    new int[] {10378, 10502, 11140, 33, 24, 11138, 5206};
                entityDef.changedModelColors =
                    new int[] {-25660, -25660, -25660, -25660, -25660, -25660, -25660};
                break;

            case 10130:
                // 10880's own case runs during this copy, so its name, attack option and level
                // arrive before the pet settings replace them.
                copyEntityDef(entityDef, 10880);
                makePetMetamorphosis(entityDef, "Undead Ghost", 70);
                break;
            case 10131:
                copyEntityDef(entityDef, 10883);
                makePetMetamorphosis(entityDef, "Undead Skeleton", 68);
                break;
            case 10132:
                copyEntityDef(entityDef, 10886);
                makePetMetamorphosis(entityDef, "Undead Zombie", 70);
                break;

            case 10200:
                // 10200 and 10201 copy 49; the second also triples the size and sets both scales
                // to 250.
                copyEntityDef(entityDef, 49);
                entityDef.name = "Scary Zombie";
                entityDef.combatLevel = 138;
                break;
            case 10201:
                copyEntityDef(entityDef, 49);
                entityDef.name = "Super Scary Zombie";
                entityDef.combatLevel = 338;
                entityDef.scaleXZ = 250;
                entityDef.scaleY = 250;
                entityDef.npcSizeInSquares = 3;
                break;
            case 10210:
                // Same recolour as 10065, without pet settings, so this one keeps 1691's size and
                // scales.
                copyEntityDef(entityDef, 1691);
                entityDef.name = "Corona Virus";
                entityDef.combatLevel = 19;
                entityDef.changedModelColors = new int[] {22464, 22463, 22468, 22469};
                break;

            case 10880:
                // 10880, 10883 and 10886 are the combat forms that 10130 to 10132 copy for their
                // pets, and 15000 copies 10880.
                entityDef.name = "Undead Ghost";
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.combatLevel = 176;
                break;
            case 10883:
                entityDef.name = "Undead Skeleton";
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.combatLevel = 176;
                break;
            case 10886:
                entityDef.name = "Undead Zombie";
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.combatLevel = 176;
                break;

            case 9020:
                // 9020 to 9043 all copy 7314 and swap in one model, so they share 7314's
                // animations and scales.
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {28654};
                break;

            case 9021:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {28678};
                break;

            case 9022:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {28633};
                break;

            case 9023:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {28648};
                break;

            case 9024:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20250};
                break;

            case 9025:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20249};
                break;

            case 9026:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20248};
                break;

            case 9027:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20251};
                break;

            case 9028:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20245};
                break;

            case 9029:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20244};
                break;

            case 9030:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20243};
                break;

            case 9031:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20242};
                break;

            case 9032:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20223};
                break;

            case 9033:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {37151};
                break;

            case 9034:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20221};
                break;

            case 9035:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20220};
                break;

            case 9036:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {20222};
                break;

            case 9037:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {37168};
                break;

            case 9038:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {37213};
                break;

            case 9039:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {37166};
                break;

            case 9040:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {37156};
                break;

            case 9041:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {31961};
                break;

            case 9042:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {31962};
                break;

            case 9043:
                copyEntityDef(entityDef, 7314);
                entityDef.npcModels = new int[] {37097};
                break;

            case 15000:
                // 10880's patched fields come across, then scale, size, level and menu grow for
                // the large form.
                copyEntityDef(entityDef, 10880);
                // Assigned after the copy, because copyEntityDef sets isInteractable from the
                // source.
                entityDef.isInteractable = true;
                entityDef.name = "Large Undead Ghost";
                entityDef.scaleXZ = 310;
                entityDef.scaleY = 310;
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";
                entityDef.combatLevel = 372;
                entityDef.npcSizeInSquares = 3;
                break;

            case 15001:
                // Takes 1's fields without its name or menu; dumpList skips it because the name is
                // null.
                copyEntityDef(entityDef, 1);
                entityDef.name = null;
                entityDef.actions = new String[5];
                break;

            case 15002:
                // 15002 to 15007 copy the six egg sources and set all animations to -1, which the
                // fallback at the end of forID keeps.
                copyEntityDef(entityDef, 5538);
                entityDef.walkLeftAnimation = -1;
                entityDef.walkRightAnimation = -1;
                entityDef.walkingBackwardsAnimation = -1;
                entityDef.standAnim = -1;
                entityDef.walkAnim = -1;
                break;

            case 15003:
                copyEntityDef(entityDef, 5539);
                entityDef.walkLeftAnimation = -1;
                entityDef.walkRightAnimation = -1;
                entityDef.walkingBackwardsAnimation = -1;
                entityDef.standAnim = -1;
                entityDef.walkAnim = -1;
                break;

            case 15004:
                copyEntityDef(entityDef, 5540);
                entityDef.walkLeftAnimation = -1;
                entityDef.walkRightAnimation = -1;
                entityDef.walkingBackwardsAnimation = -1;
                entityDef.standAnim = -1;
                entityDef.walkAnim = -1;
                break;

            case 15005:
                copyEntityDef(entityDef, 5541);
                entityDef.walkLeftAnimation = -1;
                entityDef.walkRightAnimation = -1;
                entityDef.walkingBackwardsAnimation = -1;
                entityDef.standAnim = -1;
                entityDef.walkAnim = -1;
                break;

            case 15006:
                copyEntityDef(entityDef, 5542);
                entityDef.walkLeftAnimation = -1;
                entityDef.walkRightAnimation = -1;
                entityDef.walkingBackwardsAnimation = -1;
                entityDef.standAnim = -1;
                entityDef.walkAnim = -1;
                break;

            case 15007:
                copyEntityDef(entityDef, 5543);
                entityDef.walkLeftAnimation = -1;
                entityDef.walkRightAnimation = -1;
                entityDef.walkingBackwardsAnimation = -1;
                entityDef.standAnim = -1;
                entityDef.walkAnim = -1;
                break;

            case 15008:
                // 5126's case already sets this model list, and it is assigned again before the
                // pet settings.
                copyEntityDef(entityDef, 5126); // Evil bunny pet
                entityDef.npcModels = new int[] {62080};
                makePet(entityDef, "Evil Bunny", 50);
                break;

            case 15009: // Pumpking
                copyEntityDef(entityDef, 7804);
                entityDef.name = "Pumpking";
                entityDef.combatLevel = 666;
                // The examine text is set after the copy, replacing whatever 7804 carried.
                entityDef.description =
                        "The scariest pumpkin you'll ever lay your eyes upon."
                        .getBytes();
                entityDef.npcModels = new int[] {62218};
                break;

            case 15010:
                copyEntityDef(entityDef, 1156);
                makePet(entityDef, "Shark", 128);
                break;

            case 15011:
                copyEntityDef(entityDef, 7038);
                makePet(entityDef, "Reanimated Abyssal", 50);
                break;

            case 15012:
                copyEntityDef(entityDef, 6339); // Nazastarool pet
                makePet(entityDef, "Nazastarool", 60);
                break;

            case 15013:
                copyEntityDef(entityDef, 8709);
                makePet(entityDef, "Shaeded Beast", 44);
                break;

            case 15014:
                copyEntityDef(entityDef, 600);
                makePet(entityDef, "Barrelchest", 38);
                break;

            case 15015:
                copyEntityDef(entityDef, 8091); // Runite dragon pet
                makePet(entityDef, "Runite Dragon", 31);
                break;

            case 15016:
                copyEntityDef(entityDef, 6593); // Lava dragon pet
                makePet(entityDef, "Lava Dragon", 31);
                break;

            case 15017:
                copyEntityDef(entityDef, 7855);
                makePet(entityDef, "Dusk", 28);
                break;

            case 15018:
                copyEntityDef(entityDef, 7391);
                makePet(entityDef, "Screaming Twisted Banshee", 40);
                break;

            case 15019:
                copyEntityDef(entityDef, 8775);
                makePet(entityDef, "Seren", 65);
                break;

            case 15020:
                copyEntityDef(entityDef, 10936); // Judge of Yama
                makePet(entityDef, "Judge of Yama", 40);
                break;

            case 15021:
                copyEntityDef(entityDef, 8505); // Tarbin arceuus
                makePet(entityDef, "Lord Tarbin Arceuus", 78);
                break;

            case 15022:
                copyEntityDef(entityDef, 10954); // Xamphur
                makePet(entityDef, "Xamphur", 55);
                break;

            case 15023:
                copyEntityDef(entityDef, 11192); // Hespori
                makePet(entityDef, "Hespori", 23);
                break;

            case 15024:
                copyEntityDef(entityDef, 11175); // Nylocas
                makePet(entityDef, "Nylocas", 40);
                break;

            case 15025:
                copyEntityDef(entityDef, 11161); // Dusty aliv
                makePet(entityDef, "Dusty Aliv", 130);
                break;

            case 15026:
                copyEntityDef(entityDef, 11158); // Sraracha
                makePet(entityDef, "Sraracha", 35);
                break;

            case 15027:
                copyEntityDef(entityDef, 10506); // Headless beast
                makePet(entityDef, "Headless Beast", 60);
                break;

            case 15028:
                copyEntityDef(entityDef, 7025); // Reanimated dog
                makePet(entityDef, "Reanimated Dog", 64);
                break;

            case 15029:
                copyEntityDef(entityDef, 9613); // Nail beast
                makePet(entityDef, "Nail Beast", 50);
                break;

            case 15030:
                copyEntityDef(entityDef, 9201); // Crab
                makePet(entityDef, "Crab", 90);
                break;

            case 15031:
                copyEntityDef(entityDef, 9045); // Corrupted wolf pet
                makePet(entityDef, "Corrupted Wolf", 70);
                break;

            case 15032:
                copyEntityDef(entityDef, 8510); // Tower mage
                makePet(entityDef, "Tower Mage", 65);
                break;

            case 15033:
                copyEntityDef(entityDef, 2333); // Cave goblin child
                makePet(entityDef, "Cave Goblin Child", 65);
                break;

            case 15034:
                copyEntityDef(entityDef, 8125);
                makePet(entityDef, "Dragonkin", 45);
                break;

            case 15035:
                copyEntityDef(entityDef, 8070); // Skeleton
                makePet(entityDef, "Skeleton", 65);
                break;

            case 15036:
                copyEntityDef(entityDef, 1845); // Stag
                makePet(entityDef, "Stag", 48);
                break;

            case 15037:
                copyEntityDef(entityDef, 1825); // Blue monkey
                makePet(entityDef, "Blue Monkey", 100);
                break;

            case 15038:
                copyEntityDef(entityDef, 1826); // Red monkey
                makePet(entityDef, "Red Monkey", 100);
                break;

            case 15039:
                copyEntityDef(entityDef, 1794); // Billy goat
                makePet(entityDef, "Billy Goat", 70);
                break;

            case 15040:
                copyEntityDef(entityDef, 5869); // Summoner pet
                makePet(entityDef, "Summoned Warrior", 90);
                break;

            case 15041:
                copyEntityDef(entityDef, 5868); // Summoner pet
                makePet(entityDef, "Summoned Mage", 90);
                break;

            case 15042:
                copyEntityDef(entityDef, 5867); // Summoner pet
                makePet(entityDef, "Summoned Ranger", 90);
                break;

            case 15043: // Beach ball
                // Takes 1689's fields, then a new name, level and single model; 15044 copies this
                // result.
                copyEntityDef(entityDef, 1689);
                entityDef.combatLevel = 142;
                entityDef.name = "Beach Ball";
                entityDef.npcModels = new int[] {62139};
                break;

            case 15044:
                // 15043's case runs during the copy, so the model 62139 comes across before the
                // pet settings.
                copyEntityDef(entityDef, 15043);
                makePet(entityDef, "Beach Ball", 65);
                break;

            case 15045: // Halloween 2023 hellhound
                // 15045 to 15047 share the copy and pet settings and differ only in the model id.
                copyEntityDef(entityDef, 12108);
                makePetMetamorphosis(entityDef, "Halloween Hellhound", 73);
                entityDef.description =
                    "A limited edition pet from the 2023 halloween event."
                    .getBytes();
                entityDef.npcModels = new int[] {62177};
                break;

            case 15046: // Halloween 2023 hellhound
                copyEntityDef(entityDef, 12108);
                makePetMetamorphosis(entityDef, "Halloween Hellhound", 73);
                entityDef.description =
                        "A limited edition pet from the 2023 halloween event."
                        .getBytes();
                entityDef.npcModels = new int[] {62178};
                break;

            case 15047: // Halloween 2023 hellhound
                copyEntityDef(entityDef, 12108);
                makePetMetamorphosis(entityDef, "Halloween Hellhound", 73);
                entityDef.description =
                        "A limited edition pet from the 2023 halloween event."
                        .getBytes();
                entityDef.npcModels = new int[] {62179};
                break;

            case 15100:
                // Same base and menu as 1012's case, with five colours mapped to one shade.
                copyEntityDef(entityDef, 1012);
                entityDef.name = "Gambling High-roller";
                entityDef.actions = new String[5];
                entityDef.actions[0] = "Talk-to";
                entityDef.actions[2] = "Buy-Seeds";
                entityDef.actions[3] = null;
                entityDef.actions[4] = null;
                entityDef.originalModelColors = new int[] {8741, 25238, 4626, 49420, 8078};
                entityDef.changedModelColors = new int[] {8115, 8115, 8115, 8115, 8115};
                break;

            case 15101:   // Royal revenants
                // 15101 to 15111 each copy a revenant definition and swap in new models and a new
                // name.
                copyEntityDef(entityDef, 7881);
                entityDef.npcModels = new int[]{62032};
                entityDef.name = "Royal Revenant imp";
                break;
            case 15102:
                copyEntityDef(entityDef, 7931);
                entityDef.npcModels = new int[]{62033};
                entityDef.name = "Royal Revenant goblin";
                break;
            case 15103:
                copyEntityDef(entityDef, 7932);
                entityDef.npcModels = new int[]{62034};
                entityDef.name = "Royal Revenant pyrefiend";
                break;
            case 15104:
                copyEntityDef(entityDef, 7933);
                entityDef.npcModels = new int[]{62035};
                entityDef.name = "Royal Revenant hobgoblin";
                break;
            case 15105:
                copyEntityDef(entityDef, 7934);
                entityDef.npcModels = new int[]{62036};
                entityDef.name = "Royal Revenant cyclops";
                break;
            case 15106:
                copyEntityDef(entityDef, 7935);
                entityDef.npcModels = new int[]{62044};
                entityDef.name = "Royal Revenant hellhound";
                break;
            case 15107:
                copyEntityDef(entityDef, 7936);
                entityDef.npcModels = new int[]{62037, 62038, 62039, 62040};
                entityDef.name = "Royal Revenant demon";
                break;
            case 15108:
                copyEntityDef(entityDef, 7937);
                entityDef.npcModels = new int[]{62041};
                entityDef.name = "Royal Revenant ork";
                break;
            case 15109:
                copyEntityDef(entityDef, 7938);
                entityDef.npcModels = new int[]{62042};
                entityDef.name = "Royal Revenant dark beast";
                break;
            case 15110:
                copyEntityDef(entityDef, 7939);
                entityDef.npcModels = new int[]{62043};
                entityDef.name = "Royal Revenant knight";
                break;
            case 15111:
                copyEntityDef(entityDef, 7940);
                entityDef.npcModels = new int[]{62045};
                entityDef.name = "Royal Revenant dragon";
                break;

            case 15112: // Revenant pets
                // 15112 to 15122 turn the same revenant sources into pets of varying size.
                copyEntityDef(entityDef, 7881);
                makePetMetamorphosis(entityDef, "Revenant imp", 90);
                break;
            case 15113:
                copyEntityDef(entityDef, 7931);
                makePetMetamorphosis(entityDef, "Revenant goblin", 80);
                break;
            case 15114:
                copyEntityDef(entityDef, 7932);
                makePetMetamorphosis(entityDef, "Revenant pyrefiend", 45);
                break;
            case 15115:
                copyEntityDef(entityDef, 7933);
                makePetMetamorphosis(entityDef, "Revenant hobgoblin", 80);
                break;
            case 15116:
                copyEntityDef(entityDef, 7934);
                makePetMetamorphosis(entityDef, "Revenant cyclops", 50);
                break;
            case 15117:
                copyEntityDef(entityDef, 7935);
                makePetMetamorphosis(entityDef, "Revenant hellhound", 50);
                break;
            case 15118:
                copyEntityDef(entityDef, 7936);
                makePetMetamorphosis(entityDef, "Revenant demon", 34);
                break;
            case 15119:
                copyEntityDef(entityDef, 7937);
                makePetMetamorphosis(entityDef, "Revenant ork", 60);
                break;
            case 15120:
                copyEntityDef(entityDef, 7938);
                makePetMetamorphosis(entityDef, "Revenant dark beast", 30);
                break;
            case 15121:
                copyEntityDef(entityDef, 7939);
                makePetMetamorphosis(entityDef, "Revenant knight", 70);
                break;
            case 15122:
                copyEntityDef(entityDef, 7940);
                makePetMetamorphosis(entityDef, "Revenant dragon", 28);
                break;

            case 15123:
                // Copying 15101 runs that case first, so this pet sits at the end of the chain
                // 7881, then 15101, then 15123.
                copyEntityDef(entityDef, 15101);
                makePetMetamorphosis(entityDef, "Royal Revenant imp", 90);
                break;
            case 15124:
                copyEntityDef(entityDef, 15102);
                makePetMetamorphosis(entityDef, "Royal Revenant goblin", 80);
                break;
            case 15125:
                copyEntityDef(entityDef, 15103);
                makePetMetamorphosis(entityDef, "Royal Revenant pyrefiend",
                    45);
                break;
            case 15126:
                copyEntityDef(entityDef, 15104);
                makePetMetamorphosis(entityDef, "Royal Revenant hobgoblin",
                    80);
                break;
            case 15127:
                copyEntityDef(entityDef, 15105);
                makePetMetamorphosis(entityDef, "Royal Revenant cyclops", 50);
                break;
            case 15128:
                copyEntityDef(entityDef, 15106);
                makePetMetamorphosis(entityDef, "Royal Revenant hellhound",
                    50);
                break;
            case 15129:
                copyEntityDef(entityDef, 15107);
                makePetMetamorphosis(entityDef, "Royal Revenant demon", 34);
                break;
            case 15130:
                copyEntityDef(entityDef, 15108);
                makePetMetamorphosis(entityDef, "Royal Revenant ork", 60);
                break;
            case 15131:
                copyEntityDef(entityDef, 15109);
                makePetMetamorphosis(entityDef, "Royal Revenant dark beast",
                    30);
                break;
            case 15132:
                copyEntityDef(entityDef, 15110);
                makePetMetamorphosis(entityDef, "Royal Revenant knight", 70);
                break;
            case 15133:
                copyEntityDef(entityDef, 15111);
                makePetMetamorphosis(entityDef, "Royal Revenant dragon", 28);
                break;

            case 15134:   // Casino guys
                // 15134 to 15137 copy 1012 and replace models, menu, animations and colours.
                copyEntityDef(entityDef, 1012);
                entityDef.name = "Dealer";
                entityDef.actions = new String[] {"Talk-to", null, null, null, null};
                entityDef.npcModels = new int[] {246, 28326, 31810, 31801, 176, 31787, 31821, 31768};
                entityDef.standAnim = 808;
                entityDef.walkAnim = 819;
                entityDef.walkingBackwardsAnimation = 820;
                entityDef.walkRightAnimation = 821;
                entityDef.walkLeftAnimation = 822;
                entityDef.originalModelColors = new int[] {8741, 25238, 4626, 4550, -10304};
                entityDef.changedModelColors = new int[] {12, 12, 11146, 5673, 5653};
                break;

            case 15135:
                copyEntityDef(entityDef, 1012);
                entityDef.name = "Dealer";
                entityDef.actions = new String[] {"Talk-to", null, null, null, null};
                entityDef.npcModels = new int[] {246, 28322, 31810, 31801, 176, 31787, 31821, 31768};
                entityDef.standAnim = 808;
                entityDef.walkAnim = 819;
                entityDef.walkingBackwardsAnimation = 820;
                entityDef.walkRightAnimation = 821;
                entityDef.walkLeftAnimation = 822;
                entityDef.originalModelColors = new int[] {6798, 8741, 25238, 4626, 4550, -10304};
                entityDef.changedModelColors = new int[] {9, 12, 12, 12, 127, 12};
                break;

            case 15136:
                copyEntityDef(entityDef, 1012);
                entityDef.name = "Dealer";
                entityDef.actions = new String[] {"Talk-to", null, null, null, null};
                entityDef.npcModels = new int[] {246, 250, 28326, 31810, 31801, 176, 31787, 31821, 31768};
                entityDef.standAnim = 808;
                entityDef.walkAnim = 819;
                entityDef.walkingBackwardsAnimation = 820;
                entityDef.walkRightAnimation = 821;
                entityDef.walkLeftAnimation = 822;
                entityDef.originalModelColors = new int[] {6798, 8741, 25238, 4626, 4550, -10304};
                entityDef.changedModelColors = new int[] {107, 12, 12, 12, 4574, 127};
                break;

            case 15137:
                copyEntityDef(entityDef, 1012);
                entityDef.name = "Pit boss";
                entityDef.actions = new String[] {null, null, null, null, null};
                entityDef.npcModels = new int[] {28518, 230, 248, 31810, 31801, 176, 31787, 31821, 31768};
                entityDef.standAnim = 808;
                entityDef.walkAnim = 819;
                entityDef.walkingBackwardsAnimation = 820;
                entityDef.walkRightAnimation = 821;
                entityDef.walkLeftAnimation = 822;
                entityDef.originalModelColors = new int[] {8741, 25238, 4626, 4550, -10304, 127, 6587, 6583, 6579};
                entityDef.changedModelColors = new int[] {12, 12, 12, 4550, 127, 20, 926, 923, 925};
                break;

            case 15138:
                // 15138 and 15145 copy 2668 and swap in a single model.
                copyEntityDef(entityDef, 2668);
                entityDef.npcModels = new int[]{62247};
                break;

            case 15139: // Christmas dragons
                copyEntityDef(entityDef, 7275);
                // Scales of 80 against the 128 default, while the footprint grows to three
                // squares.
                entityDef.scaleXZ = 80;
                entityDef.scaleY = 80;
                entityDef.npcSizeInSquares = 3;
                entityDef.npcModels = new int[]{62252, 62241, 62242, 17423};
                entityDef.name = "Brutal Christmas Dragon";
                break;

            case 15140:
                copyEntityDef(entityDef, 7275);
                entityDef.scaleXZ = 80;
                entityDef.scaleY = 80;
                entityDef.npcSizeInSquares = 3;
                entityDef.npcModels = new int[]{62251, 62241, 62243, 17423};
                entityDef.name = "Brutal Christmas Dragon";
                break;

            case 15141:
                copyEntityDef(entityDef, 7275);
                entityDef.scaleXZ = 80;
                entityDef.scaleY = 80;
                entityDef.npcSizeInSquares = 3;
                entityDef.npcModels = new int[]{62240, 62241, 62244, 17423};
                entityDef.name = "Brutal Christmas Dragon";
                break;

            case 15142:
                // 15139's case runs during the copy; the pet settings then set size 1 and both
                // scales to 29, and the model list is assigned again.
                copyEntityDef(entityDef, 15139);
                makePetMetamorphosis(entityDef, "Brutal Christmas Dragon", 29);
                entityDef.npcModels = new int[]{62252, 62241, 62242, 17423};
                entityDef.description =
                    "A limited edition pet from the 2023 christmas event.".getBytes();
                break;

            case 15143:
                copyEntityDef(entityDef, 15140);
                makePetMetamorphosis(entityDef, "Brutal Christmas Dragon", 29);
                entityDef.npcModels = new int[]{62251, 62241, 62243, 17423};
                entityDef.description =
                    "A limited edition pet from the 2023 christmas event.".getBytes();
                break;

            case 15144:
                copyEntityDef(entityDef, 15141);
                makePetMetamorphosis(entityDef, "Brutal Christmas Dragon", 29);
                entityDef.npcModels = new int[]{62240, 62241, 62244, 17423};
                entityDef.description =
                    "A limited edition pet from the 2023 christmas event.".getBytes();
                break;

            case 15145:
                copyEntityDef(entityDef, 2668);
                entityDef.npcModels = new int[]{62298};
                break;

            case 15146:
                // 4863's definition gets a new level, a three-square size and a single attack
                // option.
                copyEntityDef(entityDef, 4863);
                entityDef.combatLevel = 136;
                entityDef.npcSizeInSquares = 3;
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";

                entityDef.name = "Angry Easter Bird";
                break;

            case 15147:
                copyEntityDef(entityDef, 4863);
                entityDef.scaleXZ = 280;
                entityDef.scaleY = 280;
                entityDef.npcSizeInSquares = 5;
                entityDef.combatLevel = 468;

                // One model replaces 4863's list; 15149 copies this finished definition.
                entityDef.npcModels = new int[]{62291};
                entityDef.actions = new String[5];
                entityDef.actions[1] = "Attack";

                entityDef.name = "Super Angry Easter Bird";
                break;

            case 15148: // Angry Easter Bird regular copy
                // 15146's case runs during the copy, and makePet then clears its level, menu and
                // size.
                copyEntityDef(entityDef, 15146);
                makePet(entityDef, "Angry Easter Bird", 52);
                break;

            case 15149: // Super Angry Easter Bird copy
                copyEntityDef(entityDef, 15147);
                makePet(entityDef, "Super Angry Easter Bird", 52);
                break;

        }

        // Opcode 17 reads the walk variants as unsigned shorts, so an all-ones entry arrives as
        // 65535 and is replaced here by walkAnim. For example, walk 819 with back 65535 leaves
        // back at 819. A variant still at -1, from the constructor or a case, is left as it is.
        if (entityDef.walkingBackwardsAnimation == 65535)
            entityDef.walkingBackwardsAnimation = entityDef.walkAnim;
        if (entityDef.walkRightAnimation == 65535)
            entityDef.walkRightAnimation = entityDef.walkAnim;
        if (entityDef.walkLeftAnimation == 65535)
            entityDef.walkLeftAnimation = entityDef.walkAnim;
        return entityDef;
    }

    /**
     * Overwrites myNpc's fields with those of the definition forID builds for npcId, which has
     * already been through its own switch case. Arrays are cloned, so later edits to myNpc's
     * colours, models, actions or description leave the source untouched, while the two head-icon
     * arrays are shared by reference. npcTypeId and isPet are not copied. Actions are replaced
     * only when the source has some, whereas the six other cloned arrays become null when the
     * source's are.
     */
    public static void copyEntityDef(EntityDef myNpc, int npcId) {
        // Recursing through forID moves the shared buffer; the callers in forID have already
        // finished reading their own record by this point.
        EntityDef otherNpc = forID(npcId);
        // Copying both variable indexes together with transforms below makes transform() read the
        // source's variable, so a copied definition changes form by the same rule as its source.
        myNpc.varpIndex = otherNpc.varpIndex;
        myNpc.varbitId = otherNpc.varbitId;
        myNpc.standAnim = otherNpc.standAnim;
        myNpc.walkAnim = otherNpc.walkAnim;
        myNpc.walkingBackwardsAnimation = otherNpc.walkingBackwardsAnimation;
        myNpc.walkRightAnimation = otherNpc.walkRightAnimation;
        myNpc.walkLeftAnimation = otherNpc.walkLeftAnimation;
        myNpc.combatLevel = otherNpc.combatLevel;
        myNpc.headIconSpriteIndex = otherNpc.headIconSpriteIndex;
        myNpc.headIconArchiveIds = otherNpc.headIconArchiveIds;
        myNpc.rotationSpeed = otherNpc.rotationSpeed;
        myNpc.ambient = otherNpc.ambient;
        myNpc.contrast = otherNpc.contrast;
        myNpc.scaleY = otherNpc.scaleY;
        myNpc.scaleXZ = otherNpc.scaleXZ;
        myNpc.name = otherNpc.name;
        // Left unchanged when the source has no menu, so myNpc keeps the actions from its own
        // record in that case.
        if (otherNpc.actions != null)
            myNpc.actions = otherNpc.actions.clone();
        // Copied size feeds getModel's single-square test; makePet and the pet variants reset it
        // to 1 afterwards.
        myNpc.npcSizeInSquares = otherNpc.npcSizeInSquares;
        myNpc.drawYellowDotOnMap = otherNpc.drawYellowDotOnMap;
        myNpc.hasRenderPriority = otherNpc.hasRenderPriority;
        myNpc.isInteractable = otherNpc.isInteractable;
        if (otherNpc.originalModelColors != null)
            myNpc.originalModelColors = otherNpc.originalModelColors.clone();
        else
            myNpc.originalModelColors = null;
        if (otherNpc.changedModelColors != null)
            myNpc.changedModelColors = otherNpc.changedModelColors.clone();
        else
            myNpc.changedModelColors = null;
        if (otherNpc.dialougeModels != null)
            myNpc.dialougeModels = otherNpc.dialougeModels.clone();
        else
            myNpc.dialougeModels = null;
        if (otherNpc.npcModels != null)
            myNpc.npcModels = otherNpc.npcModels.clone();
        else
            myNpc.npcModels = null;
        if (otherNpc.transforms != null)
            myNpc.transforms = otherNpc.transforms.clone();
        else
            myNpc.transforms = null;
        if (otherNpc.description != null)
            myNpc.description = otherNpc.description.clone();
        else
            myNpc.description = null;

    }

    /**
     * Turns def into a follower: renames it, gives Talk-to and Pick-up in slots 0 and 2, clears
     * level and map dot, makes it interactable and one square, and sets both scales to size. 128
     * is the scale at which getModel skips scaling. Models, colours and animations are left alone,
     * so callers copy those in first and may recolour before or after.
     */
    public static void makePet(EntityDef def, String name, int size) {
        def.name = name;
        def.drawYellowDotOnMap = false;
        def.isInteractable = true;
        def.actions = new String[5];
        def.actions[0] = "Talk-to";
        def.actions[1] = null;
        def.actions[2] = "Pick-up";
        def.actions[3] = null;
        def.actions[4] = null;
        def.combatLevel = 0;
        // One square, so getModel sets fits_on_single_square on this pet's posed model.
        def.npcSizeInSquares = 1;
        def.scaleXZ = size;
        def.scaleY = size;
    }

    /**
     * Same as makePet, with Metamorphosis in slot 3 and the scales left untouched, so the scales
     * from the record or the copy stay; the bat cases set theirs after calling this.
     */
    public static void makePetMetamorphosis(EntityDef def, String name) {
        def.name = name;
        def.drawYellowDotOnMap = false;
        def.isInteractable = true;
        def.actions = new String[5];
        def.actions[0] = "Talk-to";
        def.actions[1] = null;
        def.actions[2] = "Pick-up";
        def.actions[3] = "Metamorphosis";
        def.actions[4] = null;
        def.combatLevel = 0;
        def.npcSizeInSquares = 1;
    }

    /**
     * Same as the two-argument form, plus both scales set to size, so no scale value survives from
     * the copy.
     */
    public static void makePetMetamorphosis(EntityDef def, String name,
        int size) {
        def.name = name;
        def.drawYellowDotOnMap = false;
        def.isInteractable = true;
        def.actions = new String[5];
        def.actions[0] = "Talk-to";
        def.actions[1] = null;
        def.actions[2] = "Pick-up";
        def.actions[3] = "Metamorphosis";
        def.actions[4] = null;
        def.combatLevel = 0;
        def.npcSizeInSquares = 1;
        def.scaleXZ = size;
        def.scaleY = size;
    }

    /**
     * Builds the dialogue head from dialougeModels, following the current form when the definition
     * has transforms. It returns null when the current form is missing or has no dialogue models,
     * or when any part is not cached.
     */
    public Model getHeadModel() {
        // Asks transform() for the current form and repeats this on it, so a chain of forms ends
        // at one without transforms.
        if (transforms != null) {
            EntityDef entityDef = transform();
            if (entityDef == null)
                return null;
            else
                return entityDef.getHeadModel();
        }
        if (dialougeModels == null)
            return null;
        // Checks every part before loading any, so a single absent part makes the whole head
        // unavailable instead of producing a head with missing pieces.
        boolean missingModel = false;
        for (int i = 0; i < dialougeModels.length; i++)
            if (!Model.isCached(dialougeModels[i]))
                missingModel = true;

        if (missingModel)
            return null;

        Model[] models = new Model[dialougeModels.length];
        for (int j = 0; j < dialougeModels.length; j++)
            models[j] = Model.getModel(dialougeModels[j]);
        Model model;
        // A single part is used as loaded; several parts are combined through the Model
        // constructor that takes a count and an array.
        if (models.length == 1)
            model = models[0];
        else
            model = new Model(models.length, models);
        // Only originalModelColors is tested, so whenever it is set, changedModelColors must be
        // non-null and at least as long.
        if (originalModelColors != null)
            for (int k = 0; k < originalModelColors.length; k++)
                model.recolor(originalModelColors[k], changedModelColors[k]);
        // Nothing is cached here, so each call rebuilds the head through Model.getModel.
        return model;
    }

    /**
     * Picks the form this definition currently takes from a client variable. A varbit takes
     * precedence over a plain varp, and the variable's value indexes transforms. Returns null when
     * neither variable is set, when the varbit id lies outside VarBit.cache even if varpIndex is
     * set, when the value falls outside transforms, or when the chosen entry is -1. getHeadModel
     * and getModel call it only when transforms is non-null, which the final length test needs.
     */
    public EntityDef transform() {
        int value = -1;
        if (varbitId != -1) {
            if (varbitId < VarBit.cache.length) {
                VarBit varBit = VarBit.cache[varbitId];
                int setting = varBit.setting;
                int startBit = varBit.startbit;
                int endBit = varBit.endbit;
                // The mask comes from the bit width endBit - startBit, looked up in
                // Client.BIT_MASK.
                int bitMask = Client.BIT_MASK[endBit - startBit];
                // >> binds more tightly than &, so the setting is shifted first and masked second.
                // With a setting of 0x5A and a startBit of 4, the shift gives 0x5, which the mask
                // then trims to the varbit's width.
                value = Client.variousSettings[setting] >> startBit & bitMask;
            }
        } else if (varpIndex != -1) {
            // A plain varp gives its whole value, unshifted and unmasked.
            value = Client.variousSettings[varpIndex];
        }
        // With a transforms array of length 3, values 0 to 2 select a form and 3 or -1 give null.
        // The form comes from forID, so it carries its own switch patches and may itself have
        // transforms.
        if (value >= 0 && value < transforms.length && transforms[value] != -1) {
            return forID(transforms[value]);
        } else {
            return null;
        }
    }

    /**
     * Writes one line per named NPC type to npcList.txt in the cache directory. Each id goes
     * through forID, so the listing shows definitions after their switch cases.
     */
    public static void dumpList() {

        try {
            // PrintWriter(String) creates or truncates the file, so each run replaces the last
            // one, and dumpConfigList writes to the same file name.
            PrintWriter pw = new PrintWriter(Signlink.findcachedir() + "npcList.txt");
            // Covers the full length of streamIndices, including the spare slots unpackConfig adds
            // past the real count.
            for (int i = 0; i < streamIndices.length; i++) {
                EntityDef item = forID(i);

                // Unnamed definitions and those named tool leprechaun in any letter case are left
                // out.
                if (item != null && item.name != null && !item.name.equalsIgnoreCase("tool leprechaun")) {
                    // Fields are joined by ':::' in the order id, name, level, size, stand, walk,
                    // back, left, right, so each line splits into nine parts.
                    pw.println(item.npcTypeId + ":::" + item.name + ":::" + item.combatLevel + ":::" + item.npcSizeInSquares +
                        ":::" + item.standAnim + ":::" + item.walkAnim + ":::" +
                        item.walkingBackwardsAnimation + ":::" + item.walkLeftAnimation +
                        ":::" + item.walkRightAnimation);
                }

            }
            pw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a block of labelled lines per NPC type to the same npcList.txt, listing the fields
     * that are set and the distinct colours found in the NPC's models.
     */
    public static void dumpConfigList() {

        try {
            PrintWriter pw = new PrintWriter(Signlink.findcachedir() + "npcList.txt");
            for (int i = 0; i < streamIndices.length; i++) {
                EntityDef npc = forID(i);
                if (npc == null) // skip null npcs
                    continue;

                pw.println("----------------------------");
                pw.println("id:" + npc.npcTypeId);
                if (npc.name != null)
                    pw.println("name:" + npc.name);
                // A test of > 0 skips both the -1 of unset animations and 0.
                if (npc.standAnim > 0)
                    pw.println("standAnim:" + npc.standAnim);
                if (npc.walkAnim > 0)
                    pw.println("walkAnim:" + npc.walkAnim);
                if (npc.walkingBackwardsAnimation > 0)
                    pw.println("walkingBackwardsAnimation:" + npc.walkingBackwardsAnimation);
                if (npc.walkLeftAnimation > 0)
                    pw.println("walkLeftAnimation:" + npc.walkLeftAnimation);
                if (npc.walkRightAnimation > 0)
                    pw.println("walkRightAnimation:" + npc.walkRightAnimation);
                if (npc.npcModels != null)
                    pw.println("models:" + Arrays.toString(npc.npcModels));
                if (npc.dialougeModels != null)
                    pw.println("dialougeModels:" + Arrays.toString(npc.dialougeModels));
                if (npc.originalModelColors != null)
                    pw.println("originalColors:" + Arrays.toString(npc.originalModelColors));
                if (npc.changedModelColors != null)
                    pw.println("changedModelColors:" + Arrays.toString(npc.changedModelColors));
                // Wrapped in its own try so that a model that fails to load or report its colours
                // skips only this NPC's colour line, not the whole dump.
                if (npc.npcModels != null) {
                    try {
                        HashSet<Integer> modelColors = new HashSet<>();
                        for (int modelId : npc.npcModels) {
                            // Every part model's colours are gathered into one set, so a colour
                            // used in several parts is listed once.
                            ArrayList<Short> inventoryModelColors = Model.getModel(modelId).printColor();
                            for (Short aShort : inventoryModelColors) {
                                // Widening the short to int keeps its sign, so a short of -1
                                // becomes int -1.
                                modelColors.add((int) aShort);
                            }
                        }
                        // The line is written only when at least one colour was found; the set is
                        // copied into a list before printing.
                        if (modelColors.size() > 0) {
                            ArrayList<Integer> modelColorsArray = new ArrayList<>();
                            modelColorsArray.addAll(modelColors);
                            pw.println("npcModelColors: " + modelColorsArray);
                        }
                    } catch (Exception ex) {
                        //ignore
                    }
                }
            }
            pw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a line of name and id for each id from 0 up to totalNpcs to npcids.txt in the
     * working directory.
     */
    private static void dumpNpcIds(int totalNpcs) {
        String name = "";
        for (int index = 0; index < totalNpcs; index++) {
            EntityDef defs = forID(index);
            try {
                // Opened in append mode and closed again for each id, so every run adds to what
                // earlier runs wrote.
                BufferedWriter writer = new BufferedWriter(new FileWriter("npcids.txt", true));
                if(defs == null)
                    name = "null";
                else
                    name = defs.name;
                // A definition with no name prints as "null", followed by a space and the id.
                writer.write(name+" "+index);
                writer.newLine();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads npc.dat into the shared buffer and builds streamIndices from the record lengths in
     * npc.idx, then resets npcCache and calls forID once for every real id. It must run before any
     * forID, getModel or dump call, and again after nullLoader.
     */
    public static void unpackConfig(StreamLoader streamLoader) {
        buffer = new Buffer(streamLoader.getDataForName("npc.dat"));
        Buffer indexBuffer = new Buffer(streamLoader.getDataForName("npc.idx"));
        // npc.idx starts with the record count, followed by one unsigned short length per record.
        int totalNPCs = indexBuffer.readUnsignedShort();
        // 5000 spare slots past the real count let the switch in forID handle added ids. Slots
        // from totalNPCs upward keep Java's default of 0.
        streamIndices = new int[totalNPCs + 5000]; // big enough for new npcs
        // The first record starts two bytes into npc.dat, and each later one starts where the
        // previous one's length ends. With lengths 10, 7 and 12, the offsets become 2, 12 and 19.
        int offset = 2;
        for (int j = 0; j < totalNPCs; j++) {
            streamIndices[j] = offset;
            offset += indexBuffer.readUnsignedShort();
        }
        // Twenty default definitions, each with npcTypeId -1, for forID's slot search.
        npcCache = new EntityDef[20];
        for (int slot = 0; slot < 20; slot++)
            npcCache[slot] = new EntityDef();
        // Builds every real id once; nothing is kept, so the effect is whatever forID and
        // readValues do along the way, such as printing unknown opcodes.
        for (int index = 0; index < totalNPCs; index++) {
            EntityDef ed = forID(index);
            if (ed == null || ed.name != null) {}
        }
    }

    /**
     * Drops the static references to the model cache, the offset table, the slots and the buffer.
     * Every method that reads them fails until unpackConfig runs again and modelCache is
     * reassigned.
     */
    public static void nullLoader() {
        modelCache = null;
        streamIndices = null;
        npcCache = null;
        buffer = null;
    }

    /**
     * Returns the posed model for this NPC type in the given animation state, or null while a part
     * is missing or the current form is missing. The built, lit model is cached by npcTypeId, and
     * each call then poses the shared Model.EMPTY_MODEL from it, so a caller must finish with the
     * result before the next call re-poses it. npcModels must be non-null for any definition
     * without transforms.
     */
    public Model getModel(int currFrame, int currAnim, int nextAnim, int currCycle,
                          int nextCycle, int[] animFrames) {
        // A definition with transforms never builds its own model; the current form does, under
        // the form's own npcTypeId.
        if (transforms != null) {
            EntityDef transformed = transform();
            if (transformed == null)
                return null;
            else
                return transformed.getModel(currFrame, currAnim, nextAnim, currCycle, nextCycle, animFrames);
        }
        // Keyed by npcTypeId, so copied definitions with their own id keep their own cached
        // models.
        Model model = (Model) modelCache.get(npcTypeId);
        if (model == null) {
            // Every part is checked before any is loaded, so nothing is built or cached until all
            // parts are available.
            boolean missingModel = false;
            for (int npcModel : npcModels)
                if (!Model.isCached(npcModel))
                    missingModel = true;

            if (missingModel)
                return null;
            Model[] models = new Model[npcModels.length];
            for (int i = 0; i < npcModels.length; i++)
                models[i] = Model.getModel(npcModels[i]);
            if (models.length == 1)
                model = models[0];
            else
                model = new Model(models.length, models);
            // Both arrays are tested here, unlike getHeadModel, but the loop still indexes
            // changedModelColors by each index of originalModelColors.
            if (originalModelColors != null && changedModelColors != null) {
                for (int i = 0; i < originalModelColors.length; i++) {
                    model.recolor(originalModelColors[i], changedModelColors[i]);
                }
            }

            model.applyWeights();
            // ambient comes from a signed byte (opcode 100) and contrast from a signed byte times
            // 5 (opcode 101). With ambient 20 and a contrast byte of 4, the call receives 84 and
            // 870.
            model.light(64 + ambient, 850 + contrast, -30, -50, -30, true);
            // Cached once lit, so later calls for this id skip loading, recolouring, weighting and
            // lighting.
            modelCache.insertIntoCache(model, npcTypeId);
        }
        // One static instance shared by every NPC. loadForPosing loads the cached model into it,
        // and the cached model itself is not posed.
        Model empty = Model.EMPTY_MODEL;
        // The three checks are combined with &, which evaluates all three; the cached model is
        // passed as the source for the shared instance.
        empty.loadForPosing(model, Frame.noAnimationInProgress(currAnim) & Frame.noAnimationInProgress(currFrame) & Frame.noAnimationInProgress(nextAnim));
        // Frame data takes priority: with currAnim and currFrame both set, the frame-array path
        // runs and nextAnim is ignored. With only currAnim and nextAnim set, both go to
        // applyAnimationFrame along with the two cycle values, and with currAnim alone a single
        // transform applies. A currAnim of -1 leaves the pose as loaded.
        if (currAnim != -1 && currFrame != -1)
            empty.applyAnimationFrames(animFrames, currFrame, currAnim);
        else if (currAnim != -1 && nextAnim != -1)
            empty.applyAnimationFrame(currAnim, nextAnim, nextCycle, currCycle);
        else if (currAnim != -1)
            empty.applyTransform(currAnim);

        // A positive global size replaces every NPC's own scales on all three arguments. Otherwise
        // scaling runs only when either scale differs from 128, with scaleXZ passed as the first
        // two arguments and scaleY as the third.
        if (BetaConfig.GLOBAL_NPC_SIZE > 0)
            empty.scale(BetaConfig.GLOBAL_NPC_SIZE,
                BetaConfig.GLOBAL_NPC_SIZE, BetaConfig.GLOBAL_NPC_SIZE);
        else if (scaleXZ != 128 || scaleY != 128)
            empty.scale(scaleXZ, scaleXZ, scaleY);
        // Runs after scaling, so the bounds it computes reflect the final size.
        empty.calculateBoundsCylinder();
        // Both group tables are dropped from the shared instance once posing is done.
        empty.faceGroups = null;
        empty.vertexGroups = null;
        // loadForPosing cleared it, so only one-square NPCs have it set.
        if (npcSizeInSquares == 1)
            empty.fits_on_single_square = true;
        return empty;
    }

    /**
     * Decodes one record as a run of opcodes until a 0, writing only the fields whose opcodes
     * appear, so it can be run again over an existing definition to layer a second record on top.
     * Any opcode not listed is printed and then treated as having no payload, so its data bytes,
     * if any, would be read as further opcodes; a new opcode with data needs its own branch here.
     */
    public void readValues(Buffer buffer) {
        while (true) {
            // Opcode 1 gives a count byte and that many model ids; 2 a name; 12 the size as a
            // byte; 13 and 14 the stand and walk animations.
            int opcode = buffer.readUnsignedByte();
            if (opcode == 0)
                return;
            // Replaces any model list read earlier; a count of 0 leaves an empty array, which
            // getModel turns into a merged model of no parts.
            if (opcode == 1) {
                int length = buffer.readUnsignedByte();
                npcModels = new int[length];
                for (int i = 0; i < length; i++)
                    npcModels[i] = buffer.readUnsignedShort();

            } else if (opcode == 2)
                name = buffer.readString();
            else if (opcode == 12)
                npcSizeInSquares = (byte) buffer.readUnsignedByte();
            else if (opcode == 13)
                standAnim = buffer.readUnsignedShort();
            else if (opcode == 14)
                walkAnim = buffer.readUnsignedShort();
            else if (opcode == 15) {
                // Opcodes 15, 16 and 18 carry one short that this class has no field for; reading
                // it keeps the buffer aligned on the next opcode byte.
                buffer.readUnsignedShort();
            } else if (opcode == 16)
                buffer.readUnsignedShort();
            else if (opcode == 17) {
                // Opcode 17 sets walkAnim again along with its three variants, so it overrides an
                // earlier opcode 14.
                walkAnim = buffer.readUnsignedShort();
                walkingBackwardsAnimation = buffer.readUnsignedShort();
                walkLeftAnimation = buffer.readUnsignedShort();
                walkRightAnimation = buffer.readUnsignedShort();
            } else if (opcode == 18) {
                buffer.readUnsignedShort();
            } else if (opcode >= 30 && opcode < 35) {
                // The menu array is created on the first action opcode and reused after that, so a
                // second record read over this one overwrites only the slots it names.
                if (actions == null)
                    actions = new String[5];
                actions[opcode - 30] = buffer.readString();
                // The word hidden, in any letter case, leaves the slot empty.
                if (actions[opcode - 30].equalsIgnoreCase("hidden"))
                    actions[opcode - 30] = null;
            } else if (opcode == 40) {
                // Pairs are interleaved in the stream: original, then changed, for each index. A
                // count of 2 reads four shorts, filling index 0 of both arrays and then index 1.
                int length = buffer.readUnsignedByte();
                originalModelColors = new int[length];
                changedModelColors = new int[length];
                for (int i = 0; i < length; i++) {
                    originalModelColors[i] = buffer.readUnsignedShort();
                    changedModelColors[i] = buffer.readUnsignedShort();

                }
            } else if (opcode == 41) {
                // Retexture pairs share the colour layout; both shorts of each pair are read so
                // the stream stays aligned.
                int length = buffer.readUnsignedByte();
                int[] retextureToFind = new int[length];
                int[] retextureToReplace = new int[length];
                for (int index = 0; index < length; index++) {
                    retextureToFind[index] = buffer.readUnsignedShort();
                    retextureToReplace[index] = buffer.readUnsignedShort();
                }
            } else if (opcode == 60) {
                // Dialogue model ids for getHeadModel, replacing any list read earlier. Opcode 93
                // clears the map dot, 95 sets the level, 97 and 98 the scales, 99 render priority,
                // and 100 and 101 ambient and contrast.
                int length = buffer.readUnsignedByte();
                dialougeModels = new int[length];
                for (int index = 0; index < length; index++)
                    dialougeModels[index] = buffer.readUnsignedShort();

            } else if (opcode == 93)
                drawYellowDotOnMap = false;
            else if (opcode == 95)
                combatLevel = buffer.readUnsignedShort();
            else if (opcode == 97)
                scaleXZ = buffer.readUnsignedShort();
            else if (opcode == 98)
                scaleY = buffer.readUnsignedShort();
            else if (opcode == 99)
                hasRenderPriority = true;
            else if (opcode == 100)
                ambient = buffer.readSignedByte();
            else if (opcode == 101)
                contrast = buffer.readSignedByte() * 5;
            else if (opcode == 102) {
                // Head-icon count, then for each icon an archive id and a sprite index, filling
                // the two parallel arrays.
                int size = buffer.readUnsignedShort();
                headIconArchiveIds = new int[size];
                headIconSpriteIndex = new short[size];
                for (int index = 0; index < size; index++) {
                    headIconArchiveIds[index] = buffer.readNullableLargeSmart();
                    headIconSpriteIndex[index] = (short) buffer.readShortSmartSub();
                }
            } else if (opcode == 103)
                rotationSpeed = buffer.readUnsignedShort();
            else if (opcode == 106) {
                // 65535 in either variable field stands for unset and becomes -1, which
                // transform() checks for.
                varbitId = buffer.readUnsignedShort();
                if (varbitId == 65535)
                    varbitId = -1;
                this.varpIndex = buffer.readUnsignedShort();
                if (this.varpIndex == 65535)
                    this.varpIndex = -1;
                // The byte is the last index, not the count: a value of 2 reads three form ids
                // into a three-slot array.
                int lastTransform = buffer.readUnsignedByte();
                transforms = new int[lastTransform + 1];
                for (int i = 0; i <= lastTransform; i++) {
                    transforms[i] = buffer.readUnsignedShort();
                    if (transforms[i] == 65535)
                        transforms[i] = -1;
                }
            } else if (opcode == 107) {
                // Opposite of the constructor default; copyEntityDef carries this flag to copies,
                // and makePet sets it back to true.
                isInteractable = false;
            } else if (opcode == 109) {
            } else if (opcode == 111) {
                // copyEntityDef does not copy this flag, so a copy keeps its own record's value.
                isPet = true;
            } else if (opcode == 114) {
                // Opcodes 114 and 116 carry one short, 115 and 117 carry four; each is read only
                // to stay aligned.
                buffer.readUnsignedShort();
            } else if (opcode == 115) {
                buffer.readUnsignedShort();
                buffer.readUnsignedShort();
                buffer.readUnsignedShort();
                buffer.readUnsignedShort();
            } else if (opcode == 116) {
                buffer.readUnsignedShort();
            } else if (opcode == 117) {
                buffer.readUnsignedShort();
                buffer.readUnsignedShort();
                buffer.readUnsignedShort();
                buffer.readUnsignedShort();
            } else if (opcode == 118) {
                // Opcode 118 has the layout of 106 plus a default form id before the count byte.
                int varbitIndex = buffer.readUnsignedShort();
                if (65535 == varbitIndex)
                    varbitIndex = -1;
                int varpIndex = buffer.readUnsignedShort();
                if (65535 == varpIndex)
                    varpIndex = -1;
                // The default form id sits before the count byte and is stored at the end of the
                // array.
                int defaultValue = buffer.readUnsignedShort();
                if (defaultValue == 65535)
                    defaultValue = -1;
                int length = buffer.readUnsignedByte();
                // Two slots beyond length: the loop fills indexes 0 to length, and the last slot
                // holds the default. With a length of 2, three form ids go into indexes 0 to 2 and
                // the default into 3.
                int[] configs = new int[length + 2];
                for (int index = 0; index <= length; index++) {
                    configs[index] = buffer.readUnsignedShort();
                    if (configs[index] == 65535)
                        configs[index] = -1;
                }
                // transform() treats this slot like any other, so the default form is chosen only
                // when the variable's value equals length + 1.
                configs[length + 1] = defaultValue;
                varbitId = varbitIndex;
                this.varpIndex = varpIndex;
                transforms = configs;
            } else if (opcode == 249) {
                // A count byte, then for each entry a type flag, a three-byte key and a string or
                // int value; every byte is read so the next opcode lines up.
                int length = buffer.readUnsignedByte();
                HashMap<Object,Object> params = new HashMap<Object,Object>(length);
                for (int i = 0; i < length; i++) {
                    // A flag of 1 means a string value follows; any other value means a four-byte
                    // int.
                    boolean isString = buffer.readUnsignedByte() == 1;
                    int key = buffer.read24BitInt();
                    Object value;
                    if (isString) {
                        value = buffer.readString();
                    } else {
                        value = buffer.readInt();
                    }
                    params.put(key, value);
                }
            } else
                System.out.println("[entityDef][" + npcTypeId + "][" + name + "] unknown opcode: " + opcode);
        }
    }

    /**
     * Defaults for anything a record leaves out: -1 for ids and animations, 128 for both scales,
     * one square, a map dot and interactivity on, and pet status off.
     */
    public EntityDef() {
        varbitId = -1;
        walkingBackwardsAnimation = -1;
        varpIndex = -1;
        combatLevel = -1;
        walkAnim = -1;
        npcSizeInSquares = 1;
        standAnim = -1;
        // -1 matches no real id, so the blank npcCache slots never match a lookup for an id from
        // zero up.
        npcTypeId = -1L;
        // 32 unless opcode 103 replaces it.
        rotationSpeed = 32;
        walkLeftAnimation = -1;
        isInteractable = true;
        // 128 is the value at which getModel skips scaling.
        scaleY = 128;
        drawYellowDotOnMap = true;
        scaleXZ = 128;
        hasRenderPriority = false;
        isPet = false;
    }

    /**
     * Built models keyed by npcTypeId, constructed with a size argument of 30. getModel reads and
     * fills it, and nullLoader drops it.
     */
    public static MRUNodes modelCache = new MRUNodes(30);
    public static Client clientInstance;
    /**
     * Positioned by forID before each read; unpackConfig creates it and nullLoader drops it.
     */
    public static Buffer buffer;
    /**
     * Counter that forID advances from 0 to 19 and back on each slot miss.
     */
    public static int cacheId;
    /**
     * Plain client variable index for transform(), or -1; consulted only when varbitId is -1.
     */
    public int varpIndex;
    /**
     * VarBit.cache index for transform(), or -1 when unset.
     */
    public int varbitId;
    /**
     * Animation ids default to -1; opcodes 13, 14 and 17 read them as unsigned shorts, so they
     * range from 0 to 65535.
     */
    public int standAnim;
    public int walkAnim;
    /**
     * Falls back to walkAnim at the end of forID when it holds 65535.
     */
    public int walkingBackwardsAnimation;
    /**
     * Set by its field initializer rather than the constructor; forID gives it walkAnim when it
     * holds 65535.
     */
    public int walkRightAnimation = -1;
    public int walkLeftAnimation;
    /**
     * -1 by default; opcode 95 reads it as an unsigned short, and the pet helpers set it to 0.
     */
    public int combatLevel;
    public int rotationSpeed;
    /**
     * Signed byte from opcode 100, added to 64 when getModel lights the model.
     */
    public int ambient;
    /**
     * Signed byte times 5 from opcode 101, added to 850 when getModel lights the model.
     */
    public int contrast;
    /**
     * Third scale argument in getModel; 128 means no scaling.
     */
    public int scaleY;
    /**
     * First and second scale arguments in getModel; 128 means no scaling.
     */
    public int scaleXZ;
    /**
     * Byte offset of each id's record in npc.dat, with 5000 spare slots; unpackConfig fills it and
     * forID reads it.
     */
    public static int[] streamIndices;
    /**
     * May be null, which leaves the NPC out of dumpList's listing.
     */
    public String name;
    /**
     * Five slots filled by opcodes 30 to 34 or set by forID's cases; null entries offer no option.
     */
    public String[] actions;
    /**
     * Footprint in squares; only a value of 1 makes getModel set fits_on_single_square. The byte
     * cast in opcode 12 keeps 0 to 127 and wraps 128 to 255 to negatives.
     */
    public byte npcSizeInSquares;
    /**
     * Set by forID and never copied by copyEntityDef; getModel uses it as the modelCache key.
     */
    public long npcTypeId;
    /**
     * True by default, cleared by opcode 93 and by the pet helpers.
     */
    public boolean drawYellowDotOnMap;
    public boolean hasRenderPriority;
    /**
     * True by default, cleared by opcode 107, and set again by the pet helpers.
     */
    public boolean isInteractable;
    public boolean isPet;
    /**
     * Colours to find in the model, paired by index with changedModelColors.
     */
    public int[] originalModelColors;
    /**
     * Replacement colours; must be at least as long as originalModelColors wherever both are set.
     */
    public int[] changedModelColors;

    /**
     * Part models for getHeadModel's dialogue head, merged when there are several.
     */
    public int[] dialougeModels;
    /**
     * Part models for getModel, merged when there are several; must be non-null for a definition
     * without transforms.
     */
    public int[] npcModels;
    /**
     * Form ids indexed by the variable value in transform(); -1 entries mean no form for that
     * value.
     */
    public int[] transforms;
    /**
     * Examine text as bytes, from getBytes in forID's cases; copyEntityDef clones it.
     */
    public byte[] description;
    /**
     * Sprite index per head icon, parallel to headIconArchiveIds and filled by opcode 102.
     */
    public short[] headIconSpriteIndex;

}
