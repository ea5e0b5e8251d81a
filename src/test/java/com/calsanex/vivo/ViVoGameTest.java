/*
 * Checks the order of the union SDK's start-up log lines: init with the configured app id, then an
 * empty order result list, then the account callback for the activity.
 */
package com.calsanex.vivo;

import com.calsanex.vivo.advert.GameTest;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class ViVoGameTest extends GameTest {
    @Test
    public void unionSdkStartsAndReportsNoMissedOrdersBeforeAccountCallback() {
        start();
        int init = firstLogged("initSdk appId=example-app-id");
        int missedOrders = firstLogged("registerOrderResultEventHandler: orderResultInfos = []");
        int account = firstLogged("registerAccountCallback ExampleActivity");
        // Only init is checked against -1; the strict chain then forces both later lines to exist
        // as well.
        assertTrue(init >= 0);
        assertTrue(init < missedOrders);
        assertTrue(missedOrders < account);
    }
}
