/*
 * Builds a table that turns each constant of AppShoppingItem.AppShoppingItemField into a fixed
 * case number from 1 to 25, so a switch over those fields can index this array by ordinal instead
 * of depending on the ordinals themselves. The table is filled once, in the static block, when the
 * class is first used, and is only read after that. Each entry is set in its own try block, so a
 * constant the enum lacks at run time is skipped while the others still get their numbers.
 */
package com.zaltavan.cart;

// Ordinal lookup table for switch statements over the cart item field enum.
/*package*/ class ItemFieldSwitchMap {
    /**
     * Sized to the enum's current constant count, so every ordinal is a valid index; any constant
     * not assigned below keeps the default 0, which is not one of the numbers 1 to 25 handed out
     * here.
     */
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartItem$Field = new int[AppShoppingItem.AppShoppingItemField.values().length];

    static {
        // If SALE_ID is missing from the enum at run time, reading it throws NoSuchFieldError; the
        // empty catch leaves its slot at 0 and lets the rest of the table load instead of failing
        // class initialization.
        try {
            // Case numbers follow the order of assignment here, not the enum's order: if SALE_ID
            // had ordinal 4, slot 4 would hold 1.
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.SALE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.AREA_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.ITEM_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.PRODUCT_NO.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.PRODUCT_NAME.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.ITEMCOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.ITEMPRICE.ordinal()] = 7;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.ITEMORIGINALPRICE.ordinal()] = 8;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.ITEM_IMAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.ITEMTYPE.ordinal()] = 10;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.SMALL_UNIT.ordinal()] = 11;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.CATALOG_NAME.ordinal()] = 12;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.FIRST_CATALOG_ID.ordinal()] = 13;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.WEIGHT.ordinal()] = 14;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.VENDER_ID.ordinal()] = 15;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.REFMAINITEMID.ordinal()] = 16;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.CATALOG_ID.ordinal()] = 17;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.SALETYPE.ordinal()] = 18;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.XIANGOU_NUM.ordinal()] = 19;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.LIMIT_BUY_NUM.ordinal()] = 20;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.CATA_LIMIT_NUM.ordinal()] = 21;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.SEND_ID.ordinal()] = 22;
        } catch (NoSuchFieldError e1) {}
        try {
            // OLD_ITEM_ID and OLD_ITEMTYPE get 23 and 24; numbers only need to be distinct within
            // this one table.
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.OLD_ITEM_ID.ordinal()] = 23;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.OLD_ITEMTYPE.ordinal()] = 24;
        } catch (NoSuchFieldError e1) {}
        try {
            // STATUS takes 25, the highest number; a new entry needs 26 and its own try block so
            // that one absent constant cannot stop the others from being mapped.
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[AppShoppingItem.AppShoppingItemField.STATUS.ordinal()] = 25;
        } catch (NoSuchFieldError e1) {}
    }
}
