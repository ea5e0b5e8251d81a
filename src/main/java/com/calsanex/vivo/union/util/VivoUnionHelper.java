package com.calsanex.vivo.union.util;

import android.content.Context;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoUnionHelper {
    /**
     * Hands the handler to the union SDK, which reports its unfinished orders to it.
     */
    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }
}
