/*
 * Plain holder; status starts at 0, the to-do state, until the answer sets it.
 */
package com.selrolia.play.entity

/**
 * A welfare task: id, title, desc, the coins it rewards and its status (0 to do, 1 done and
 * reward not claimed, 2 reward claimed).
 */
class TaskInfo {
    var id: Int = 0
    var title: String = ""
    var desc: String = ""
    var coins: Int = 0
    var status: Int = 0
}
