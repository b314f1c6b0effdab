package com.elrolix.splanet.planet_my.vip;

import java.util.Map;

/**
 * The result map of an Alipay authorisation, read by its keys.
 */
public class AuthResult {
    private String resultStatus;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
