/*
 * Maps each of the 25 price categories, plus a search pseudo-category, to the screen components
 * that PriceEstimatesInterface builds. Each lookup is an offset from
 * PriceEstimatesInterface.interfaceId worked out from the category id, so the layout there and
 * these formulas must agree.
 */
package com.alrotec.client.interfaces.price_estimate;

import com.alrotec.client.cache.graphics.RSInterface;

public enum PriceCategory {


    CATEGORY_1(0),
    CATEGORY_2(1),
    CATEGORY_3(2),
    CATEGORY_4(3),
    CATEGORY_5(4),
    CATEGORY_6(5),
    CATEGORY_7(6),
    CATEGORY_8(7),
    CATEGORY_9(8),
    CATEGORY_10(9),
    CATEGORY_11(10),
    CATEGORY_12(11),
    CATEGORY_13(12),
    CATEGORY_14(13),
    CATEGORY_15(14),
    CATEGORY_16(15),
    CATEGORY_17(16),
    CATEGORY_18(17),
    CATEGORY_19(18),
    CATEGORY_20(19),
    CATEGORY_21(20),
    CATEGORY_22(21),
    CATEGORY_23(22),
    CATEGORY_24(23),
    CATEGORY_25(24),
    /**
     * SEARCH_CATEGORY has id 25, one past the real categories, so its item container is the 26th
     * one built (offset 225); no title text of its own is built for it.
     */
    SEARCH_CATEGORY(25);


    public int getCategoryId() { return categoryId; }

    PriceCategory(int categoryId) {
        this.categoryId = categoryId;
    }

    private int categoryId = 0;

    public RSInterface getTitleForSearch() {
        // Search reuses title offset 40, which is also CATEGORY_1's title component.
        if (this == SEARCH_CATEGORY)
            return RSInterface.interfaceCache[PriceEstimatesInterface.interfaceId + 40 + 0];
        else
            return RSInterface.interfaceCache[PriceEstimatesInterface.interfaceId + 40 + this.getCategoryId()];
    }

    public RSInterface getInterface() {
        return RSInterface.interfaceCache[PriceEstimatesInterface.interfaceId + 200 + this.getCategoryId()];
    }

    /**
     * Side buttons and their labels alternate, so each category takes two ids; e.g. CATEGORY_3 (id
     * 2) with interfaceId 34000 gives button 34106 and label 34107.
     */
    public int getButtonId() {
        if (this == SEARCH_CATEGORY)
            return PriceEstimatesInterface.interfaceId + 30;
        else
            return PriceEstimatesInterface.interfaceId + 100 + 2 + 2 * this.getCategoryId();
    }

    public RSInterface getSideLabelInterface() {
        if (this == SEARCH_CATEGORY)
            return RSInterface.interfaceCache[PriceEstimatesInterface.interfaceId + 33];
        else
            return RSInterface.interfaceCache[PriceEstimatesInterface.interfaceId + 100 + 3 + 2 * this.getCategoryId()];
    }
}
