/*
 * Builds the client-side widget tree for a clan vault window under id 31550: a framed parent
 * holding two navigation buttons, a scrolling vault tab, a scrolling perks tab and a hidden items
 * overlay. Only the perks tab is visible at first. vaultTab, perksTab and addItemsTab each
 * register their own sub-tree using fixed offsets from a base id, and mainInterface attaches each
 * one as a child. perksTab lays out perks through drawPerkArray and createPerkInterface, which
 * share the static cursor fields startingY, currentPerkId and id, so perksTab must reset them
 * before its first drawPerkArray call. Vault totals, contributor names and perk counts are literal
 * text here.
 */
package com.alrotec.client.interfaces.clan_vault;

import com.alrotec.client.Client;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.misc.Misc;

public class ClanVaultInterface extends RSInterface {

    /**
     * Root id of the window; mainInterface's own children use the ids just above it, 31551 to
     * 31558.
     */
    public static final int interfaceId = 31550;

    /**
     * Every addText call receives tda, so the font array must be loaded before this runs.
     * totalChildren(11) matches the eleven child calls below exactly, so adding a widget means
     * raising it. The local id counter shadows the static id field that drawPerkArray uses.
     */
    public static void mainInterface(final TextDrawingArea[] tda) {
        RSInterface C = RSInterface.addTabInterface(interfaceId);
        int id = 0;
        C.totalChildren(11);
        C.child(id++, 11, 10, addSprite(31551, 0, "/ClanVault/background"));
        C.child(id++, 246, 20, addText(31552, "Sample Server Clan Vault (@yel@CLAN NAME@ora@)", 0xff981f, true, true, 0, tda, 2));
        C.child(id++, 472, 17, new CloseButton(31553, "PriceCheckerInterface/close", 1, 2));
        ButtonWithHover vaultNAV = new ButtonWithHover(31554, "ClanVault/nav/nav0", 0, 1, "Select").setIsTransparent(false);
        ButtonWithHover perksNAV = new ButtonWithHover(31555, "ClanVault/nav/nav1", 0, 1, "Select").setIsTransparent(false);
        vaultNAV.addExtraButtonImage(1, "ClanVault/nav/nav0", 2, 2);
        perksNAV.addExtraButtonImage(1, "ClanVault/nav/nav1", 2, 2);
        // Starting the perks button on its extra image 1 marks it as the active tab, which matches
        // the perks tab being the one left visible below.
        perksNAV.currentButtonImage = 1;
        C.child(id++, 17, 45, vaultNAV);
        C.child(id++, 128, 45, perksNAV);
        // texts..
        C.child(id++, 49, 50, addText(31556, "Clan Vault", 0xff981f, false, true, 0, tda, 2));
        C.child(id++, 158, 50, addText(31557, "Clan Perks (0/30)", 0xff981f, false, true, 0, tda, 2));
        C.child(id++, 489, 50, addText(31558, "<img=178> @ora@Vault: @yel@0 PKP", 0xff981f, false, true, 0, tda, 2));
        // Right alignment makes the vault balance end at x 489 and grow leftward as the number
        // gets longer.
        interfaceCache[31558].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        RSInterface vault = vaultTab(tda);
        C.child(id++, 17, 71, vault);
        // The vault and perks tabs share position 17,71 and only one is shown at a time. Switching
        // tabs therefore means flipping both isHidden flags along with the nav button images.
        vault.isHidden = true;
        RSInterface perks = perksTab(tda);
        C.child(id++, 17, 71, perks);
        perks.isHidden = false;

        // items interface
        RSInterface itemsInterface = addItemsTab(tda);
        // The overlay uses the same 11,10 origin as the window background and starts hidden. Its
        // id 31640 is the one the vault tab checks through dontScrollIfInterfaceIdIsVisible.
        C.child(id++, 11, 10, itemsInterface);
        itemsInterface.isHidden = true;


    }

    /**
     * Fixed widgets take ids 31571 to 31599, and the fifteen contributor rows take 31610 to 31639.
     * That range ends just below the items overlay at 31640, so new children must fit into the
     * unused ids between.
     */
    private static RSInterface vaultTab(final TextDrawingArea[] tda) {
        RSInterface C = RSInterface.addTabInterface(31570);

        C.height = 243;
        C.width = 462;
        // Content runs past the 243-pixel view. The last contributor row sits at 220 + 14*19 = 486
        // and the total line at 512, so the scroll limit is 243 + 286 = 529.
        C.scrollMax = C.height + 286;
        C.dontScrollIfInterfaceIdIsVisible = 31640;

        int id = 0;
        // 56 is 26 fixed children plus 15 rows of two texts each; changing the row count or adding
        // widgets requires updating this total.
        C.totalChildren(56);
        C.child(id++, 10, 6, addSprite(C.id + 1, 4, "/ClanVault/vault/background"));
        C.child(id++, 20, 13, addText(C.id + 2, "<img=178> @ora@Clan Vault (@yel@YOUR CLAN@ora@)", 0xff981f, false, true, 0, tda, 2));
        C.child(id++, 47, 33, addText(C.id + 3, "<col=d07000>The " + "Clan vault is a <col=ffb765>shared <col=d07000>vault of <col=ffb765>Pk Points <col=d07000>between all clan members.", 0xff981f, false, true, 0, tda, 0));
        C.child(id++, 47, 47, addText(C.id + 4, "<col=d07000>Anyone in the clan can " + "contribute <col=ffb765>Pk Points or items <col=d07000>into the vault.", 0xff981f, false, true, 0, tda, 0));
        C.child(id++, 47, 74, addText(C.id + 5, "<col=d07000>The money in the vault can only be spent by the <col=ffb765>Clan Owners <col=d07000>on <col=ffb765>Clan Perks<col=d07000>", 0xff981f, false, true, 0, tda, 0));
        C.child(id++, 47, 88, addText(C.id + 6, "<col=d07000>or <col=ffb765>Clan Recruitment promotion<col=d07000>, which benefits everyone in the clan.", 0xff981f, false, true, 0, tda, 0));
        C.child(id++, 10, 113, addSprite(C.id + 10, 5, "/ClanVault/vault/background"));
        C.child(id++, 17, 117, addSprite(C.id + 11, 0, "/ClanVault/vault/money"));
        C.child(id++, 60, 127, addText(C.id + 12, "@ora@VAULT SIZE: @yel@0 PKP", 0xff981f, false, true, 0, tda, 2));
        ButtonWithHover addPKPButton = new ButtonWithHover(C.id + 13, "ClanVault/vault/add", 0, 1, "Add Pk Points to vault").setIsTransparent(false);
        C.child(id++, 230, 118, addPKPButton);
        C.child(id++, 267, 125, addText(C.id + 14, "Add PKP", 0xff981f, false, true, 0, tda, 2));
        ButtonWithHover addItemButton = new ButtonWithHover(C.id + 15, "ClanVault/vault/add", 2, 3, "Add Items to vault").setIsTransparent(false);
        C.child(id++, 335, 118, addItemButton);
        C.child(id++, 373, 125, addText(C.id + 16, "Add Items", 0xff981f, false, true, 0, tda, 2));
        C.child(id++, 36, 170, addHDSprite(C.id + 17, 0, "/ClanVault/vault/line"));
        C.child(id++, 20, 186, addHDSprite(C.id + 18, 0, "/ClanVault/vault/levels"));
        C.child(id++, 48, 187, addText(C.id + 19, "Top Contributors:", 0xff981f, false, true, 0, tda, 2));
        ButtonWithHover bt1 = new ButtonWithHover(C.id + 20, "ClanVault/vault/button", 0, 1, "Select").setIsTransparent(false).addExtraButtonImage(1, "ClanVault/vault/button", 2, 2);
        ButtonWithHover bt2 = new ButtonWithHover(C.id + 21, "ClanVault/vault/button", 0, 1, "Select").setIsTransparent(false).addExtraButtonImage(1, "ClanVault/vault/button", 2, 2);
        ButtonWithHover bt3 = new ButtonWithHover(C.id + 22, "ClanVault/vault/button", 0, 1, "Select").setIsTransparent(false).addExtraButtonImage(1, "ClanVault/vault/button", 2, 2);
        ButtonWithHover bt4 = new ButtonWithHover(C.id + 23, "ClanVault/vault/button", 0, 1, "Select").setIsTransparent(false).addExtraButtonImage(1, "ClanVault/vault/button", 2, 2);
        // The four period buttons share one sprite set. bt1 (24H) starts on extra image 1, the
        // same selected-state pattern used for the nav buttons.
        bt1.currentButtonImage = 1;
        C.child(id++, 229, 184, bt1);
        C.child(id++, 282, 184, bt2);
        C.child(id++, 335, 184, bt3);
        C.child(id++, 388, 184, bt4);

        C.child(id++, 253, 188, addText(C.id + 24, "24H", 0xff981f, true, true, 0, tda, 2));
        C.child(id++, 306, 188, addText(C.id + 25, "7D", 0xff981f, true, true, 0, tda, 2));
        C.child(id++, 359, 188, addText(C.id + 26, "28D", 0xff981f, true, true, 0, tda, 2));
        C.child(id++, 412, 188, addText(C.id + 27, "ALL", 0xff981f, true, true, 0, tda, 2));
        C.child(id++, 29, 215, addSprite(C.id + 28, 0, "/ClanVault/vault/hiscore_bg"));
        C.child(id++, 231, 512, addText(C.id + 29, "You have contributed a total of 25,000 Pk Points to the CLAN NAME vault!", 0xff981f, true, true, 0, tda, 0));
        // Each row a sits 19 pixels below the last and uses the id pair C.id+40+2a and C.id+41+2a.
        // The name is left-aligned at x 36 and the amount is right-aligned to end at x 427. For a
        // = 2 that gives ids 31614 and 31615 at y 258, coloured by getColorForRank.
        for (int a = 0; a < 15; a++) {
            C.child(id++, 36, 220 + (a * 19), addText(C.id + 40 + (a * 2), (a + 1) + ". SAMPLEUSER", getColorForRank(a), false, true, 0, tda, 2));
            interfaceCache[C.id + 40 + (a * 2)].textAlignment = TextDrawingArea.TextAlignment.LEFT;
            C.child(id++, 427, 220 + (a * 19), addText(C.id + 41 + (a * 2), "<img=172> 25,500,200 PKP", getColorForRank(a), false, true, 0, tda, 2));
            interfaceCache[C.id + 41 + (a * 2)].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        }

        return C;
    }

    /**
     * Builds the modal overlay at 31640. Its first child is a full-size button drawn with the
     * window background, which covers the tabs beneath. The player's items sit in a grid container
     * (C.id+6) nested inside a scroll box (C.id+5) that shows 81 of 200 scrollable pixels.
     */
    private static RSInterface addItemsTab(final TextDrawingArea[] tda) {
        RSInterface C = addTabInterface(31640);
        C.height = 310;
        C.width = 490;
        C.totalChildren(8);
        int id = 0;
        C.child(id++, 0, 0, new ButtonWithHover(C.id + 1, "ClanVault/background", 1, 1, "Select"));
        C.child(id++, 45, 80, addSprite(C.id + 2, 0, "/ClanVault/vault/items/background"));
        C.child(id++, 225, 90, addText(C.id + 3, "Add Items To The Clan Vault", 0xff981f, true, true, 0, tda, 2));
        C.child(id++, 415, 87, new ButtonWithHover(C.id + 4, "PriceCheckerInterface/close", 1, 2, "Close"));
        RSInterface scrollableItemTab = addTabInterface(C.id + 5);
        scrollableItemTab.height = 81;
        scrollableItemTab.width = 265;
        scrollableItemTab.scrollMax = 200;
        RSInterface playerItemContainer = addInterface(C.id + 6);
        playerItemContainer.height = 162;
        playerItemContainer.width = 281;
        // Turns the container into an item group whose menu offers the five Remove actions. The
        // loop below indexes the inventoryItemId and inventoryAmounts arrays that this call is
        // expected to allocate.
        addCustomItemGroup(playerItemContainer, 6, 5, 12, 8, true, "Remove 1", "Remove 5", "Remove 10", "Remove All", "Remove X");
        // Fills every slot with item 24473 and an amount from Misc.random(500), so the grid has
        // content as soon as it is built. The loop length comes from inventoryAmounts, so
        // inventoryItemId must be at least as long.
        for (int a = 0; a < playerItemContainer.inventoryAmounts.length; a++) {
            playerItemContainer.inventoryItemId[a] = 24473;
            playerItemContainer.inventoryAmounts[a] = Misc.random(500);
        }
        scrollableItemTab.totalChildren(1);
        // This overload attaches the container by its id rather than by object, offsetting it 6,5
        // inside the scroll box.
        scrollableItemTab.child(0, playerItemContainer.id, 6, 5);
        C.child(id++, 51, 115, scrollableItemTab);
        C.child(id++, 338, 115, new ButtonWithHover(C.id + 7, "ClanVault/vault/items/button", 0, 1, "Add Items To Vault"));
        C.child(id++, 388, 172, addText(C.id + 8, "Add To Vault", 0xff981f, true, true, 0, tda, 2));
        C.child(id++, 244, 203, addText(C.id + 9, "Select items from your inventory - Value : 13,400 PKP", 0xff981f, true, true, 0, tda, 0));
        return C;
    }

    /**
     * Perk groups for the perks tab, listed in display order. Each array's length sets its header
     * count (0/n) and its share of the perks tab's child total, so a perk is added or moved only
     * by editing these arrays.
     */
    static ClanPerk[] bulkPerks = {
            ClanPerk.MAKE_IT_RAIN,
            ClanPerk.SKILLMASTER,
    };
    static ClanPerk[] pvpPerks = {
            ClanPerk.REFRESHED,
            ClanPerk.INVIGORATE,
            ClanPerk.EMBLEM_HUNTER,
            ClanPerk.THE_AGILE,
            ClanPerk.SPECIAL_RESTORE,
            ClanPerk.ROYALTY
    };
    static ClanPerk[] pvmPerks = {
            ClanPerk.MONSTER_SLAYER,
            ClanPerk.SLAYER_GATHERER,
            ClanPerk.BOSS_HUNTER
    };
    static ClanPerk[] miscPerks = {
            ClanPerk.VOTE_MASTER,
            ClanPerk.STARBURST,

            ClanPerk.HOLY,
            ClanPerk.MANDRITH_BRIBER,
            ClanPerk.TREASURE_SEEKER,
            ClanPerk.SLASHER,
            ClanPerk.DIRECTOR,
    };
    static ClanPerk[] skillPerks = {
            ClanPerk.SLAYER_XP,
            ClanPerk.WOODCUTTING_XP,
            ClanPerk.FLETCHING_XP,
            ClanPerk.AGILITY_XP,
            ClanPerk.THIEVING_XP,
            ClanPerk.MINING_XP,
            ClanPerk.SMITHING_XP,
            ClanPerk.FISHING_XP,
            ClanPerk.COOKING_XP,
            ClanPerk.CRAFTING_XP,
            ClanPerk.FIREMAKING_XP,
            ClanPerk.FARMING_XP,
            ClanPerk.RUNECRAFTING_XP,
            ClanPerk.HERBLORE_XP,
            ClanPerk.HUNTER_XP
    };
    /**
     * Layout cursor shared by perksTab and drawPerkArray: startingY is the y of the next row,
     * currentPerkId the next free base id for a perk card, and id the next child slot in the perks
     * tab. Because these are static, a rebuild depends on perksTab resetting all three before
     * drawing.
     */
    private static int startingY, currentPerkId;
    private static int id;
    /**
     * Builds the scrolling perks list at 31670. Fixed widgets use C.id+1 to +19, and perk cards
     * start at C.id+30 with ten ids each. The 33 perks in the five arrays therefore occupy 31700
     * to 32029.
     */
    private static RSInterface perksTab(final TextDrawingArea[] tda) {
        RSInterface C = addTabInterface(31670);
        C.height = 243;
        C.width = 462;
        // This limit is provisional; it is overwritten at the end, once startingY holds the real
        // content height.
        C.scrollMax = C.height + 900;

        // The 19 covers the fixed children: eight intro widgets, a sprite and a text header for
        // each of the five groups, and the closing summary line. Each perk adds one more child.
        C.totalChildren(19 + bulkPerks.length + pvpPerks.length + pvmPerks.length + miscPerks.length + skillPerks.length);
        id=0;
        C.child(id++, 10, 6, addSprite(C.id + 1, 1, "/ClanVault/perks/background"));
        C.child(id++, 20, 13, addText(C.id + 2, "<img=179> @ora@Clan Perks (@yel@YOUR CLAN@ora@)", 0xff981f, false, true, 0, tda, 2));
        C.child(id++, 47, 33, addText(C.id + 3, "<col=d07000>The Clan Perks are <col=ffb765>temporary perks<col=d07000> that apply to <col=ffb765>EVERYONE currently in the", 0xff981f, false, true, 0, tda, 0));
        C.child(id++, 47, 47, addText(C.id + 4, "<col=ffb765>Clan Chat<col=d07000>. They can be purchased with <col=ffb765>money from the Vault<col=d07000> or with your own", 0xff981f, false, true, 0, tda, 0));
        C.child(id++, 47, 61, addText(C.id + 5, "<col=ffb765>Pk Points!", 0xff981f, false, true, 0, tda, 0));
        C.child(id++, 47, 83, addText(C.id + 6, "<col=d07000>Once purchased the perk lasts for <col=ffb765>X hours<col=d07000>. One clan can have <col=ffb765>multiple<col=d07000> perks", 0xff981f, false, true, 0, tda, 0));
        C.child(id++, 47, 97, addText(C.id + 7, "<col=d07000>enabled at the same time and they <col=ffb765>stack with items & scrolls<col=d07000>. You can purchase", 0xff981f, false, true, 0, tda, 0));
        C.child(id++, 47, 111, addText(C.id + 8, "<col=d07000>them again to <col=ffb765>extend<col=d07000> the time by another <col=ffb765>X hours!", 0xff981f, false, true, 0, tda, 0));

        /* draw all the perks */
        startingY = 140;
        C.child(id++, 164, startingY, addSprite(C.id + 10, 0, "/ClanVault/perks/desc"));
        C.child(id++, 188, startingY, addText(C.id + 11, "Bulk Perks (0/" + bulkPerks.length + ")", 0xff981f, false, true, 0, tda, 2));

        startingY += 22;

        // Perk ids begin at C.id+30, above the header ids +10 to +19, so the two never collide.
        currentPerkId = C.id + 30;
        /* bulk perks */
        drawPerkArray(C, tda, bulkPerks);
        // Each group ends with a 10-pixel gap, then its header, then 22 pixels down to the first
        // perk row.
        startingY += 10;
        C.child(id++, 162, startingY, addSprite(C.id + 12, 2, "/ClanVault/perks/desc"));
        C.child(id++, 186, startingY, addText(C.id + 13, "PvP Perks (0/" + pvpPerks.length + ")", 0xff981f, false, true, 0, tda, 2));
        /* PVP perks */
        startingY += 22;
        drawPerkArray(C, tda, pvpPerks);
        startingY += 10;
        /* PVm perks */
        C.child(id++, 165, startingY, addSprite(C.id + 14, 3, "/ClanVault/perks/desc"));
        C.child(id++, 186, startingY, addText(C.id + 15, "PvM Perks (0/" + pvmPerks.length + ")", 0xff981f, false, true, 0, tda, 2));

        startingY += 22;

        drawPerkArray(C, tda, pvmPerks);
        /* misc perks */
        startingY += 10;
        C.child(id++, 164, startingY, addSprite(C.id + 16, 1, "/ClanVault/perks/desc"));
        C.child(id++, 185, startingY, addText(C.id + 17, "Misc Perks (0/" + miscPerks.length + ")", 0xff981f, false, true, 0, tda, 2));

        startingY += 22;

        drawPerkArray(C, tda, miscPerks);
        startingY += 10;
        C.child(id++, 162, startingY, addSprite(C.id + 18, 4, "/ClanVault/perks/desc"));
        C.child(id++, 185, startingY, addText(C.id + 19, "Skill Perks (0/" + skillPerks.length + ")", 0xff981f, false, true, 0, tda, 2));
        startingY += 22;

        drawPerkArray(C, tda, skillPerks);

        /* extra line */
        C.child(id++, 230, startingY + 2, addText(C.id + 9, "Your clan has 17/30 perks enabled!", 0xff981f, true, true, 0, tda, 0));


        // The summary line is drawn at startingY + 2, so startingY + 18 leaves room below it.
        C.scrollMax = startingY + 18;
        return C;
    }

    /**
     * Places perks two per row, with even indices at x 10 and odd ones at x 233. A 219-wide card
     * in the left column ends at 229, leaving a small gap before the right column. The method
     * reads and advances the static startingY, currentPerkId and id, so groups must be drawn in
     * visual order.
     */
    private static void drawPerkArray(RSInterface C, final TextDrawingArea[] tda, ClanPerk[] clanPerks) {
        for (int a = 0; a < clanPerks.length; a++) {
            ClanPerk perkToDraw = clanPerks[a];
            int currentX = a % 2 == 0 ? 10 : 233;
            RSInterface perkInterface = createPerkInterface(tda, currentPerkId, perkToDraw).setUsesNewScrollCutting(C.id);
            // Records the built card on the perk constant; a later build replaces the reference
            // stored there.
            perkToDraw.setInterfaceRelated(perkInterface);
            currentPerkId += 10;
            C.child(id++, currentX, startingY, perkInterface);
            // move down a row after every second perk and after the last one
            if (a % 2 == 1 || a + 1 == clanPerks.length) {
                // Row height is 74 when this perk and the one at a-1 both lack a third description
                // line, and 87 otherwise, matching the card heights in createPerkInterface. The
                // length check keeps a one-element array from reading index -1. For example, bulk
                // perks starting at y 162 with no third lines finish the row at 162 + 74 + 5 =
                // 241.
                startingY += perkToDraw.getDescLine3() == null && (clanPerks.length <= 1 || clanPerks[a - 1].getDescLine3() == null) ? 74 : 87;
                startingY += 5;
            }
        }
    }

    /**
     * Builds one perk card at startingInterface using ids +1 to +9, which is why drawPerkArray
     * steps the base by ten. Without a third description line, the card shrinks from 87 to 74
     * pixels, uses background frames 2 and 3 instead of 0 and 1, and raises the price row by 13,
     * the spacing between description lines.
     */
    private static RSInterface createPerkInterface(final TextDrawingArea[] tda, int startingInterface, ClanPerk perk) {
        RSInterface C = addTabInterface(startingInterface);
        C.height = perk.getDescLine3() == null ? 74 : 87;
        C.width = 219;

        // Stores the perk on the card widget as its type object.
        C.setInterfaceTypeObject(perk);

        int id = 0;
        C.totalChildren(9);
        C.child(id++, 0, 0, new ButtonWithHover(C.id + 1, "ClanVault/perks/perk_background", perk.getDescLine3() == null ? 2 : 0, perk.getDescLine3() == null ? 3 : 1, "Select"));
        C.child(id++, 5, 4, addHDSprite(C.id + 2, perk.getPerkImage(), "/ClanVault/perks/icons/icon"));
        C.child(id++, 40, 6, addSprite(C.id + 3, 0, "/ClanVault/perks/tick"));
        setExtraImageForInterface(C.id + 3, 1, "/ClanVault/perks/tick 1");
        C.child(id++, 62, 7, addText(C.id + 4, perk.getPerkName(), 0xff981f, false, true, 0, tda, 2));
        // The shown price is getPerkPrice() / 10 using integer division, then formatted by
        // Client.intToKIfNeeded. A price of 12345 reaches that formatter as 1234.
        C.child(id++, 6, 69 - (perk.getDescLine3() == null ? 13 : 0), addText(C.id + 5, "<img=156> " + Client.intToKIfNeeded(perk.getPerkPrice() / 10) + " Pk Points", 0xfffc00, false, true, 0, tda, 1));
        C.child(id++, 213, 69 - (perk.getDescLine3() == null ? 13 : 0), addText(C.id + 6, "*", 0xff0000, false, true, 0, tda, 1));
        RSInterface.interfaceCache[C.id + 6].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        //description
        C.child(id++, 54, 27, addText(C.id + 7, perk.getDescLine1(), 0xffb660, false, true, 0, tda, 0));
        C.child(id++, 54, 40, addText(C.id + 8, perk.getDescLine2(), 0xffb660, false, true, 0, tda, 0));
        // A null third line becomes empty text, so every card keeps exactly nine children.
        C.child(id++, 54, 53, addText(C.id + 9, perk.getDescLine3() != null ? perk.getDescLine3() : "",
                0xffb660, false, true, 0, tda, 0));
        return C;
    }

    /**
     * Ranks 0 to 2, the top three places, each get their own colour; every other rank falls
     * through to one shared colour.
     */
    private static int getColorForRank(int rank) {
        switch (rank) {
            case 0:
                return 0xFED72F;
            case 1:
                return 0xC0C0C0;
            case 2:
                return 0xD98B44;
        }
        return 0xCAF6F34;
    }
}
