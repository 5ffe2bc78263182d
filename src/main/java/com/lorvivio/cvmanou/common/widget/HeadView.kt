package com.lorvivio.cvmanou.common.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Title bar: a back button on the left and a centred title (XML: android:text). The back button finishes the
 * host activity unless setLeftClick gives it another action.
 */
class HeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val tvTitle = TextView(context)
    private var leftClick: () -> Unit = {
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().firstOrNull()?.finish()
    }

    init {
        val size = (44 * resources.displayMetrics.density).toInt()
        minimumHeight = size
        val back = AppCompatImageView(context)
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        back.scaleType = ImageView.ScaleType.CENTER
        back.setOnClickListener { leftClick() }
        addView(back, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))

        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        tvTitle.text = a.getText(0)
        a.recycle()
        tvTitle.setTextColor(Color.parseColor("#FF333333"))
        tvTitle.textSize = 17f
        tvTitle.typeface = Typeface.DEFAULT_BOLD
        tvTitle.maxLines = 1
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setLeftClick(block: () -> Unit) {
        leftClick = block
    }
}
