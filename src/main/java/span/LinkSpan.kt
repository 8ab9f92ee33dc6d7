/*
 * Forwards ClickableSpan taps to onLinkClick, so a subclass implements only that method, with the
 * tapped widget.
 */
package span

import android.text.style.ClickableSpan
import android.view.View

/** A clickable span for links inside a text; subclasses say what a tap does. */
abstract class LinkSpan : ClickableSpan() {

    abstract fun onLinkClick(widget: View)

    override fun onClick(widget: View) {
        onLinkClick(widget)
    }
}
