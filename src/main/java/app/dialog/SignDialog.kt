/*
 * Shows a seven-day sign-in dialog with the signed-day count, a tab strip with one item per day,
 * and buttons for signing, rules and close. setupTabs builds seven tabs from createDayItem and
 * selects the tab for signDay, while createDayItem highlights the days already reached. The sign
 * button hands the dialog to the listener when the user is logged in, and otherwise opens the
 * login screen. The companion's canSignToday and saveSignDate share the year, month and date keys
 * in the key-value store, computed in the GMT+8 time zone.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.selrolia.play.R
import com.selrolia.play.entity.SignListInfo
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.util.view.WelfareSignView
import java.util.Calendar
import java.util.TimeZone
import base.BaseDialog
import storage.KvStore
import user.UserLogin

class SignDialog(
    context: Context?,
    signDay: Int,
    signList: List<SignListInfo>,
    listener: ResultCallback
) :
    BaseDialog(context) {
    var signDay = 0
    var signList: List<SignListInfo>? = null
    var listener: ResultCallback? = null
    init {
        this.signDay = signDay
        this.signList = signList
        this.listener = listener
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_day_sign, null);
        view.findViewById<TextView>(R.id.tv_day).setText(signDay.toString())
        val layout = view.findViewById<WelfareSignView>(R.id.sign_view);
        val empty_layout = view.findViewById<View>(R.id.empty_layout);
        val empty_layout1 = view.findViewById<View>(R.id.empty_layout1);
        empty_layout.visibility = View.VISIBLE;
        empty_layout1.visibility = View.VISIBLE;
        signList?.let { setupTabs(view,signDay,it) }
        view.findViewById<TextView>(R.id.tv_check_it).setOnClickListener { onCheckItClick(it) }
        view.findViewById<ImageView>(R.id.img_rule).setOnClickListener { onRuleClick(it) }
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { onCloseClick(it) }

        return view
    }

    private fun onRuleClick(view: View) {
        SignRuleDialog.create(context)
    }

    private fun onCheckItClick(view: View) {
        if (UserLogin.isLogin()) {
            // The dialog stays open here, and the listener receives this dialog instance.
            listener?.onResult(this)
        } else {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }


    companion object {
        fun create(context: Context?,signDay:Int,signList: List<SignListInfo>,listener:ResultCallback): SignDialog {
            val dialog = SignDialog(context,signDay,signList,listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }

        fun canSignToday(): Boolean {
            val calendar = Calendar.getInstance()
            val timeZone = TimeZone.getTimeZone("GMT+8:00")
            calendar.timeZone = timeZone
            // 当前年、月、日
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            // 读取本地签到结果
            val saveYear: Int = KvStore.mmkv().decodeInt("year", -1)
            val saveMonth: Int = KvStore.mmkv().decodeInt("month", -1)
            val date: Int = KvStore.mmkv().decodeInt("date", -1)
            // Today's date is saved before the comparison, so a second call on the same day finds
            // today already stored and returns false.
            saveSignDate() // 更新本地记录
            // With the same year and month, stored day 5 and current day 6 return true, while
            // equal days return false. If any key is missing, the call counts as a first run and
            // returns true.
            if (saveYear != -1 && saveMonth != -1 && date != -1) {
                if (saveYear < year) return true
                if (saveMonth < month) return true
                return if (date < day) true else false
            }
            // 首次打开 app
            return true
        }

        fun saveSignDate() {
            val calendar = Calendar.getInstance()
            val timeZone = TimeZone.getTimeZone("GMT+8:00")
            calendar.timeZone = timeZone
            // 当前年、月、日
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            KvStore.mmkv().encode("year", year)
            KvStore.mmkv().encode("month", month)
            KvStore.mmkv().encode("date", day)
        }
    }

    fun createDayItem(index: Int,signDay: Int,dataList:List<SignListInfo>):View{
        // Index 6, the seventh day, uses a separate layout. dataList must hold at least index+1
        // entries, or the lookup throws.
        val view: View = if(index == 6){
            LayoutInflater.from(context).inflate(R.layout.item_welfare_sign2,null)
        }else{
            LayoutInflater.from(context).inflate(R.layout.item_welfare_sign,null)
        }
        val tv_sign = view.findViewById<TextView>(R.id.tv_sign);
        tv_sign.setText(dataList[index].days.toString());
        val tv_money = view.findViewById<TextView>(R.id.tv_money);
        tv_money.setText("+"+dataList[index].coins+" " + context.getString(R.string.sign_get_coins))
        val ll_parent = view.findViewById<LinearLayout>(R.id.ll_parent);
        // Days up to signDay get the highlighted background. With signDay 3, indexes 0 to 2 are
        // highlighted and 3 to 6 are not.
        ll_parent.setBackgroundResource(if(index+1 <= signDay) R.drawable.shape_rect_fecdbb_5 else R.drawable.shape_rect_fee6e6_5);
        return view;
    }

    fun setupTabs(view: View,signDay: Int,dataList: List<SignListInfo>) {
        val tabLayout = view.findViewById<TabLayout>(R.id.tabQdao)
        // 添加Tab条目
        tabLayout.removeAllTabs()
        for (i in 0 until 7) {
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.getTabAt(i)?.setCustomView(createDayItem(i,signDay,dataList))
        }
        // 设置初始选中
        var tabCount = tabLayout.tabCount
        var index = 0;
        // index is compared before it is incremented. With signDay 3 the loop runs three times and
        // selects tab 2. With signDay 0 it never runs, so no tab is selected. When index reaches
        // tabCount plus one, the loop stops. With signDay 8 it asks for position 7, which does not
        // exist, so nothing is selected.
        while (tabCount >= 0 && index++ != signDay){
            if(index == signDay) {
                // Selection is posted to the tab layout's message queue, so it runs after the
                // current pass rather than during view creation.
                tabLayout.post {
                    selectTab(tabLayout, index - 1)
                }
                break;
            }
            if(index - 1 == tabCount){
                break;
            }
        }
    }

    private fun selectTab(tabLayout: TabLayout, position: Int) {
        tabLayout.getTabAt(position)?.select()
    }

    private fun onCloseClick(view: View) {
        dismiss();
    }
}
