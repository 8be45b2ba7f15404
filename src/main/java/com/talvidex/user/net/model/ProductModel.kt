package com.talvidex.user.net.model

/**
 * One product of the product list. type "FOREVER" is the lifetime product.
 */
data class ProductModel(
    val type: String = "",
    val price: Double = 0.0,
    val discountPrice: Double = 0.0,
    val remarks: String? = null
)
