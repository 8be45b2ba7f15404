/*
 * Payload-free export progress signals: start and success.
 */
package com.example.lib_album.state

sealed class ExportState{
    // 导出开始
    data object ExportStart : ExportState()
    // 导出成功
    data object ExportSuccess : ExportState()
}
