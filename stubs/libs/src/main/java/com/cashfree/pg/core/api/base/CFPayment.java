// Stand-in for the Cashfree payment SDK's CFPayment (the base of every payment the services take).
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.core.api.CFSession;

public abstract class CFPayment {
    private CFSession cfSession;
    private String cfsdkFramework;
    private String cfSDKFlavour;

    public CFSession getCfSession() {
        return cfSession;
    }

    public void setCfSession(CFSession cfSession) {
        this.cfSession = cfSession;
    }

    public String getCfsdkFramework() {
        return cfsdkFramework;
    }

    public void setCfsdkFramework(String cfsdkFramework) {
        this.cfsdkFramework = cfsdkFramework;
    }

    public String getCfSDKFlavour() {
        return cfSDKFlavour;
    }

    public void setCfSDKFlavour(String cfSDKFlavour) {
        this.cfSDKFlavour = cfSDKFlavour;
    }
}
