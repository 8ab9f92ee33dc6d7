/*
 * One count holder shared by different counts; num is 0 until set.
 */
package com.selrolia.play.entity

/** A count: unread messages, chapters that can be bought. */
class NumInfo {
    var num: Int = 0
}
