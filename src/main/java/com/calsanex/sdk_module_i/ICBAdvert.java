package com.calsanex.sdk_module_i;

/**
 * Ad results handed back to the game, which passes it in through IAdvert.OnRedEyeInit.
 */
public interface ICBAdvert {
    /**
     * Sent when a reward is asked for before one has loaded.
     */
    void OnAdRewardNoFill(String scene, String portal);

    void OnAdRewardRst(boolean success, String scene, String portal);

    void OnAdNativeShow(String scene, int width, int height);
}
