/*
 * Screen for buying a membership. It shows package tabs, a four-page feature pager and the user's
 * avatar and name, and it pays through WeChat or Alipay. onCreate builds the view, binds the
 * listeners and requests package pricing. createOrder posts an order and passes the returned
 * fields to the chosen payment route. WeChat results arrive as an EventBus event and Alipay
 * results as a Message to PayResultHandler; on success both reload the user info. The first back
 * press opens RetentionDialog instead of leaving, and bindPrice fills in that dialog's prices.
 */
package com.lannenex.mianfei.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.EB_PayResult;
import com.lannenex.mianfei.bean.OrderInofBean;
import com.lannenex.mianfei.bean.PayResult;
import com.lannenex.mianfei.bean.UserInfo;
import com.lannenex.mianfei.bean.VipPackageInfo;
import com.lannenex.mianfei.databinding.ActivityVipBinding;
import com.lannenex.mianfei.databinding.DialogVipRetentionBinding;
import com.lannenex.mianfei.databinding.PageitemVipFunctionBinding;
import com.lannenex.mianfei.ui.mine.LoginActivity;
import com.lannenex.mianfei.widget.ScaleAlphaPageTransformer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelpay.PayReq;

import lib.http.core.api.ApiClient;

import app.image.base.transform.GlideRoundTransform;

import network.api.JsonResponseCallback;
import network.api.SecondaryApi;
import network.callback.ResultCallback;

import app.vip.listeners.BackClickListener;
import app.vip.listeners.DialogDismissClickListener;
import app.vip.listeners.PayFailToastTask;
import app.vip.listeners.PaySuccessToastTask;
import app.vip.listeners.VipActivateClickListener;
import app.main.base.listeners.VipAlipayTask;
import app.vip.listeners.VipLoginClickListener;
import app.vip.listeners.WechatPayCheckListener;
import app.vip.listeners.VipPayCallback;
import app.vip.listeners.VipPriceCallback;
import app.vip.listeners.VipRefreshClickListener;
import app.vip.listeners.VipTabClickListener;
import app.vip.listeners.VipTabSwitchTask;
import app.vip.listeners.AlipayCheckListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通VIP界面
 */
public class VipActivity extends AppCompatActivity {

    /**
     * Self reference handed to listeners, Glide and toasts that need a Context or this exact
     * activity.
     */
    public final VipActivity context = this;
    /**
     * Created in onCreate, but its AlertDialog is only built when ensureDialog first runs.
     */
    public RetentionDialog retentionDialog;
    public static final int defaultIndex = 0;
    public ActivityVipBinding binding;
    /**
     * True until the first back press. That press shows the retention dialog and clears the flag,
     * so the next back press leaves the screen.
     */
    public boolean retentionPending = true;
    /**
     * The tab currently marked selected and its package number. onCreate starts them at
     * secondPackage and 4, the same number bindTabClick gives that tab.
     */
    public View selectedTab = null;
    public int selectedPosition = -1;

    @Override
    public void onBackPressed() {
        // Only the first back press is intercepted, and the flag is cleared before showing, so
        // this path never reopens the dialog.
        if (retentionPending) {
            retentionPending = false;
            // ensureDialog must run first because dialog stays null until it is built.
            retentionDialog.ensureDialog();
            retentionDialog.dialog.show();
            Window window = retentionDialog.dialog.getWindow();
            if (window != null) {
                // With the window background removed, only the inflated layout draws behind the
                // dialog content.
                window.setBackgroundDrawable(null);
            }
            // Stops the animation that onCreate started on the pay button.
            binding.payButton.clearAnimation();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        retentionDialog = new RetentionDialog(context);
        Window window = getWindow();
        // Clears the translucent flags and lays content out behind the status bar. The bar is then
        // painted transparent and the navigation bar black; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // required for those colours to apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.BLACK);

        ScaleAlphaPageTransformer transformer = new ScaleAlphaPageTransformer();
        // Pages fade by alpha while scrolling, with no scaling.
        transformer.scaleEnabled = false;
        transformer.alphaEnabled = true;
        binding.functionPager.setPageTransformer(true, transformer);
        binding.functionPager.setAdapter(new FunctionPagerAdapter(context));
        // Posting defers VipTabSwitchTask to a later main-thread pass, after the adapter has been
        // set.
        binding.functionPager.post(new VipTabSwitchTask(this));
        // secondPackage is the default choice, and the number here must match the one bound to it
        // below.
        selectedTab = binding.secondPackage;
        selectedPosition = 4;
        selectedTab.setSelected(true);
        binding.payButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.refresh_circle));

        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.loginButton.setOnClickListener(new VipLoginClickListener(this));
        // Each tab's listener carries its own number. The numbers are 1, 4 and 3, not the tab
        // order.
        bindTabClick(binding.firstPackage, 1);
        bindTabClick(binding.secondPackage,  4);
        bindTabClick(binding.thirdPackage, 3);

        // Both checkboxes get listeners, but createOrder reads only cbAlipay to pick the payment
        // type.
        binding.cbAlipay.setOnCheckedChangeListener(new AlipayCheckListener(this));
        binding.cbWechat.setOnCheckedChangeListener(new WechatPayCheckListener(this));
        binding.payButton.setOnClickListener(new VipRefreshClickListener(this));

        VipPriceCallback callback = new VipPriceCallback(this);
        // Package details are fetched asynchronously, and VipPriceCallback receives the parsed
        // JSON reply.
        SecondaryApi.getApi().getMemberDetail().enqueue(new JsonResponseCallback(callback));

        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the header reflects a login completed in
        // LoginActivity.
        UserInfo info = MyApplication.getUserInfo();
        if (info.isVisitor()) {
            binding.ivAvatar.setImageResource(R.drawable.pic_head_default);
            binding.tvNickname.setText("暂未登录");
        } else {
            String iconPath = MyApplication.getUserInfo().getIconPath();
            // The default head image is shown while loading and on failure, and the avatar is
            // centre-cropped and rounded.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.pic_head_default)
                    .error(R.drawable.pic_head_default)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideRoundTransform());
            Glide.with(context).load(iconPath).apply(options).into(binding.ivAvatar);
            binding.tvNickname.setText(info.getNikeName());
        }

        //  如果为VIP不应到达这个页面
        if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            Toast.makeText(this, "您已是VIP会员", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    /**
     * Delivered on the main thread, so toasts and finish are called directly. Code 0 means
     * success, and any other code shows the failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayResult(EB_PayResult result) {
        Log.v("mTAG", "WeChatPay: " + result.code);
        if (result.code == 0) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            // The user info is reloaded so the new member status is stored before the screen
            // closes. On error nothing happens and the screen stays open.
            ApiClient.fetchUserInfo(MyApplication.getCurrentUserId(), new ResultCallback() {
                @Override
                public void onError(String code, String msg, String odd) {

                }

                @Override
                public void onSuccess(Object success) {
                    MyApplication.setUserInfo((UserInfo) success);
                    context.finish();
                }
            });
        } else {
            Toast.makeText(VipActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    //    支付结果处理器
    public static class PayResultHandler extends Handler {
        /**
         * Empty marker type; the handler only stores the listener.
         */
        public interface PayCallback {}

        /**
         * The application context is kept instead of the one passed in, so the handler does not
         * hold an activity.
         */
        public final Context appContext;
        public final PayCallback listener;

        public PayResultHandler(Context context, PayCallback listener) {
            // Bound to the main looper, so handleMessage runs on the UI thread whichever thread
            // sends the message.
            super(Looper.getMainLooper());
            appContext = context.getApplicationContext();
            this.listener = listener;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only messages with what 1 are handled. For these, obj must be the String map of the
            // payment result, or the cast fails.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String info = payResult.getResult();
                String status = payResult.getResultStatus();
                Log.v("mTAG", "Status: " + status + " | Info: " + info);
                // Status "9000" counts as success. Any other status, including null, posts the
                // failure toast.
                if (TextUtils.equals(status, "9000")) {
                    new Handler(Looper.getMainLooper()).post(new PaySuccessToastTask(this));
                    // The user info is reloaded after success so the membership change is picked
                    // up, and VipPayCallback handles the reply.
                    ApiClient.fetchUserInfo(MyApplication.getCurrentUserId(), new VipPayCallback(this));
                } else {
                    new Handler(Looper.getMainLooper()).post(new PayFailToastTask(this));
                }
            }
        }

    }

    /**
     * Attaches a VipTabClickListener that carries the tab's package number.
     */
    public final void bindTabClick(View tab, int position) {
        tab.setOnClickListener(new VipTabClickListener(this, position));
    }

    /**
     * Posts a purchase request for package cheapType with the selected payment type, then starts
     * the WeChat or Alipay flow from the returned order. A retentionStatus of true is sent as "0"
     * and false as "1".
     */
    public final void createOrder(int cheapType, boolean retentionStatus) {
        //  游客状态不支付
        if (MyApplication.getUserInfo().isVisitor()) {
            Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        //  支付方式（0：微信，1：支付宝）
        final int payType = binding.cbAlipay.isChecked() ? 1 : 0;

        //  返回支付借口数据
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onError(String code, String msg, String odd) {

            }

            @Override
            public void onSuccess(Object success) {
                // Replies of any other type are ignored, and no payment starts.
                if (!(success instanceof OrderInofBean.OrderInfoBean)) return;
                OrderInofBean.OrderInfoBean bean = (OrderInofBean.OrderInfoBean) success;
                if (payType == 0) {  //  微信支付
                    // Every PayReq field except extData is copied from the server's order and sent
                    // through the shared WeChat API object.
                    PayReq req = new PayReq();
                    req.appId = bean.getAppid();
                    req.partnerId = bean.getPartnerid();
                    req.prepayId = bean.getPrepayid();
                    req.nonceStr = bean.getNoncestr();
                    req.timeStamp = bean.getTimestamp();
                    req.packageValue = bean.getPackageX();
                    req.sign = bean.getSign();
                    req.extData = "app data";
                    MyApplication.wxApi.sendReq(req);
                } else {  //  支付宝
                    //  检查是否安装了支付宝
                    boolean alipayInstalled = false;
                    // Scans the installed packages for the Alipay app. If it is not found, a toast
                    // is shown and no payment starts.
                    List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
                    if (installedPackages != null) {
                        for (PackageInfo packageInfo : installedPackages) {
                            if ("com.eg.android.AlipayGphone".equals(packageInfo.packageName)) {
                                alipayInstalled = true;
                                break;
                            }
                        }
                    }
                    if (alipayInstalled) {
                        // The Alipay task runs on a new thread, off the main thread.
                        Thread payThread = new Thread(new VipAlipayTask(VipActivity.this, bean));
                        payThread.start();
                    } else {
                        Toast.makeText(VipActivity.this.context, "未安装支付宝", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };

        // cheapStatus is always 0, type carries the package number, and userId is the current
        // user.
        Map<String, Object> params = new HashMap<>();
        params.put("cheapStatus", 0);
        params.put("payType", payType);
        params.put("userId", MyApplication.getCurrentUserId());
        params.put("type", cheapType);
        params.put("retentionStatus", retentionStatus ? "0" : "1");
        // The reply is parsed into OrderInfoBean before it reaches the callback above.
        ApiClient.enqueue(SecondaryApi.getApi().buy(ApiClient.toRequestBody(params)), callback, OrderInofBean.OrderInfoBean.class);
    }

    public static class RetentionDialog {

        /**
         * Null until ensureDialog builds it; binding is assigned at the same time.
         */
        public AlertDialog dialog = null;
        public DialogVipRetentionBinding binding;
        public final VipActivity activity;

        public RetentionDialog(VipActivity activity) {
            this.activity = activity;
        }

        /**
         * Shows the retention price and the saving against the original price. With a null
         * retention price the today price is used: original 68 and today 38 show "38" and "30".
         * Otherwise the integer is divided by 100 to two places with HALF_UP, so 1990 becomes
         * 19.90, shown as "19.9" by the #.## pattern. With an original price of 39.9, the saving
         * then shows as "20".
         */
        public static void bindPrice(RetentionDialog dialog, VipPackageInfo info) {
            dialog.ensureDialog();
            DecimalFormat df = new DecimalFormat("#.##");
            Integer v = info.getRetentionPrice();
            if (v == null) {
                dialog.setPriceText(df.format(info.getTodayPrice()));
                dialog.setSavedText(df.format(BigDecimal.valueOf(info.getOriginalPrice()).subtract(BigDecimal.valueOf(info.getTodayPrice()))));
            } else {
                BigDecimal b = new BigDecimal(v).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                dialog.setPriceText(df.format(b));
                dialog.setSavedText(df.format(BigDecimal.valueOf(info.getOriginalPrice()).subtract(b)));
            }
        }

        public final void ensureDialog() {
            // Builds the dialog only once; later calls return at once, which lets every setter
            // call it first.
            if (dialog != null) return;
            binding = DialogVipRetentionBinding.inflate(LayoutInflater.from(activity));
            dialog = new AlertDialog.Builder(activity)
                    .setView(binding.getRoot()).create();
            // Neither outside taps nor the back key close it, so only the two button listeners act
            // on it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            binding.activateButton.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.refresh_circle));
            binding.closeButton.setOnClickListener(new DialogDismissClickListener(this));
            binding.activateButton.setOnClickListener(new VipActivateClickListener(this));
        }

        public final void setPriceText(String text) {
            ensureDialog();
            // The text is measured with the current paint so the three-stop gradient spans exactly
            // its width. The shader is set before the new text is applied.
            Rect rect = new Rect();
            binding.tvPrice.getPaint().getTextBounds(text, 0, text.length(), rect);
            LinearGradient lg = new LinearGradient(rect.left, rect.centerY(), rect.right, rect.centerY(), new int[]{0xFFFDEDBC, 0xFFFEFADD, 0xFFFED78A}, null, Shader.TileMode.CLAMP);
            binding.tvPrice.getPaint().setShader(lg);
            binding.tvPrice.invalidate();
            binding.tvPrice.setText(text);
            binding.tvPriceYuan.setText(text + "元");
        }

        public final void setSavedText(String text) {
            ensureDialog();
            // The pivot uses the view's current size, so the 30 degree tilt turns about its centre
            // once the view has been laid out.
            binding.tvDiscount.setPivotX(binding.tvDiscount.getWidth() / 2.f);
            binding.tvDiscount.setPivotY(binding.tvDiscount.getHeight() / 2.f);
            binding.tvDiscount.setRotation(30);
            binding.tvDiscount.setText("立减\n￥" + text);
            binding.tvSaved.setText("已省" + text + "元");
        }

    }

    /**
     * Four feature pages, each showing an icon looked up by resource name.
     */
    public static class FunctionPagerAdapter extends PagerAdapter {
        public final Context context;

        public FunctionPagerAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // destroyItem never removes views, so a child already at this index is reused along
            // with the binding kept in its tag.
            View v = container.getChildAt(position);
            PageitemVipFunctionBinding binding;
            if (v == null) {
                binding = PageitemVipFunctionBinding.inflate(LayoutInflater.from(context));
                v = binding.getRoot();
                container.addView(v);
                v.setTag(binding);
            } else {
                binding = (PageitemVipFunctionBinding) v.getTag();
            }

            // Position 0 loads ic_vip_function_1, and so on up to ic_vip_function_4 for position
            // 3.
            binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, context.getResources().getIdentifier("ic_vip_function_" + (position + 1), "drawable", context.getPackageName())));

            return v;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return view == object;
        }
    }
}
