/*
 * Shows the ring list for one column id under a full-screen header. initView reads the "colId"
 * extra, which falls back to "315497". It puts a RingFragment for that id into fl_container,
 * restyles the header for three known ids and then asks the Hilt-injected FullAdUtils for a
 * full-screen ad. start writes the same extra key, and onDestroy passes teardown to fullAdUtils.
 */
package com.lorvivio.derwgma.ui.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.BarUtils
import com.lorvivio.cvmanou.common.ad.FullAdUtils
import com.lorvivio.cvmanou.common.ad.FullCallBack
import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.ActivityRankingHomeListBinding
import com.lorvivio.derwgma.ui.home.RingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMVVMActivity::class)
class RankingHomeListActivity : Hilt_RankingHomeListActivity<ActivityRankingHomeListBinding>() {
    override fun setLayout(): Int = R.layout.activity_ranking_home_list

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        BarUtils.setStatusBarLightMode(this, false)
        // A missing extra resolves to "315497", which none of the branches below matches, so the
        // header keeps its layout defaults while the fragment still loads that id.
        val colId: String = intent.getStringExtra("colId") ?: "315497"

        // The fragment is added before the header is styled and gets the id whether or not a
        // branch matches. replace drops any fragment already in fl_container, and
        // commitAllowingStateLoss lets the commit run even after state is saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, RingFragment.newInstance(4, colId = colId)).commitAllowingStateLoss()

        // Only three ids restyle the header, and any other id changes nothing here. For example,
        // "317141" sets the title 怀旧经典 with the set-9 background, text and right-side drawables.
        when (colId) {
            "317145" -> {
                mBindView.hv.setTitle("搞笑铃声")
                mBindView.ivBg.setImageResource(R.drawable.ranking_top_bg8)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn8)
                mBindView.ivImage.setImageResource(R.drawable.ic_rank_top_right8)
            }
            "317141" -> {
                mBindView.hv.setTitle("怀旧经典")
                mBindView.ivBg.setImageResource(R.drawable.ranking_top_bg9)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn9)
                mBindView.ivImage.setImageResource(R.drawable.ic_rank_top_right9)
            }
            "317133" -> {
                mBindView.hv.setTitle("抖音热门")
                mBindView.ivBg.setImageResource(R.drawable.ranking_top_bg7)
                mBindView.ivCn.setImageResource(R.drawable.ranking_top_cn7)
                mBindView.ivImage.setImageResource(R.drawable.ic_rank_top_right7)
            }
        }
        showFullAd()
    }

    @Inject
    lateinit var fullAdUtils: FullAdUtils
    /**
     * The leading 0, the empty string and "wifiTaskMain" are passed as they stand, and closing the
     * ad runs nothing here.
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

        // Lets the ad helper injected for this activity tear down along with it.
        fullAdUtils.onDestroy()
    }

    companion object {
        /**
         * Stores colId under the "colId" key that initView reads, and nothing else is put in the
         * Intent.
         */
        fun start(context: Context, colId: String) {
            val intent = Intent(context, RankingHomeListActivity::class.java)
            intent.putExtra("colId", colId)
            context.startActivity(intent)
        }
    }
}
