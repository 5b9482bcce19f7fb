/*
 * On success, requests user info with UserInfoCallback, which then finishes the login screen; on
 * error, only reveals the screen's error text view.
 */
package ui.mine.listeners

import android.util.Log
import android.view.View
import com.lannenex.mianfei.MyApplication
import com.lannenex.mianfei.ui.mine.LoginAccountActivity
import lib.http.core.api.ApiClient
import network.callback.ResultCallback

class LoginErrorCallback(private val activity: LoginAccountActivity): ResultCallback {
    override fun onSuccess(result: Any?) {
        ApiClient.getUserInfo(MyApplication.getAppContext(), UserInfoCallback(activity))
    }

    override fun onError(code: String?, message: String?, data: String?) {
        Log.d("devlog", "onError: ")
        activity.binding.tvError.visibility = View.VISIBLE
    }
}
