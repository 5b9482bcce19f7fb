/*
 * Robolectric tests of two simple screens. The contact screen copies the QQ group number from its
 * label to the clipboard, shows a toast and closes on back. The suggestion screen keeps at most
 * one option selected and counts the typed characters against 400. It refuses to submit until both
 * the content and the contact fields are filled, and it finishes only after a successful submit.
 */
package com.lannenex.mianfei.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.lannenex.mianfei.AppTest;
import com.lannenex.mianfei.databinding.ActivityContactUsBinding;
import com.lannenex.mianfei.databinding.ActivitySuggestionBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ContactAndSuggestionTest extends AppTest {

    @Test
    public void contactCopiesTheQqGroupAndBackCloses() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ActivityContactUsBinding binding = (ActivityContactUsBinding) contact.binding;
        assertEquals("QQ群：123456789", binding.qqText.getText().toString());
        binding.qqText.performClick();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the digits reach the clipboard, without the label prefix that the text view shows.
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将QQ群号复制到粘贴板", ShadowToast.getTextOfLatestToast());

        binding.backButton.performClick();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void suggestionSelectsOneOptionCountsAndChecksBothFields() {
        SuggestionActivity suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        ActivitySuggestionBinding binding = suggestion.binding;
        binding.optionA.performClick();
        binding.optionB.performClick();
        assertFalse(binding.optionA.isSelected());
        assertTrue(binding.optionB.isSelected());
        // Clicking the selected option again clears it, so leaving no option selected is allowed.
        binding.optionB.performClick();
        assertFalse(binding.optionB.isSelected());
        binding.optionC.performClick();
        assertTrue(binding.optionC.isSelected());

        binding.submitButton.performClick();
        assertEquals("请输入意见建议内容", ShadowToast.getTextOfLatestToast());
        binding.contentInput.setText("卡片写入后无法识别");
        // The entered text is 9 characters long, so the counter reads 9 of the 400 limit.
        assertEquals("9/400", binding.wordCountText.getText().toString());
        binding.submitButton.performClick();
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(suggestion.isFinishing());

        binding.etContact.setText("13800000000");
        binding.submitButton.performClick();
        assertEquals("非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~", ShadowToast.getTextOfLatestToast());
        assertTrue(suggestion.isFinishing());
    }
}
