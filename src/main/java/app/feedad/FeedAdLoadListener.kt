/*
 * Receives the result of a feed ad request and puts the first returned ad on screen inside the
 * host's flContent container. The ad is stored on the host, then split by its mediation manager.
 * Template ads get an ExpressRenderer and are rendered by the SDK, which places the view when
 * rendering succeeds. Self-rendered ads are built here according to imageMode. For the image
 * modes, a layout is inflated and its views are copied into a holder together with a
 * MediationViewBinder naming the same ids. The pair is handed to adHost.bindAdView, cover images
 * are loaded through UiUtils, and the finished view then replaces whatever flContent held.
 */
package app.feedad

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.lannenex.mianfei.R
import app.common.ui.util.UiUtils

/**
 * One listener serves one host: every view it builds goes into adHost.flContent, and it reads the
 * ad back through adHost.feedAd.
 */
class FeedAdLoadListener(private val adHost: FeedAdHelper) : TTAdNative.FeedAdListener {
    /**
     * A failed load is only logged; the container keeps its current content and no retry is made
     * here.
     */
    override fun onError(code: Int, message: String?) {
        Log.i(adHost.tag, "onError code = $code msg = $message")
    }

    /**
     * Runs when the request succeeds, and the whole display path starts here.
     */
    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
        Log.i(adHost.tag, "onFeedAdLoad list.size = ${ads.size}")

        // An empty list leaves everything unchanged. When several ads arrive, only the one at
        // index 0 is used and the rest are dropped.
        if (ads.size > 0) {
            // The ad is typed nullable, so the let below skips everything when the first entry is
            // null.
            val ad: TTFeedAd? = ads[0]
            // Stored before branching because the image-loading steps below read the ad back
            // through adHost.feedAd rather than through it.
            adHost.feedAd = ad
            ad?.let {
                // Template ads are drawn by the SDK and placed by ExpressRenderer.onRenderSuccess;
                // every other ad is assembled from local layouts in the else branch.
                if (it.getMediationManager().isExpress()) {
                    System.out.println("进入模板渲染广告===============")
                    // The listener must be set before render() so that the render result reaches
                    // the renderer.
                    it.setExpressRenderListener(ExpressRenderer(adHost, it))
                    it.render()
                } else {
                    System.out.println("进入自渲染广告=================：" + it.imageMode)
                    // Each branch yields the finished view, or null for an unknown mode; the
                    // placement step after the when handles both.
                    val view = when (it.imageMode) {
                        // small image
                        2 -> {
                            // Each image branch follows the same steps: inflate, fill a holder,
                            // build a binder from the same layout and ids, bind, then load images.
                            val holder = FeedAdHelper.SmallImageHolder()
                            val view =
                                LayoutInflater.from(adHost.context).inflate(R.layout.listitem_ad_small_pic, adHost.flContent, false)
                            // These casts throw ClassCastException if the layout ever gives one of
                            // these ids to a view of another type.
                            holder.titleView = view.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
                            holder.sourceView = view.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
                            holder.descriptionView = view.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
                            holder.sideImage = view.findViewById<View>(R.id.iv_listitem_image) as ImageView
                            holder.iconView = view.findViewById<View>(R.id.iv_listitem_icon) as ImageView
                            // The close icon is only stored in the holder; nothing here sets a
                            // listener on it.
                            holder.dislikeView = view.findViewById<View>(R.id.iv_listitem_close) as ImageView
                            holder.ctaButton = view.findViewById<View>(R.id.btn_listitem_creative) as Button
                            // The app-info views are assigned without casts, so their types come
                            // from the holder's fields.
                            holder.complianceLayout = view.findViewById(R.id.app_info)
                            holder.appNameView = view.findViewById(R.id.app_name)
                            holder.developerView = view.findViewById(R.id.author_name)
                            holder.sizeView = view.findViewById(R.id.package_size)
                            holder.permissionUrlView = view.findViewById(R.id.permissions_url)
                            holder.permissionView = view.findViewById(R.id.permissions_content)
                            holder.privacyUrlView = view.findViewById(R.id.privacy_agreement)
                            holder.versionView = view.findViewById(R.id.version_name)
                            // Built from the same layout and ids used to fill the holder, so the
                            // binder and the holder describe the same views.
                            val adViewBinder = MediationViewBinder.Builder(R.layout.listitem_ad_small_pic)
                                .titleId(R.id.tv_listitem_ad_title)
                                .descriptionTextId(R.id.tv_listitem_ad_desc)
                                .mainImageId(R.id.iv_listitem_image)
                                .iconImageId(R.id.iv_listitem_icon)
                                .callToActionId(R.id.btn_listitem_creative)
                                .sourceId(R.id.tv_listitem_ad_source)
                                .logoLayoutId(R.id.tt_ad_logo)
                                .build()
                            holder.binder = adViewBinder
                            // The holder is complete, binder included, before it is handed over.
                            adHost.bindAdView(view, holder)

                            //如果图片的url为空，就不管他了
                            if (adHost.feedAd?.imageList?.isEmpty() == false) {
                                adHost.feedAd?.let { loadedAd ->
                                    val image: TTImage? = loadedAd.imageList[0]
                                    if (image != null && image.imageUrl != null) {
                                        UiUtils.loadImage(adHost.context, image.imageUrl, holder.sideImage)
                                    }
                                }
                            }
                            // The inflated view is the branch's value and is not added to
                            // flContent yet.
                            view
                        }
                        // group of three images
                        4 -> {
                            // Same steps as the small-image branch, with three image views in a
                            // ThreeImageHolder.
                            val holder = FeedAdHelper.ThreeImageHolder()
                            val view =
                                LayoutInflater.from(adHost.context).inflate(R.layout.listitem_ad_group_pic, adHost.flContent, false)
                            holder.titleView = view.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
                            holder.sourceView = view.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
                            holder.descriptionView = view.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
                            // imageOne to imageThree take the iv_listitem_image1 to
                            // iv_listitem_image3 views that the binder lists as group images.
                            holder.imageOne = view.findViewById<View>(R.id.iv_listitem_image1) as ImageView
                            holder.imageTwo = view.findViewById<View>(R.id.iv_listitem_image2) as ImageView
                            holder.imageThree = view.findViewById<View>(R.id.iv_listitem_image3) as ImageView
                            holder.iconView = view.findViewById<View>(R.id.iv_listitem_icon) as ImageView
                            holder.dislikeView = view.findViewById<View>(R.id.iv_listitem_close) as ImageView
                            holder.ctaButton = view.findViewById<View>(R.id.btn_listitem_creative) as Button
                            val logoLayout = view.findViewById<RelativeLayout>(R.id.tt_ad_logo)
                            holder.complianceLayout = view.findViewById(R.id.app_info)
                            holder.appNameView = view.findViewById(R.id.app_name)
                            holder.developerView = view.findViewById(R.id.author_name)
                            holder.sizeView = view.findViewById(R.id.package_size)
                            holder.permissionUrlView = view.findViewById(R.id.permissions_url)
                            holder.permissionView = view.findViewById(R.id.permissions_content)
                            holder.privacyUrlView = view.findViewById(R.id.privacy_agreement)
                            holder.versionView = view.findViewById(R.id.version_name)


                            // mainImageId and groupImage1Id point at one view, and groupImage2Id
                            // and groupImage3Id match imageTwo and imageThree.
                            val adViewBinder = MediationViewBinder.Builder(R.layout.listitem_ad_group_pic)
                                .titleId(R.id.tv_listitem_ad_title)
                                .descriptionTextId(R.id.tv_listitem_ad_desc)
                                .sourceId(R.id.tv_listitem_ad_source)
                                .mainImageId(R.id.iv_listitem_image1)
                                .logoLayoutId(R.id.tt_ad_logo)
                                .callToActionId(R.id.btn_listitem_creative)
                                .iconImageId(R.id.iv_listitem_icon)
                                .groupImage1Id(R.id.iv_listitem_image1)
                                .groupImage2Id(R.id.iv_listitem_image2)
                                .groupImage3Id(R.id.iv_listitem_image3)
                                .build()
                            holder.binder = adViewBinder
                            adHost.bindAdView(view, holder)

                            // Falls back to 0 when the ad or its image list is null, so that case
                            // skips loading just like a short list.
                            val size = adHost.feedAd?.imageList?.size ?: 0

                            // With fewer than three images none are loaded. With more than three
                            // only the first three are shown, in list order (index 0 to imageOne,
                            // 1 to imageTwo, 2 to imageThree).
                            if (size >= 3) {
                                // A null list entry gives a null URL through the safe calls, so
                                // each slot is checked on its own below.
                                val url1 = adHost.feedAd?.imageList?.get(0)?.imageUrl
                                val url2 = adHost.feedAd?.imageList?.get(1)?.imageUrl
                                val url3 = adHost.feedAd?.imageList?.get(2)?.imageUrl
                                //如果图片的url为空，就不管他了
                                if (url1 != null) {
                                    UiUtils.loadImage(adHost.context, url1, holder.imageOne)
                                }
                                if (url2 != null) {
                                    UiUtils.loadImage(adHost.context, url2, holder.imageTwo)
                                }
                                if (url3 != null) {
                                    UiUtils.loadImage(adHost.context, url3, holder.imageThree)
                                }
                            }
                            // Returned whether or not any image was loaded.
                            view
                        }
                        // large image
                        3 -> {
                            // Same steps again, with one cover image loaded into coverImage.
                            val holder = FeedAdHelper.LargeImageHolder()
                            val view =
                                LayoutInflater.from(adHost.context).inflate(R.layout.listitem_ad_large_pic, adHost.flContent, false)
                            holder.titleView = view.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
                            holder.descriptionView = view.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
                            holder.sourceView = view.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
                            holder.coverImage = view.findViewById<View>(R.id.iv_listitem_image) as ImageView
                            holder.iconView = view.findViewById<View>(R.id.iv_listitem_icon) as ImageView
                            holder.dislikeView = view.findViewById<View>(R.id.iv_listitem_close) as ImageView
                            holder.ctaButton = view.findViewById<View>(R.id.btn_listitem_creative) as Button
                            val logoLayout = view.findViewById<RelativeLayout>(R.id.tt_ad_logo)
                            holder.complianceLayout = view.findViewById(R.id.app_info)
                            holder.appNameView = view.findViewById(R.id.app_name)
                            holder.developerView = view.findViewById(R.id.author_name)
                            holder.sizeView = view.findViewById(R.id.package_size)
                            holder.permissionUrlView = view.findViewById(R.id.permissions_url)
                            holder.permissionView = view.findViewById(R.id.permissions_content)
                            holder.privacyUrlView = view.findViewById(R.id.privacy_agreement)
                            holder.versionView = view.findViewById(R.id.version_name)

                            // Uses the same view ids as the small-image binder; only the layout
                            // differs.
                            val adViewBinder = MediationViewBinder.Builder(R.layout.listitem_ad_large_pic)
                                .titleId(R.id.tv_listitem_ad_title)
                                .descriptionTextId(R.id.tv_listitem_ad_desc)
                                .sourceId(R.id.tv_listitem_ad_source)
                                .mainImageId(R.id.iv_listitem_image)
                                .callToActionId(R.id.btn_listitem_creative)
                                .logoLayoutId(R.id.tt_ad_logo)
                                .iconImageId(R.id.iv_listitem_icon)
                                .build()
                            holder.binder = adViewBinder
                            adHost.bindAdView(view, holder)
                            //如果图片的url为空，就不管他了
                            if (adHost.feedAd?.imageList?.isEmpty() == false) {
                                adHost.feedAd?.let { loadedAd ->
                                    val image: TTImage? = loadedAd.imageList[0]
                                    if (image != null && image.imageUrl != null) {
                                        UiUtils.loadImage(adHost.context, image.imageUrl, holder.coverImage)
                                    }
                                }
                            }
                            view
                        }
                        // video
                        5 -> {
                            // Video views come from adHost.createAdView with flContent as
                            // argument. No holder, binder or image loading happens here, and the
                            // result goes through the same placement step.
                            adHost.createAdView(adHost.flContent)
                        }
                        // vertical video
                        15 -> {
                            // Built the same way as mode 5.
                            adHost.createAdView(adHost.flContent)
                        }
                        16 -> {
                            // This mode inflates listitem_ad_vertical_pic into a GroupImageHolder,
                            // whose logoImage field receives the view that the binder registers as
                            // its main image.
                            val holder = FeedAdHelper.GroupImageHolder()
                            val view =
                                LayoutInflater.from(adHost.context).inflate(R.layout.listitem_ad_vertical_pic, adHost.flContent, false)
                            holder.titleView = view.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
                            holder.sourceView = view.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
                            holder.descriptionView = view.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
                            // No cast here, because the target type comes from the declared type
                            // of logoImage.
                            holder.logoImage = view.findViewById(R.id.iv_listitem_image)
                            holder.iconView = view.findViewById<View>(R.id.iv_listitem_icon) as ImageView
                            holder.dislikeView = view.findViewById<View>(R.id.iv_listitem_close) as ImageView
                            holder.ctaButton = view.findViewById<View>(R.id.btn_listitem_creative) as Button
                            val logoLayout = view.findViewById<RelativeLayout>(R.id.tt_ad_logo)
                            holder.complianceLayout = view.findViewById(R.id.app_info)
                            holder.appNameView = view.findViewById(R.id.app_name)
                            holder.developerView = view.findViewById(R.id.author_name)
                            holder.sizeView = view.findViewById(R.id.package_size)
                            holder.permissionUrlView = view.findViewById(R.id.permissions_url)
                            holder.permissionView = view.findViewById(R.id.permissions_content)
                            holder.privacyUrlView = view.findViewById(R.id.privacy_agreement)
                            holder.versionView = view.findViewById(R.id.version_name)

                            // Again the same view ids, here with the vertical-picture layout.
                            val adViewBinder = MediationViewBinder.Builder(R.layout.listitem_ad_vertical_pic)
                                .titleId(R.id.tv_listitem_ad_title)
                                .descriptionTextId(R.id.tv_listitem_ad_desc)
                                .sourceId(R.id.tv_listitem_ad_source)
                                .mainImageId(R.id.iv_listitem_image)
                                .callToActionId(R.id.btn_listitem_creative)
                                .logoLayoutId(R.id.tt_ad_logo)
                                .iconImageId(R.id.iv_listitem_icon)
                                .build()
                            // As in the other branches, the binder is stored before bindAdView
                            // receives the holder.
                            holder.binder = adViewBinder
                            adHost.bindAdView(view, holder)
                            //如果图片的地址为空，就不管他了
                            if (adHost.feedAd?.imageList?.isEmpty() == false) {
                                adHost.feedAd?.let { loadedAd ->
                                    val image: TTImage? = loadedAd.imageList[0]
                                    if (image != null && image.imageUrl != null) {
                                        // The first image goes into logoImage, the same view the
                                        // binder lists under mainImageId.
                                        UiUtils.loadImage(adHost.context, image.imageUrl, holder.logoImage)
                                    }
                                }
                            }
                            view
                        }
                        else -> {
                            // Any other imageMode is only logged; the null result means flContent
                            // keeps whatever it showed before.
                            Log.i(adHost.tag, "展示样式错误")
                            null
                        }
                    }
                    // Full-size params replace those from inflation or createAdView, so the ad
                    // fills the container.
                    view?.let { it ->
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Cleared first so that the container holds just this ad; a view placed
                        // earlier, such as one added by ExpressRenderer, is removed.
                        adHost.flContent.removeAllViews()
                        // Adding after the clear leaves this view as the container's only child.
                        adHost.flContent.addView(it)
                    }

                }
            }
        }
    }
}
