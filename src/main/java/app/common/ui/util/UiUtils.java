/*
 * Stateless static helpers for toasts, density conversion, screen sizes, detaching views and Glide
 * image loading.
 */
package app.common.ui.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

/**
 * Toasts, screen metrics, view and image helpers shared by the screens and the ad code.
 */
public class UiUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28, not 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The full height of the screen, system bars included.
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // The width helper below reads resource metrics instead, so the two helpers do not measure
        // the same area.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void removeFromParent(View view) {
        // Only a ViewGroup parent can drop the child; a null or detached view is left alone, and
        // afterwards the view can be added elsewhere.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // A null ImageView skips the load; the url is handed to Glide as given.
        if (imageView != null) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
