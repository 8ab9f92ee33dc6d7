/*
 * Declares one Retrofit call per backend service, each with the same shape: a form POST of a
 * RequestBuilder map to "./". That path resolves to the base URL itself because ApiClient.baseUrl
 * always ends in a slash. Since every method hits the same URL, only the s field decides which
 * service runs, and a map built for one service but sent through another method is parsed as that
 * method's entity. Each body goes through ApiClient's envelope converter, which decodes data as
 * the ApiResponse type argument declared here.
 */
package api

import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.UserInfo
import com.selrolia.play.db.entity.BookChapter
import com.selrolia.play.db.entity.VideoChapter
import com.selrolia.play.entity.BookCategoryIndexInfo
import com.selrolia.play.entity.EmailInfo
import com.selrolia.play.entity.GiftInfo
import com.selrolia.play.entity.GoogsInfo
import com.selrolia.play.entity.HomeBannerInfo
import com.selrolia.play.entity.HomeChannelInfo
import com.selrolia.play.entity.NovelInfo
import com.selrolia.play.entity.NumInfo
import com.selrolia.play.entity.OrderInfo
import com.selrolia.play.entity.PaymentInfo
import com.selrolia.play.entity.ServiceConfig
import com.selrolia.play.entity.SignInfo
import com.selrolia.play.entity.SimpleReturn
import com.selrolia.play.entity.StatusInfo
import com.selrolia.play.entity.TaskListInfo
import com.selrolia.play.entity.VideoCategoryIndexInfo
import com.selrolia.play.entity.VideoCategoryInfo
import com.selrolia.play.entity.VideoConsumeRecordInfo
import com.selrolia.play.entity.VideoDetailInfo
import com.selrolia.play.entity.VideoHomeBannerInfo
import com.selrolia.play.entity.VideoInfo
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The backend's services. Every call is a form POST to the base URL; the parameters are the map
 * that RequestBuilder builds: the service in `s`, the common fields (user_id, token, os_type,
 * lang_type, timestamp) and the call's own string parameters. The answer is the envelope
 * {"ret":200,"data":...,"msg":""} whose data is the entity named in the method's type; a list is
 * {"items":[...]}. A business failure is ret 200 with data {"status":"fail","desc":"..."}.
 * position_type of App.Home.Position: 1 video home carousel, 2 bookshelf notices, 3 home popup,
 * 4 "mine" banner, 5 book city floating banner.
 *
 * Service (s)                      own parameters                                       data
 * App.BookCategory.Index           channel_type                                         BookCategoryIndexInfo
 * App.BookCategory.FilterList      channel_type, category_id, finish_type, pay_type, word_type, sort_type, page, limit BaseListInfo<NovelInfo>
 * App.User.GiftStatus              -                                                    GiftInfo
 * App.Video.VideoshelfBanner       -                                                    BaseListInfo<VideoInfo>
 * App.Video.VideoshelfList         page, limit                                          BaseListInfo<VideoInfo>
 * App.Video.Recommend               page, limit                                          BaseListInfo<VideoInfo>
 * App.Video.History                page, limit                                          BaseListInfo<VideoInfo>
 * App.User.GetGift                 -                                                    StatusInfo
 * App.Video.DelVideoshelf          video_ids (comma list)                               SimpleReturn
 * App.Video.DefaultVideoshelf      -                                                    BaseListInfo<VideoInfo>
 * App.Home.Position                position_type                                        BaseListInfo<HomeBannerInfo>
 * App.Home.Position                position_type                                        BaseListInfo<VideoHomeBannerInfo>
 * App.Home.PositionClick           position_id                                          SimpleReturn
 * App.Book.Rank                    sort_type, channel_type, limit                       BaseListInfo<NovelInfo>
 * App.Book.Detail                  id                                                   NovelInfo
 * App.BookChapter.List             book_id                                              BaseListInfo<BookChapter>
 * App.Pay.CreateOrder              goods_id, [book_id], [chapter_id], pay_type, type    OrderInfo
 * App.Goods.Index                  goods_type                                           BaseListInfo<GoogsInfo>
 * App.Home.Email                   -                                                    EmailInfo
 * App.Pay.VerifyOrderByLianlian    order_no, channel                                    SimpleReturn
 * App.Pay.PayError                 order_no, res_code, res_msg                          SimpleReturn
 * App.Pay.VerifyOrderByPaypal      order_no, paypal_purchase_id, channel                SimpleReturn
 * App.Pay.OrderStatus              order_no, status, desc                               SimpleReturn
 * App.Channel.Index                -                                                    PaymentInfo
 * App.Start.Config                 -                                                    ServiceConfig
 * App.Home.Channel                 -                                                    BaseListInfo<HomeChannelInfo>
 * App.Home.CategoryBook            channel_type                                         BaseListInfo<VideoCategoryInfo>
 * App.VideoHome.ForYourChoice      channel_type, page, limit                            BaseListInfo<VideoInfo>
 * App.VideoHome.ForbidTop3         channel_type                                         BaseListInfo<VideoCategoryInfo>
 * App.VideoHome.Boutique           channel_type                                         BaseListInfo<VideoInfo>
 * App.VideoHome.FreeLimit          channel_type                                         BaseListInfo<VideoInfo>
 * App.User.ConsumeVideoLog         year, page, limit                                    BaseListInfo<VideoConsumeRecordInfo>
 * App.VideoCategory.Index          channel_type                                         VideoCategoryIndexInfo
 * App.VideoCategory.FilterList     channel_type, category_id, finish_type, pay_type, word_type, sort_type, page, limit BaseListInfo<VideoInfo>
 * App.Video.Rank                   sort_type, channel_type, limit                       BaseListInfo<VideoInfo>
 * App.Video.DelHistory             ids, video_ids (comma lists)                         SimpleReturn
 * App.VideoChapter.ReadLog         id                                                   SimpleReturn
 * App.BookChapter.CanBuy           book_id                                              NumInfo
 * App.BookChapter.BatchBuy         book_id, chapter_id, num, percent_id                 SimpleReturn
 * App.BookChapter.BatchDownload    book_id, chapter_id, num, percent                    SimpleReturn
 * App.VideoChapter.SingleBuy       chapter_id                                           SimpleReturn
 * App.VideoChapter.Detail          id                                                   VideoChapter
 * App.Video.Detail                 id                                                   VideoDetailInfo
 * App.Video.Chapter                video_id, page, sort_type, limit                     BaseListInfo<VideoChapter>
 * App.User.AutoBuyVideo            video_id, type (1 on, 2 off)                         SimpleReturn
 * App.VideoChapter.ReadTime        id, videoId, read_minute, start, end                 SimpleReturn
 * App.Video.AddVideoshelf          video_id, chapter_id                                 SimpleReturn
 * App.User.Info                    -                                                    UserInfo
 * App.User.LoginByUid              uid                                                  UserInfo
 * App.User.Delete                  -                                                    UserInfo
 * App.Message.Num                  -                                                    NumInfo
 * App.Sign.Index                   -                                                    SignInfo
 * App.Sign.Sign                    -                                                    StatusInfo
 * App.Task.Index                   -                                                    TaskListInfo
 * App.Task.Reward                  task_id                                              StatusInfo
 */
interface ApiService {

    /**
     * Pairs with App.BookCategory.Index, and the whole data object decodes as one
     * BookCategoryIndexInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun bookCategoryIndex(@FieldMap params: Map<String, String>): Call<ApiResponse<BookCategoryIndexInfo>>

    /**
     * Pairs with App.BookCategory.FilterList. Gson receives BaseListInfo<NovelInfo> with its type
     * argument, so the items decode as NovelInfo objects.
     */
    @FormUrlEncoded
    @POST("./")
    fun bookCategoryFilterList(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<NovelInfo>>>

    /**
     * Pairs with App.User.GiftStatus and needs no parameters of its own, so
     * request("App.User.GiftStatus").build() is the whole map.
     */
    @FormUrlEncoded
    @POST("./")
    fun giftStatus(@FieldMap params: Map<String, String>): Call<ApiResponse<GiftInfo>>

    /**
     * Pairs with App.Video.VideoshelfBanner, which like giftStatus needs only the common fields
     * and returns a VideoInfo list.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoshelfBanner(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoInfo>>>

    /**
     * Pairs with App.Video.VideoshelfList. page and limit go as strings, for example "1" and "20",
     * because the map holds only strings.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoshelfList(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoInfo>>>

    /**
     * Pairs with App.Video.Recommend and is paged the same way as videoshelfList.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoRecommend(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoInfo>>>

    /**
     * Pairs with App.Video.History and is paged by page and limit like the calls above.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoHistory(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoInfo>>>

    /**
     * Pairs with App.User.GetGift, and StatusInfo is decoded only when ret is 200 and data is
     * present.
     */
    @FormUrlEncoded
    @POST("./")
    fun getGift(@FieldMap params: Map<String, String>): Call<ApiResponse<StatusInfo>>

    /**
     * Pairs with App.Video.DelVideoshelf, whose video_ids is one comma-joined string such as
     * "12,15". Its SimpleReturn data keeps a status fail object, so isSuccess can be true for a
     * refused call and the caller must read the status.
     */
    @FormUrlEncoded
    @POST("./")
    fun delVideoshelf(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.Video.DefaultVideoshelf and takes no parameters of its own.
     */
    @FormUrlEncoded
    @POST("./")
    fun defaultVideoshelf(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoInfo>>>

    /**
     * Pairs with App.Home.Position and decodes the items as HomeBannerInfo. homePositionVideo
     * sends the same service, so the method called, not the answer, picks the entity type.
     */
    @FormUrlEncoded
    @POST("./")
    fun homePosition(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<HomeBannerInfo>>>

    /**
     * Uses the same service as homePosition, but the items decode as VideoHomeBannerInfo, and
     * fields absent from the answer stay unset.
     */
    @FormUrlEncoded
    @POST("./")
    fun homePositionVideo(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoHomeBannerInfo>>>

    /**
     * Pairs with App.Home.PositionClick with a position_id, and as a SimpleReturn call its
     * business outcome is in the data's status.
     */
    @FormUrlEncoded
    @POST("./")
    fun positionClick(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.Book.Rank, which unlike the filter lists takes a limit but no page.
     */
    @FormUrlEncoded
    @POST("./")
    fun bookRank(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<NovelInfo>>>

    /**
     * Pairs with App.Book.Detail with the book's id in id, and decodes one NovelInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun bookDetail(@FieldMap params: Map<String, String>): Call<ApiResponse<NovelInfo>>

    /**
     * Pairs with App.BookChapter.List keyed by book_id, and the whole chapter list comes in one
     * answer with no paging.
     */
    @FormUrlEncoded
    @POST("./")
    fun bookChapterList(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<BookChapter>>>

    /**
     * Pairs with App.Pay.CreateOrder. book_id and chapter_id are optional, so the map may carry
     * neither, and the answer decodes as OrderInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun createOrder(@FieldMap params: Map<String, String>): Call<ApiResponse<OrderInfo>>

    /**
     * Pairs with App.Goods.Index and lists the goods of one goods_type as GoogsInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun goodsIndex(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<GoogsInfo>>>

    /**
     * Pairs with App.Home.Email and needs only the common fields.
     */
    @FormUrlEncoded
    @POST("./")
    fun homeEmail(@FieldMap params: Map<String, String>): Call<ApiResponse<EmailInfo>>

    /**
     * This is the first order verification call. A refusal for a business reason still counts as
     * isSuccess, so the caller checks the SimpleReturn status.
     */
    @FormUrlEncoded
    @POST("./")
    fun verifyOrderByLianlian(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.Pay.PayError, which sends res_code and res_msg for an order_no, and its
     * SimpleReturn data keeps any status fail for the caller.
     */
    @FormUrlEncoded
    @POST("./")
    fun payError(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * This is the second order verification call, which adds a purchase id, and the same status
     * rule applies.
     */
    @FormUrlEncoded
    @POST("./")
    fun verifyOrderByPaypal(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.Pay.OrderStatus, which sends an order's status and desc, and it is a
     * SimpleReturn call like the payment calls above.
     */
    @FormUrlEncoded
    @POST("./")
    fun orderStatus(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.Channel.Index and decodes the whole data object as one PaymentInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun channelIndex(@FieldMap params: Map<String, String>): Call<ApiResponse<PaymentInfo>>

    /**
     * Pairs with App.Start.Config, takes no parameters of its own, and returns one ServiceConfig.
     */
    @FormUrlEncoded
    @POST("./")
    fun startConfig(@FieldMap params: Map<String, String>): Call<ApiResponse<ServiceConfig>>

    /**
     * Pairs with App.Home.Channel, and the channels come as a HomeChannelInfo list.
     */
    @FormUrlEncoded
    @POST("./")
    fun homeChannel(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<HomeChannelInfo>>>

    /**
     * Pairs with App.Home.CategoryBook, and its list decodes as VideoCategoryInfo, not as a book
     * type.
     */
    @FormUrlEncoded
    @POST("./")
    fun homeCategoryBook(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoCategoryInfo>>>

    /**
     * Pairs with App.VideoHome.ForYourChoice, the only VideoHome service here that takes page and
     * limit.
     */
    @FormUrlEncoded
    @POST("./")
    fun forYourChoice(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoInfo>>>

    /**
     * Pairs with App.VideoHome.ForbidTop3 and, like homeCategoryBook, decodes a VideoCategoryInfo
     * list.
     */
    @FormUrlEncoded
    @POST("./")
    fun forbidTop3(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoCategoryInfo>>>

    /**
     * Pairs with App.VideoHome.Boutique, which takes one channel_type and no paging.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoBoutique(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoInfo>>>

    /**
     * Pairs with App.VideoHome.FreeLimit and has the same shape as videoBoutique.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoFreeLimit(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoInfo>>>

    /**
     * Pairs with App.User.ConsumeVideoLog, and year goes as a string together with page and limit.
     */
    @FormUrlEncoded
    @POST("./")
    fun consumeVideoLog(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoConsumeRecordInfo>>>

    /**
     * Pairs with App.VideoCategory.Index and is the video counterpart of bookCategoryIndex.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoCategoryIndex(@FieldMap params: Map<String, String>): Call<ApiResponse<VideoCategoryIndexInfo>>

    /**
     * Pairs with App.VideoCategory.FilterList, which takes the same filters as
     * bookCategoryFilterList but decodes the items as VideoInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoCategoryFilterList(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoInfo>>>

    /**
     * Pairs with App.Video.Rank and is sized by limit like bookRank.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoRank(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoInfo>>>

    /**
     * Pairs with App.Video.DelHistory, which takes two comma lists, for example ids "7,9" with
     * video_ids "12,15". A history id to video id map like WatchHistoryAdapter's holds both sets
     * of values. Its SimpleReturn status holds the outcome.
     */
    @FormUrlEncoded
    @POST("./")
    fun delVideoHistory(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.VideoChapter.ReadLog with an id, and as a SimpleReturn call its status holds
     * the outcome.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoChapterReadLog(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.BookChapter.CanBuy, and the count comes back as NumInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun bookChapterCanBuy(@FieldMap params: Map<String, String>): Call<ApiResponse<NumInfo>>

    /**
     * Pairs with App.BookChapter.BatchBuy. It sends percent_id while batch download sends percent,
     * so the two maps cannot be swapped.
     */
    @FormUrlEncoded
    @POST("./")
    fun bookChapterBatchBuy(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.BookChapter.BatchDownload, which takes percent rather than percent_id.
     */
    @FormUrlEncoded
    @POST("./")
    fun bookChapterBatchDownload(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.VideoChapter.SingleBuy with one chapter_id. A business refusal shows up as
     * status fail in the SimpleReturn data, not as a false isSuccess.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoChapterSingleBuy(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.VideoChapter.Detail, and the data decodes straight into the VideoChapter
     * database entity.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoChapterDetail(@FieldMap params: Map<String, String>): Call<ApiResponse<VideoChapter>>

    /**
     * Pairs with App.Video.Detail and decodes one VideoDetailInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoDetail(@FieldMap params: Map<String, String>): Call<ApiResponse<VideoDetailInfo>>

    /**
     * Pairs with App.Video.Chapter, which sends sort_type besides page and limit, and the items
     * decode as VideoChapter entities.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoChapterList(@FieldMap params: Map<String, String>): Call<ApiResponse<BaseListInfo<VideoChapter>>>

    /**
     * Pairs with App.User.AutoBuyVideo, where type is the string "1" to turn it on or "2" to turn
     * it off.
     */
    @FormUrlEncoded
    @POST("./")
    fun autoBuyVideo(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.VideoChapter.ReadTime. Its keys mix styles, videoId next to read_minute, and
     * the map must match them exactly.
     */
    @FormUrlEncoded
    @POST("./")
    fun videoChapterReadTime(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.Video.AddVideoshelf and sends video_id together with chapter_id.
     */
    @FormUrlEncoded
    @POST("./")
    fun addVideoshelf(@FieldMap params: Map<String, String>): Call<ApiResponse<SimpleReturn>>

    /**
     * Pairs with App.User.Info and takes only the common fields, so user_id and token from build()
     * identify the request.
     */
    @FormUrlEncoded
    @POST("./")
    fun userInfo(@FieldMap params: Map<String, String>): Call<ApiResponse<UserInfo>>

    /**
     * Pairs with App.User.LoginByUid with the uid, and it answers with UserInfo like userInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun userLoginByUid(@FieldMap params: Map<String, String>): Call<ApiResponse<UserInfo>>

    /**
     * Pairs with App.User.Delete, which also decodes its data as UserInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun userDelete(@FieldMap params: Map<String, String>): Call<ApiResponse<UserInfo>>

    /**
     * Pairs with App.Message.Num and returns a count in NumInfo, the same entity as
     * bookChapterCanBuy.
     */
    @FormUrlEncoded
    @POST("./")
    fun messageNum(@FieldMap params: Map<String, String>): Call<ApiResponse<NumInfo>>

    /**
     * Pairs with App.Sign.Index and needs only the common fields.
     */
    @FormUrlEncoded
    @POST("./")
    fun signIndex(@FieldMap params: Map<String, String>): Call<ApiResponse<SignInfo>>

    /**
     * Pairs with App.Sign.Sign, and an answer of ret 200 with no data still leaves isSuccess
     * false.
     */
    @FormUrlEncoded
    @POST("./")
    fun signToday(@FieldMap params: Map<String, String>): Call<ApiResponse<StatusInfo>>

    /**
     * Pairs with App.Task.Index and decodes one TaskListInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun taskIndex(@FieldMap params: Map<String, String>): Call<ApiResponse<TaskListInfo>>

    /**
     * Pairs with App.Task.Reward with a task_id. WelfareTaskAdapter hands a task's id to its
     * receive listener only for status 1.
     */
    @FormUrlEncoded
    @POST("./")
    fun taskReward(@FieldMap params: Map<String, String>): Call<ApiResponse<StatusInfo>>
}
