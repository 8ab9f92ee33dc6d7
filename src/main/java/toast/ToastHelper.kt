package toast

/** Short message to the user (see ToastUtil). */
object ToastHelper {

    @JvmStatic
    fun show(msg: String?) = ToastUtil.showToast(msg)
}
