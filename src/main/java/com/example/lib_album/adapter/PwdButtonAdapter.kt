/*
 * Draws a keypad from a list of integers, where -1 and -2 mark the two action keys and every other
 * value is a digit. Binding ties each cell's click to one of three callback properties. attachTo
 * wires the grid, the key list and those callbacks to a text field. The callbacks are looked up
 * when a key is clicked, so the order of their assignment relative to submitList does not matter.
 */
package com.example.lib_album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_album.databinding.ItemPwdKeybordBinding

class PwdButtonAdapter : BaseQuickAdapter<Int, PwdButtonAdapter.PwdButtonAdpHolder>() {

    class PwdButtonAdpHolder(val binding: ItemPwdKeybordBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * All three callbacks are no-ops until attachTo or the caller assigns them.
     */
    var onDeleteClick: () -> Unit = {}
    var onClearClick: () -> Unit = {}
    var onButtonClick: (Int) -> Unit = {}

    /**
     * Makes this the keypad of a code field: 1-9, then 清除 (-2), 0 and 删除 (-1). 删除 drops the last
     * digit, 清除 empties the field, and each digit is appended before onCode gets the whole code.
     */
    fun attachTo(keys: RecyclerView, field: EditText, onCode: (String) -> Unit) {
        // Three columns turn the 12 keys into 4 rows, with 清除, 0 and 删除 on the bottom row.
        keys.layoutManager = GridLayoutManager(keys.context, 3)
        keys.adapter = this
        submitList(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, -2, 0, -1))
        // Neither delete nor clear calls onCode, so the code is only reported after a digit press.
        onDeleteClick = {
            val code = field.text?.toString() ?: ""
            if (code.isNotEmpty()) field.setText(code.dropLast(1))
        }
        onClearClick = { field.setText("") }
        onButtonClick = {
            field.append(it.toString())
            onCode(field.text?.toString() ?: "")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PwdButtonAdpHolder {
        val binding = ItemPwdKeybordBinding.inflate(LayoutInflater.from(context), parent, false)
        return PwdButtonAdpHolder(binding)
    }

    override fun onBindViewHolder(holder: PwdButtonAdpHolder, position: Int, item: Int?) {
        item ?: return
        // -1 (删除) triggers onDeleteClick and -2 (清除) triggers onClearClick.
        when (item) {
            -1 -> {
                holder.binding.tvBt.text = "删除"
                // The lambda calls the property at click time, so reassigning onDeleteClick after
                // binding still applies.
                holder.itemView.setOnClickListener { onDeleteClick.invoke() }
            }
            -2 -> {
                holder.binding.tvBt.text = "清除"
                holder.itemView.setOnClickListener { onClearClick.invoke() }
            }
            else -> {
                holder.binding.tvBt.text = item.toString()
                holder.itemView.setOnClickListener { onButtonClick.invoke(item) }
            }
        }
    }

}
