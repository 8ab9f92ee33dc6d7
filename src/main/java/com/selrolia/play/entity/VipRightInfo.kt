package com.selrolia.play.entity

/** A VIP right shown on the VIP page: title, icon and description. */
class VipRightInfo(
    var title: String,
    var iconRes: Int,
    var desc: String,
)
