/*
 * Reads and writes app state kept in one private SharedPreferences file: the ad and app
 * configuration objects stored as JSON text, a token, and an agreement flag. Getters fall back to
 * defaults when a key is missing, and saves write synchronously with commit.
 */
package app.nfccard;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lannenex.mianfei.bean.ADConfigInfo;
import com.lannenex.mianfei.bean.MyAppServerConfigInfo;

public class AdConfigUtils {
    public static ADConfigInfo getAdConfig(Context context) {
        SharedPreferences settings = context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE);
        String data = settings.getString("ADConfigInfo", null);
        // A missing or empty entry yields a fresh ADConfigInfo, but text that fails to parse
        // yields null from GsonProvider, so callers can still receive null.
        return TextUtils.isEmpty(data) ? new ADConfigInfo() : GsonProvider.fromJson(data, ADConfigInfo.class);
    }

    public static boolean isAgreed(Context context) {
        SharedPreferences settings = context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE);
        // False until true is stored under the agree key; no method in this class writes that key.
        return settings.getBoolean("agree", false);
    }

    public static MyAppServerConfigInfo getAppConfig(Context context) {
        SharedPreferences settings = context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE);
        String data = settings.getString("appConfigInfo", null);
        // Same fallback rules as getAdConfig: a default object when the key is absent, null when
        // the stored JSON does not parse.
        return TextUtils.isEmpty(data) ? new MyAppServerConfigInfo() : GsonProvider.fromJson
                (data, MyAppServerConfigInfo.class);
    }
    public static String getToken(Context context) {
        SharedPreferences settings = context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE);
        // Returns an empty string, not null, when no token is stored.
        return settings.getString("token", "");
    }

    public static void saveAppConfig(Context context, MyAppServerConfigInfo configInfo) {
        SharedPreferences settings = context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String data;
        // A null config is written as a null string, which SharedPreferences treats as removing
        // the key, so the next getAppConfig returns a fresh default object.
        if (configInfo == null) {
            data = null;
        } else {
            data = GsonProvider.toJson(configInfo);
        }
        editor.putString("appConfigInfo", data);
        // commit writes to disk on the calling thread and returns only when the write has
        // finished.
        editor.commit();
    }

    public static void saveToken(Context context, String token) {
        SharedPreferences settings = context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("token", token);
        editor.commit();
    }
}
