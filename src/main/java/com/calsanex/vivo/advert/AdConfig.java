package com.calsanex.vivo.advert;

public class AdConfig {
    public static String AppName = "";
    public static String MEDIA_ID = "";
	
    /**
     * Float icon offset: the x and y at which the icon is shown.
     */
    public static int AdFloatX = 0;
	public static int AdFloatY = 120;

    public static void SetDebug() {

    }
}
