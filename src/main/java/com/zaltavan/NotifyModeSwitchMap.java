package com.zaltavan;

import com.zaltavan.module.notify.NotifyMode;

class NotifyModeSwitchMap
{
    static final int[] $SwitchMap$com$zaltavan$module$notify$NotifyMode = new int[NotifyMode.values().length];

    static
    {
        try
        {
            $SwitchMap$com$zaltavan$module$notify$NotifyMode[NotifyMode.ADD.ordinal()] = 1;
        }
        catch(NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zaltavan$module$notify$NotifyMode[NotifyMode.EDIT_SINGLE.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zaltavan$module$notify$NotifyMode[NotifyMode.EDIT_MULTIPLE.ordinal()] = 3;
        }
        catch(NoSuchFieldError ignored)
        {
        }
    }
}
