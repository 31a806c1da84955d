package com.zaltavan.cart;

// Ordinal lookup table for switch statements over the cart item field enum.
/*package*/ class ItemFieldSwitchMap {
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartItem$Field = new int[CartItem.Field.values().length];

    static {
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.SALE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.AREA_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.ITEM_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.PRODUCT_NO.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.PRODUCT_NAME.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.ITEMCOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.ITEMPRICE.ordinal()] = 7;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.ITEMORIGINALPRICE.ordinal()] = 8;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.ITEM_IMAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.ITEMTYPE.ordinal()] = 10;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.SMALL_UNIT.ordinal()] = 11;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.CATALOG_NAME.ordinal()] = 12;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.FIRST_CATALOG_ID.ordinal()] = 13;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.WEIGHT.ordinal()] = 14;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.VENDER_ID.ordinal()] = 15;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.REFMAINITEMID.ordinal()] = 16;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.CATALOG_ID.ordinal()] = 17;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.SALETYPE.ordinal()] = 18;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.XIANGOU_NUM.ordinal()] = 19;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.LIMIT_BUY_NUM.ordinal()] = 20;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.CATA_LIMIT_NUM.ordinal()] = 21;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.SEND_ID.ordinal()] = 22;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.OLD_ITEM_ID.ordinal()] = 23;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.OLD_ITEMTYPE.ordinal()] = 24;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartItem$Field[CartItem.Field.STATUS.ordinal()] = 25;
        } catch (NoSuchFieldError e1) {}
    }
}
