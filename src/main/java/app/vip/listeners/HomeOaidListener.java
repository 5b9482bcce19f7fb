/*
 * Receives the device OAID lookup result for the splash screen and continues startup by starting
 * the tracking manager, whether or not the lookup succeeds.
 */
package app.vip.listeners;

import com.github.gzuliyujiang.oaid.IGetter;
import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.ui.HomeSplashActivity;

public class HomeOaidListener implements IGetter {
    public final HomeSplashActivity activity;

    public HomeOaidListener(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        // The value is stored before tracking starts, so anything built afterwards sees it, such
        // as the oaid header in RetrofitProvider. Headers that were already built keep their old
        // value.
        MyApplication.oaid = oaid;
        HomeSplashActivity.initTrackManager(this.activity);
    }

    @Override
    public void onOAIDGetError(Exception e) {
        // A failed lookup still starts tracking, so startup never stalls on the OAID, and
        // MyApplication.oaid keeps whatever it held.
        HomeSplashActivity.initTrackManager(this.activity);
    }
}
