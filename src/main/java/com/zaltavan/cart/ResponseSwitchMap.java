package com.zaltavan.cart;

// Ordinal lookup tables for switch statements over the field enums of the cart service's argument and result structs.
/*package*/ class ResponseSwitchMap {
    static final int[] $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartResult$Field = new int[CartService.OperateCartResult.Field.values().length];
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
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartResult$Field[CartService.OperateCartResult.Field.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartArgs$Field = new int[CartService.OperateCartArgs.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartArgs$Field[CartService.OperateCartArgs.Field.APP_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$OperateCartArgs$Field[CartService.OperateCartArgs.Field.OPERATING_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$DeleteCartResult$Field = new int[CartService.DeleteCartResult.Field.values().length];
        $SwitchMap$com$zaltavan$cart$api$CartService$DeleteCartArgs$Field = new int[CartService.DeleteCartArgs.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$DeleteCartArgs$Field[CartService.DeleteCartArgs.Field.USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$UpdateCartResult$Field = new int[CartService.UpdateCartResult.Field.values().length];
        $SwitchMap$com$zaltavan$cart$api$CartService$UpdateCartArgs$Field = new int[CartService.UpdateCartArgs.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$UpdateCartArgs$Field[CartService.UpdateCartArgs.Field.UPDATED_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$CountCartResult$Field = new int[CartService.CountCartResult.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$CountCartResult$Field[CartService.CountCartResult.Field.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$CountCartArgs$Field = new int[CartService.CountCartArgs.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$CountCartArgs$Field[CartService.CountCartArgs.Field.USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionResult$Field = new int[CartService.ApplyPromotionResult.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionResult$Field[CartService.ApplyPromotionResult.Field.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionArgs$Field = new int[CartService.ApplyPromotionArgs.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionArgs$Field[CartService.ApplyPromotionArgs.Field.UPDATED_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$ApplyPromotionArgs$Field[CartService.ApplyPromotionArgs.Field.PROMOTION_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$SaveCartResult$Field = new int[CartService.SaveCartResult.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$SaveCartResult$Field[CartService.SaveCartResult.Field.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$SaveCartArgs$Field = new int[CartService.SaveCartArgs.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$SaveCartArgs$Field[CartService.SaveCartArgs.Field.UPDATED_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$EditCartResult$Field = new int[CartService.EditCartResult.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$EditCartResult$Field[CartService.EditCartResult.Field.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$EditCartArgs$Field = new int[CartService.EditCartArgs.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$EditCartArgs$Field[CartService.EditCartArgs.Field.APP_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$EditCartArgs$Field[CartService.EditCartArgs.Field.OPERATING_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$ClearCartResult$Field = new int[CartService.ClearCartResult.Field.values().length];
        $SwitchMap$com$zaltavan$cart$api$CartService$ClearCartArgs$Field = new int[CartService.ClearCartArgs.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$ClearCartArgs$Field[CartService.ClearCartArgs.Field.USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$SyncCartResult$Field = new int[CartService.SyncCartResult.Field.values().length];
        $SwitchMap$com$zaltavan$cart$api$CartService$SyncCartArgs$Field = new int[CartService.SyncCartArgs.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$SyncCartArgs$Field[CartService.SyncCartArgs.Field.UPDATED_SHOPPING_CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$GetCartResult$Field = new int[CartService.GetCartResult.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$GetCartResult$Field[CartService.GetCartResult.Field.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltavan$cart$api$CartService$GetCartArgs$Field = new int[CartService.GetCartArgs.Field.values().length];
        try {
            $SwitchMap$com$zaltavan$cart$api$CartService$GetCartArgs$Field[CartService.GetCartArgs.Field.USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
