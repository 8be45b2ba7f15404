// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served here): a plain image view
// usable from XML; pinch zoom is not rebuilt.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Unlike PhotoView, offers no setScale or tap listeners.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
