/*
 * Click listener shortcut that takes a block with no arguments.
 */
package unnamed

import android.view.View

/**
 * Replaces any earlier click listener; block doesn't receive the clicked view.
 */
fun View.click(block: () -> Unit) {
    setOnClickListener { block() }
}
