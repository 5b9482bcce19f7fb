/*
 * Last step of the account login flow: stores the fetched UserInfo in MyApplication, shows a
 * success or failure toast and closes the login screen.
 */
package ui.mine.listeners

import android.util.Log
import com.lannenex.mianfei.MyApplication
import com.lannenex.mianfei.bean.UserInfo
import com.lannenex.mianfei.ui.mine.LoginAccountActivity
import app.common.ui.util.UiUtils
import network.callback.ResultCallback

class UserInfoCallback(private val activity: LoginAccountActivity): ResultCallback {
    override fun onSuccess(result: Any?) {
        val userInfo = result as UserInfo
        MyApplication.setUserInfo(userInfo)
        Log.d("devlog", "onSuccess: $userInfo")
        UiUtils.showToast(activity, "登录成功")
        // The activity finishes on both success and error, so the screen closes whether or not
        // user info loaded.
        activity.finish()
    }

    override fun onError(code: String?, message: String?, data: String?) {
        UiUtils.showToast(activity, "登录失败")
        activity.finish()
    }

}
