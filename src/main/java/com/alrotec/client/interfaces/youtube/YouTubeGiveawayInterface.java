/*
 * Builds a static tree of client widgets for a giveaway window and registers every part under
 * fixed ids. The main frame gets a background, a title, a close button, four navigation buttons
 * with labels and a help button. It then stacks four tab panels at the same spot, leaving only the
 * first visible, adds a full-size overlay button and five modal panels, all hidden. Each private
 * builder creates its container with addTabInterface, fills it with tab.child calls and returns it
 * for mainInterface to attach. Only layout, initial text, initial items and initial visibility are
 * set here; nothing in this class switches tabs or updates data.
 */
package com.alrotec.client.interfaces.youtube;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.cache.graphics.types.OnlineImage;
import com.alrotec.client.interfaces.dropdownmenus.DropDownMenu;

/**
 * Holds only static builders; extending RSInterface lets them call addTabInterface, addText,
 * addSprite, addCustomItemGroup and interfaceCache without qualification.
 */
public class YouTubeGiveawayInterface extends RSInterface {

    /**
     * Root widget id. The frame's own parts use 42601 to 42613, and each sub-builder takes a
     * higher block (42650, 42850, 42900, 43120, 43200, 43380, 43410, 43440, 43510). The blocks are
     * sized so none overlap: for example, the giveaway rows end at 42819, before the details modal
     * at 42850.
     */
    public static final int interfaceId = 42600;


    /**
     * totalChildren(22) must equal the number of tab.child calls below, because id is the running
     * child slot: 3 frame parts, 4 nav buttons, 4 labels, the help button, 4 tab panels, the
     * overlay and 5 modals add up to 22.
     */
    public static void mainInterface(TextDrawingArea[] tda) {

        RSInterface tab = addTabInterface(interfaceId);
        tab.totalChildren(22);
        int id = 0;

        tab.child(id++, 16, 10, addSprite(42601, 0, "/YouTubeGiveaway/background"));
        tab.child(id++, 236, 20, addText(42602, "Roat Pkz Giveaways!", 0xff981f, true, true, 0, tda, 2));
        tab.child(id++, 468, 17, new CloseButton(42603, "PriceCheckerInterface/close", 1, 2));

        ButtonWithHover navButtonOne = new ButtonWithHover(42604, "YouTubeGiveaway/tab0", 0, 1, "Select");
        ButtonWithHover navButtonTwo = new ButtonWithHover(42605, "YouTubeGiveaway/tab1", 0, 1, "Select");
        ButtonWithHover navButtonThree = new ButtonWithHover(42606, "YouTubeGiveaway/tab2", 0, 1, "Select");
        ButtonWithHover navButtonFour = new ButtonWithHover(42607, "YouTubeGiveaway/tab3", 0, 1, "Select");

        // Each nav button gets a second image at index 1 from its own sprite path;
        // currentButtonImage picks which image is drawn.
        navButtonOne.addExtraButtonImage(1, "YouTubeGiveaway/tab0", 2, 2);
        navButtonTwo.addExtraButtonImage(1, "YouTubeGiveaway/tab1", 2, 2);
        navButtonThree.addExtraButtonImage(1, "YouTubeGiveaway/tab2", 2, 2);
        navButtonFour.addExtraButtonImage(1, "YouTubeGiveaway/tab3", 2, 2);

        // Only the first button starts on image 1, which matches the giveaway panel being the only
        // panel left unhidden below.
        navButtonOne.currentButtonImage = 1;

        tab.child(id++, 22, 45, navButtonOne);
        tab.child(id++, 134, 45, navButtonTwo);
        tab.child(id++, 261, 45, navButtonThree);
        tab.child(id++, 352, 45, navButtonFour);

        tab.child(id++, 52, 50, addText(42608, "Giveaways", 0xff981f, false, true, 0, tda, 2));
        tab.child(id++, 166, 50, addText(42609, "Your Entries", 0xff981f, false, true, 0, tda, 2));
        tab.child(id++, 291, 50, addText(42610, "Hiscore", 0xff981f, false, true, 0, tda, 2));
        tab.child(id++, 384, 50, addText(42611, "Create", 0xff981f, false, true, 0, tda, 2));

        tab.child(id++, 443, 17, new ButtonWithHover(42613, "YouTubeGiveaway/info", 0, 1, "Help"));

        // All four tab panels are placed at 22,71 in the same area, so visibility alone decides
        // which one shows; exactly one is unhidden here.
        RSInterface giveawayTab = giveawayTab(tda);
        tab.child(id++, 22, 71, giveawayTab);
        giveawayTab.isHidden = false;

        RSInterface entriesTab = entriesTab(tda);
        tab.child(id++, 22, 71, entriesTab);
        entriesTab.isHidden = true;

        RSInterface hiscoresTab = hiscoresTab(tda);
        tab.child(id++, 22, 71, hiscoresTab);
        hiscoresTab.isHidden = true;

        RSInterface createTab = createTab(tda);
        tab.child(id++, 22, 71, createTab);
        createTab.isHidden = true;

        // The overlay covers the background position 16,10 using sprite index 1. It is looked up
        // again through interfaceCache by id 42612, so the ButtonWithHover constructor must
        // already have registered it there. Three of the scrolling tabs point
        // dontScrollIfInterfaceIdIsVisible at this same id.
        tab.child(id++, 16, 10, new ButtonWithHover(42612, "YouTubeGiveaway/background", 1, 1, "Select"));
        interfaceCache[42612].isHidden = true;

        // The modals follow the overlay in the child list and all start hidden; their offsets
        // differ because each one has its own background sprite.
        RSInterface giveawayTabVideoModal = giveawayTabVideoModal(tda);
        tab.child(id++, 60, 40, giveawayTabVideoModal);
        giveawayTabVideoModal.isHidden = true;

        RSInterface createGiveawayModal = createGiveawayModal(tda);
        tab.child(id++, 60, 24, createGiveawayModal);
        createGiveawayModal.isHidden = true;

        RSInterface manageGiveawayModal = manageGiveawayModal(tda);
        tab.child(id++, 60, 18, manageGiveawayModal);
        manageGiveawayModal.isHidden = true;


        RSInterface viewWinnersModal = viewWinnersModal(tda);
        tab.child(id++, 52, 60, viewWinnersModal);
        viewWinnersModal.isHidden = true;

        RSInterface pickWinnerModal = pickWinnerModal(tda);
        tab.child(id++, 118, 44, pickWinnerModal);
        pickWinnerModal.isHidden = true;
    }


    /**
     * Builds the scrolling list of active giveaways: a 452 by 243 view holding a header, 20 fixed
     * rows, a sort dropdown and a footer line.
     */
    private static RSInterface giveawayTab(TextDrawingArea[] tda) {

        RSInterface tab = addTabInterface(42650);
        tab.height = 243;
        tab.width = 452;
        // The footer sits at y 1500. The last row starts at 110 + 19 * 64 = 1326 and ends at 1386,
        // so scrollMax 243 + 1500 = 1743 covers everything down past the footer.
        tab.scrollMax = tab.height + 1500;
        tab.dontScrollIfInterfaceIdIsVisible = 42612;
        // 7 header parts + 20 rows + dropdown + footer = 29 child slots.
        tab.totalChildren(29);
        int id = 0;

        tab.child(id++, 94, 12, new ButtonWithHover(tab.id + 1, "YouTubeGiveaway/giveaways/join_giveaway", 0, 1, "Join A Giveaway!"));
        tab.child(id++, 234, 22, addText(tab.id + 2, "Click Here To Enter A Giveaway!", 0xff981f, true, true, 0, tda, 2));

        tab.child(id++, 28, 10, addSprite(tab.id + 3, 0, "/YouTubeGiveaway/giveaways/crown"));
        tab.child(id++, 386, 10, addSprite(tab.id + 4, 0, "/YouTubeGiveaway/giveaways/crown"));

        tab.child(id++, 47, 60, addSprite(tab.id + 5, 0, "/YouTubeGiveaway/giveaways/line"));
        tab.child(id++, 19, 80, addText(tab.id + 6, "All Active Giveaways", 0xff981f, false, true, 0, tda, 2));
        tab.child(id++, 257, 80, addText(tab.id + 7, "Sort by:", 0xff981f, false, true, 0, tda, 2));

        String videoIds = "";
        // Each row reserves 8 ids: the container at tab.id + 10 + i * 8, and its seven parts at +1
        // to +7. Row 0 is 42660; row 19 is 42812, with its last part at 42819.
        for(int i = 0; i < 20; i++) {
            RSInterface videoTab = addTabInterface(tab.id + 10 + (i * 8));
            videoTab.height = 60;
            videoTab.width = 422;
            // Gives the row the id of the scrolling panel it lives in.
            videoTab.setUsesNewScrollCutting(tab.id);
            videoIds += ", " + videoTab.id;

            videoTab.totalChildren(7);
            int vidTabId = 0;
            ButtonWithHover buttonWithHover = new ButtonWithHover(videoTab.id + 1, "YouTubeGiveaway/giveaways/vid_background", 0, 1, "Select");
            // Index 1 is a second image taken from the same background path, which the button can
            // switch to.
            buttonWithHover.addExtraButtonImage(1, "YouTubeGiveaway/giveaways/vid_background", 2, 3);

            videoTab.child(vidTabId++, 0, 0, buttonWithHover);
            videoTab.child(vidTabId++, 2, 2, new OnlineImage(videoTab.id + 2, 97, 56));
            videoTab.child(vidTabId++, 108, 10, addText(videoTab.id + 3, "Make INSANE Money doing", 0xffb45c, false, true, 0, tda, 2));
            videoTab.child(vidTabId++, 108, 27, addText(videoTab.id + 4, "RAIDS On Roat Pkz RSPS!", 0xffb45c, false, true, 0, tda, 2));
            videoTab.child(vidTabId++, 108, 44, addText(videoTab.id + 5, "Content Creator: Kelvo", 0xae7c42, false, true, 0, tda, 0));

            // The right-hand values are centred texts on the same line at y 35, one at x 327 and
            // one at x 391.
            videoTab.child(vidTabId++, 327, 35, addText(videoTab.id + 6, "20H 30M", 0xfdde1c, true, true, 0, tda, 1));
            videoTab.child(vidTabId++, 391, 35, addText(videoTab.id + 7, "2.5M", 0xfdde1c, true, true, 0, tda, 2));

            // Row tops step by 64 pixels while rows are 60 tall, leaving a 4-pixel gap; row i
            // starts at y 110 + 64 * i.
            tab.child(id++, 15, 110 + (i * 64), videoTab);
        }

        // The dropdown and footer take ids +8 and +9, just below row 0's +10. Because they are
        // added after the loop, they land in child slots 27 and 28.
        tab.child(id++, 315, 78, new DropDownMenu(tab.id + 8, 122, new String[]{"Giveaway Size", "Latest", "Oldest"}));
        tab.child(id++, 226, 1500, addText(tab.id + 9, "There are currently 20 giveaways running, with a total of 25.4M in rewards!", 0xAE7C42, true, true, 0, tda,0));
        return tab;
    }


    /**
     * Builds the details modal for one giveaway: 16 direct parts plus a scrolling rewards box, 17
     * child slots in total.
     */
    private static RSInterface giveawayTabVideoModal(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(42850);

        tab.totalChildren(17);
        int id = 0;

        tab.child(id++, 0, 0, addSprite(tab.id + 1, 0, "/YouTubeGiveaway/giveaways/view_video_background"));
        tab.child(id++, 190, 10, addText(tab.id + 2, "Giveaway Details!", 0xFF981F, true, true, 0, tda,2));
        tab.child(id++, 364, 7, new ButtonWithHover(tab.id + 3, "PriceCheckerInterface/close", 1, 2, "Close"));
        // The thumbnail uses the same 97 by 56 size as the list-row thumbnails.
        tab.child(id++, 14, 40, new OnlineImage(tab.id + 4, 97, 56));
        tab.child(id++, 120, 46, addText(tab.id + 5, "Make INSANE Money doing", 0xffb45c, false, true, 0, tda, 2));
        tab.child(id++, 120, 63, addText(tab.id + 6, "RAIDS On Roat Pkz RSPS!", 0xffb45c, false, true, 0, tda, 2));
        tab.child(id++, 120, 81, addText(tab.id + 7, "Content Creator: Kelvo", 0xae7c42, false, true, 0, tda, 0));
        tab.child(id++, 303, 43, new ButtonWithHover(tab.id + 8, "YouTubeGiveaway/giveaways/play_video_button", 0, 1, "Play Now"));
        tab.child(id++, 339, 71, addText(tab.id + 9, "PLAY", 0xff981f, true, true, 0, tda,2));

        tab.child(id++, 35, 110, addText(tab.id + 10, "<col=ff981f>Giveaway: @yel@2.5M<col=ff981f> - Winners: @yel@10", 0xFF981F, false, true, 0, tda,2));
        tab.child(id++, 12, 219, addText(tab.id + 11, "Every winner gets a random item from above.", 0xAE7C42, false, true, 0, tda,0));

        tab.child(id++, 301, 110, addText(tab.id + 12, "Entered", 0xff981f, false, true, 0, tda,2));
        tab.child(id++, 301, 136, addText(tab.id + 13, "232 Entries", 0xff981f, false, true, 0, tda,2));
        tab.child(id++, 299, 162, addText(tab.id + 14, "5D 03H 25M", 0xff981f, false, true, 0, tda,2));

        ButtonWithHover joinGiveawayButton = new ButtonWithHover(tab.id + 15, "YouTubeGiveaway/giveaways/join_giveaway_detail", 0, 1, "Select");
        joinGiveawayButton.addExtraButtonImage(1, "YouTubeGiveaway/giveaways/join_giveaway_detail", 2, 2);
        tab.child(id++, 272, 188, joinGiveawayButton);
        tab.child(id++, 327, 209, addText(tab.id + 16, "Join Giveaway", 0xff981f, true, true, 0, tda,2));

        // Add items.
        RSInterface rewardsTab = addTabInterface(tab.id + 20);
        // The rewards box id is tab.id + 20, leaving +17 to +19 unused. Its 86-pixel view with
        // scrollMax 114 matches the item container's height of 114, giving 28 pixels of scroll.
        rewardsTab.height = 86;
        rewardsTab.width = 229;
        rewardsTab.scrollMax = 114;
        rewardsTab.totalChildren(2);
        rewardsTab.child(0, 0, 0, addSprite(rewardsTab.id + 1, 0, "/YouTubeGiveaway/giveaways/items_background"));

        RSInterface sideBoxItemContainer = addInterface(rewardsTab.id + 2);
        sideBoxItemContainer.height = 114;
        sideBoxItemContainer.width = 229;
        // addCustomItemGroup must allocate inventoryItemId and inventoryAmounts. The loop below
        // sizes itself by inventoryAmounts.length and writes inventoryItemId at the same index, so
        // that array must be at least as long.
        addCustomItemGroup(sideBoxItemContainer, 5, 2, 14, 25, true,"Select",null,null,null,null);

        // Every slot is filled with the same item id and an amount of 100000, so the grid is full
        // as soon as it is built.
        for (int i = 0; i < sideBoxItemContainer.inventoryAmounts.length; i++) {
            sideBoxItemContainer.inventoryItemId[i] = 1051;
            sideBoxItemContainer.inventoryAmounts[i] = 100000;
        }
        rewardsTab.child(1, 7, 6, sideBoxItemContainer);
        // The rewards box is added last, taking child slot 16, the seventeenth.
        tab.child(id++, 13, 129, rewardsTab);

        return tab;
    }


    /**
     * Builds the entries panel with the same row layout as the giveaway list. Here rows start at y
     * 40 and each row reserves 10 ids. It holds 3 header parts, 20 rows, a dropdown and a footer:
     * 25 slots.
     */
    private static RSInterface entriesTab(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(42900);
        tab.height = 243;
        tab.width = 452;
        tab.scrollMax = tab.height + 1500;
        tab.dontScrollIfInterfaceIdIsVisible = 42612;
        tab.totalChildren(25);
        int id = 0;

        tab.child(id++, 19, 12, addText(tab.id + 1, "Your Giveaway Entries:", 0xff981f, false, true, 0, tda, 2));
        tab.child(id++, 257, 12, addText(tab.id + 2, "Sort by:", 0xff981f, false, true, 0, tda, 2));

        // The empty-state message is centred at x 226, half the 452 width. Neither it nor the rows
        // are hidden here.
        tab.child(id++, 226, 100, addText(tab.id + 5, "@red@You haven't joined a giveaway!", 0xff981f, true, true, 0, tda, 2));

        for(int i = 0; i < 20; i++) {
            // Row ids are tab.id + 10 + i * 10, with parts at +1 to +9. Row 19 starts at 43100 and
            // ends at 43109, below the hiscores block at 43120.
            RSInterface videoTab = addTabInterface(tab.id + 10 + (i * 10));
            videoTab.height = 60;
            videoTab.width = 422;
            videoTab.setUsesNewScrollCutting(tab.id);

            videoTab.totalChildren(9);
            int vidTabId = 0;
            // The background has three images: index 0 from the active path, 1 from the lost path
            // and 2 from the won path. Setting currentButtonImage to 2 starts every row on the won
            // image.
            ButtonWithHover videoButton = new ButtonWithHover(videoTab.id + 1, "YouTubeGiveaway/entries/vid_background_active", 0, 1, "Select");
            videoButton.addExtraButtonImage(1, "YouTubeGiveaway/entries/vid_background_lost", 0, 1);
            videoButton.addExtraButtonImage(2, "YouTubeGiveaway/entries/vid_background_won", 0, 1);
            videoButton.currentButtonImage = 2;

            videoTab.child(vidTabId++, 0, 0, videoButton);
            videoTab.child(vidTabId++, 2, 2, new OnlineImage(videoTab.id + 2, 97, 56));
            videoTab.child(vidTabId++, 108, 10, addText(videoTab.id + 3, "Make INSANE Money doing", 0xffb45c, false, true, 0, tda, 2));
            videoTab.child(vidTabId++, 108, 27, addText(videoTab.id + 4, "RAIDS On Roat Pkz RSPS!", 0xffb45c, false, true, 0, tda, 2));
            videoTab.child(vidTabId++, 108, 44, addText(videoTab.id + 5, "Content Creator: Kelvo", 0xae7c42, false, true, 0, tda, 0));

            videoTab.child(vidTabId++, 327, 35, addText(videoTab.id + 6, "20H 30M", 0xfdde1c, true, true, 0, tda, 1));
            videoTab.child(vidTabId++, 391, 35, addText(videoTab.id + 7, "2.5M", 0xfdde1c, true, true, 0, tda, 2));

            videoTab.child(vidTabId++, 356, 35, addText(videoTab.id + 8, "You Did Not Win", 0xBA2D1B, true, true, 0, tda, 2));

            // This single-slot item box writes index 0 directly, so addCustomItemGroup with 1, 1
            // must produce at least one slot.
            RSInterface sideBoxItemContainer = addInterface(videoTab.id + 9);
            sideBoxItemContainer.height = 64;
            sideBoxItemContainer.width = 64;
            addCustomItemGroup(sideBoxItemContainer, 1, 1, 0, 0, false,null,null,null,null,null);

            sideBoxItemContainer.inventoryItemId[0] = 22439;
            sideBoxItemContainer.inventoryAmounts[0] = 100000;
            sideBoxItemContainer.shouldDisplayItemAmountUnderItem = true;
            sideBoxItemContainer.hasItemExamineOption = false;

            videoTab.child(vidTabId++, 312, 9, sideBoxItemContainer);

            // Rows are spaced by 64 pixels from y 40, so row 19 starts at 1256, well above the
            // footer at 1500.
            tab.child(id++, 15, 40 + (i * 64), videoTab);
        }

        // The dropdown and footer use ids +3 and +4, below the empty-state text's +5. The ids are
        // assigned out of order but stay distinct.
        tab.child(id++, 315, 10, new DropDownMenu(tab.id + 3, 122, new String[]{"Last Entry", "Giveaways Won", "Giveaways Lost"}));
        tab.child(id++, 226, 1500, addText(tab.id + 4, "There are currently 20 giveaways running, with a total of 25.4M in rewards!", 0xAE7C42, true, true, 0, tda,0));

        return tab;
    }

    /**
     * Builds the hiscores panel with 15 rank lines. It sets no dontScrollIfInterfaceIdIsVisible,
     * unlike the other three tabs.
     */
    private static RSInterface hiscoresTab(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(43120);
        tab.height = 243;
        tab.width = 452;
        // The last rank line sits at 44 + 14 * 19 = 310 and the footer at 336, so scrollMax 243 +
        // 112 = 355 reaches just past the footer.
        tab.scrollMax = tab.height + 112;
        // 3 header parts + 30 rank texts + dropdown + footer = 35 slots.
        tab.totalChildren(35);
        int id = 0;

        tab.child(id++, 19, 12, addText(tab.id + 1, "Giveaway Hiscores:", 0xff981f, false, true, 0, tda, 2));
        tab.child(id++, 257, 12, addText(tab.id + 2, "Sort by:", 0xff981f, false, true, 0, tda, 2));

         // The background sprite takes id +4; +3 and +5 are used later for the dropdown and the
         // footer.
         tab.child(id++, 26, 40, addSprite(tab.id + 4, 0, "/YouTubeGiveaway/hiscore/background"));

        for(int i = 0; i < 15; i++) {
            // Each rank uses two consecutive ids, tab.id + 10 + 2i for the name and +11 + 2i for
            // the amount, so rank 14 ends at 43149. The displayed number is i + 1, so index 0
            // shows "1." and gets the first colour.
            tab.child(id++, 34, 44 + (i * 19), addText(tab.id + 10 + (i * 2), (i + 1) + ". STORMWARDEN", getColorForRank(i), false, true, 0, tda, 2));
            // addText registers the component in interfaceCache, so its alignment is set
            // afterwards by looking it up. Names are left-aligned from x 34, and amounts at x 415
            // are right-aligned.
            interfaceCache[tab.id + 10 + (i * 2)].textAlignment = TextDrawingArea.TextAlignment.LEFT;

            tab.child(id++, 415, 44 + (i * 19), addText(tab.id + 11 + (i * 2), "<img=172> 25,500,200 PKP", getColorForRank(i), false, true, 0, tda, 2));
            interfaceCache[tab.id + 11 + (i * 2)].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        }

        tab.child(id++, 315, 10, new DropDownMenu(tab.id + 3, 122, new String[]{"Most Given Away", "Giveaways Won", "Giveaways Lost"}));
        tab.child(id++, 226, 336, addText(tab.id + 5, "There are currently 20 giveaways running, with a total of 25.4M in rewards!", 0xAE7C42, true, true, 0, tda,0));

        return tab;
    }

    /**
     * Builds the creator's own giveaway list. The rows match the giveaway list but start at id
     * tab.id + 11 and have no extra hover image.
     */
    private static RSInterface createTab(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(43200);
        tab.height = 243;
        tab.width = 452;
        tab.scrollMax = tab.height + 1500;
        tab.dontScrollIfInterfaceIdIsVisible = 42612;
        // 7 header parts + 20 rows + footer, empty-state text and dropdown = 30 slots.
        tab.totalChildren(30);
        int id = 0;

        tab.child(id++, 94, 12, new ButtonWithHover(tab.id + 1, "YouTubeGiveaway/create/create_giveaway", 0, 1, "Create A Giveaway!"));
        tab.child(id++, 234, 22, addText(tab.id + 2, "Create A Giveaway!", 0xff981f, true, true, 0, tda, 2));

        tab.child(id++, 28, 10, addSprite(tab.id + 3, 0, "/YouTubeGiveaway/create/crown"));
        tab.child(id++, 386, 10, addSprite(tab.id + 4, 0, "/YouTubeGiveaway/create/crown"));

        tab.child(id++, 47, 60, addSprite(tab.id + 5, 0, "/YouTubeGiveaway/create/line"));
        tab.child(id++, 19, 80, addText(tab.id + 6, "Your Giveaways:", 0xff981f, false, true, 0, tda, 2));
        tab.child(id++, 257, 80, addText(tab.id + 7, "Sort by:", 0xff981f, false, true, 0, tda, 2));

        for(int i = 0; i < 20; i++) {
            // Rows reserve 8 ids from 43211; row 19's last part is 43370, just below the create
            // modal at 43380.
            RSInterface videoTab = addTabInterface(tab.id + 11 + (i * 8));
            videoTab.height = 60;
            videoTab.width = 422;
            videoTab.setUsesNewScrollCutting(tab.id);

            videoTab.totalChildren(7);
            int vidTabId = 0;
            videoTab.child(vidTabId++, 0, 0, new ButtonWithHover(videoTab.id + 1, "YouTubeGiveaway/giveaways/vid_background", 0, 1, "Select"));
            videoTab.child(vidTabId++, 2, 2, new OnlineImage(videoTab.id + 2, 97, 56));
            videoTab.child(vidTabId++, 108, 10, addText(videoTab.id + 3, "Make INSANE Money doing", 0xffb45c, false, true, 0, tda, 2));
            videoTab.child(vidTabId++, 108, 27, addText(videoTab.id + 4, "RAIDS On Roat Pkz RSPS!", 0xffb45c, false, true, 0, tda, 2));
            videoTab.child(vidTabId++, 108, 44, addText(videoTab.id + 5, "Content Creator: Kelvo", 0xae7c42, false, true, 0, tda, 0));

            videoTab.child(vidTabId++, 327, 35, addText(videoTab.id + 6, "20H 30M", 0xfdde1c, true, true, 0, tda, 1));
            videoTab.child(vidTabId++, 391, 35, addText(videoTab.id + 7, "2.5M", 0xfdde1c, true, true, 0, tda, 2));

            tab.child(id++, 15, 110 + (i * 64), videoTab);
        }

        tab.child(id++, 226, 1500, addText(tab.id + 9, "There are currently 20 giveaways running, with a total of 25.4M in rewards!", 0xAE7C42, true, true, 0, tda,0));
        // The empty-state text at y 150 falls inside the area of the first two rows; it is not
        // hidden here.
        tab.child(id++, 226, 150, addText(tab.id + 10, "You haven't created a giveaway!", 0xff981f, true, true, 0, tda,2));

        // The dropdown is +8, the footer +9 and the empty-state text +10, all below row 0's +11.
        tab.child(id++, 315, 78, new DropDownMenu(tab.id + 8, 122, new String[]{"Giveaway Size", "Latest", "Oldest"}));
        return tab;
    }

    /**
     * Builds the create-giveaway modal: a header, explanation lines, labels, a create button, a
     * rewards box and three dropdowns, 20 slots in total.
     */
    private static RSInterface createGiveawayModal(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(43380);

        tab.totalChildren(20);
        int id = 0;

        tab.child(id++, 0, 0, addSprite(tab.id + 1, 0, "/YouTubeGiveaway/create/create/background"));
        tab.child(id++, 190, 10, addText(tab.id + 2, "Create A Giveaway!", 0xFF981F, true, true, 0, tda,2));
        tab.child(id++, 364, 7, new ButtonWithHover(tab.id + 3, "PriceCheckerInterface/close", 1, 2, "Close"));

        tab.child(id++, 14, 40, addText(tab.id + 4, "Giveaway Type:", 0xFF981F, false, true, 0, tda,2));

        // The text ids skip +5 because that id belongs to the type dropdown added at the end.
        tab.child(id++, 14, 64, addText(tab.id + 6, "YouTube Video: This is intended for video giveaways, after you create", 0xFF981F, false, true, 0, tda,0));
        tab.child(id++, 14, 77, addText(tab.id + 7, "YouTube Video: This is intended for video giveaways, after you create", 0xFF981F, false, true, 0, tda,0));
        tab.child(id++, 14, 90, addText(tab.id + 8, "YouTube Video: This is intended for video giveaways, after you create", 0xFF981F, false, true, 0, tda,0));

        tab.child(id++, 14, 108, addText(tab.id + 9, "Note: This is intended for video giveaways, after you create", 0xFF981F, false, true, 0, tda,0));
        tab.child(id++, 14, 121, addText(tab.id + 10, "Note: Video: This is intended for video giveaways, after you create", 0xFF981F, false, true, 0, tda,0));

        tab.child(id++, 39, 145, addText(tab.id + 11, "<col=ff981f>Giveaway Size: @yel@2.5M", 0xFF981F, false, true, 0, tda,2));
        tab.child(id++, 13, 256, addText(tab.id + 12, "Select an item from your inventory to add.", 0xae7c42, false, true, 0, tda, 0));

        tab.child(id++, 277, 151, addText(tab.id + 13, "Winners:", 0xFF981F, false, true, 0, tda,2));
        tab.child(id++, 277, 176, addText(tab.id + 14, "Length:", 0xFF981F, false, true, 0, tda,2));

        ButtonWithHover createButton = new ButtonWithHover(tab.id + 17, "YouTubeGiveaway/create/create/create", 0, 1, "Select");
        tab.child(id++, 272, 201, createButton);
        tab.child(id++, 328, 234, addText(tab.id + 18, "Create", 0xFF981F, true, true, 0, tda,2));
        tab.child(id++, 328, 247, addText(tab.id + 19, "Giveaway!", 0xFF981F, true, true, 0, tda,2));

        // Add items.
        RSInterface rewardsTab = addTabInterface(tab.id + 20);
        rewardsTab.height = 86;
        rewardsTab.width = 229;
        rewardsTab.scrollMax = 114;
        rewardsTab.totalChildren(2);
        rewardsTab.child(0, 0, 0, addSprite(rewardsTab.id + 1, 0, "/YouTubeGiveaway/giveaways/items_background"));

        RSInterface sideBoxItemContainer = addInterface(rewardsTab.id + 2);
        sideBoxItemContainer.height = 114;
        sideBoxItemContainer.width = 229;
        // Unlike the view-only grids, this item grid offers five removal actions.
        addCustomItemGroup(sideBoxItemContainer, 5, 2, 14, 25, true,"Remove 1","Remove 5","Remove 10","Remove All","Remove X");

        for (int i = 0; i < sideBoxItemContainer.inventoryAmounts.length; i++) {
            sideBoxItemContainer.inventoryItemId[i] = 1051;
            sideBoxItemContainer.inventoryAmounts[i] = 100000;
        }
        // The amount-under-item flag is set after addCustomItemGroup here, while the manage modal
        // sets it before.
        sideBoxItemContainer.shouldDisplayItemAmountUnderItem = true;
        rewardsTab.child(1, 7, 6, sideBoxItemContainer);
        tab.child(id++, 12, 165, rewardsTab);

        // The three dropdowns come last. Type at +5 sits beside "Giveaway Type:", length at +16 at
        // y 174 beside "Length:" at 176, and winners at +15 at y 149 beside "Winners:" at 151.
        tab.child(id++, 122, 39, new DropDownMenu(tab.id + 5, 122, new String[]{"YouTube Video", "Livestream"}));
        tab.child(id++, 338, 174, new DropDownMenu(tab.id + 16, 44, new String[]{"7D", "24H"}));
        tab.child(id++, 338, 149, new DropDownMenu(tab.id + 15, 44, new String[]{"1", "10"}));

        return tab;
    }

    /**
     * Builds the manage modal for a creator's giveaway: 22 direct parts plus a rewards box, 23
     * slots.
     */
    private static RSInterface manageGiveawayModal(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(43410);

        tab.totalChildren(23);
        int id = 0;

        tab.child(id++, 0, 0, addSprite(tab.id + 1, 0, "/YouTubeGiveaway/create/manage/background"));
        tab.child(id++, 190, 10, addText(tab.id + 2, "Manage Video Giveaway!", 0xFF981F, true, true, 0, tda,2));
        tab.child(id++, 364, 7, new ButtonWithHover(tab.id + 3, "PriceCheckerInterface/close", 1, 2, "Close"));

        tab.child(id++, 14, 39, new OnlineImage(tab.id + 4, 97, 56));
        tab.child(id++, 120, 45, addText(tab.id + 5, "Make INSANE Money doing", 0xffb45c, false, true, 0, tda, 2));
        tab.child(id++, 120, 62, addText(tab.id + 6, "RAIDS On Roat Pkz RSPS!", 0xffb45c, false, true, 0, tda, 2));
        tab.child(id++, 120, 80, addText(tab.id + 7, "Content Creator: Kelvo", 0xae7c42, false, true, 0, tda, 0));

        // The next statement fetches the button back by id through interfaceCache and casts it to
        // ButtonWithHover to add its second image. This works because the constructor registered
        // it under tab.id + 8.
        tab.child(id++, 303, 42, new ButtonWithHover(tab.id + 8, "YouTubeGiveaway/create/manage/link_vid", 0, 1, "Select"));
        ((ButtonWithHover)interfaceCache[tab.id + 8]).addExtraButtonImage(1, "YouTubeGiveaway/create/manage/link_vid", 2, 2);
        tab.child(id++, 339, 71, addText(tab.id + 9, "LINK VID", 0xff981f, true, true, 0, tda,2));

        tab.child(id++, 38, 108, addText(tab.id + 10, "<col=ff981f>Giveaway Code: @yel@vpvp47343", 0xFF981F, false, true, 0, tda,2));

        tab.child(id++, 34, 135, addText(tab.id + 11, "@yel@17D 04H 30M 20S", 0xFF981F, false, true, 0, tda,2));
        tab.child(id++, 188, 135, addText(tab.id + 12, "@yel@2309 Entries", 0xFF981F, false, true, 0, tda,2));
        tab.child(id++, 311, 135, addText(tab.id + 13, "@yel@10 Winners", 0xFF981F, false, true, 0, tda,2));

        tab.child(id++, 275, 106, new ButtonWithHover(tab.id + 14, "YouTubeGiveaway/create/manage/what_is", 0, 1, "Select"));
        tab.child(id++, 331, 109, addText(tab.id + 15, "How to use code?", 0xFF981F, true, true, 0, tda,0));

        tab.child(id++, 38, 162, addText(tab.id + 16, "<col=ff981f>Giveaway Size: @yel@2.5M", 0xFF981F, false, true, 0, tda,2));

        // The cancel button gets its index-1 image the same way, through the registered id tab.id
        // + 17.
        tab.child(id++, 272, 161, new ButtonWithHover(tab.id + 17, "YouTubeGiveaway/create/manage/cancel", 0, 1, "Select"));
        ((ButtonWithHover)interfaceCache[tab.id + 17]).addExtraButtonImage(1, "YouTubeGiveaway/create/manage/cancel", 2, 2);
        tab.child(id++, 327, 196, addText(tab.id + 18, "Cancel", 0xFF981F, true, true, 0, tda,2));
        tab.child(id++, 327, 208, addText(tab.id + 19, "Giveaway", 0xFF981F, true, true, 0, tda,2));

        // This button's index-1 image comes from a different path with arguments 0, 1, not the 2,
        // 2 used on the link and cancel buttons. Switching it to image 1 changes the button's face
        // rather than showing a hover variant.
        tab.child(id++, 272, 231, new ButtonWithHover(tab.id + 20, "YouTubeGiveaway/create/manage/pick_winner", 0, 1, "Select"));
        ((ButtonWithHover)interfaceCache[tab.id + 20]).addExtraButtonImage(1, "YouTubeGiveaway/create/manage/start", 0, 1);
        tab.child(id++, 327, 262, addText(tab.id + 21, "Pick A Winner!", 0xFF981F, true, true, 0, tda,2));

        tab.child(id++, 13, 273, addText(tab.id + 22, "Items are automatically placed into winners bank!", 0xAE7C42, false, true, 0, tda,0));

        // Add items.
        RSInterface rewardsTab = addTabInterface(tab.id + 23);
        // The rewards box id tab.id + 23 follows the last text id +22, and its container +2 gives
        // 43435, below the winners modal at 43440.
        rewardsTab.height = 86;
        rewardsTab.width = 229;
        rewardsTab.scrollMax = 114;
        rewardsTab.totalChildren(2);
        rewardsTab.child(0, 0, 0, addSprite(rewardsTab.id + 1, 0, "/YouTubeGiveaway/giveaways/items_background"));

        RSInterface sideBoxItemContainer = addInterface(rewardsTab.id + 2);
        sideBoxItemContainer.height = 114;
        sideBoxItemContainer.width = 229;
        sideBoxItemContainer.shouldDisplayItemAmountUnderItem = true;
        addCustomItemGroup(sideBoxItemContainer, 5, 2, 14, 25, true,"Select",null,null,null,null);

        for (int i = 0; i < sideBoxItemContainer.inventoryAmounts.length; i++) {
            sideBoxItemContainer.inventoryItemId[i] = 1051;
            sideBoxItemContainer.inventoryAmounts[i] = 100000;
        }
        rewardsTab.child(1, 7, 6, sideBoxItemContainer);
        tab.child(id++, 12, 182, rewardsTab);

        return tab;
    }

    /**
     * Builds the winners modal: a header, three column titles and a 10-line scrolling list, 7
     * slots in total.
     */
    private static RSInterface viewWinnersModal(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(43440);

        tab.totalChildren(7);
        int id = 0;

        tab.child(id++, 0, 0, addSprite(tab.id + 1, 0, "/YouTubeGiveaway/create/winners/background"));
        tab.child(id++, 200, 10, addText(tab.id + 2, "Your Giveaway Winners!", 0xFF981F, true, true, 0, tda,2));
        tab.child(id++, 379, 7, new ButtonWithHover(tab.id + 3, "PriceCheckerInterface/close", 1, 2, "Close"));

        tab.child(id++, 120, 37, addText(tab.id + 4, "Item", 0xFF981F, true, true, 0, tda,0));
        tab.child(id++, 255, 37, addText(tab.id + 5, "Value", 0xFF981F, true, true, 0, tda,0));
        tab.child(id++, 343, 37, addText(tab.id + 6, "Winner", 0xFF981F, true, true, 0, tda,0));

        RSInterface scrollTab = addTabInterface(tab.id + 10);
        scrollTab.height = 134;
        scrollTab.width = 376;
        // scrollMax 340 matches the item container height of 340. With a 134-pixel view, that
        // gives 206 pixels of scroll.
        scrollTab.scrollMax = 340;
        // 1 sprite + the item container + 10 lines of 3 texts = 32 slots.
        scrollTab.totalChildren(32);
        int idTwo = 0;

        // Uses image index 1 of the same background path whose index 0 forms the modal's own
        // background.
        scrollTab.child(idTwo++, 0, 0, addSprite(scrollTab.id + 1, 1, "/YouTubeGiveaway/create/winners/background"));
        RSInterface sideBoxItemContainer = addInterface(scrollTab.id + 2);
        sideBoxItemContainer.height = 340;
        sideBoxItemContainer.width = 229;

        // A view-only grid: no actions, and false for the flag the action grids pass as true.
        addCustomItemGroup(sideBoxItemContainer, 1, 10, 0, 2, false,null,null,null,null,null);

        // Each slot is set to amount 1, unlike the 100000 used in the other grids.
        for (int i = 0; i < sideBoxItemContainer.inventoryAmounts.length; i++) {
            sideBoxItemContainer.inventoryItemId[i] = 1051;
            sideBoxItemContainer.inventoryAmounts[i] = 1;
        }
        scrollTab.child(idTwo++, 3, 1, sideBoxItemContainer);

        String WINNERS_IDS = "";
        for (int i = 0; i < 10; i++) {
            WINNERS_IDS += (scrollTab.id + 4 + (i * 3)) + ",";
            scrollTab.child(idTwo++, 46, 10 + (34 * i), addText(scrollTab.id + 4 + (i * 3), "Cyan & Black Partyhat ($75k)", 0xff981f, false, true, 0, tda, 1));
            scrollTab.child(idTwo++, 247, 10 + (34 * i), addText(scrollTab.id + 5 + (i * 3), "75K", 0x2fd530, true, true, 0, tda, 1));
            scrollTab.child(idTwo++, 335, 12 + (34 * i), addText(scrollTab.id + 6 + (i * 3), "MARLO VENT", 0x9c9c9c, true, true, 0, tda,0));
        }

        tab.child(id++, 8, 51, scrollTab);
        return tab;

    }

    /**
     * Builds the pick-winner modal: a background, a title, a close button, one item slot, three
     * texts and a spin button with its label, 10 slots.
     */
    private static RSInterface pickWinnerModal(TextDrawingArea[] tda) {

        RSInterface tab = addTabInterface(43510);

        tab.totalChildren(10);
        int id = 0;

        tab.child(id++, 0, 0, addSprite(tab.id + 1, 0, "/YouTubeGiveaway/create/winner/background"));
        // Registers a second image at index 1 for the background sprite, addressed by its id.
        setExtraImageForInterface(tab.id + 1, 1, "/YouTubeGiveaway/create/winner/background 1");
        tab.child(id++, 135, 10, addText(tab.id + 2, "Pick A Winner!", 0xFF981F, true, true, 0, tda,2));
        tab.child(id++, 245, 7, new ButtonWithHover(tab.id + 3, "PriceCheckerInterface/close", 1, 2, "Close"));

        RSInterface itemContainer = addInterface(tab.id + 4);
        itemContainer.height = 50;
        itemContainer.width = 50;
        itemContainer.shouldDisplayItemAmountUnderItem = true;
        addCustomItemGroup(itemContainer, 1, 1, 0, 0, false,null,null,null,null,null);
        // A one-entry array, matching the single slot produced by addCustomItemGroup with 1, 1.
        itemContainer.inventoryAmountsExtraVisual = new int[1];

        for (int i = 0; i < itemContainer.inventoryAmounts.length; i++) {
            itemContainer.inventoryItemId[i] = 1051;
            itemContainer.inventoryAmounts[i] = 100000;
        }
        tab.child(id++, 121, 46, itemContainer);

        tab.child(id++, 137, 109, addText(tab.id + 5, "Santa Hat", 0xffff00, true, true, 0, tda,1));
        // The empty text at +6 shares position 137,149 with the entries text at +7.
        tab.child(id++, 137, 149, addText(tab.id + 6, "", 0xff981f, true, true, 0, tda,2));
        tab.child(id++, 137, 149, addText(tab.id + 7, "@gre@230 ENTRIES", 0xff981f, true, true, 0, tda,1));

        tab.child(id++, 48, 176, new ButtonWithHover(tab.id + 8, "YouTubeGiveaway/create/winner/spin", 0, 1, "Select"));
        tab.child(id++, 137, 183, addText(tab.id + 9, "Spin Winner!", 0xff981f, true, true, 0, tda,2));
        tab.child(id++, 137, 213, addText(tab.id + 10, "Items are automatically added to the winners bank!", 0xAB8962, true, true, 0, tda,0));
        return tab;
    }


    /**
     * Gets the color for the hiscore text.
     */
    private static int getColorForRank(int rank) {
        // Indexes 0, 1 and 2 each get their own colour, and any other value falls to the default.
        // hiscoresTab calls this with i from 0 to 14, so ranks shown as 4 to 15 all share the
        // default.
        switch(rank) {
            case 0:
                return 0xFED72F;
            case 1:
                return 0xC0C0C0;
            case 2:
                return 0xD98B44;
            default:
                return 0xCAF6F34;
        }
    }

}
