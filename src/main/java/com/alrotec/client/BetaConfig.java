/*
 * Runs developer chat commands. It tests the lowercased command against each "::" prefix in turn,
 * and because the checks are separate ifs, every prefix that matches runs. Commands toggle the
 * item cache, set a global NPC size, print an NPC's models, or trigger dumps and checks in other
 * classes, each reporting back through Client.sendMessage. GLOBAL_NPC_SIZE is the one piece of
 * state kept here.
 */
package com.alrotec.client;

import com.alrotec.client.cache.anim.Animation;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.interfaces.InventoryModelEditor;
import com.alrotec.client.map.BrokenMaps;
import com.alrotec.client.sound.SoundEffects;

import java.util.Arrays;

public class BetaConfig {

    /**
     * Stays -1 until ::npcsize sets a value above zero.
     */
    public static int GLOBAL_NPC_SIZE = -1;

    public static void handleCommand(String command) {
        // Matching on the lowercase copy makes "::NPCSIZE 3" work too, and numbers are parsed from
        // that same copy.
        String lowercaseCommand = command.toLowerCase();
        if(lowercaseCommand.startsWith("::newitemcache")) {
            // After the flag flips, everything built from the previous cache is discarded: the
            // model editor's item, the ten-entry def cache (refilled with blank ItemDefs),
            // sprites, cached models and the new-cache map.
            ItemDef.isUsingNewCache = !ItemDef.isUsingNewCache;
            InventoryModelEditor.ITEM_DEF = null;

            ItemDef.itemDefCache = new ItemDef[10];
            for (int i = 0; i < 10; i++)
                ItemDef.itemDefCache[i] = new ItemDef();

            ItemDef.itemSpriteCache.clear();
            ItemDef.cachedItemModels.unlinkAll();

            ItemDef.newItemDefCache.clear();
            Client.getInstance().sendMessage("ItemDef.isUsingNewCache:" + (ItemDef.isUsingNewCache ? "true" : "false"));
        }
        if(lowercaseCommand.startsWith("::npcsize")) {
            // "::npcsize 3" trims and strips to "3", giving 3. Missing or non-numeric text makes
            // parseInt throw a NumberFormatException that is not caught here. Zero or negative
            // values leave the size unchanged and send no message.
            int newSize = Integer.parseInt(lowercaseCommand.trim().replaceAll("::npcsize ", ""));
            if(newSize > 0) {
                GLOBAL_NPC_SIZE = newSize;
                Client.getInstance().sendMessage("New Global NPC Size: " + newSize);
            }
        }
        if(lowercaseCommand.startsWith("::getnpcmodels")) {
            int npcTypeId = Integer.parseInt(lowercaseCommand.trim().replaceAll("::getnpcmodels ", ""));
            // Parsed the same way as ::npcsize. Only ids above zero are looked up, and the message
            // shows the id, the NPC's name and its model id array.
            if(npcTypeId > 0) {
                Client.getInstance().sendMessage("[@re2@" + npcTypeId + "@bla@][@re2@" + EntityDef.forID(npcTypeId).name + "@bla@]: @red@" + Arrays.toString(EntityDef.forID(npcTypeId).npcModels));
            }
        }
        // The developer dumps: files in the cache folder, or the printed list and values.
        if(lowercaseCommand.startsWith("::dumpnpcs")) {
            EntityDef.dumpList();
            Client.getInstance().sendMessage("NPC list written to npcList.txt in the cache folder.");
        }
        if(lowercaseCommand.startsWith("::dumpanims")) {
            Animation.dumpAnimListDetailed();
            Client.getInstance().sendMessage("Animation list written to RoatPkzAnimationList.txt in the cache folder.");
        }
        if(lowercaseCommand.startsWith("::dumpsounds")) {
            SoundEffects.dumpSounds();
            Client.getInstance().sendMessage("Sound list written to RoatPkzSounds.txt in the cache folder.");
        }
        if(lowercaseCommand.startsWith("::brokenmaps")) {
            BrokenMaps.generateBrokenMaps();
            Client.getInstance().sendMessage("Maps checked: the count and the broken map files are printed.");
        }
        if(lowercaseCommand.startsWith("::dumpmodelconfig")) {
            // The model editor's item is loaded first, as its screen does.
            InventoryModelEditor.refreshModelViewer();
            InventoryModelEditor.dumpConfig();
        }
    }
}
