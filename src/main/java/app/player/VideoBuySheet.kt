/*
 * A namespace object that only holds the Listener type and keeps no state.
 */
package app.player

/**
 * The single-episode buy sheet's outside hooks.
 */
object VideoBuySheet {

    /** Told when an episode was bought from the sheet while it plays on by itself. */
    fun interface Listener {
        fun onBought()
    }
}
