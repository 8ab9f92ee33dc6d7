package app.tips

import toast.ToastUtil

/** Short message to the user (see toast.ToastUtil). */
object Toaster {

    @JvmStatic
    fun show(msg: String?) = ToastUtil.showToast(msg)
}
