/*
 * Shows the password field's clear icon only while its text has non-whitespace content, and
 * re-checks after every edit.
 */
package ui.mine.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lannenex.mianfei.ui.mine.LoginAccountActivity

class PasswordTextWatcher(private val activity: LoginAccountActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let { 
            // Whitespace-only text counts as blank and hides the icon; a null Editable leaves
            // visibility unchanged.
            activity.binding.imgPasswordClear.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
        }
    }
}
