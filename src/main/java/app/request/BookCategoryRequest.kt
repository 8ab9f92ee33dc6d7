/*
 * Fetches the book category index and filtered, paged novel lists for FrequencyDivisionFragment.
 * Each method names a server action through RequestBuilder, adds its parameters as strings and
 * builds the request. It then passes the ApiService call and the caller's callback to
 * executeWithHost, so results are typed to FrequencyDivisionFragment.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.BookCategoryIndexInfo
import com.selrolia.play.entity.NovelInfo
import com.selrolia.play.fragment.home.FrequencyDivisionFragment

class BookCategoryRequest : BaseRequest<FrequencyDivisionFragment>() {

    /**
     * channelType is sent as its decimal string, and the index comes back as a single
     * BookCategoryIndexInfo rather than a list.
     */
    fun loadBookCategoryIndex(channelType: Int, notify: FragmentCallback<FrequencyDivisionFragment, BookCategoryIndexInfo>) {
        val signedRequest = RequestBuilder.request("App.BookCategory.Index")
            .add("channel_type", channelType.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).bookCategoryIndex(signedRequest), notify)
    }

    fun loadFilteredNovels(
        channelType: Int,
        categoryId: String,
        finishType: String,
        payType: String,
        wordType: String,
        sortType: String,
        page: Int,
        notify: FragmentCallback<FrequencyDivisionFragment, BaseListInfo<NovelInfo>>,
    ) {
        // The five filter strings are forwarded exactly as given, with no empty or null checks.
        // The page number varies, but the page size sent is fixed at "10".
        val signedRequest = RequestBuilder.request("App.BookCategory.FilterList")
            .add("channel_type", channelType.toString())
            .add("category_id", categoryId)
            .add("finish_type", finishType)
            .add("pay_type", payType)
            .add("word_type", wordType)
            .add("sort_type", sortType)
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        executeWithHost(retrofit(ApiService::class.java).bookCategoryFilterList(signedRequest), notify)
    }
}
