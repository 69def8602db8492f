/*
 * Builds the store credit panel as interface 24800: a background, a close button, a title, a
 * single-item icon, the balance text, five numbered steps, a note and two action buttons with
 * centred labels. The panel is 328 px wide and positioned from one origin (interfaceX,
 * interfaceY), so moving that origin moves every child. Children are placed by index via child()
 * into a list sized by totalChildren.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;

public class CreditInterface extends RSInterface {
    public static final int interfaceId = 24800;
    public static void creditInterface(TextDrawingArea[] tda) {
        RSInterface rsi = addTabInterface(interfaceId);
        int interfaceWidth = 328;
        // 516 / 2 - 328 / 2 = 94, which centres the panel horizontally; every child below is
        // offset from (94, 40).
        int interfaceX = 516/2 - interfaceWidth/2;
        int interfaceY = 40;
        int child = 0;
        // 17 matches the children added below (4 for background, close, title and icon, 2 balance
        // texts, 1 heading, 5 steps, 1 note, 2 buttons, 2 labels); adding one needs this count
        // raised.
        rsi.totalChildren(17);


        //Background
        rsi.child(child++, interfaceX, interfaceY, addSprite(24801, 0, "/CreditInterface/background"));

        //Close button
        rsi.child(child++, interfaceX + interfaceWidth - 28, interfaceY+7, new CloseButton(24802, "/PriceCheckerInterface/close", 1, 2));

        //Header
        rsi.child(child++, interfaceX + interfaceWidth/2 - 10, interfaceY+10, addText(24803, "Roat Pkz Store Credits", 0xFF981F, true, true, 0, tda, 2));

        //Item icon
        RSInterface bondContainer = addInterface(24804);
        // A 1 by 1 item group shows a single item as the icon, filled directly through slot 0
        // below.
        addCustomItemGroup(bondContainer, 1, 1, 0, 0, false, null, null, null, null, null);
        bondContainer.inventoryItemId[0] = 31193;
        bondContainer.inventoryAmounts[0] = 1;
        rsi.child(child++, interfaceX + 18, interfaceY+43, bondContainer);

        //Text shown right to the image
        rsi.child(child++, interfaceX + 62, interfaceY+45, addText(24805, "@or2@You have @gre@$190 @or2@in store credits.", 0xFF981F, false, true, 0, tda, 2));
        // Both texts start at x 94 + 62 = 156, to the right of the icon at x 112.
        rsi.child(child++, interfaceX + 62, interfaceY+61, addText(24806, " - You can spend the credits with ::donate.", 0xECAB51, false, true, 0, tda, 0));


        //How does it work? text
        rsi.child(child++, interfaceX + 20, interfaceY + 89, addText(24807, "How to spend the credits?", 0xff9300, false, true, 0, tda, 2));
        // The five steps are spaced 13 px apart, at absolute y 147, 160, 173, 186 and 199.
        rsi.child(child++, interfaceX + 23, interfaceY + 107, addText(24808, "<col=c47911>1.<col=ecab51> Click on @yel@Spend Credits <col=ecab51>below.", 0xECAB51, false, true, 0, tda, 0));
        rsi.child(child++, interfaceX + 23, interfaceY + 107+13, addText(24809, "<col=c47911>2.<col=ecab51> Fill up your cart on the donation website.", 0xECAB51, false, true, 0, tda, 0));
        rsi.child(child++, interfaceX + 23, interfaceY + 107+13+13, addText(24810, "<col=c47911>3.<col=ecab51> Enter checkout and select @yel@Game Credits <col=ecab51>as payment.", 0xECAB51, false, true, 0, tda, 0));
        rsi.child(child++, interfaceX + 23, interfaceY + 107+13+13+13, addText(24811, "<col=c47911>4.<col=ecab51> Accept the terms of service & privacy policy.", 0xECAB51, false, true, 0, tda, 0));
        rsi.child(child++, interfaceX + 23, interfaceY + 107+13+13+13+13, addText(24812, "<col=c47911>5.<col=ecab51> Click on @yel@Enter Cart Key <col=ecab51>below and complete the order.", 0xECAB51, false, true, 0, tda, 0));


        //Notes at the bottom
        rsi.child(child++, interfaceX + 20, interfaceY + 109+13+13+13+13+13, addText(24813, "<col=c47911><col=ff2d2d>Note: <col=ff4c4c>Spending credits counts towards your total donated.", 0xFF2D2D, false, true, 0, tda, 0));


        // The buttons sit at x 103 and 264, y 241, and share one sprite set (images 0/1 and 2/3)
        // for normal and hover states.
        rsi.child(child++, interfaceX + 9, interfaceY + 201, new ButtonWithHover(24815, "CreditInterface/button", 0, 1, "Spend Credits").setIsTransparent(false));
        rsi.child(child++, interfaceX + 9 + 161, interfaceY + 201, new ButtonWithHover(24816, "CreditInterface/button", 2, 3, "Enter Cart Key").setIsTransparent(false));
        // Labels are centred at x 192 and 352 and drawn 12 px below the top of the buttons, on top
        // of them.
        rsi.child(child++, interfaceX + 9 + 89, interfaceY + 213, addText(24817, "Spend Credits", 0xff9300, true, true, 0, tda, 2));
        rsi.child(child++, interfaceX + 9 + 80 + 169, interfaceY + 213, addText(24818, "Enter Cart Key", 0xF8DA1D, true, true, 0, tda, 2));
    }
}
