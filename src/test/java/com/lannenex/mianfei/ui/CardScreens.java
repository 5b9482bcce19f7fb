package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenex.mianfei.AppTest;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.databinding.ActivityCardEditBinding;
import com.lannenex.mianfei.databinding.ActivityCardListBinding;
import com.lannenex.mianfei.databinding.ActivityMainBindingImpl;
import com.lannenex.mianfei.databinding.FragmentCardsBindingImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Walks the card screens as a user would: each screen built from the Intent the screen before it started. */
public abstract class CardScreens extends AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    protected MainActivity main;
    protected ScanCardActivity scanner;

    protected ActivityMainBindingImpl openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (ActivityMainBindingImpl) main.binding;
    }

    /** Starts the main screen and clicks its second tab, the cards tab. */
    protected CardsFragment openCardsTab() {
        openMain().secondTab.performClick();
        idle(100);
        return main.cardsFragment;
    }

    /** The five tiles of the cards tab, in type order. */
    protected static View[] tiles(CardsFragment cards) {
        FragmentCardsBindingImpl b = (FragmentCardsBindingImpl) cards.binding;
        return new View[]{b.doorCardTile, b.busCardTile, b.bankCardTile, b.creditCardTile, b.idCardTile};
    }

    /** Opens the card list of a type through its tile on the cards tab and waits for its first load. */
    protected CardListActivity openList(int type) {
        tiles(openCardsTab())[type].performClick();
        CardListActivity list = next(main, CardListActivity.class);
        runUntil(() -> list.cardList != null);
        return list;
    }

    /** Builds the screen that {@code from} started, checking it is the only one and of the given class. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return start(from, type).get();
    }

    protected static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertNull("one screen started", shadowOf(from).getNextStartedActivity());
        return Robolectric.buildActivity(type, intent).setup();
    }

    protected static ActivityCardListBinding binding(CardListActivity list) {
        return (ActivityCardListBinding) list.binding;
    }

    protected static RecyclerView rows(CardListActivity list) {
        return binding(list).recyclerView;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows exactly one row whose name is the given one. */
    protected static View awaitSingleRow(CardListActivity list, String name) {
        runUntil(() -> rows(list).getChildCount() == 1 && name.equals(text(rows(list).getChildAt(0), R.id.textView1)));
        assertEquals(1, rows(list).getChildCount());
        View row = rows(list).getChildAt(0);
        assertEquals(name, text(row, R.id.textView1));
        return row;
    }

    /** A device with NFC switched on, as ScanCardActivity needs. */
    protected void nfcOn() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
    }

    /** The Intent the system hands a foreground-dispatch activity when a tag with this id is held to the phone. */
    protected static Intent tagIntent(byte[] id) {
        Tag tag = Tag.createMockTag(id, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    /** From the list's add button: scan a tag with this id and open the editor it leads to. */
    protected CardEditActivity scan(CardListActivity list, byte[] id) {
        binding(list).addButton.performClick();
        nfcOn();
        ActivityController<ScanCardActivity> controller = start(list, ScanCardActivity.class);
        assertSame(controller.get(), shadowOf(NfcAdapter.getDefaultAdapter(app)).getEnabledActivity());
        // The tag arrives through the foreground dispatch's singleTop PendingIntent: pause, onNewIntent, resume.
        controller.newIntent(tagIntent(id));
        scanner = controller.get();
        return next(scanner, CardEditActivity.class);
    }

    protected static ActivityCardEditBinding binding(CardEditActivity editor) {
        return (ActivityCardEditBinding) editor.binding;
    }
}
