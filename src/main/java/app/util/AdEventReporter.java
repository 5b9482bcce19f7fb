package app.util;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.calsalix.lib_trackx.AdPlatform;
import com.calsalix.lib_trackx.AdType;
import com.calsalix.lib_trackx.TrackManager;

/**
 * Reports an ad's show or click to the tracking library with the eCPM info of the shown ad.
 */
public class AdEventReporter {
    public static final int ACTION_SHOW = 0;
    public static final int ACTION_CLICK = 1;

    /**
     * @param adType the AdType's order: 0 splash, 1 native (feed), 2 interstitial, 3 reward video
     * @param action 0 show, 1 click
     */
    public static void report(View view, MediationAdEcpmInfo ecpm, int adType, int action) {
        if (ecpm == null) {
            return;
        }
        AdPlatform platform = platformOf(ecpm.getSdkName());
        AdType type = AdType.values()[adType];
        if (action == ACTION_CLICK) {
            TrackManager.getInstance().clickAd(ecpm.getSlotId(), "", platform, type, ecpm.getEcpm());
        } else {
            TrackManager.getInstance().showAd(view, ecpm.getSlotId(), platform, type, ecpm.getEcpm());
        }
    }

    /**
     * Maps the mediation's network name onto the tracking library's platform; names it does not
     * know count as the mediation itself.
     */
    public static AdPlatform platformOf(String sdkName) {
        if (sdkName == null) {
            return AdPlatform.GROMORE;
        }
        switch (sdkName) {
            case "pangle":
                return AdPlatform.CSJ;
            case "gdt":
                return AdPlatform.YLH;
            case "ks":
                return AdPlatform.KUAISHOU;
            case "baidu":
                return AdPlatform.BQT;
            case "sigmob":
                return AdPlatform.SIGMOB;
            case "mintegral":
                return AdPlatform.MTG;
            case "admob":
                return AdPlatform.ADMOB;
            default:
                return AdPlatform.GROMORE;
        }
    }
}
