/*
 * Shortcuts that switch a view between visible and gone.
 */
package com.talvidex.ext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Gone, so the view takes no space.
 */
fun View.hide() {
    visibility = View.GONE
}
