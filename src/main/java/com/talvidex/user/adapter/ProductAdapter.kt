/*
 * Shows a fixed list of ProductModel items as selectable cards and tracks one selected position in
 * index. Binding a row fills the price and remark text, shows tvLimitTime only when the type is
 * FOREVER, and gives the selected row a golden background and every other row a gray one. A tap
 * moves index to that row, passes the product to itemClick, then redraws all rows so the old and
 * new selections both repaint.
 */
package com.talvidex.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ItemProductBinding
import com.talvidex.user.net.model.ProductModel

class ProductAdapter(private val context: Context, private val list: List<ProductModel>) :
    RecyclerView.Adapter<ProductAdapter.MyViewHolder>() {
    /**
     * Position of the selected row; it starts at 0, so the first product is highlighted before any
     * tap.
     */
    var index = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = ItemProductBinding.inflate(LayoutInflater.from(context), parent, false).root
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemProductBinding.bind(holder.itemView)
        val productModel = list[position]
        if ("FOREVER" == productModel.type) {
            binding.tvLimitTime.show()
        } else {
            binding.tvLimitTime.hide()
        }
        binding.tvDiscountPrice.text = productModel.discountPrice.toString()
        binding.tvOriginPrice.text = "原价¥${productModel.price}"
        binding.tvProductType.text = productModel.remarks.toString()
        if (index == position) {
            binding.llContainer.setBackgroundResource(R.drawable.shape_golden_eight_deep_edge)
        } else {
            binding.llContainer.setBackgroundResource(R.drawable.shape_hollow_gray_eight)
        }
        binding.root.setOnClickListener {
            index = position
            itemClick.invoke(
                productModel
            )
            this.notifyDataSetChanged()
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Defaults to a no-op, so a tap still updates the selection even if no handler has been set.
     */
    var itemClick: (productModel: ProductModel) -> Unit = {
    }

}
