/*
 * Builds the signed account-deletion request and runs it with executeWithHost, so the answer goes
 * to a FragmentCallback typed on UI_HOST.
 */
package presenter

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import callback.FragmentCallback
import com.selrolia.play.UserInfo

/**
 * Calls for the settings screen.
 */
class SettingPresenter<UI_HOST> : BaseRequest<UI_HOST>() {

    /** Deletes the logged-in user's account; the answer is the emptied (logged-out) profile. */
    fun deleteAccount(notify: FragmentCallback<UI_HOST, UserInfo>) {
        val signedRequest = RequestBuilder.request("App.User.Delete").build()
        executeWithHost(retrofit(ApiService::class.java).userDelete(signedRequest), notify)
    }
}
