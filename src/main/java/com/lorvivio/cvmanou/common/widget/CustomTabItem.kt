package com.lorvivio.cvmanou.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Bottom tab: icon (android:src) above text (android:text). Selected: dark text and a full icon; otherwise grey
 * text and a faded icon.
 */
class CustomTabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val ivIcon = AppCompatImageView(context)
    private val tvText = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // obtainStyledAttributes needs the ids in ascending order: src < text.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        ivIcon.setImageDrawable(a.getDrawable(0))
        tvText.text = a.getText(1)
        a.recycle()
        val density = resources.displayMetrics.density
        addView(ivIcon, LayoutParams((24 * density).toInt(), (24 * density).toInt()))
        tvText.textSize = 11f
        addView(tvText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = (2 * density).toInt()
        })
        updateState()
    }

    fun setText(text: String) {
        tvText.text = text
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateState()
    }

    private fun updateState() {
        tvText.setTextColor(Color.parseColor(if (isSelected) "#FF333333" else "#FF999999"))
        ivIcon.alpha = if (isSelected) 1f else 0.5f
    }
}
