// Stand-in for vivo's union SDK (sign-in and payment service, not served here).
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List orderResultInfos);
}
