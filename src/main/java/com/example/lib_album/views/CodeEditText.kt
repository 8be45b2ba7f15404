/*
 * Draws a code entry as a row of rounded boxes in place of the normal EditText text; onDraw never
 * calls super, so the field's own text is not drawn. init reads the style attributes, keeps
 * exactly one length filter and turns off the keyboard, cursor and long press. onDraw reads the
 * box count back from that filter on every frame and centres the row in the padded area. It
 * outlines the next empty box and draws each typed character, or a dot, centred in its box.
 */
package com.example.lib_album.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.example.lib_album.R

/**
 * Code input drawn as one box per digit. The box count is the maxLength filter (4 when the
 * layout sets none). Digits are drawn as typed, or as dots for a password field. The code_*
 * attributes are read but, as they can't be set here, the defaults below are what shows.
 */
class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val bgColor: Int
    private val borderColor: Int
    private val borderSelectColor: Int
    private val borderWidth: Float
    private val borderRadius: Float
    private val itemSpace: Float
    private val itemWidth: Float
    private val showDots: Boolean

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val contentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText)
        bgColor = a.getColor(R.styleable.CodeEditText_code_bg_color, Color.TRANSPARENT)
        borderColor = a.getColor(R.styleable.CodeEditText_code_border_color, Color.parseColor("#CCCCCC"))
        borderSelectColor =
            a.getColor(R.styleable.CodeEditText_code_border_select_color, Color.parseColor("#333333"))
        borderWidth = a.getDimension(R.styleable.CodeEditText_code_border_width, dp(1f))
        borderRadius = a.getDimension(R.styleable.CodeEditText_code_border_radius, dp(6f))
        itemSpace = a.getDimension(R.styleable.CodeEditText_code_item_space, dp(10f))
        itemWidth = a.getDimension(R.styleable.CodeEditText_code_item_width, 0f)
        contentPaint.color = a.getColor(R.styleable.CodeEditText_code_content_color, Color.parseColor("#333333"))
        contentPaint.textSize = a.getDimension(R.styleable.CodeEditText_code_content_size, textSize)
        val passwordField = transformationMethod is PasswordTransformationMethod
        // A code_mode of 1 means dots. When code_mode is unset, the field's own transformation
        // decides: a password field shows dots, any other field shows digits.
        showDots = a.getInt(R.styleable.CodeEditText_code_mode, if (passwordField) 1 else 0) == 1
        a.recycle()

        // Without android:maxLength, EditText keeps only the platform's own long limit: 4 boxes then.
        val maxLength = attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", 4) ?: 4
        // Any existing LengthFilter is dropped before the new one is appended, so exactly one
        // remains and boxCount reads this maxLength. Other filters are kept.
        filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() + InputFilter.LengthFilter(maxLength)
        // The keypad on each screen types into this field, so no soft keyboard, cursor or menu.
        showSoftInputOnFocus = false
        isCursorVisible = false
        isLongClickable = false
        // With no background, only the boxes drawn in onDraw are visible.
        background = null
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /**
     * Read on every draw, so changing the filters later changes the box count; it is 4 when no
     * LengthFilter is present.
     */
    private val boxCount: Int
        get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 4

    override fun onDraw(canvas: Canvas) {
        val count = boxCount
        if (count <= 0) return
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val availableHeight = (height - paddingTop - paddingBottom).toFloat()
        // Example: a 300 px area, 4 boxes and 10 px spacing give (300 - 30) / 4 = 67.5 px per box.
        // With a 50 px tall area and no itemWidth, the boxes shrink to 50 px squares.
        val fitWidth = (availableWidth - itemSpace * (count - 1)) / count
        val boxWidth = if (itemWidth > 0f) minOf(itemWidth, fitWidth) else minOf(fitWidth, availableHeight)
        val boxHeight = minOf(availableHeight, boxWidth)
        if (boxWidth <= 0f || boxHeight <= 0f) return
        // The text may scroll the view; the boxes stay where the view is.
        var left = scrollX + paddingLeft + (availableWidth - boxWidth * count - itemSpace * (count - 1)) / 2
        val top = scrollY + paddingTop + (availableHeight - boxHeight) / 2
        val content = text?.toString() ?: ""
        // The border is stroked centred on the rect edge, so insetting by half the stroke width
        // keeps it inside the box.
        val half = borderWidth / 2
        for (i in 0 until count) {
            rect.set(left + half, top + half, left + boxWidth - half, top + boxHeight - half)
            boxPaint.style = Paint.Style.FILL
            boxPaint.color = bgColor
            canvas.drawRoundRect(rect, borderRadius, borderRadius, boxPaint)
            boxPaint.style = Paint.Style.STROKE
            boxPaint.strokeWidth = borderWidth
            // The box the next digit goes into is outlined in the select colour.
            boxPaint.color = if (i == content.length) borderSelectColor else borderColor
            canvas.drawRoundRect(rect, borderRadius, borderRadius, boxPaint)
            if (i < content.length) {
                val cx = rect.centerX()
                val cy = rect.centerY()
                if (showDots) {
                    // The dot radius is a quarter of the text size, so a 40 px text size gives 10
                    // px dots.
                    canvas.drawCircle(cx, cy, contentPaint.textSize / 4, contentPaint)
                } else {
                    // Shifting by half of descent plus ascent puts the middle of the glyph on the
                    // box centre; ascent is negative, so the baseline lands below cy.
                    val baseline = cy - (contentPaint.descent() + contentPaint.ascent()) / 2
                    canvas.drawText(content[i].toString(), cx, baseline, contentPaint)
                }
            }
            left += boxWidth + itemSpace
        }
    }
}
