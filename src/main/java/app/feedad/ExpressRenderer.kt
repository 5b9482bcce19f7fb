/*
 * Handles the callbacks of one template-rendered feed ad. A click or a show is reported to
 * AdEventReporter with the ecpm info from the ad's mediation manager. A successful render moves
 * the ad's view into the host's flContent container and registers a DislikeCallback on the ad, so
 * a later dislike choice empties that same container. FeedAdLoadListener creates one renderer per
 * express ad and sets it before calling render().
 */
package app.feedad

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import app.util.AdEventReporter

class ExpressRenderer(private val adHost: FeedAdHelper, private val feedAd: TTFeedAd) : MediationExpressRenderListener {
    override fun onAdClick() {
        Log.i(adHost.tag, "onAdClick")
        // Without a mediation manager there is no ecpm to attach, so the click is only logged and
        // nothing is reported.
        if (feedAd.mediationManager!= null) {
            val ecpm: MediationAdEcpmInfo = feedAd.mediationManager.showEcpm
            AdEventReporter.report(
                null, ecpm, 1, AdEventReporter.ACTION_CLICK
            )
        }
    }

    override fun onAdShow() {
        if (feedAd.mediationManager!= null) {
            val ecpm: MediationAdEcpmInfo = feedAd.mediationManager.showEcpm
            AdEventReporter.report(
                null, ecpm,  1, AdEventReporter.ACTION_SHOW
            )
        }
        Log.i(adHost.tag, "onAdShow")
        Log.i(adHost.tag, "ad mediaExtraInfo ${feedAd.getMediaExtraInfo()}")

    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {

        Log.i(adHost.tag, "onRenderFail")
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        Log.i(adHost.tag, "onRenderSuccess")
        //反馈
        feedAd?.setDislikeCallback(adHost.context, DislikeCallback(adHost))
        //获取广告view
        val adView: View? = feedAd?.adView;
        //插入在广告需要展示的位置
        adView?.let {
            val adContainer = adHost.flContent
            // A view can have only one parent, and adding a view that is still attached elsewhere
            // throws, so the ad view is detached first.
            if(adView.parent!= null) {
                (adView.parent as ViewGroup).removeView(it)
            }
            adContainer.addView(feedAd.adView)
        }

    }

     class DislikeCallback(private val adHost: FeedAdHelper) : TTAdDislike.DislikeInteractionCallback {
        override fun onCancel() {
            Log.i(adHost.tag, "express dislike 点击了取消")
        }

        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            Log.i(adHost.tag, "express 点击 $value")
            // Clears the whole container, the ad view included.
            adHost.flContent.removeAllViews()

        }

        override fun onShow() {
            Log.i(adHost.tag, "express dislike 点击show")
        }

    }
}
