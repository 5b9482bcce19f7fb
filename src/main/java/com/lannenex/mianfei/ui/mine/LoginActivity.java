/*
 * Runs the WeChat sign-in screen: initView wires the agreement checkbox, WeChat button and text
 * links to listeners and registers the activity on the default EventBus. A WeChat authorization
 * code arrives as an EB_WxLoginCode event, which onLoginWxEvent forwards to
 * ApiClient.loginWithWechat. On success the reply's token and user id are stored, a success toast
 * is shown and the user info is fetched, with LoginResultCallback handling that result. The
 * registration made in initView is undone in onDestroy.
 */
package com.lannenex.mianfei.ui.mine;

import android.util.Log;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.EB_WxLoginCode;
import com.lannenex.mianfei.bean.LoginInfo;
import com.lannenex.mianfei.databinding.ActivityLoginBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import lib.http.core.api.ApiClient;
import network.api.SecondaryApi;
import network.callback.ResultCallback;
import ui.mine.listeners.LoginAgreementListener;
import ui.mine.listeners.LoginCheckToggleListener;
import ui.mine.listeners.LoginPrivacyListener;
import ui.mine.listeners.LoginResultCallback;
import ui.mine.listeners.LoginToAccountListener;
import ui.mine.listeners.LoginWechatListener;
import ui.mine.listeners.ToastRunnable;
import app.nfccard.AdConfigUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends MvvmActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Refers to the activity inside the anonymous callback, where this means the callback itself.
     */
    public final LoginActivity self = this;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        // The result is set to RESULT_CANCELED up front, so leaving before login succeeds reports that value.
        setResult(RESULT_CANCELED);
        // The isRegistered check keeps a second initView call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.agreeCheck.setOnClickListener(
                new LoginCheckToggleListener(this));
        binding.wechatLoginButton.setOnClickListener(new LoginWechatListener(this));
        binding.agreementText.setOnClickListener(
                new LoginAgreementListener(this));
        binding.privacyText.setOnClickListener(
                new LoginPrivacyListener(this));
        binding.accountLoginText.setOnClickListener(
                new LoginToAccountListener(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(LoginViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no more events are delivered to the
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this event on the main thread, whatever thread posted
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginWxEvent(EB_WxLoginCode data) {
        ResultCallback loginApiCallback = new WechatLoginCallback() {
            @Override
            public void onSuccess(Object data) {
                LoginInfo info = (LoginInfo) data;
                // The order matters: the user id is stored before fetchUserInfo, which reads it
                // back through getCurrentUserId.
                SecondaryApi.instance.reset();
                AdConfigUtils.saveToken(MyApplication.getInstance(),
                        info.getAuthorization());
                MyApplication.setUserId(info.getUserId());
                // runOnUiThread puts the toast on the main thread whatever thread delivers the
                // reply.
                self.runOnUiThread(new ToastRunnable(this, "登录成功"));
                ApiClient.fetchUserInfo(MyApplication.getCurrentUserId(),
                        new LoginResultCallback(self));
            }

            @Override
            public void onError(String code, String msg, String content) {
                // On failure the code and message are logged and the user sees a generic retry
                // message.
                Log.v("mTAG", "微信登录失败(" + code + "): " + msg);
                self.runOnUiThread(new ToastRunnable(this, "请求失败，请稍后重试"));
            }
        };
        // onSuccess casts the reply data to LoginInfo, so a success reply must carry that type.
        ApiClient.loginWithWechat(data.code, loginApiCallback);
    }

    /**
     * The WeChat login reply handler; ToastRunnable reaches this screen through getActivity().
     */
    public abstract class WechatLoginCallback implements ResultCallback {
        public LoginActivity getActivity() {
            return LoginActivity.this;
        }
    }
}
