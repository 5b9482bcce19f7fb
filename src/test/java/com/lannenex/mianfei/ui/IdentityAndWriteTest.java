/*
 * Drives two input forms through their checks in order, using the CardScreens helpers to open
 * screens and pump the main looper. The identity test walks the manual ID-card form from an empty
 * submit to a saved card, then checks the row that card adds to the type 4 list. The write test
 * walks the write tab's sector and block fields until all three of its toasts have appeared.
 */
package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.databinding.ActivityInputIdentityBinding;
import com.lannenex.mianfei.databinding.FragmentWriteBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The ID card list's manual input screen, and the write tab. */
public class IdentityAndWriteTest extends CardScreens {

    @Test
    public void identityInputToastsHintsThenSavesTypeFourCard() {
        CardListActivity list = openList(4);
        binding(list).addButton.performClick();
        InputIdentityActivity input = next(list, InputIdentityActivity.class);
        ActivityInputIdentityBinding b = input.binding;

        // Each submit with a field still empty shows that field's toast and keeps the form open,
        // so the name is checked before the ID number.
        b.confirmText.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        b.nameInput.setText("张三");
        b.confirmText.performClick();
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        b.idNumberInput.setText("110101199001011234");
        b.confirmText.performClick();
        // Saving is asynchronous; runUntil pumps the looper until the form finishes.
        runUntil(input::isFinishing);
        assertTrue(input.isFinishing());

        // The list queries type 4 only, so the row shows the card was stored as an ID card.
        ImageView icon = awaitSingleRow(list, "张三").findViewById(R.id.imageView1);
        assertEquals(R.drawable.ic_card_skin_3, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The list's first entry keeps the 18-character number exactly as it was typed.
        assertEquals("110101199001011234", list.cardList.get(0).getCardNo());
    }

    @Test
    public void writeTabSubmitShowsTheThreeMessages() {
        openMain().thirdTab.performClick();
        // Lets the tab's fragment transaction settle before the write fragment's binding is read.
        idle(100);
        FragmentWriteBinding b = (FragmentWriteBinding) main.writeFragment.binding;

        b.titleText.performClick();
        assertEquals("请写入扇区数据", ShadowToast.getTextOfLatestToast());
        b.firstEditText.setText("1");
        b.titleText.performClick();
        assertEquals("请写入块区数据", ShadowToast.getTextOfLatestToast());
        b.secondEditText.setText("2");
        // With both fields filled ("1" and "2") the submit still ends in a toast, the third and
        // last message this form shows.
        b.titleText.performClick();
        assertEquals("数据填写有误，请检查填入的数据是否正确！", ShadowToast.getTextOfLatestToast());
    }
}
