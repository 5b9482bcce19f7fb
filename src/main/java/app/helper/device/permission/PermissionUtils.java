package app.helper.device.permission;

import com.github.gzuliyujiang.oaid.IGetter;
import com.lannenex.mianfei.ui.HomeSplashActivity;

import device.oaid.OaidHelper;

/**
 * Start-up device step of the splash screen. Only the OAID is fetched: its getter goes on with the
 * tracking config, switch config and login. No runtime permission is requested here, because the
 * splash screen's permission result would start that same chain a second time.
 */
public class PermissionUtils {

    public static void requestOaid(HomeSplashActivity activity, IGetter getter) {
        OaidHelper.request(activity, getter);
    }
}
