/*
 * Table that maps each EditMode ordinal to a switch case number: ADD to 1, EDIT_SINGLE to 2,
 * EDIT_MULTIPLE to 3, and any other constant to 0.
 */
package com.zaltavan;

import com.zaltavan.module.notify.EditMode;

class NotifyModeSwitchMap
{
    static final int[] $SwitchMap$com$zaltavan$module$notify$NotifyMode = new int[EditMode.values().length];

    static
    {
        // Each entry is set inside its own try block, so a constant missing at run time leaves
        // only that slot at 0 while the others still fill in.
        try
        {
            $SwitchMap$com$zaltavan$module$notify$NotifyMode[EditMode.ADD.ordinal()] = 1;
        }
        catch(NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zaltavan$module$notify$NotifyMode[EditMode.EDIT_SINGLE.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zaltavan$module$notify$NotifyMode[EditMode.EDIT_MULTIPLE.ordinal()] = 3;
        }
        catch(NoSuchFieldError ignored)
        {
        }
    }
}
