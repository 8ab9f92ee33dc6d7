/*
 * Fetches the start configuration as a ServiceConfig through execute with a plain ResultCallback,
 * so no particular host is involved despite the UI_HOST parameter.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.ResultCallback
import com.selrolia.play.entity.ServiceConfig

class StartConfigRequest<UI_HOST> : BaseRequest<UI_HOST>() {

    fun loadServiceConfig(notify: ResultCallback<ServiceConfig>) {
        val signedRequest = RequestBuilder.request("App.Start.Config").build()
        execute(retrofit(ApiService::class.java).startConfig(signedRequest), notify)
    }
}
