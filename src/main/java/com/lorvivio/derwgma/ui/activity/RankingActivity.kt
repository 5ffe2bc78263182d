/*
 * Shows a fixed list of six ranking cards. Each card has its own background and icon drawable, and
 * both text fields are empty. Tapping a card opens RankingListActivity with an id string chosen by
 * the card's position. When the screen opens, it also loads a feed ad into flContainer and asks
 * for a full-screen ad. Both injected ad helpers are released in onDestroy.
 */
package com.lorvivio.derwgma.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lorvivio.cvmanou.common.ad.FeedAdUtils
import com.lorvivio.cvmanou.common.ad.FullAdUtils
import com.lorvivio.cvmanou.common.ad.FullCallBack
import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.cvmanou.common.utils.kt.bindDivider
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.ActivityRankingBinding
import com.lorvivio.derwgma.ui.adapter.ListAdapter
import com.lorvivio.derwgma.ui.adapter.ListBean
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMVVMActivity::class)
class RankingActivity : Hilt_RankingActivity<ActivityRankingBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RankingActivity::class.java))
        }
    }

    @Inject
    lateinit var feedAdUtils: FeedAdUtils
    @Inject
    lateinit var fullAdUtils: FullAdUtils

    /**
     * The adapter is created lazily and kept as one instance. The list set in initView and the
     * click listener set in initClick therefore work on the same adapter.
     */
    private val adapter: ListAdapter by lazy { ListAdapter() }

    override fun setLayout() = R.layout.activity_ranking

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        // Passing false turns off light mode, so the status bar icons are drawn in a light colour.
        BarUtils.setStatusBarLightMode(this, false)
        mBindView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindDivider(mBindView.recyclerView, 10)
        mBindView.recyclerView.adapter = adapter

        // The order of this list fixes the positions that initClick maps to ids. Reordering the
        // cards means changing that mapping in the same way.
        adapter.setList(
            listOf(
                ListBean("", "", R.drawable.bg_hot_list1, R.drawable.ic_hot_list_icon1),
                ListBean("", "", R.drawable.bg_hot_list2, R.drawable.ic_hot_list_icon2),
                ListBean("", "", R.drawable.bg_hot_list3, R.drawable.ic_hot_list_icon3),
                ListBean("", "", R.drawable.bg_hot_list4, R.drawable.ic_hot_list_icon4),
                ListBean("", "", R.drawable.bg_hot_list5, R.drawable.ic_hot_list_icon5),
                ListBean("", "", R.drawable.bg_hot_list6, R.drawable.ic_hot_list_icon6)
            )
        )
        showFullAd()
    }

    override fun initClick() {
        mBindView.hv.setLeftClick { finish() }

        adapter.setOnItemClickListener { adapter, view, position ->
            when (position){
                0 -> RankingListActivity.start(this,"317149")
                1 -> RankingListActivity.start(this,"317137")
                2 -> RankingListActivity.start(this,"324817")
                3 -> RankingListActivity.start(this,"324813")
                4 -> RankingListActivity.start(this,"310301")
                5 -> RankingListActivity.start(this,"315497")
            }
        }
    }

    private fun showFullAd() {
        // Despite its name, this method first loads the feed ad into flContainer and then asks for
        // the full-screen ad.
        feedAdUtils.showOtherSimpleFeed(this,mBindView.flContainer,"wifiThirdTab")

        fullAdUtils.showFullAd(0,this,"", "wifiTaskMain",object :
            FullCallBack {
            // Closing the full-screen ad has no effect on this screen.
            override fun closeFullAd() {

            }
        })
    }
    /**
     * Both ad helpers are released after the base class teardown, which matches the two helpers
     * started in showFullAd.
     */
    override fun onDestroy() {
        super.onDestroy()
        feedAdUtils.onDestroy()
        fullAdUtils.onDestroy()
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
    }
}
