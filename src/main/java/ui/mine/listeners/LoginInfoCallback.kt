/*
 * Completes login from a LoginInfo result: resets SecondaryApi, saves the token and user id, then
 * fetches user info for UserInfoCallback.
 */
package ui.mine.listeners

import android.util.Log
import com.lannenex.mianfei.MyApplication
import com.lannenex.mianfei.bean.LoginInfo
import com.lannenex.mianfei.ui.mine.LoginAccountActivity
import app.common.ui.util.UiUtils
import lib.http.core.api.ApiClient
import network.api.SecondaryApi
import network.callback.ResultCallback
import app.nfccard.AdConfigUtils

class LoginInfoCallback(private val activity: LoginAccountActivity): ResultCallback{
    override fun onSuccess(result: Any?) {
        // The result must be a LoginInfo; the cast fails otherwise.
        val loginInfo = result as LoginInfo
        Log.d("devlog", "onSuccess: ${loginInfo.userId}")
        SecondaryApi.instance.reset()
        AdConfigUtils.saveToken(MyApplication.getInstance(), loginInfo.authorization)
        MyApplication.setUserId(loginInfo.userId)
        ApiClient.getUserInfo(MyApplication.getAppContext(), UserInfoCallback(activity))
    }

    override fun onError(code: String?, message: String?, data: String?) {
        // An error leaves the screen open, while UserInfoCallback finishes it on either outcome.
        UiUtils.showToast(activity, "$message")
    }
}
