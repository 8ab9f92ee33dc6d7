package com.selrolia.play.entity

/** A goods item as the pay screen offers it: the server's goods and the store's product data (null when the store has none). */
class CommodityInfo(
    val googsInfo: GoogsInfo,
    var data: Any? = null,
)
