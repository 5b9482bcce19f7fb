/*
 * Logs the user's choices in an ad's dislike dialog, and clears the helper's ad container when a
 * dislike reason is selected.
 */
package app.feedad

import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeCallback(private val manager: FeedAdHelper) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        Log.i(manager.tag, "点击 $value")
        // flContent is only assigned in loadAd, which always runs before this dialog can be shown.
        manager.flContent.removeAllViews()
    }

    override fun onCancel() {
        Log.i(manager.tag, "dislike 点击了取消")
    }

    override fun onShow() {
        Log.i(manager.tag, "dislike 点击show")
    }
}
