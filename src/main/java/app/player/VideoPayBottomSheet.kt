/*
 * Shows a bottom sheet over VideoPlayerActivity that offers three things: unlock one chapter with
 * coins, open the VIP screen, or switch auto-buy for the whole video. onCreateView inflates the
 * binding. onViewCreated fills the labels and wires every click handler. onStart sizes and expands
 * the sheet. onResume reloads user info and rewrites the labels. The field autoPayType is the
 * shared state: it is seeded from KvStore, changed by the auto-buy controls and read after a
 * successful purchase. Results go back through the listener callbacks, and the host activity is
 * cast to VideoPlayerActivity each time it is used.
 */
package app.player

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import storage.KvStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.UserInfo
import com.selrolia.play.db.entity.VideoChapter
import com.selrolia.play.entity.AutoPayVideoChapter
import com.selrolia.play.entity.SimpleReturn
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.ui.RechargeActivity
import com.selrolia.play.ui.VIPActivity
import com.selrolia.play.ui.VideoPlayerActivity
import app.binding.VideoPayBinding
import app.home.ChapterAdapter
import app.request.VideoPlayerRequest
import user.UserLogin

/**
 * Sheet that asks the user to unlock one chapter with coins, or to open VIP. It also sets auto-buy
 * for the whole video. position must be non-null whenever a purchase can succeed, because onBuy
 * unwraps it with !!.
 */
class VideoPayBottomSheet(val video: VideoChapter, val videoPickedListener: ChapterAdapter.PageSelectCallback?, val  videoPayedListener: ChapterAdapter.BuyCallback?,  val  prePosition:Int?,  val position:Int?, val  autoPlay : Boolean,  val videoBuyListener: VideoBuySheet.Listener?, val fromBottomSheet :Boolean) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated and onResume; both of those read
     * it, so neither may run first.
     */
    lateinit var videoPayBinding: VideoPayBinding
    /**
     * Assigned in onViewCreated and again on every onResume; the unlock handler compares the
     * chapter price against the coins held here.
     */
    lateinit var userInfo: UserInfo
    // 1 开启自动购买，2 关闭
    private var autoPayType = 2

    /**
     * The style has to be set here because the dialog is built after onCreate, and it only picks
     * up the style at that point.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        //自定义样式 VideoListBottomSheetDialog
        setStyle(STYLE_NORMAL, R.style.VideoListBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        videoPayBinding = VideoPayBinding.inflate(inflater, container, false)
        return videoPayBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reading the user again on each resume means the labels and the unlock balance check use
        // whatever UserLogin returns now, not the value from when the view was created.
        userInfo = UserLogin.getUserInfo()
        //设置章节文本框等的显示内容
        videoPayBinding.chapterTitle.setText(video.title)
        // The label is the number followed by the tv_coins string; for example, 120 coins gives
        // "120" with that suffix appended.
        videoPayBinding.balanceText.setText(userInfo.coins.toString() + getString(R.string.tv_coins))
        videoPayBinding.priceText.setText(video.coins.toString() + getString(R.string.tv_coins))
        videoPayBinding.unlockLabel.setText("解鎖本集 " + video.coins + getString(R.string.tv_coins))
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog: Dialog? = dialog

        // Finds videoPayLayout inside the dialog window; if it is absent, the !! in
        // BottomSheetBehavior.from below throws.
        val bottomSheet = bottomSheetDialog?.window?.findViewById<LinearLayout>(R.id.videoPayLayout)
        var layoutParams = bottomSheet?.getLayoutParams()
        layoutParams?.height =
            Resources.getSystem().displayMetrics.heightPixels * 3 / 5
        bottomSheet?.setLayoutParams(layoutParams)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.setDraggable(false)
        // Peek height is three quarters of the screen, for example 1800 px on 2400. Since the
        // sheet is forced to STATE_EXPANDED and dragging is off, the user cannot pull it to
        // another state.
        behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels*3/4)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val videoPlayerActivity = requireActivity() as VideoPlayerActivity
        // The key is the user id joined to "open_all_auto_pay". A stored true gives autoPayType 1
        // (on); a missing or false value gives 2 (off).
        autoPayType = if(KvStore.mmkv().decodeBool(UserLogin.getUserId()+"open_all_auto_pay", false)) 1 else 2

        userInfo = UserLogin.getUserInfo()

        KvStore.mmkv()
            .decodeBool(UserLogin.getUserId() + "video_auto_pay_opened", false)
        // The VIP offer is visible only when _is_vip is 1 or 2; any other value hides the button.
        if (video._is_vip == 1 || video._is_vip == 2) {
            videoPayBinding.vipButton.visibility = View.VISIBLE
            videoPayBinding.vipText.setText("開通SVIP，全場百部好劇免費看")
        } else {
            videoPayBinding.vipButton.visibility = View.GONE
        }

        //设置章节文本框等的显示内容
        videoPayBinding.chapterTitle.setText(video.title)
        videoPayBinding.balanceText.setText(userInfo.coins.toString() + getString(R.string.tv_coins))
        videoPayBinding.priceText.setText(video.coins.toString() + getString(R.string.tv_coins))
        videoPayBinding.unlockLabel.setText("解鎖本集 " + video.coins + getString(R.string.tv_coins))

        //点击解锁
        videoPayBinding.unlockButton.setOnClickListener {
            // Three outcomes. Logged out: open the login screen and keep the sheet up. Price above
            // balance: close and go to recharge. Otherwise: buy.
            if (!UserLogin.isLogin()) {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                requireActivity().startActivity(intent)
            } else if (video.coins > userInfo.coins.toInt()) {
                dismiss()
                RechargeActivity.start(context, video.video_id, video.id, 1)
            } else {
                // 点击支付后处理逻辑
                    (requireActivity() as VideoPlayerActivity).showLoading()
                ((requireActivity() as VideoPlayerActivity).request() as VideoPlayerRequest).buySingleChapter(video.id){
                        // The callback gets the activity and a SimpleReturn; only a status of
                        // exactly "success" runs the block below.
                        activity: VideoPlayerActivity, sr:SimpleReturn ->
                        if(sr.status == "success"){
                            // Hides the app-wide progress dialog, then asks the app view model to
                            // reload the user, so the coin balance is refreshed after paying.
                            MyApplication.getInstance().getAppViewModel().showProgressDialog.update(false)
                            MyApplication.getInstance().getAppViewModel().refreshUser()
                            // With auto-buy on, a successful purchase also sends setAutoBuy for
                            // the video; when that completes, a local row with auto_pay = 1 is
                            // stored.
                            if (autoPayType == 1) {
                                ((requireActivity() as VideoPlayerActivity).request() as VideoPlayerRequest).setAutoBuy(video.video_id, autoPayType){
                                        MyApplication.getInstance().autoPayVideoChapterDao().insert(
                                            AutoPayVideoChapter(
                                                video_id = video.video_id,
                                                auto_pay = 1
                                            )
                                        )
                                }


                            }
                            // The sheet closes first, then the listeners run: onBought fires only
                            // when autoPlay is set, and onBuy always receives the position.
                            dismiss()
                            if(autoPlay){
                                videoBuyListener?.onBought()
                            }
                            videoPayedListener?.onBuy(position!!,fromBottomSheet)

                        }
                    }
            }
        }

        videoPayBinding.vipButton.setOnClickListener {
            if (!UserLogin.isLogin()) {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                requireActivity().startActivity(intent)
            } else {
                // Passes the video id, the chapter id, the constant 1 and the chapter's _is_vip
                // value to the VIP screen.
                VIPActivity.start(context, video.video_id, video.id, 1, video._is_vip)
            }
        }

        videoPayBinding.closeButton.setOnClickListener {
            dismiss()
            // Only when a position exists and autoPlay is set does closing ask the page callback
            // for the previous index. Position 5 requests 4; position 0 passes -1 unchanged.
            if (position != null && autoPlay) {
                videoPickedListener?.onPageChosen(position - 1, null)
            }
        }

        // Checking sets type 1 and unchecking sets type 2; each sends setAutoBuy with the new
        // type, and on completion both branches store a row with auto_pay = 0.
        videoPayBinding.autoPayCheckBox.setOnCheckedChangeListener{ buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                // The tracking event is sent only when the box becomes checked, never when it is
                // cleared.
                MyApplication.eventTracker().trackEvent("自动购买勾选量")
                autoPayType = 1
                ((requireActivity() as VideoPlayerActivity).request() as VideoPlayerRequest).setAutoBuy(video.video_id, autoPayType){
                        MyApplication.getInstance().autoPayVideoChapterDao().insert(
                            AutoPayVideoChapter(
                                video_id = video.video_id,
                                auto_pay = 0
                            )
                        )
                }
            } else {
                autoPayType = 2
                ((requireActivity() as VideoPlayerActivity).request() as VideoPlayerRequest).setAutoBuy(video.video_id, autoPayType){
                        MyApplication.getInstance().autoPayVideoChapterDao().insert(
                            AutoPayVideoChapter(
                                video_id = video.video_id,
                                auto_pay = 0
                            )
                        )
                }
            }
        }


        //全开
        videoPayBinding.autoPayOnButton.setOnClickListener {
            // Does the same as checking the box: track, set type 1, send setAutoBuy and store
            // auto_pay = 0. It then hides itself and shows the off button, so only one of the pair
            // is visible.
            MyApplication.eventTracker().trackEvent("自动购买勾选量")
            autoPayType = 1
            ((requireActivity() as VideoPlayerActivity).request() as VideoPlayerRequest).setAutoBuy(video.video_id, autoPayType){
                    MyApplication.getInstance().autoPayVideoChapterDao().insert(
                        AutoPayVideoChapter(
                            video_id = video.video_id,
                            auto_pay = 0
                        )
                    )
            }
            Log.d("onCheckedChanged", "=========autoPayType========"+autoPayType)
            it.visibility =  View.GONE
            videoPayBinding.autoPayOffButton.visibility =  View.VISIBLE
        }

        //取消
        videoPayBinding.autoPayOffButton.setOnClickListener {
            // Mirror of the on button, but with no tracking event: sets type 2, sends setAutoBuy,
            // then hides itself and shows the on button again.
            autoPayType = 2
            ((requireActivity() as VideoPlayerActivity).request() as VideoPlayerRequest).setAutoBuy(video.video_id, autoPayType){
                    MyApplication.getInstance().autoPayVideoChapterDao().insert(
                        AutoPayVideoChapter(
                            video_id = video.video_id,
                            auto_pay = 0
                        )
                    )
            }

            Log.d("onCheckedChanged", "=========autoPayType========"+autoPayType)
            it.visibility =  View.GONE
            videoPayBinding.autoPayOnButton.visibility =  View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }
}
