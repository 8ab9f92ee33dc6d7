/*
 * Single-field holder, empty until the answer fills it.
 */
package com.selrolia.play.entity

/** The contact address of the service. */
class EmailInfo {
    var email: String = ""
}
