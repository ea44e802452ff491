package com.norlaria.http_model.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs HTTP payloads to logcat. json() pretty-prints a JSON text; any other text is logged as is.
 * Nothing is logged while CommConfig.LOG_DEBUG or LOG_LOGCAT is off.
 */
public class HbLogUtil {

    private static final String TAG = "HbLog";
    // logcat cuts a line at about 4k characters
    private static final int CHUNK = 3000;

    public void json(String json) {
        if (!CommConfig.LOG_DEBUG || !CommConfig.LOG_LOGCAT) {
            return;
        }
        if (json == null) {
            Log.d(TAG, "null");
            return;
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (JSONException e) {
            // not JSON after all: log the raw text
        }
        for (int i = 0; i < text.length(); i += CHUNK) {
            Log.d(TAG, text.substring(i, Math.min(text.length(), i + CHUNK)));
        }
    }
}
