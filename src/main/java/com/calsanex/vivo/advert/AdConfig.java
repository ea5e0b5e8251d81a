package com.calsanex.vivo.advert;

public class AdConfig {
    public static String AppName = "";
    public static String MEDIA_ID = "";
	
    /**
     * Float icon offset; only AdFloatY is read, X is passed as 0 at the call site.
     */
    public static int AdFloatX = 0;
	public static int AdFloatY = 120;

    public static void SetDebug() {

    }
}
