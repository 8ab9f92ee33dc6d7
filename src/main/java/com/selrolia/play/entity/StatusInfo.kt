/*
 * Same status and desc shape as SimpleReturn, but without a coin amount; both fields start empty.
 */
package com.selrolia.play.entity

/**
 * The answer of an action whose caller only goes on when it succeeded (claim a gift, sign in,
 * claim a task reward): desc is the text to show. A failure never reaches the caller (the network
 * layer shows its desc).
 */
class StatusInfo {
    var status: String = ""
    var desc: String = ""
}
