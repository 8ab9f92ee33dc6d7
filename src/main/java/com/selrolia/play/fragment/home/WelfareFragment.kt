/*
 * Shows the welfare screen: a seven-day check-in strip, the user's coin balance, and lists of
 * newbie and daily tasks. Each onResume fetches the sign data and tasks again through the
 * WelfareRequest from getRequest, and also the profile when the user is logged in. Every callback
 * writes straight into the bound views. The check-in button and both task adapters send requests
 * whose success callbacks reload the affected data, so the screen takes its state from the server
 * rather than editing it locally.
 */
package com.selrolia.play.fragment.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.baselib.ui.base.BindingFragment
import com.google.android.material.tabs.TabLayout
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.entity.SignListInfo
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.util.view.WelfareSignView

import adapter.WelfareTaskAdapter
import binding.WelfareBinding
import app.dialog.SignRuleDialog
import request.WelfareRequest
import user.UserLogin

class WelfareFragment : BindingFragment<WelfareRequest,WelfareBinding>() {
    /**
     * View references stay null until bindViews runs, so listeners and load callbacks reach them
     * through safe calls.
     */
    var ruleImage: ImageView?=null
    var dayText: TextView?=null
    var checkItText: TextView?=null
    var signLayout : LinearLayout ?= null
    var signView : WelfareSignView?=null
    /**
     * Both task lists use the same adapter type and differ only in which task list loadTaskList
     * gives them.
     */
    var newbieAdapter: WelfareTaskAdapter?=null
    var dayTaskAdapter:WelfareTaskAdapter?=null
    var backButton:ImageView?=null

    override fun getLayoutId(): Int {
        return R.layout.fragment_welfare
    }

    override fun initRecyclerViews() {
        bindingView.dayTaskList.layoutManager= LinearLayoutManager(getActivity()).apply{
            orientation= RecyclerView.VERTICAL
        }
        // The adapter is created only when the fragment is attached to an activity. Otherwise the
        // list gets a null adapter and the listener registration below does nothing.
        activity?.let {
            dayTaskAdapter= WelfareTaskAdapter(it)
        }
        bindingView.dayTaskList.adapter =dayTaskAdapter



        bindingView.newbieTaskList.layoutManager= LinearLayoutManager(getActivity()).apply{
            orientation= RecyclerView.VERTICAL
        }
        activity?.let {
            newbieAdapter = WelfareTaskAdapter(it)
        }
        bindingView.newbieTaskList.adapter =newbieAdapter


        // Claims from either list go to adapterListener.
        dayTaskAdapter?.setOnReceiveListener(::adapterListener)
        newbieAdapter?.setOnReceiveListener(::adapterListener)
    }

    override fun bindViews() {
        ruleImage = requireView().findViewById(R.id.img_rule)
        dayText = requireView().findViewById(R.id.tv_day)
        checkItText = requireView().findViewById(R.id.tv_check_it)
        //签到控件
        signView =requireView().findViewById<WelfareSignView>(R.id.sign_view)
        signLayout = requireView().findViewById<LinearLayout>(R.id.ll_sign)

        backButton =requireView().findViewById<ImageView>(R.id.itemTopBack)
    }
    /**
     * Reloading on every resume also refreshes the screen after the user comes back from
     * LoginActivity.
     */
    override fun onResume() {
        super.onResume()
        val info = UserLogin.getUserInfo()
        if (info.isLogin()){
            // For a logged-in user this label is replaced by the full balance text when
            // loadUserInfo returns, which loadTaskList triggers.
            bindingView.coinsText.text ="：${info.coins}"
        }else{
            bindingView.coinsText.text ="登錄即可查看K幣"
        }
        loadSignInfo()
        loadTaskList()
    }

    override fun setListeners() {
        //签到规则
        ruleImage?.setOnClickListener {
            SignRuleDialog.create(getActivity())
        }
        checkItText ?.setOnClickListener {
             onCheckInClick()
        }
        backButton?.setOnClickListener{
            requireActivity().finish()
        }
    }
    //领取每日签到奖励
    fun onCheckInClick(){
        // The button text also holds the state. loadSignInfo sets it to sign_tx only when
        // is_sign_today is not 1, so tapping after checking in does nothing.
        if (checkItText?.text.toString() == getString(R.string.sign_tx)){
            if (UserLogin.getUserInfo().isLogin()){
                val welfareRequest = getRequest()
                // On success, reloading the sign data moves the strip and button to the checked-in
                // state, and reloading the profile picks up the new coin balance.
                welfareRequest.requestSign{ _, _ -> //签到成功回调
                    loadSignInfo()
                    loadUserInfo()
                }
            }else{
                // Guests are sent to login, and onResume reloads everything when they return.
                activity?.let{
                    startActivity(Intent(it, LoginActivity::class.java))
                }
            }

        }
    }

    //签到底部设置
    private fun setupSignTabs(signDays: Int, items: List<SignListInfo>) {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabQdao)
        // Tabs are cleared first because this runs on every sign-data load; otherwise each reload
        // would add seven more tabs.
        tabLayout.removeAllTabs()

        // 添加标签并设置内容
        for (i in 0..6) {
            // The strip always has seven tabs, so items must hold at least seven entries or
            // data[position] in createSignItemView throws.
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.getTabAt(i)?.setCustomView(createSignItemView(i, signDays,items))
        }

        // 选中已签到天数对应的标签
        for (index in 0..tabLayout.tabCount) {
            // The tab for day signDays is at index signDays - 1, so 3 days selects index 2. With 0
            // days no tab is selected.
            if (index + 1 == signDays) {
                // Selection is posted so that it runs after the new tabs are laid out.
                tabLayout.post {
                    //定位到第几个
                    tabLayout.getTabAt(index) ?.select()
                }
                return
            }
        }
    }

    //单个签到控件生成
    fun createSignItemView(
        position: Int,
        signDay:Int,
        data:List<SignListInfo>
    ): View {
        // Index 6, the seventh day, gets its own layout, so both layouts must contain tv_sign,
        // tv_money and ll_parent.
        val isSpecial = position == 6 // 第7个标签使用特殊布局
        return LayoutInflater.from(getContext()).inflate(
            if (isSpecial) R.layout.item_welfare_sign2 else R.layout.item_welfare_sign,
            null
        ).apply {
            val date = findViewById<TextView>(R.id.tv_sign)
            date.text =data[position].days.toString()
            val coins = findViewById<TextView>(R.id.tv_money)
            coins.text ="+" + data[position].coins+" "+this@WelfareFragment.context?.getString(R.string.sign_get_coins)

            val lay =findViewById<LinearLayout>(R.id.ll_parent)
            // Days up to the current streak get the first background. With signDay 3, positions 0
            // to 2 are marked and positions 3 to 6 are not.
            val backgroundResId = if (position + 1 <= signDay) {
                R.drawable.shape_rect_fecdbb_5
            } else {
                R.drawable.shape_rect_fee6e6_5
            }
            lay.setBackgroundResource(backgroundResId)
        }
    }

    //加载个人信息
    private fun loadUserInfo(){
        val welfareRequest = getRequest()
        welfareRequest.requestUserInfo { _, userInfo ->
            bindingView.coinsText.text ="當前K幣：${userInfo.coins}"
            // Saving the profile and updating the shared view model keep the stored login data and
            // other observers in step with the balance shown here.
            UserLogin.saveUserInfo(userInfo)
            MyApplication.getInstance().getAppViewModel().userInfo.update(userInfo)

        }
    }
    //加载签到数据
    private fun loadSignInfo(){
        val welfareRequest = getRequest()
        welfareRequest.requestSignList{ _, info ->
            val items = info.items
            // A missing or empty list hides the whole check-in section and leaves the button and
            // strip unchanged.
            if (items != null && items.size > 0){
                signLayout?.visibility =View.VISIBLE
                // The sign view and the tab strip get the same streak and items, so both show the
                // same progress.
                dayText?.text ="${info.sign_days}"
                //签到底部设置
                signView?.setSignData(info.sign_days,items)
                //道具设置
                setupSignTabs(info.sign_days,items)
                //是否已签到
                if (info.is_sign_today == 1){
                    checkItText?.text =getString(R.string.checked_in) +" "+info.sign_days +"天"
                    checkItText?.alpha = 0.6f
                }else{
                    checkItText?.text =getString(R.string.sign_tx)
                    checkItText?.alpha =1f
                }

            }else{
                signLayout?.visibility =View.GONE
            }
        }
    }
    //加载任务列表
    private  fun loadTaskList(){
        val welfareRequest = getRequest()
        welfareRequest.requestTaskList{ _, taskList ->
            //新手任务
            val list = taskList.newbie_task
            // The newbie section is hidden when it has no tasks, while day_task goes to its
            // adapter with no such check.
            if (list != null && list.size>0){
                bindingView.newbieTaskLayout.visibility =View.VISIBLE
                newbieAdapter?.setData(list)
            }else{
                bindingView.newbieTaskLayout.visibility =View.GONE
            }
            //每日任务
            dayTaskAdapter?.setData(taskList.day_task)

        }
        //是否登录
        if (UserLogin.isLogin()){
            // This check runs right away rather than inside the task callback, so the profile
            // request goes out alongside the task request.
            loadUserInfo()
        }
    }
    // 领取奖励
    private fun adapterListener(taskId :Int) {
        val welfareRequest = getRequest()
        // The reward callback reloads the task list so the claimed task's state comes from the
        // server. For logged-in users that reload also refreshes the balance.
        welfareRequest.requestTaskReward(taskId){ _, _ ->
            loadTaskList()
        }
    }
}
