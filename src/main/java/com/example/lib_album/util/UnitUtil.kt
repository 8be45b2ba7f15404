/*
 * Formats a byte count with 1024-based units and two decimals, choosing the largest unit whose
 * value is at least 1.
 */
package com.example.lib_album.util

import java.text.DecimalFormat

object UnitUtil {

    @JvmStatic
    fun toUnit(size: Long): String {

        val format = DecimalFormat("0.00")

        var result: String? = null
        val f = size.toFloat()
        // 1073741824 is 1024³. For example, 1572864 bytes gives about 0.0015 GB, so the MB branch
        // applies and returns "1.50MB".
        val fGB = f / 1073741824

        if (fGB >= 1) {
            result = "${format.format(fGB)}GB"
        } else {
            val fMB = f / 1048576
            if (fMB >= 1) {
                result = "${format.format(fMB)}MB"
            } else {
                val fKB = f / 1024
                if (fKB >= 1) {
                    result = "${format.format(fKB)}KB"
                } else {
                    // Counts below 1024, including negatives, come back without decimals, so 512
                    // gives "512B".
                    result = size.toString() + "B"
                }
            }
        }

        return result
    }

}
