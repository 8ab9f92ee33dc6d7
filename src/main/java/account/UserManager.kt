package account

import android.content.Context
import com.selrolia.play.UserInfo
import user.UserLogin

/** Account access by context: answers the logged-in user from the login session. */
class UserManager private constructor() {

    /** The logged-in user, or null when nobody is logged in. */
    fun getLoginUser(): UserInfo? = UserLogin.getUserInfo().takeIf { it.isLogin }

    companion object {
        private val instance = UserManager()

        /** The session is app-wide, so every context gets the same manager. */
        @JvmStatic
        fun getInstance(context: Context?): UserManager = instance
    }
}
