/*
 * Builds one signed request per welfare page call and runs it with executeWithHost, bound to
 * WelfareFragment. Each call asks retrofit for ApiService anew and keeps nothing between calls.
 * The sign-in, sign list and user info calls use the same endpoints as the book city's requests.
 */
package request

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import callback.FragmentCallback
import com.selrolia.play.UserInfo
import com.selrolia.play.entity.SignInfo
import com.selrolia.play.entity.StatusInfo
import com.selrolia.play.entity.TaskListInfo
import com.selrolia.play.fragment.home.WelfareFragment

/**
 * Calls for the welfare page: the daily sign-in, the tasks and the coin balance.
 */
class WelfareRequest : BaseRequest<WelfareFragment>() {

    /** Signs today in; the callback runs only when it worked. */
    fun requestSign(notify: FragmentCallback<WelfareFragment, StatusInfo>) {
        // Uses the same endpoint and response type as VideoBookCityRequest.signToday.
        val signedRequest = RequestBuilder.request("App.Sign.Sign").build()
        executeWithHost(retrofit(ApiService::class.java).signToday(signedRequest), notify)
    }

    fun requestUserInfo(notify: FragmentCallback<WelfareFragment, UserInfo>) {
        val signedRequest = RequestBuilder.request("App.User.Info").build()
        executeWithHost(retrofit(ApiService::class.java).userInfo(signedRequest), notify)
    }

    fun requestSignList(notify: FragmentCallback<WelfareFragment, SignInfo>) {
        val signedRequest = RequestBuilder.request("App.Sign.Index").build()
        executeWithHost(retrofit(ApiService::class.java).signIndex(signedRequest), notify)
    }

    fun requestTaskList(notify: FragmentCallback<WelfareFragment, TaskListInfo>) {
        val signedRequest = RequestBuilder.request("App.Task.Index").build()
        executeWithHost(retrofit(ApiService::class.java).taskIndex(signedRequest), notify)
    }

    /** Claims the reward of a finished task; the callback runs only when it was credited. */
    fun requestTaskReward(taskId: Int, notify: FragmentCallback<WelfareFragment, StatusInfo>) {
        // taskId is sent as its decimal string in task_id.
        val signedRequest = RequestBuilder.request("App.Task.Reward")
            .add("task_id", taskId.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).taskReward(signedRequest), notify)
    }
}
