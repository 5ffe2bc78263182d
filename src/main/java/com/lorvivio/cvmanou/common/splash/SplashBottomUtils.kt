/*
 * Styles the splash screen's loading area for the app variant code returned by
 * HttpHeaderUtils.getAppCode. handleBottom stores the passed views in the object's fields and
 * dispatches to one handle method per code. It then nulls the fields again, so the handlers reach
 * views only during that call. Each handler sets the two progress colors, and most also show the
 * top text with a loading label and a color.
 */
package com.lorvivio.cvmanou.common.splash

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.lorvivio.cvmanou.common.utils.HttpHeaderUtils
import com.lorvivio.cvmanou.common.utils.kt.parseColor
import com.lorvivio.cvmanou.common.utils.kt.showView
import com.lorvivio.cvmanou.common.widget.MyProgressView

/**
 * These references are held only while handleBottom runs, so no screen is kept after it.
 */
object SplashBottomUtils {
    /**
     * Nullable because handleBottom clears them after each call, and the handlers read them only
     * through ?. or let, so a null view is skipped.
     */
    private var mTvBottom: AppCompatTextView? = null
    private var mIvBottom: AppCompatImageView? = null
    private var mTvTop: AppCompatTextView? = null
    private var mIvTop: AppCompatImageView? = null
    private var mTvUid: AppCompatTextView? = null
    private var myProgress: MyProgressView? = null

    fun handleBottom(
        ivBottom: AppCompatImageView,
        tvBottom: AppCompatTextView,
        ivTop: AppCompatImageView,
        tvTop: AppCompatTextView,
        tvUid: AppCompatTextView,
        progress: MyProgressView
    ) {
        // These must be set before the when below, because the handlers read the views from these
        // fields and not from the parameters.
        mIvBottom = ivBottom
        mIvTop = ivTop
        mTvTop = tvTop
        mTvBottom = tvBottom
        mTvUid = tvUid
        myProgress = progress

        // A code with no branch, such as "170014" or any unknown value, matches nothing and leaves
        // every view as it was.
        when (HttpHeaderUtils.getAppCode()) {
            "170000" -> {
                handle170000()
            }
            "170001" -> {
                handle170001()
            }
            "170002" -> {
                handle170002()
            }
            "170003" -> {
                handle170003()
            }
            "170004" -> {
                handle170004()
            }
            "170005" -> {
                handle170005()
            }
            "170006" -> {
                handle170006()
            }
            "170007" -> {
                handle170007()
            }
            "170008" -> {
                handle170008()
            }
            "170009" -> {
                handle170009()
            }
            "170010" -> {
                handle170010()
            }
            "170011" -> {
                handle170011()
            }
            "170012" -> {
                handle170012()
            }
            "170013" -> {
                handle170013()
            }
            "170015" -> {
                handle170015()
            }
        }
        mIvBottom = null
        mIvTop = null
        mTvTop = null
        mTvBottom = null
        mTvUid = null
        myProgress = null
    }

    /**
     * Unlike most variants, the label color here differs from both progress colors.
     */
    private fun handle170015() {
        myProgress?.setProgressColor("#0783FF", "#FFFFFF")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#071628".parseColor())
        }
    }

    /**
     * This is the only variant whose label reads 正在加载 instead of 加载中..., and the label takes the
     * first progress color.
     */
    private fun handle170011() {
        myProgress?.setProgressColor("#998CFF", "#FFFFFF")
        mTvTop?.let {
            it.showView()
            it.text = "正在加载"
            it.setTextColor("#998CFF".parseColor())
        }
    }

    /**
     * Same colors and label as handle170009.
     */
    private fun handle170010() {
        myProgress?.setProgressColor("#FF35AEFF", "#FFE6F5FF")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#FF35AEFF".parseColor())
        }
    }

    private fun handle170009() {
        myProgress?.setProgressColor("#FF35AEFF", "#FFE6F5FF")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#FF35AEFF".parseColor())
        }
    }

    private fun handle170008() {
        myProgress?.setProgressColor("#FFFF3894", "#FFFFFFFF")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#FFFF3894".parseColor())
        }
    }

    private fun handle170007() {
        myProgress?.setProgressColor("#FF33D518", "#FFFFFFFF")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#FF33D518".parseColor())
        }
    }

    private fun handle170006() {
        myProgress?.setProgressColor("#FFFF569A", "#FFFFFFFF")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#FFFF569A".parseColor())
        }
    }

    /**
     * Sets the progress colors only, so the top text keeps whatever visibility and text it already
     * had.
     */
    private fun handle170000() {
        myProgress?.setProgressColor("#57E4B0", "#FFFFFF")
    }

    /**
     * Like handle170000, this leaves the top text untouched.
     */
    private fun handle170001() {
        myProgress?.setProgressColor("#FF6767", "#FFE1E1")
    }

    /**
     * The label is white here rather than matching the first progress color.
     */
    private fun handle170002() {
        myProgress?.setProgressColor("#01F3FF", "#FFFFFF")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#FFFFFF".parseColor())
        }
    }

    /**
     * The label is dark grey #333333 rather than a progress color, as in handle170004.
     */
    private fun handle170003() {
        myProgress?.setProgressColor("#01bee9", "#f6f6f6")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#333333".parseColor())
        }
    }

    private fun handle170004() {
        myProgress?.setProgressColor("#FF8F4D", "#FFFFFF")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#333333".parseColor())
        }
    }

    private fun handle170005() {
        myProgress?.setProgressColor("#6AB4FF", "#E1F0FF")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#6AB4FF".parseColor())
        }
        // This is the only variant that also recolors the uid text, here to white.
        mTvUid?.setTextColor("#FFFFFF".parseColor())
    }

    private fun handle170012() {
        myProgress?.setProgressColor("#FF2677FF", "#332677FF")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#FF2677FF".parseColor())
        }
    }

    private fun handle170013() {
        myProgress?.setProgressColor("#FFF14795", "#F5F5F5")
        mTvTop?.let {
            it.showView()
            it.text = "加载中..."
            it.setTextColor("#FFF14795".parseColor())
        }
    }
}
