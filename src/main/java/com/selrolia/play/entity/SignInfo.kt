/*
 * Inherits the day list from BaseListInfo with SignListInfo items, and adds the streak count and
 * today's flag, both 0 until set.
 */
package com.selrolia.play.entity

import com.android.baselib.network.protocol.BaseListInfo

/**
 * The sign-in state: the 7 days (items), how many days in a row are signed (sign_days) and
 * whether today is signed (is_sign_today 1).
 */
class SignInfo : BaseListInfo<SignListInfo>() {
    var sign_days: Int = 0
    var is_sign_today: Int = 0
}
