/*
 * Loads one feed ad into a FrameLayout supplied by the caller and builds its view by hand. loadAd
 * checks the config and the membership status, then requests a single ad. On success it hands the
 * ad to createAdView, which inflates the video layout, fills a VideoHolder, plays any custom video
 * URL, and then calls bindAdView to set the texts, the dislike button, the compliance info and the
 * click targets. feedAd, customVideo, videoView and flContent are state shared with the nested
 * listeners and with DislikeCallback, so loadAd must run before any of these can fire.
 */
package app.feedad

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.lannenex.mianfei.MyApplication
import com.lannenex.mianfei.R
import app.common.ui.util.UiUtils
import app.nfccard.AdConfigUtils

class FeedAdHelper(val context: Activity) {

    /**
     * Attaches a fresh DislikeCallback each time the view is clicked and only then shows the
     * dialog, so any dislike selection clears this helper's container.
     */
    class DislikeClickListener(
        private val dislikeDialog: TTAdDislike,
        private val manager: FeedAdHelper
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            dislikeDialog.setDislikeInteractionCallback(DislikeCallback(manager))
            dislikeDialog.showDislikeDialog()
        }
    }

    /**
     * Reports playback errors to the ad's custom-video tracker, giving the position reached, or 0
     * when no VideoView exists. Returning true marks the error as handled, so MediaPlayer does not
     * go on to call the completion listener.
     */
    inner class VideoErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            customVideo?.reportVideoError((videoView?.currentPosition ?: 0).toLong(), what, extra)
            return true
        }
    }

    /**
     * Reports a finished playback to the custom-video tracker, if the loaded ad has one.
     */
    inner class VideoCompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            customVideo?.reportVideoFinish()
        }
    }

    /**
     * Holds the views found in the inflated layout, along with the binder passed to
     * registerViewForInteraction. Every field stays null until createAdView looks it up.
     */
    open class AdViewHolder {
        var binder: MediationViewBinder? = null
        var iconView: ImageView? = null
        var dislikeView: ImageView? = null
        var ctaButton: Button? = null
        var titleView: TextView? = null
        var descriptionView: TextView? = null
        var sourceView: TextView? = null
        var complianceLayout: LinearLayout? = null
        var appNameView: TextView? = null
        var developerView: TextView? = null
        var sizeView: TextView? = null
        var permissionUrlView: TextView? = null
        var privacyUrlView: TextView? = null
        var versionView: TextView? = null
        var permissionView: TextView? = null
    }

    /**
     * createAdView always fills this holder type, so in bindAdView the media container is the only
     * holder-specific click target actually added.
     */
    class VideoHolder : AdViewHolder() {
        var mediaContainer: FrameLayout? = null
    }

    /**
     * The four image subclasses only add views to the click list in bindAdView. Nothing in
     * createAdView ever creates one of them.
     */
    class GroupImageHolder : AdViewHolder() {
        var logoImage: ImageView? = null
    }

    class SmallImageHolder : AdViewHolder() {
        var sideImage: ImageView? = null
    }

    class LargeImageHolder : AdViewHolder() {
        var coverImage: ImageView? = null
    }

    class ThreeImageHolder : AdViewHolder() {
        var imageOne: ImageView? = null
        var imageTwo: ImageView? = null
        var imageThree: ImageView? = null
    }

    /**
     * The ad currently on screen. It is replaced and the old one destroyed on each successful
     * load, and released by destroyAd.
     */
    var feedAd: TTFeedAd? = null
    /**
     * Tracker for self-rendered video. It is set from the loaded ad and set again in playVideo
     * just before playback is reported.
     */
    var customVideo: TTFeedAd.CustomizeVideo? = null
    var tag = "FeedAdUtils"
    var videoView: VideoView? = null
    /**
     * Both lateinit fields are assigned only in loadAd after its early returns. Reading them
     * before a load that got past those returns throws.
     */
    lateinit var mediaId: String
    lateinit var flContent: FrameLayout

    /**
     * Releases the current ad, if there is one. feedAd itself is not cleared, so a later load
     * destroys this same object a second time.
     */
    fun destroyAd() {
        feedAd?.destroy()
    }

    fun loadAd(flContent: FrameLayout) {
        // Nothing is requested and the container is left untouched when the config disables feed
        // ads or the member status is "1".
        if (!AdConfigUtils.getAppConfig(context).canShowFeedAd()) {
            return
        }
        if ("1" == MyApplication.getUserInfo().memberStatus) {//vip会员
            return
        }
        this.flContent = flContent
        mediaId = AdConfigUtils.getAdConfig(context).infoStreamId
        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        // Asks for one ad that is as wide as the display. Height 0 leaves the image height
        // unconstrained.
        val adSlot = AdSlot.Builder()
            .setCodeId(mediaId)
            .setImageAcceptedSize(UiUtils.getDisplayWidth(context), 0)
            .setAdCount(1)
            .build()
        // Clears the container before the request, so an earlier ad is removed even if this load
        // fails or returns nothing.
        flContent.removeAllViews()
        adNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                Log.i(tag, "onFeedAdLoad:onError:${code}  $message")
                flContent.removeAllViews()
            }

            override fun onFeedAdLoad(materialList: MutableList<TTFeedAd>?) {
                Log.i(tag, "onFeedAdLoad:${materialList.toString()}")
                // A null or empty list leaves the container empty, with no view and no change to
                // feedAd.
                if (materialList == null || materialList.isEmpty()) {
                    return
                }
                val materialAd = materialList[0]
                // Destroys the previous ad before replacing it, so only one loaded ad is held at a
                // time.
                feedAd?.destroy()
                feedAd = materialAd
                customVideo = materialAd.customVideo
                // createAdView returns null only when inflation fails. A failure during binding
                // still returns a partly bound view, which is added here.
                val adView = createAdView(flContent)
                if (adView != null) {
                    flContent.addView(adView)
                }
            }

        })

    }

    /**
     * Inflates the video list-item layout and wires it to feedAd, so feedAd must already hold the
     * ad to show. It returns null only when inflation throws.
     */
    fun createAdView(container: ViewGroup): View? {
        var holder = VideoHolder()
        val adView = try {
            LayoutInflater.from(context).inflate(R.layout.listitem_express_video_ad, container, false)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        try {
            // Each cast throws if its ID is missing from the layout. The catch below then skips
            // all later lookups, the listeners and bindAdView.
            holder.titleView = adView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
            holder.descriptionView = adView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
            holder.sourceView = adView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
            holder.mediaContainer = adView.findViewById<View>(R.id.iv_listitem_video) as FrameLayout
            holder.iconView = adView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
            holder.dislikeView = adView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
            holder.ctaButton = adView.findViewById<View>(R.id.btn_listitem_creative) as Button
            var logoLayout = adView.findViewById<RelativeLayout>(R.id.listitem_logo)
            holder.complianceLayout = adView.findViewById(R.id.listitem_ad_compliance_layout)
            holder.appNameView = adView.findViewById(R.id.listitem_ad_name)
            holder.developerView = adView.findViewById(R.id.listitem_ad_developer)
            holder.sizeView = adView.findViewById(R.id.listitem_ad_size)
            holder.permissionUrlView = adView.findViewById(R.id.listitem_ad_permission_url)
            holder.permissionView = adView.findViewById(R.id.listitem_ad_permission)
            holder.privacyUrlView = adView.findViewById(R.id.listitem_ad_privacy_url)
            holder.versionView = adView.findViewById(R.id.listitem_ad_version)
            // The binder repeats the layout's view IDs so that registerViewForInteraction can find
            // the title, media, call-to-action, logo and icon views inside the inflated layout.
            holder.binder = MediationViewBinder.Builder(R.layout.listitem_express_video_ad)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.listitem_logo)
                .iconImageId(R.id.iv_listitem_icon).build()

            // Playback starts only for ads that carry a custom video URL. A null URL counts as
            // empty, so the "" fallback is never actually played.
            val videoUrl = feedAd?.customVideo?.videoUrl
            if (!TextUtils.isEmpty(videoUrl)) {
                playVideo(holder.mediaContainer as FrameLayout, videoUrl ?: "")
            }

            // Both listeners below only log. They exist for diagnostics and change no state.
            feedAd?.setVideoAdListener(object : TTFeedAd.VideoAdListener {
                override fun onVideoAdComplete(materialAd: TTFeedAd) {
                    Log.i(tag, "onVideoAdComplete")
                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                    Log.i(tag, "onVideoError")
                }

                override fun onVideoAdStartPlay(materialAd: TTFeedAd) {
                    Log.i(tag, "onVideoAdStartPlay")
                }

                override fun onVideoAdPaused(materialAd: TTFeedAd) {
                    Log.i(tag, "onVideoAdPaused")
                }

                override fun onVideoLoad(materialAd: TTFeedAd?) {
                    Log.i(tag, "onVideoLoad")
                }

                override fun onVideoAdContinuePlay(materialAd: TTFeedAd?) {
                    Log.i(tag, "onVideoAdContinuePlay")
                }

                override fun onProgressUpdate(current: Long, duration: Long) {
                    Log.i(tag, "onProgressUpdate")
                }
            })


            feedAd?.setDownloadListener(object : TTAppDownloadListener {
                override fun onIdle() {
                    Log.i(tag, "setDownloadListener")
                }

                override fun onDownloadActive(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                    Log.i(tag, "onDownloadActive")
                }

                override fun onDownloadPaused(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                    Log.i(tag, "onDownloadPaused")
                }

                override fun onDownloadFailed(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                    Log.i(tag, "onDownloadFailed")
                }

                override fun onDownloadFinished(
                    totalBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                    Log.i(tag, "onDownloadFinished")
                }

                override fun onInstalled(fileName: String, appName: String) {
                    Log.i(tag, "onInstalled")
                }
            })
            // Binding happens after the listeners are set, so it runs last in the try block and is
            // skipped whenever any earlier step throws.
            bindAdView(adView, holder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return adView
    }

    /**
     * Adds a new VideoView to the container each time it is called and replaces the videoView
     * reference. Start is reported right after start() is called, not when playback actually
     * begins.
     */
    fun playVideo(container: ViewGroup, videoUrl: String) {
        videoView = VideoView(context)
        container.addView(videoView)
        customVideo = feedAd?.customVideo
        videoView?.setVideoURI(Uri.parse(videoUrl))
        // The listeners are inner classes, so they read customVideo and videoView when they fire,
        // not when they are attached.
        videoView?.setOnErrorListener(VideoErrorListener())
        videoView?.setOnCompletionListener(VideoCompletionListener())
        videoView?.start()
        customVideo?.reportVideoStart()
    }

    /**
     * Everything inside runs only when feedAd is non-null. Otherwise the inflated view stays
     * unbound.
     */
    fun bindAdView(adView: View, holder: AdViewHolder) {

        feedAd?.apply {
            // A null mediation manager counts as having no dislike support, so the dislike icon is
            // hidden.
            if (mediationManager?.hasDislike() == true) {
                var dislikeDialog: TTAdDislike =
                    getDislikeDialog(context)
                holder.dislikeView?.visibility = View.VISIBLE
                holder.dislikeView?.setOnClickListener(DislikeClickListener(dislikeDialog, this@FeedAdHelper))
            } else {
                holder.dislikeView?.visibility = View.GONE
            }

            // With no compliance info the whole block is hidden. Otherwise the size and permission
            // URL lines always show a fixed "not supported" text.
            if (complianceInfo == null) {
                holder.complianceLayout?.visibility = View.GONE
            } else {
                holder.complianceLayout?.visibility = View.VISIBLE
                val complianceInfo = complianceInfo
                holder.appNameView?.setText("应用名称：${complianceInfo.appName}")
                holder.developerView?.setText("开发者：${complianceInfo.developerName}")
                holder.sizeView?.setText("包大小：不支持")
                holder.permissionUrlView?.setText("权限url:不支持")
                holder.privacyUrlView?.setText("隐私url：${complianceInfo.privacyUrl}")
                holder.versionView?.setText("版本号：${complianceInfo.appVersion}")
                // Joins each permission entry as "key : value " with a trailing space, for example
                // {CAMERA=take photos} becomes "CAMERA : take photos ". A null map gives an empty
                // string. The !! throws if this view is missing, and createAdView then catches the
                // exception.
                holder.permissionView!!.setText("权限内容:${
                    complianceInfo.permissionsMap?.run {
                        val sb = StringBuffer()
                        this.keys.forEach { key ->
                            sb.append("$key : ${this[key]} ")
                        }
                        sb.toString()
                    } ?: ""
                }")
            }

            // 可点击 View
            val clickViewList = ArrayList<View?>()
            // The root view and the text and icon views all count as ad clicks. Null entries from
            // missing views are passed along as they are.
            clickViewList.add(adView)
            clickViewList.add(holder.sourceView)
            clickViewList.add(holder.titleView)
            clickViewList.add(holder.descriptionView)
            clickViewList.add(holder.iconView)
            // Adds the extra click targets for the given holder type. A plain AdViewHolder matches
            // no branch and adds nothing.
            when (holder) {
                is LargeImageHolder -> {
                    clickViewList.add(holder.coverImage)
                }
                is SmallImageHolder -> {
                    clickViewList.add(holder.sideImage)
                }
                is GroupImageHolder -> {
                    clickViewList.add(holder.logoImage)
                }
                is VideoHolder -> {
                    clickViewList.add(holder.mediaContainer)
                }
                is ThreeImageHolder -> {
                    clickViewList.add(holder.imageOne)
                    clickViewList.add(holder.imageTwo)
                    clickViewList.add(holder.imageThree)
                }
            }
            //触发创意广告的View（点击下载或拨打电话）
            val creativeViewList = ArrayList<View?>()
            // Only the call-to-action button is registered as a creative view. The image-view
            // argument is passed as null.
            creativeViewList.add(holder.ctaButton)
            registerViewForInteraction(
                context, adView as ViewGroup, clickViewList, creativeViewList, null,
                object : TTNativeAd.AdInteractionListener {
                    override fun onAdClicked(view: View, ad: TTNativeAd) {
                        Log.i(tag, "onAdClicked")
                    }

                    override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
                        Log.i(tag, "onAdCreativeClick")
                    }

                    override fun onAdShow(ad: TTNativeAd) {
                        Log.i(tag, "onAdShow")
                    }
                }, holder.binder
            )

            holder.titleView?.setText(getTitle())
            holder.descriptionView?.setText(getDescription())
            // Falls back to a fixed source label when the ad has no source text.
            holder.sourceView?.setText(if (TextUtils.isEmpty(getSource())) "广告来源" else getSource())
            // The icon is loaded only when the ad provides one. Otherwise the icon view keeps
            // whatever the layout shows.
            icon?.run {
                UiUtils.loadImage(context, imageUrl, holder.iconView)
            }
            val ctaButton = holder.ctaButton
            // Picks the button text by interaction type. Types 2 and 3 and the download type use
            // the ad's own button text when it is present, type 5 always gets a fixed label, and
            // any other value hides the button.
            when (interactionType) {
                2, 3 -> {
                    ctaButton?.visibility = View.VISIBLE
                    ctaButton?.text = buttonText ?: "查看详情"
                }
                5 -> {
                    ctaButton?.visibility = View.VISIBLE
                    ctaButton?.text = "立即拨打"
                }
                TTAdConstant.INTERACTION_TYPE_DOWNLOAD -> {
                    ctaButton?.visibility = View.VISIBLE
                    ctaButton?.text = buttonText ?: "立即下载"
                }
                else -> {
                    ctaButton?.visibility = View.GONE
                    Log.i(tag, "交互类型异常")
                }
            }

        }


    }
}
