/*
 * Mutable static app id, empty until the game sets it before startup.
 */
package com.calsanex.vivo.union;

public class VivoConfig {
    public static String APP_ID = "";
}
