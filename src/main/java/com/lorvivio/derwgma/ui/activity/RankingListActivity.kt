/*
 * Shows the ring list of one ranking chosen by the "colId" extra. initView reads the id, which
 * defaults to "315497", and styles the header for nine known ids. It then loads a RingFragment for
 * that id into fl_container and requests a full-screen ad through the injected FullAdUtils. Here
 * the header is set before the fragment transaction. The default id also has its own branch, so a
 * launch without the extra still gets a titled header. start is the entry that writes the extra,
 * and onDestroy hands cleanup to fullAdUtils.
 */
package com.lorvivio.derwgma.ui.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.BarUtils
import com.lorvivio.cvmanou.common.ad.FullAdUtils
import com.lorvivio.cvmanou.common.ad.FullCallBack
import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.ActivityRankingListBinding
import com.lorvivio.derwgma.ui.home.RingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMVVMActivity::class)
class RankingListActivity : Hilt_RankingListActivity<ActivityRankingListBinding>() {
    override fun setLayout(): Int = R.layout.activity_ranking_list

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        BarUtils.setStatusBarLightMode(this, false)
        // Because "315497" matches the 最热榜 branch below, an Intent with no extra still gets that
        // title and its drawables.
        val colId = intent.getStringExtra("colId") ?: "315497";
        // Each branch sets the title plus some of ivImage, ivBg and ivCn. An id that isn't listed
        // leaves the title and all three views as the layout defines them. For example, "324817"
        // gives 伤感榜 with search_grid_text5, ranking_top_bg3 and ranking_top_cn3.
        when (colId) {
            "317149" -> {//新歌榜
                mBindView.hv.setTitle("新歌榜")
                mBindView.ivImage.setImageResource(R.drawable.ic_rank_top_right1)
                mBindView.ivBg.setImageResource(R.drawable.ranking_top_bg1)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn1)
            }
            "315497" -> {//最热榜
                mBindView.hv.setTitle("最热榜")
                mBindView.ivImage.setImageResource(R.drawable.search_grid_text3)
                mBindView.ivBg.setImageResource(R.drawable.ranking_top_bg6)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn6)
            }

            "317137" -> {//飙升榜
                mBindView.hv.setTitle("飙升榜")
                mBindView.ivImage.setImageResource(R.drawable.search_grid_text6)
                mBindView.ivBg.setImageResource(R.drawable.ranking_top_bg2)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn2)
            }

            "324813" -> {//甜歌榜
                mBindView.hv.setTitle("甜歌榜")
                mBindView.ivImage.setImageResource(R.drawable.search_grid_text2)
                mBindView.ivBg.setImageResource(R.drawable.ranking_top_bg4)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn4)
            }

            "324817" -> {//伤感榜
                mBindView.hv.setTitle("伤感榜")
                mBindView.ivImage.setImageResource(R.drawable.search_grid_text5)
                mBindView.ivBg.setImageResource(R.drawable.ranking_top_bg3)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn3)
            }

            "317141" -> {//怀旧经典
                mBindView.hv.setTitle("怀旧经典")
                mBindView.ivBg.setBackgroundResource(R.drawable.ranking_top_bg8)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn8)
            }

            "317145" -> {//搞笑铃声
                mBindView.hv.setTitle("搞笑铃声")
                mBindView.ivBg.setBackgroundResource(R.drawable.ranking_top_bg9)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn9)
            }

            "317133" -> {//抖音热门
                // This branch sets ivImage but also puts its drawable on ivBg as a background.
                mBindView.hv.setTitle("抖音热门")
                mBindView.ivImage.setImageResource(R.drawable.ranking_top_icon7)
                mBindView.ivBg.setBackgroundResource(R.drawable.ranking_top_bg7)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn7)
            }

            "310301" -> {//最新榜
                mBindView.hv.setTitle("最新榜")
                mBindView.ivImage.setImageResource(R.drawable.search_grid_text4)
                mBindView.ivBg.setImageResource(R.drawable.ranking_top_bg5)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn5)
            }
        }
        // The fragment receives the same colId whether or not a branch matched. replace removes
        // any fragment already in fl_container, and commitAllowingStateLoss lets the commit
        // through after state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, RingFragment.newInstance(4, colId = colId)).commitAllowingStateLoss()
        showFullAd()
    }

    @Inject
    lateinit var fullAdUtils: FullAdUtils
    /**
     * The arguments 0, "" and "wifiTaskMain" are passed unchanged, and the callback's closeFullAd
     * runs nothing, so no step waits on the ad closing.
     */
    private fun showFullAd() {
        fullAdUtils.showFullAd(
            0,
            this,
            "",
            "wifiTaskMain",
            object : FullCallBack {
                override fun closeFullAd() {
                }
            }
        )
    }

    override fun initRequest() {
    }

    override fun initLiveData() {

    }

    override fun initClick() {
        mBindView.hv.setLeftClick { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()

        // fullAdUtils.onDestroy runs after the base teardown, so the ad helper is released
        // together with this activity.
        fullAdUtils.onDestroy()
    }

    companion object {
        /**
         * Puts colId under "colId", the key initView reads back, and starts the activity from the
         * given context.
         */
        fun start(context: Context, colId: String) {
            val intent = Intent(context, RankingListActivity::class.java)
            intent.putExtra("colId", colId)
            context.startActivity(intent)
        }
    }
}
