package util

import toast.ToastUtil

/** Short message to the user (see toast.ToastUtil). */
object ToastUtils {

    @JvmStatic
    fun showToast(msg: String?) = ToastUtil.showToast(msg)
}
