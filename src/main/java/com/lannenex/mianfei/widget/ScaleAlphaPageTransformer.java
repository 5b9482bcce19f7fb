/*
 * Shrinks and fades ViewPager pages in proportion to their distance from the centre, capped at one
 * page.
 */
package com.lannenex.mianfei.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 切换效果：离中间越远的页面越小（scaleEnabled）、越淡（alphaEnabled）
 */
public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.85f;
    public static final float MIN_ALPHA = 0.5f;

    public boolean scaleEnabled = true;
    public boolean alphaEnabled = true;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // At position 0.4 the offset is 0.4, giving scale 1 - 0.15 × 0.4 = 0.94 and alpha 1 - 0.5
        // × 0.4 = 0.8; at ±1 or beyond it stays at 0.85 and 0.5.
        float offset = Math.min(1f, Math.abs(position));
        if (scaleEnabled) {
            float scale = 1f - (1f - MIN_SCALE) * offset;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
        if (alphaEnabled) {
            page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        }
    }
}
