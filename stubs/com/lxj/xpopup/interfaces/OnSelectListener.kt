// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup, not served here).
package com.lxj.xpopup.interfaces

fun interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}
