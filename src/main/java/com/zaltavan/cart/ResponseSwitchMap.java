/*
 * Holds one lookup table per field enum of the ShoppingCartXService argument and result structs,
 * each turning an enum constant's ordinal into a small case number for switches over that struct's
 * fields. All tables are created and filled in one static block when the class is first touched,
 * and are only read after that. Most tables number their fields from 1 in the order assigned here,
 * but four result tables are created with no entries, so every slot in them stays 0. Each
 * assignment sits in its own try block, so a constant absent from its enum at run time leaves its
 * slot at 0 without stopping the rest.
 */
package com.zaltavan.cart;

// Ordinal lookup tables for switch statements over the field enums of the cart service's argument and result structs.
/*package*/ class ResponseSwitchMap {
    /**
     * The only table sized in its declaration; the rest are blank finals that the static block
     * must assign exactly once before the class finishes loading.
     */
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartResult$Field = new int[ShoppingCartXService.ShoppingCartXOperatingResult._Fields.values().length];
    /**
     * The field names use CartService struct names while the enums that size them come from
     * ShoppingCartXService, for instance OperateCartArgs from ShoppingCartXOperatingArgs; the
     * pairing is fixed in the static block.
     */
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartArgs$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$DeleteCartResult$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$DeleteCartArgs$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$UpdateCartResult$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$UpdateCartArgs$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$CountCartResult$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$CountCartArgs$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionResult$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionArgs$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$SaveCartResult$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$SaveCartArgs$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$EditCartResult$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$EditCartArgs$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$ClearCartResult$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$ClearCartArgs$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$SyncCartResult$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$SyncCartArgs$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$GetCartResult$Field;
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$GetCartArgs$Field;

    static {
        // OperateCartResult has a single mapped constant, SUCCESS, which gets 1; any other
        // constant in that enum keeps 0.
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartResult$Field[ShoppingCartXService.ShoppingCartXOperatingResult._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each table is allocated just before its entries are written, and sizing it by
        // values().length keeps every ordinal in range.
        $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartArgs$Field = new int[ShoppingCartXService.ShoppingCartXOperatingArgs._Fields.values().length];
        try {
            // APP_SHOPPING_CART gets 1 and OPERATING_TYPE gets 2 whatever their ordinals are; if
            // OPERATING_TYPE had ordinal 0, slot 0 would hold 2.
            $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartArgs$Field[ShoppingCartXService.ShoppingCartXOperatingArgs._Fields.APP_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartArgs$Field[ShoppingCartXService.ShoppingCartXOperatingArgs._Fields.OPERATING_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // DeleteCartResult gets no entries, so every slot holds 0 and no constant of that enum
        // maps to a positive case number.
        $SwitchMap$com$zaltavan$cart$api$CartService$DeleteCartResult$Field = new int[ShoppingCartXService.DeleteShoppingCartXByUserIdResult._Fields.values().length];
        $SwitchMap$com$zaltavan$cart$api$CartService$DeleteCartArgs$Field = new int[ShoppingCartXService.DeleteShoppingCartXByUserIdArgs._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$DeleteCartArgs$Field[ShoppingCartXService.DeleteShoppingCartXByUserIdArgs._Fields.USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // UpdateCartResult is likewise left all zeros, while its args table below maps
        // UPDATED_SHOPPING_CART to 1.
        $SwitchMap$com$zaltavan$cart$api$CartService$UpdateCartResult$Field = new int[ShoppingCartXService.UpdateShoppingCartXResult._Fields.values().length];
        $SwitchMap$com$zaltavan$cart$api$CartService$UpdateCartArgs$Field = new int[ShoppingCartXService.UpdateShoppingCartXArgs._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$UpdateCartArgs$Field[ShoppingCartXService.UpdateShoppingCartXArgs._Fields.UPDATED_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // CountCart reads from the QueryShoppingCartXByUserId structs: SUCCESS in the result and
        // USER_ID in the args each get 1.
        $SwitchMap$com$zaltavan$cart$api$CartService$CountCartResult$Field = new int[ShoppingCartXService.QueryShoppingCartXByUserIdResult._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$CountCartResult$Field[ShoppingCartXService.QueryShoppingCartXByUserIdResult._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$CountCartArgs$Field = new int[ShoppingCartXService.QueryShoppingCartXByUserIdArgs._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$CountCartArgs$Field[ShoppingCartXService.QueryShoppingCartXByUserIdArgs._Fields.USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // ApplyPromotion uses the UpdateShoppingCartGiftBySendId structs; its args table is one of
        // three with two entries, alongside OperateCartArgs and EditCartArgs.
        $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionResult$Field = new int[ShoppingCartXService.UpdateShoppingCartGiftBySendIdResult._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionResult$Field[ShoppingCartXService.UpdateShoppingCartGiftBySendIdResult._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionArgs$Field = new int[ShoppingCartXService.UpdateShoppingCartGiftBySendIdArgs._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionArgs$Field[ShoppingCartXService.UpdateShoppingCartGiftBySendIdArgs._Fields.UPDATED_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // PROMOTION_ID gets 2, after the 1 given to UPDATED_SHOPPING_CART, so the two fields
            // keep distinct numbers and a switch can tell them apart.
            $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionArgs$Field[ShoppingCartXService.UpdateShoppingCartGiftBySendIdArgs._Fields.PROMOTION_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // SaveCart maps the UpdateShoppingCartByOldItem structs; only SUCCESS and
        // UPDATED_SHOPPING_CART are numbered, each as 1.
        $SwitchMap$com$zaltavan$cart$api$CartService$SaveCartResult$Field = new int[ShoppingCartXService.UpdateShoppingCartByOldItemResult._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$SaveCartResult$Field[ShoppingCartXService.UpdateShoppingCartByOldItemResult._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$SaveCartArgs$Field = new int[ShoppingCartXService.UpdateShoppingCartByOldItemArgs._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$SaveCartArgs$Field[ShoppingCartXService.UpdateShoppingCartByOldItemArgs._Fields.UPDATED_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // EditCart uses the ShoppingCartOperating structs, without the X, and numbers them the
        // same way as OperateCart: SUCCESS 1, APP_SHOPPING_CART 1, OPERATING_TYPE 2.
        $SwitchMap$com$zaltavan$cart$api$CartService$EditCartResult$Field = new int[ShoppingCartXService.ShoppingCartOperatingResult._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$EditCartResult$Field[ShoppingCartXService.ShoppingCartOperatingResult._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$EditCartArgs$Field = new int[ShoppingCartXService.ShoppingCartOperatingArgs._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$EditCartArgs$Field[ShoppingCartXService.ShoppingCartOperatingArgs._Fields.APP_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$EditCartArgs$Field[ShoppingCartXService.ShoppingCartOperatingArgs._Fields.OPERATING_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // ClearCartResult is left all zeros like DeleteCartResult; the args table maps USER_ID of
        // DeleteShoppingCartByUserIdArgs to 1.
        $SwitchMap$com$zaltavan$cart$api$CartService$ClearCartResult$Field = new int[ShoppingCartXService.DeleteShoppingCartByUserIdResult._Fields.values().length];
        $SwitchMap$com$zaltavan$cart$api$CartService$ClearCartArgs$Field = new int[ShoppingCartXService.DeleteShoppingCartByUserIdArgs._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$ClearCartArgs$Field[ShoppingCartXService.DeleteShoppingCartByUserIdArgs._Fields.USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // SyncCartResult is also left unfilled; SyncCartArgs maps UPDATED_SHOPPING_CART to 1.
        $SwitchMap$com$zaltavan$cart$api$CartService$SyncCartResult$Field = new int[ShoppingCartXService.UpdateShoppingCartResult._Fields.values().length];
        $SwitchMap$com$zaltavan$cart$api$CartService$SyncCartArgs$Field = new int[ShoppingCartXService.UpdateShoppingCartArgs._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$SyncCartArgs$Field[ShoppingCartXService.UpdateShoppingCartArgs._Fields.UPDATED_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // GetCart, the last pair, reads QueryShoppingCartByUserId: SUCCESS and USER_ID each become
        // 1, and the static block ends once its args table is filled.
        $SwitchMap$com$zaltavan$cart$api$CartService$GetCartResult$Field = new int[ShoppingCartXService.QueryShoppingCartByUserIdResult._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$GetCartResult$Field[ShoppingCartXService.QueryShoppingCartByUserIdResult._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$GetCartArgs$Field = new int[ShoppingCartXService.QueryShoppingCartByUserIdArgs._Fields.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$GetCartArgs$Field[ShoppingCartXService.QueryShoppingCartByUserIdArgs._Fields.USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
