/*
 * Sets a TextView's text from a binding. A null value counts as "", and the set is skipped when
 * the shown text already matches.
 */
package text

import android.widget.TextView

/** Binding adapter for text views; a null text clears the view. */
object TextBindingAdapter {

    @JvmStatic
    fun setText(view: TextView?, value: String?) {
        if (view == null) return
        val old = view.text
        // Setting an equal text again would only relayout the view.
        if (old != null && old.toString() == (value ?: "")) return
        view.text = value ?: ""
    }
}
