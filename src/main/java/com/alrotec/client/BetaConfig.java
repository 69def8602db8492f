package com.alrotec.client;

import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.interfaces.InventoryModelEditor;

import java.util.Arrays;

public class BetaConfig {

    /**
     * Stays -1 until ::npcsize sets a positive value.
     */
    public static int GLOBAL_NPC_SIZE = -1;

    /**
     * Commands match by prefix on the lowercased text, so "::NPCSIZE 3" also works. A non-numeric
     * argument throws NumberFormatException to the caller.
     */
    public static void handleCommand(String command) {
        String lowercaseCommand = command.toLowerCase();
        if(lowercaseCommand.startsWith("::newitemcache")) {
            ItemDef.isUsingNewCache = !ItemDef.isUsingNewCache;
            InventoryModelEditor.ITEM_DEF = null;

            // Resets the ten-entry definition cache and clears the sprite and model caches, so
            // items are rebuilt from the newly chosen source.
            ItemDef.itemDefCache = new ItemDef[10];
            for (int i = 0; i < 10; i++)
                ItemDef.itemDefCache[i] = new ItemDef();

            ItemDef.itemSpriteCache.clear();
            ItemDef.cachedItemModels.unlinkAll();

            ItemDef.newItemDefCache.clear();
            Client.getInstance().sendMessage("ItemDef.isUsingNewCache:" + (ItemDef.isUsingNewCache ? "true" : "false"));
        }
        if(lowercaseCommand.startsWith("::npcsize")) {
            int newSize = Integer.parseInt(lowercaseCommand.trim().replaceAll("::npcsize ", ""));
            // Zero and negative sizes are ignored, leaving the previous value.
            if(newSize > 0) {
                GLOBAL_NPC_SIZE = newSize;
                Client.getInstance().sendMessage("New Global NPC Size: " + newSize);
            }
        }
        if(lowercaseCommand.startsWith("::getnpcmodels")) {
            int npcTypeId = Integer.parseInt(lowercaseCommand.trim().replaceAll("::getnpcmodels ", ""));
            if(npcTypeId > 0) {
                Client.getInstance().sendMessage("[@re2@" + npcTypeId + "@bla@][@re2@" + EntityDef.forID(npcTypeId).name + "@bla@]: @red@" + Arrays.toString(EntityDef.forID(npcTypeId).npcModels));
            }
        }
    }
}
