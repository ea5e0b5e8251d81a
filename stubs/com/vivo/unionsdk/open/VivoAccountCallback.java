// Stand-in for vivo's union SDK (sign-in and payment service, not served here).
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openid, String authtoken, String type);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
