package app.toast

import android.content.Context

/** Short message shown with the given screen's context (see toast.ToastUtil). */
object ToastUtil {

    @JvmStatic
    fun show(context: Context?, msg: String?) = toast.ToastUtil.show(context, msg)
}
