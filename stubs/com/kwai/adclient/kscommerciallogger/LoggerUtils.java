// Stand-in for the Kuaishou commercial logger's helper: a value as JSON text.
package com.kwai.adclient.kscommerciallogger;

import org.json.JSONObject;

public class LoggerUtils {
    public static String toJsonString(Object value) {
        return value == null ? null : String.valueOf(JSONObject.wrap(value));
    }
}
