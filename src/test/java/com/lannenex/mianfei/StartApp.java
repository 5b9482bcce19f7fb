/*
 * Runs the app from the manifest's launcher activity through each screen it starts, in 100 ms
 * steps of simulated time. The run stops when MainActivity has shown the same texts for 2 s, a
 * screen finishes without starting another, or 60 s pass. Each step reads the current activity and
 * the newest showing dialog. A change in visible text is printed and drawn to a numbered PNG, and
 * each dialog's agree button is tapped once. Any started Intent is followed by building the next
 * activity before the previous one is stopped. A run that never reaches MainActivity fails with an
 * AssertionError.
 */
package com.lannenex.mianfei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannenex.mianfei.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The start of the app, not a test (mvn -B test -Pstart): the manifest's launcher activity started as Android starts
 * it, with the local server from stubs/, the main looper run until MainActivity shows. The privacy dialog is agreed to
 * as a user would. Each screen reached is printed ("[start]" lines) with its visible texts and drawn to
 * target/screens/NN-Activity.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    /**
     * Screenshot folder, emptied at the start so only this run's images remain.
     */
    private final File screens = new File("target/screens");
    /**
     * Numbers the images; incremented before each file, so the first is 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        for (File old : screens.listFiles()) {
            old.delete();
        }
        Activity app = null;
        // The manifest's launcher Intent, so the run starts where a device would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        print("launch " + launch.getComponent().getClassName() + " (server " + server.baseUrl() + ")");
        ActivityController<? extends Activity> current = open(launch);
        // Dialogs already looked at; add returns false for a seen one, so each dialog is tapped at
        // most once.
        Set<Dialog> answered = new HashSet<>();
        String shown = null;
        long stableMs = 0;
        // 600 steps of 100 ms make the 60 s limit.
        for (long t = 0; t < 60_000; t += 100) {
            Activity activity = current.get();
            Dialog dialog = showingDialog();
            String texts = visibleTexts(activity.getWindow().getDecorView());
            String dialogTexts = dialog == null ? null : visibleTexts(dialog.getWindow().getDecorView());
            // Activity and dialog texts are compared together, so a dialog opening or closing also
            // counts as a change; with no dialog the joined string ends in "null". Each change
            // resets the stability count.
            if (!(texts + "\n" + dialogTexts).equals(shown)) {
                shown = texts + "\n" + dialogTexts;
                stableMs = 0;
                print(activity.getClass().getSimpleName() + ": " + texts);
                if (dialog != null) {
                    print("  dialog: " + dialogTexts);
                }
                print("  -> " + draw(activity, dialog));
            }
            // The agree button is found by the exact text of the privacy_dialog_agree string, and
            // only in a dialog not seen before.
            View agree = dialog == null || !answered.add(dialog) ? null
                    : findText(dialog.getWindow().getDecorView(), activity.getString(R.string.privacy_dialog_agree));
            if (agree != null) {
                print("  tap \"" + ((TextView) agree).getText() + "\"");
                agree.performClick();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // Pause, build the next screen, then stop the previous one, as Android orders it;
                // the previous one is destroyed only if it finished, so a screen left underneath
                // stays alive.
                current.pause();
                ActivityController<? extends Activity> previous = current;
                current = open(next);
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
                // Skips the idle so the new screen is read at once.
                continue;
            }
            if (activity.isFinishing()) {
                print(activity.getClass().getSimpleName() + " finished without starting another screen");
                break;
            }
            // stableMs grows only while MainActivity's texts stay unchanged; 20 unchanged 100 ms
            // steps reach 2000 and end the run.
            if (activity instanceof MainActivity && (stableMs += 100) >= 2000) {
                app = activity;
                break;
            }
            // Runs the main looper 100 ms ahead, letting timers and posted work of the screen
            // proceed.
            idle(100);
        }
        print(app == null ? "MainActivity not reached" : "MainActivity shows; screens in " + screens.getPath() + "/");
        if (app == null) {
            throw new AssertionError("MainActivity not reached");
        }
    }

    /**
     * Builds the activity class named by the Intent's component and hands it the Intent so its
     * extras arrive; setup runs create through resume.
     */
    private ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        print("start " + intent.getComponent().getShortClassName()
                + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup();
    }

    /**
     * Walks from the newest shown dialog backwards and skips dismissed ones, so the most recent
     * dialog still showing wins.
     */
    private static Dialog showingDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The shown TextViews' texts, in view order. */
    private static String visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // Joins the texts with " | "; collect turns line breaks into spaces so a screen prints on
        // one line.
        return texts.isEmpty() ? "(no text)" : String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false for a hidden view or one under a hidden parent, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Depth-first; unlike LaunchedAppTest's findText it does not check visibility, and returns the
     * first TextView whose whole text matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the activity's window, and a showing dialog dimmed over it, centred, to the next NN-Activity.png. */
    private String draw(Activity activity, Dialog dialog) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Width and height are kept at least 1 because createBitmap rejects a zero size, which a
        // window not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // ARGB 0x99000000 is black at 0x99/255, about 60% opacity, dimming the screen under
            // the dialog.
            canvas.drawColor(0x99000000);
            // Centres the dialog window: a 1080 px wide screen and a 900 px dialog give an x
            // offset of (1080 - 900) / 2 = 90.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The third drawing made, showing MainActivity, is written as 03-MainActivity.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void print(String line) {
        System.out.println("[start] " + line);
    }
}
