/*
 * Wraps the map from a payment call, copying its resultStatus and result entries into fields that
 * the getters return as they are.
 */
package com.elsalio.yiwei.util;

import java.util.Map;

/**
 * Alipay's payV2 result map: resultStatus ("9000" is success) and result.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
