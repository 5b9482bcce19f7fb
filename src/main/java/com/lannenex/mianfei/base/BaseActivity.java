/*
 * Provides the common setup for the app's screens: a transparent, edge-to-edge status bar, a
 * hidden action bar and the subclass layout with ButterKnife bindings. Unless autoInit is turned
 * off, it also preloads a video ad. Subclasses supply the layout and view setup and may override
 * the header-button click hooks.
 */
package com.lannenex.mianfei.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenex.mianfei.R;

import app.feedad.VideoAdLoader;

public abstract class BaseActivity extends AppCompatActivity {

    public boolean autoInit = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!= null) {
            actionBar.hide();
        }
        // The layout must be set before ButterKnife.bind so the bound views exist, and initViews
        // runs after binding so it can use them.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        // A subclass can turn this off in a field initializer, because initializers run before
        // onCreate.
        if (autoInit) {
            VideoAdLoader loader = new VideoAdLoader(this);
            loader.loadAd();
        }
    }

    public abstract int getLayoutId();
    public abstract void initViews();

    @OnClick(R.id.backImage)
    public void onClickBack(View view) {
        onBackPressed();
    }

    @OnClick(R.id.rightImage)
    public void onClickRight(View view) {}

    @OnClick(R.id.rightImage1)
    public void clickRight1(View view) {

    }

    @OnClick(R.id.rightImage2)
    public void clickRight2(View view) {

    }




}
