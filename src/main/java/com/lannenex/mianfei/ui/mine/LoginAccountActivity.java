/*
 * Login screen that hands each control to its own listener object and listens on the default
 * EventBus for the WeChat login code, which it exchanges through ApiClient. initView registers
 * with the bus and onDestroy unregisters, each guarded by isRegistered so a repeated call neither
 * registers twice nor unregisters a subscriber that is absent.
 */
package com.lannenex.mianfei.ui.mine;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.EB_WxLoginCode;
import com.lannenex.mianfei.databinding.ActivityLoginAccountBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import lib.http.core.api.ApiClient;
import ui.mine.listeners.AccountTextWatcher;
import ui.mine.listeners.ClearPasswordListener;
import ui.mine.listeners.ClearUsernameListener;
import ui.mine.listeners.LoginAccountAgreementListener;
import ui.mine.listeners.LoginAccountBackListener;
import ui.mine.listeners.LoginAccountCheckToggleListener;
import ui.mine.listeners.LoginAccountPrivacyListener;
import ui.mine.listeners.LoginAccountSubmitListener;
import ui.mine.listeners.LoginAccountWechatListener;
import ui.mine.listeners.LoginInfoCallback;
import ui.mine.listeners.PasswordTextWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Account login screen: username and password, or WeChat, once the consent box is ticked.
 */
public class LoginAccountActivity extends MvvmActivity<ActivityLoginAccountBinding, LoginViewModel> {

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_account;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        // LoginActivity has finished by now, so this screen takes the WeChat login code itself.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Each view gets a separate listener built with this activity, so the order of these calls
        // does not matter.
        binding.ivBack.setOnClickListener(new LoginAccountBackListener(this));
        binding.ivCheck.setOnClickListener(new LoginAccountCheckToggleListener(this));
        binding.etUsername.addTextChangedListener(new AccountTextWatcher(this));
        binding.etPassword.addTextChangedListener(new PasswordTextWatcher(this));
        binding.imgAccountClear.setOnClickListener(new ClearUsernameListener(this));
        binding.imgPasswordClear.setOnClickListener(new ClearPasswordListener(this));
        binding.tvAgreement.setOnClickListener(new LoginAccountAgreementListener(this));
        binding.tvPrivacy.setOnClickListener(new LoginAccountPrivacyListener(this));
        binding.tvLogin.setOnClickListener(new LoginAccountSubmitListener(this));
        binding.llWechat.setOnClickListener(new LoginAccountWechatListener(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(LoginViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the default bus from delivering later codes to a destroyed screen
        // and from keeping a reference to it.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Exchanges the WeChat login code; LoginInfoCallback stores the session and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginWxEvent(EB_WxLoginCode data) {
        // ThreadMode.MAIN delivers this on the main thread; the exchange is queued through
        // ApiClient.enqueue, so this returns at once and the callback later receives a LoginInfo.
        ApiClient.loginWithWechat(data.code, new LoginInfoCallback(this));
    }
}
