/*
 * Shows an about screen with a version label and, for signed-in users, logout and
 * account-cancellation buttons that each ask for confirmation in a ChoiceDialog. Visitors get both
 * buttons hidden, judged once in initView from MyApplication's user info. A confirmed logout
 * resets both API singletons, clears the saved token and then calls ApiClient.logout. A confirmed
 * cancellation sends the deleteMyself request.
 */
package com.lannenex.mianfei.ui.mine;

import android.view.View;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.databinding.ActivityAboutUsBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import lib.http.core.api.ApiClient;
import app.dialog.ChoiceDialog;
import network.api.PrimaryApi;
import network.api.SecondaryApi;
import ui.mine.listeners.AboutUsLoginCallback;
import ui.mine.listeners.AboutUsLogoutCallback;
import app.nfccard.AdConfigUtils;

public class AboutUsActivity extends MvvmActivity {

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initParam() {

    }

    /**
     * Both buttons are set to GONE for a visitor, so their click listeners below can only fire for
     * a signed-in user.
     */
    @Override
    public void initView() {
        ((ActivityAboutUsBinding) binding).versionText.setText("1.0");
        ((ActivityAboutUsBinding) binding).policyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ((ActivityAboutUsBinding) binding).logoutButton.setVisibility(MyApplication.getUserInfo().isVisitor() ?
                View.GONE : View.VISIBLE);
        ((ActivityAboutUsBinding) binding).cancelAccountButton.setVisibility(MyApplication.getUserInfo().isVisitor() ?
                View.GONE : View.VISIBLE);


        ((ActivityAboutUsBinding) binding).logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the user confirms; confirm runs logout and cancel does
                // nothing.
                new ChoiceDialog(AboutUsActivity.this, "确定退出登录吗？", new ChoiceDialog.ChoiceListener() {
                    @Override
                    public void confirm() {
                        logout(AboutUsActivity.this);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });

        ((ActivityAboutUsBinding) binding).cancelAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as logout: only confirm sends the cancellation request.
                new ChoiceDialog(AboutUsActivity.this, "确定注销账号吗？", new ChoiceDialog.ChoiceListener() {
                    @Override
                    public void confirm() {
                        cancelAccount(AboutUsActivity.this);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(AboutUsViewModel.class);
    }

    /**
     * Clears local session state before calling the server: both API singletons are reset and the
     * stored token is removed, then the server call's reply goes to AboutUsLoginCallback.
     */
    public static void logout(AboutUsActivity activity) {
        SecondaryApi.instance.reset();
        PrimaryApi.instance.reset();
        // Saving null replaces the token that LoginActivity stores after a successful login.
        AdConfigUtils.saveToken(activity.getContext(), null);
        ApiClient.logout(new AboutUsLoginCallback(activity));
    }

    /**
     * Sends the account cancellation request; its outcome is handled entirely by
     * AboutUsLogoutCallback.
     */
    private static void cancelAccount(AboutUsActivity activity) {
        AboutUsLogoutCallback resultCallback = new AboutUsLogoutCallback(activity);
        ApiClient.enqueue(SecondaryApi.getApi().deleteMyself(), resultCallback,
                null);
    }

    public static final int DEFAULT_VALUE = 0;
}
