/*
 * Builds the account creation screen as interface 26580, using totalChildren to size the child
 * list up front and child(index, x, y, component) with a running counter to fill it. Two helper
 * methods each return a scrollable list of ten selectable rows, one for game modes and one for
 * starter kits, whose label texts are replaced with real names after the rows are built. A
 * two-button tab pair on the right starts on "Player", with the item grid and its background
 * sprite hidden.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;

public class CreateAccountInterface extends RSInterface {

    public static final int interfaceId = 26580;

    public static void mainInterface(TextDrawingArea[] tda) {
        RSInterface rsi = addTabInterface(interfaceId);
        int base = interfaceId;
        // Exactly 30 children are added below (3 header texts, 12 detail lines, 3 create widgets,
        // 2 lists, 4 tab widgets, 1 sprite, 1 item grid, 4 preview widgets); any new child needs
        // this count raised.
        rsi.totalChildren(30);

        int id = 0;
        rsi.child(id++, 5, 14, addSprite(base+1, 0, "/CreateAccount/background"));
        rsi.child(id++, 265, 24, addText(base+2, "Account Creation", 0xff981f, true, true, 0, tda, 2));

        rsi.child(id++, 225, 52, addText(base+5, "Mode Details:", 0xff981f, false, true, 0, tda, 2));

        for(int i=0; i<12; i++){
            // Twelve centred detail lines at y 78, 92, ... 232 use ids 26586 to 26597, filled with
            // placeholder text.
            rsi.child(id++, 268, 78+(i*14), addText(base+6+i, "Some information about it", 0xf9f9f9, true, true, 0, tda, 1));
        }

        rsi.child(id++, 193, 261, new ButtonWithHover(base+20, "CreateAccount/create", 0, 1, "Create Account").setIsTransparent(false));
        rsi.child(id++, 286, 268, addText(base + 21, "Create", 0xff981f, true, true, 0, tda, 2));
        rsi.child(id++, 286, 280, addText(base + 22, "Account!", 0xff981f, true, true, 0, tda, 2));

        // The game mode list spans ids 26605 to 26627 and the starter kit list 26630 to 26652, so
        // the two id blocks never overlap.
        RSInterface gameModeScrollable = getGameModeInterface(tda, base+25);
        rsi.child(id++, 11, 49, gameModeScrollable);

        RSInterface starterKitInterface = getStarterKitInterface(tda, base+50);
        rsi.child(id++, 11, 181, starterKitInterface);

        ButtonWithHover navButtonOne = new ButtonWithHover(base+75, "CreateAccount/tab", 3, 4, "Select").setIsTransparent(false);
        ButtonWithHover navButtonTwo = new ButtonWithHover(base+76, "CreateAccount/tab", 0, 1, "Select").setIsTransparent(false);
        navButtonTwo.addExtraButtonImage(1, "CreateAccount/tab", 2, 2);



        navButtonOne.addExtraButtonImage(1, "CreateAccount/tab", 5, 5);
        // The "Player" tab starts on image slot 1, marking it as the active tab, while the "Items"
        // tab keeps its default image.
        navButtonOne.currentButtonImage = 1;
        rsi.child(id++, 357, 49, navButtonOne);
        rsi.child(id++, 429, 49, navButtonTwo);
        rsi.child(id++, 383, 54, addText(base+77, "Player", 0xff981f, false, true, 0, tda, 2));
        rsi.child(id++, 457, 54, addText(base+78, "Items", 0xff981f, false, true, 0, tda, 2));

        rsi.child(id++, 357, 75, addSprite(base+82, 2, "CreateAccount/background"));
        RSInterface itemContainer = addInterface(base + 83);
        itemContainer.height = 60;
        itemContainer.width = 514;
        addCustomItemGroup(itemContainer, 4, 5, 4, 4, true, "Select", null, null, null, null);
        // Iterates over inventoryAmounts.length, so every slot the 4 by 5 group allocated gets
        // sample item 1051 with amount 1.
        for(int i = 0; i < itemContainer.inventoryAmounts.length; i++) {
            itemContainer.inventoryItemId[i] = 1051;
            itemContainer.inventoryAmounts[i] = 1;
        }
        rsi.child(id++, 359, 77, itemContainer);

        rsi.child(id++, 366, 150, createCharacterModel(base+79, interfaceId, 800));
        rsi.child(id++, 374, 278, addSprite(base+80, 3, "CreateAccount/background"));
        rsi.child(id++, 429, 286, addText(base+81, "<img=184> EXAMPLEUSER", 0xffad4d, true, true, 0, tda, 2));
        rsi.child(id++, 429, 264, addText(base+84, "Combat level: 126", 0xd27200, true, true, 0, tda, 0));

        // The item grid and its background sprite (base + 82) start hidden, matching the "Player"
        // tab being the one selected.
        itemContainer.isHidden = true;
        interfaceCache[base + 82].isHidden = true;
    }

    private static RSInterface getGameModeInterface(TextDrawingArea[] tda, int startingInterfaceId){
        RSInterface tab = addTabInterface(startingInterfaceId);
        tab.height = 126;
        tab.width = 152;
        tab.scrollMax = 150;
        // 22 = 1 background + 1 title + 10 rows of button and label.
        tab.totalChildren(22);
        int id = 0;
        tab.child(id++, 0,0, addSprite(startingInterfaceId+1, 4, "/CreateAccount/background"));
        tab.child(id++, 8,3, addText(startingInterfaceId+2, "Game Mode:", 0xff981f, false, true, 0, tda, 2));

        for(int i = 0; i < 10; i++){
            ButtonWithHover gameModeButton = new ButtonWithHover(startingInterfaceId+3+(i*2), "CreateAccount/button", 0, 1, "Select").setIsTransparent(false);
            gameModeButton.addExtraButtonImage(1, "CreateAccount/button", 2, 2);
            // Row 0 starts selected by showing image slot 1, the image registered just above.
            if(i == 0) {
                gameModeButton.currentButtonImage = 1;
            }
            tab.child(id++, 0, 22 + (i*19), gameModeButton);
            // Row i uses button id start + 3 + 2i and label id start + 4 + 2i; every label starts
            // with the same placeholder text.
            tab.child(id++, 30, 24+ (i*19), addText(startingInterfaceId+4+(i*2), "<img=186> Hardcore Ironman", 0xf9f9f9, false, true, 0, tda, 1));
        }

        String[] gameModes = new String[] {"Normal", "<img=187> Hardcore PvP", "<img=183><col=919191>  Ironman",
                "<img=184><col=919191>  Hardcore Ironman", "<img=185><col=919191> Ultimate Ironman",
                "<img=186><col=919191>  Group Ironman",  "<img=188><col=919191>  HC Group Ironman"};
        // 22 + 7 * 19 = 155 replaces the earlier 150, so scrolling reaches the seventh name; rows
        // 7 to 9 start at y 155 or lower and keep their placeholder text.
        tab.scrollMax = 22+(gameModes.length*19);
        for(int i = 0; i < gameModes.length; i++) {
            // start + 4 + 2i is the label id given to row i in the loop above, so name i lands on
            // row i.
            interfaceCache[startingInterfaceId+4+(i*2)].defaultText = gameModes[i];
        }

        return tab;
    }
    private static RSInterface getStarterKitInterface(TextDrawingArea[] tda, int startingInterfaceId){
        RSInterface tab = addTabInterface(startingInterfaceId);
        tab.height = 126;
        tab.width = 152;
        tab.scrollMax = 150;
        tab.totalChildren(22);
        int id = 0;
        tab.child(id++, 0,0, addSprite(startingInterfaceId+1, 4, "/CreateAccount/background"));
        tab.child(id++, 8,3, addText(startingInterfaceId+2, "Starter Kit:", 0xff981f, false, true, 0, tda, 2));

        for(int i = 0; i < 10; i++){
            ButtonWithHover starterKitButton = new ButtonWithHover(startingInterfaceId+3+(i*2), "CreateAccount/button", 0, 1, "Select").setIsTransparent(false);
            starterKitButton.addExtraButtonImage(1, "CreateAccount/button", 2, 2);
            if(i == 0) {
                starterKitButton.currentButtonImage = 1;
            }
            tab.child(id++, 0, 22 + (i*19), starterKitButton);
            tab.child(id++, 30, 24+ (i*19), addText(startingInterfaceId+4+(i*2), "Main Pking", 0xf9f9f9, false, true, 0, tda, 1));
        }

        String[] starterKits = new String[] {"Main Pking", "Pure Pking", "Tribrid Pking", "Pure Nh", "PvMer", "Skiller", "None"};
        // Same sizing as the game mode list: 7 kit names give 22 + 7 * 19 = 155, and rows 7 to 9
        // keep the "Main Pking" placeholder.
        tab.scrollMax = 22+(starterKits.length*19);
        for(int i = 0; i < starterKits.length; i++) {
            interfaceCache[startingInterfaceId+4+(i*2)].defaultText = starterKits[i];
        }

        return tab;
    }
}
