/*
 * Tests a stored card's operation and details screens. Each test stores a type-0 card by scanning
 * and saving it, taps its row, and reads the screens through their generated bindings. Delete asks
 * through a dialog: cancel keeps the card, and confirm finishes the screen with a toast and
 * empties the list. Details show the card's name and number and copy each to the system clipboard,
 * with a toast instead when the value is empty.
 */
package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.CardInfo;
import com.lannenex.mianfei.databinding.ActivityCardDetailsBinding;
import com.lannenex.mianfei.databinding.ActivityCardOperationBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A stored card's operation screen: delete through ChoiceDialog, and the details screen with its copy buttons. */
public class CardOperationTest extends CardScreens {

    /** Lists type 0, scans a tag with this id, saves it under the given name and taps its row. */
    private CardOperationActivity storeAndOpen(CardListActivity list, byte[] id, String name) {
        CardEditActivity editor = scan(list, id);
        binding(editor).nameInput.setText(name);
        binding(editor).saveButton.performClick();
        // awaitSingleRow waits for the list's reload after saving, so the tap lands on the new
        // row; this expects the list to have been empty before.
        awaitSingleRow(list, name).performClick();
        return next(list, CardOperationActivity.class);
    }

    /**
     * Casts to the generated binding class so the test can reach the screen's views by name.
     */
    private static ActivityCardOperationBinding binding(CardOperationActivity operation) {
        return (ActivityCardOperationBinding) operation.binding;
    }

    private static ActivityCardDetailsBinding binding(CardDetailsActivity details) {
        return (ActivityCardDetailsBinding) details.binding;
    }

    /**
     * Reads the first item of the primary clip; null when nothing has been copied, which the
     * empty-value test checks.
     */
    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void deleteAsksCancelKeepsConfirmRemoves() {
        CardListActivity list = openList(0);
        CardOperationActivity operation = storeAndOpen(list, new byte[]{0x11, 0x22}, "公司");
        assertEquals("公司", binding(operation).cardNameView.getText().toString());
        assertEquals("门禁卡", binding(operation).typeNameView.getText().toString());

        binding(operation).deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除卡片吗？", ((TextView) dialog.findViewById(R.id.tv_user_agreement)).getText().toString());
        // After cancel and 500 ms the dialog is gone, the operation screen stays open and the list
        // still has its row.
        dialog.findViewById(R.id.btn_cancel).performClick();
        idle(500);
        assertFalse(dialog.isShowing());
        assertFalse(operation.isFinishing());
        assertEquals(1, rows(list).getChildCount());

        binding(operation).deleteButton.performClick();
        // Confirm finishes the screen with a "删除成功！" toast, and the list reloads empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        runUntil(operation::isFinishing);
        assertTrue(operation.isFinishing());
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        runUntil(() -> list.cardList.isEmpty());
        // After cardList empties, the 100 ms idle lets the RecyclerView lay out again, so its
        // child count drops to 0.
        idle(100);
        assertEquals(0, rows(list).getChildCount());
        assertEquals(View.VISIBLE, binding(list).emptyView.getVisibility());
    }

    @Test
    public void detailsShowNameAndNumberAndCopyThem() {
        // Bytes 0x0A and 0xBC give the number "0ABC", with the leading zero kept.
        CardOperationActivity operation = storeAndOpen(openList(0), new byte[]{0x0A, (byte) 0xBC}, "校园");
        binding(operation).detailsButton.performClick();
        CardDetailsActivity details = next(operation, CardDetailsActivity.class);
        assertEquals("校园", binding(details).nameView.getText().toString());
        assertEquals("0ABC", binding(details).numberView.getText().toString());

        binding(details).copyNameButton.performClick();
        assertEquals("校园", clipboard());
        assertEquals("已复制卡片名称到粘贴板", ShadowToast.getTextOfLatestToast());
        binding(details).copyNumberButton.performClick();
        assertEquals("0ABC", clipboard());
        assertEquals("已复制卡号到粘贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsFallBackToTypeNameAndToastEmptyValues() {
        // A tag without an id and a cleared name: the details show the type name and no number.
        CardOperationActivity operation = storeAndOpen(openList(0), new byte[0], "");
        binding(operation).detailsButton.performClick();
        CardDetailsActivity details = next(operation, CardDetailsActivity.class);
        assertEquals("门禁卡", binding(details).nameView.getText().toString());
        assertEquals("", binding(details).numberView.getText().toString());
        binding(details).copyNumberButton.performClick();
        assertEquals("卡号为空", ShadowToast.getTextOfLatestToast());
        // No clip was set, because nothing is copied for an empty value.
        assertNull(clipboard());

        // A card with neither name nor type name.
        CardDetailsActivity bare = Robolectric.buildActivity(CardDetailsActivity.class,
                new Intent(app, CardDetailsActivity.class).putExtra("data", new CardInfo())).setup().get();
        binding(bare).copyNameButton.performClick();
        assertEquals("卡片名称为空", ShadowToast.getTextOfLatestToast());
        assertNull(clipboard());
    }
}
