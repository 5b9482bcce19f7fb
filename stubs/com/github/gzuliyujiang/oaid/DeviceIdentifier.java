// Stand-in for Android_CN_OAID's DeviceIdentifier: registers once and hands out DeviceID's answers.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

public final class DeviceIdentifier {
    private static boolean registered;

    public static synchronized void register(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        DeviceID.application = application;
        DeviceID.clientId = DeviceID.getUniqueID(application);
        if (TextUtils.isEmpty(DeviceID.clientId)) {
            // In this stub the OAID lookup always fails, so clientId stays empty, whereas the
            // library sets it from the OAID where supported.
            DeviceID.getOAID(application, new IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    DeviceID.clientId = oaid;
                }

                @Override
                public void onOAIDGetError(Exception e) {
                }
            });
        }
    }

    public static String getIMEI(Context context) {
        return DeviceID.getUniqueID(context);
    }

    public static String getWidevineID() {
        return DeviceID.getWidevineID();
    }

    public static String getPseudoID() {
        return DeviceID.getPseudoID();
    }

    public static String getGUID(Context context) {
        return DeviceID.getGUID(context);
    }
}
