/*
 * A fixed list of five DisguiseIcon choices, built once at first access; each entry's position in
 * the list is its index.
 */
package com.example.lib_album.consts

import com.talvidex.lib_user.R
import com.example.lib_album.bean.DisguiseIcon

/**
 * Order matters: index 0 is the real app logo entry, and indexes 1 to 4 are the disguises.
 */
val listDisguiseIcon = arrayListOf<DisguiseIcon>().apply {
    // This entry uses the R class of lib_user imported above. The later entries spell out
    // lib_album's R in full, because the short name R already means the imported one.
    add(
        DisguiseIcon(
            "原图标",
            R.mipmap.app_logo,
            "com.solrelor.mimialbum.launcher.default",
            "第二空间",
            "桌面显示真实app logo与名称,如左侧所示。"
        )
    )
    // The two calendar entries share the same text and differ only in their icon resource and
    // third argument.
    add(
        DisguiseIcon(
            "日历",
            com.example.lib_album.R.mipmap.app_icon_calendar1,
            "com.solrelor.mimialbum.launcher.calendar1",
            "日历",
            "桌面显示日历的logo与名称，如左侧所示。"
        )
    )
    add(
        DisguiseIcon(
            "日历",
            com.example.lib_album.R.mipmap.app_icon_calendar2,
            "com.solrelor.mimialbum.launcher.calendar2",
            "日历",
            "桌面显示日历的logo与名称，如左侧所示。"
        )
    )
    add(
        DisguiseIcon(
            "计算器",
            com.example.lib_album.R.mipmap.app_icon_cal1,
            "com.solrelor.mimialbum.launcher.calculator1",
            "计算器",
            "桌面显示计算器的logo与名称，如左侧所示。"
        )
    )
    // This is the last entry, index 4. Its third argument ends in calculator2 and its fourth is a
    // single dot.
    add(
        DisguiseIcon(
            "半透明",
            com.example.lib_album.R.mipmap.app_icon_half_alpha,
            "com.solrelor.mimialbum.launcher.calculator2",
            ".",
            "桌面显示一个半透明图片与‘.’，如左侧所示。由于系统限制，部分设备可能不生效。"
        )
    )
}
