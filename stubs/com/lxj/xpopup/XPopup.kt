// Stand-in for XPopup (com.lxj.xpopup, not served here): only Builder.asBottomList, built as a
// platform AlertDialog list placed at the bottom of the screen.
package com.lxj.xpopup

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.interfaces.OnSelectListener

class XPopup private constructor() {

    class Builder(private val context: Context) {

        /**
         * Returns the list, not yet shown; a tap reports the item and closes the list. An empty
         * title shows no title.
         */
        fun asBottomList(
            title: CharSequence?,
            data: Array<String>,
            selectListener: OnSelectListener?
        ): AlertDialog {
            val builder = AlertDialog.Builder(context)
                .setItems(data) { _, which -> selectListener?.onSelect(which, data[which]) }
            if (!title.isNullOrEmpty()) {
                builder.setTitle(title)
            }
            // Gives a platform AlertDialog, where XPopup gives its own BottomListPopupView; both
            // need show().
            return builder.create().apply {
                window?.setGravity(Gravity.BOTTOM)
            }
        }
    }
}
