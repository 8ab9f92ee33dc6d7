/*
 * newbie_task may be null, unlike day_task, which starts as an empty list.
 */
package com.selrolia.play.entity

/** The welfare tasks: the one-off tasks of a new user and the daily tasks. */
class TaskListInfo {
    var newbie_task: ArrayList<TaskInfo>? = null
    var day_task: ArrayList<TaskInfo> = ArrayList()
}
