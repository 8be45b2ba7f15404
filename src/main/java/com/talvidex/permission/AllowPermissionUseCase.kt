/*
 * Asks for gallery read access on demand. The permissions requested depend on the API level, and
 * if all are already granted the block runs at once. Otherwise a launcher is registered under key,
 * launched, and unregistered from inside its own callback.
 */
package com.talvidex.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object AllowPermissionUseCase {

    /**
     * Runs block at once when the gallery may be read; otherwise asks for the permission and runs
     * block only if it is granted, showing message when it is refused. key names the request in
     * the activity's result registry, so this works at any time, not only before onStart.
     */
    fun useGallery(activity: ComponentActivity, key: String, message: String, block: () -> Unit) {
        // From API 33 media access is split by type, so both images and video are requested; older
        // versions use a single storage permission.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (permissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }) {
            block()
            return
        }
        // lateinit lets the callback refer to its own launcher, so it unregisters after one result
        // and the same key can be registered again later.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            key,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // An empty result, as returned when the request is cancelled, counts as a refusal.
            if (result.isNotEmpty() && result.values.all { it }) {
                block()
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
        launcher.launch(permissions)
    }
}
