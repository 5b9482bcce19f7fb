/*
 * Tests the cards flow through CardScreens: each of the five cards-tab tiles opens a list of its
 * type, a mock NFC tag is scanned into the editor and saved, and a stored card is re-edited from
 * its operation screen. Each step builds the screen from the Intent the previous one started and
 * waits with runUntil for the list's asynchronous loads.
 */
package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.lannenex.mianfei.R;

import org.junit.Test;

/** Cards tab → card list → add by scanning → editor → save, and editing a stored card. */
public class CardListFlowTest extends CardScreens {
    /**
     * The card number is these bytes in uppercase hex, in order: 04 A5 1F FF gives "04A51FFF";
     * 0xA5 and 0xFF need the cast because they exceed byte's range.
     */
    private static final byte[] TAG_ID = {0x04, (byte) 0xA5, 0x1F, (byte) 0xFF};

    @Test
    public void eachTileOpensItsTypeListWithTitleAndEmptyView() {
        CardsFragment cards = openCardsTab();
        String[] titles = {"我的门禁卡", "我的公交卡", "我的银行卡", "我的信用卡", "我的身份证"};
        // The type index matches both the tile order and the titles array; back finishes the list
        // without starting anything, so each pass starts again from the same main screen.
        for (int type = 0; type < 5; type++) {
            tiles(cards)[type].performClick();
            CardListActivity list = next(main, CardListActivity.class);
            assertEquals(type, list.cardType);
            assertEquals(titles[type], binding(list).titleView.getText().toString());
            runUntil(() -> list.cardList != null);
            assertEquals(0, list.cardList.size());
            assertEquals(View.VISIBLE, binding(list).emptyView.getVisibility());
            binding(list).backButton.performClick();
            assertTrue(list.isFinishing());
            assertNull(shadowOf(list).getNextStartedActivity());
        }
    }

    @Test
    public void scannedTagIsEditedSavedAndListed() {
        CardListActivity list = openList(0);
        CardEditActivity editor = scan(list, TAG_ID);
        assertEquals("04A51FFF", editor.cardInfo.getCardNo());
        assertEquals(0, editor.cardInfo.getType());
        assertEquals("门禁卡", binding(editor).typeNameView.getText().toString());
        assertEquals(View.VISIBLE, binding(editor).nameRow.getVisibility());

        // Picks position 2 in the type grid, which puts "公司" in the name field, and position 4 in
        // the image grid, which the list row later shows as ic_card_skin_4.
        binding(editor).typeGrid.performItemClick(null, 2, 2);
        binding(editor).imageGrid.performItemClick(null, 4, 4);
        assertEquals("公司", binding(editor).nameInput.getText().toString());
        binding(editor).saveButton.performClick();
        runUntil(editor::isFinishing);
        assertTrue(editor.isFinishing());
        // Saving finishes both the editor and the scanner screen that opened it.
        assertTrue(scanner.isFinishing());

        View row = awaitSingleRow(list, "公司");
        assertEquals("门禁卡", text(row, R.id.textView2));
        ImageView icon = row.findViewById(R.id.imageView1);
        assertEquals(R.drawable.ic_card_skin_4, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, binding(list).emptyView.getVisibility());
    }

    @Test
    public void editingFromOperationScreenReplacesTheRow() {
        CardListActivity list = openList(0);
        CardEditActivity editor = scan(list, TAG_ID);
        binding(editor).saveButton.performClick();
        // Saved without a chosen name, the card is listed as "家".
        awaitSingleRow(list, "家").performClick();

        CardOperationActivity operation = next(list, CardOperationActivity.class);
        operation.findViewById(R.id.edit_button).performClick();
        CardEditActivity second = next(operation, CardEditActivity.class);
        // Opening the editor finishes the operation screen; saving the edit replaces the stored
        // card, so the list keeps one row.
        assertTrue(operation.isFinishing());
        assertEquals("家", binding(second).nameInput.getText().toString());
        binding(second).nameInput.setText("车库");
        binding(second).saveButton.performClick();

        awaitSingleRow(list, "车库");
        assertEquals(1, list.cardList.size());
    }
}
