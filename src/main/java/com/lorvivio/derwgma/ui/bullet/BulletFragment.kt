/*
 * Shows a row of tabs above a pager whose pages are built from columns returned by the view model.
 * initRequest asks RingViewModel for columns, and the colSub observer rebuilds the page and title
 * lists, marks the first tab selected and installs a new pager adapter. Tapping a tab moves the
 * selection flag to it and jumps the pager to the same index. The search icon opens
 * SearchActivity.
 */
package com.lorvivio.derwgma.ui.bullet

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.lorvivio.cvmanou.common.base.BaseFragment
import com.lorvivio.cvmanou.common.utils.kt.bindDividerFL
import com.lorvivio.cvmanou.common.utils.kt.initLinearRecycler
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.FragmentBulletBinding
import com.lorvivio.derwgma.ui.activity.SearchActivity
import com.lorvivio.derwgma.ui.adapter.MyFragmentStateAdapter
import com.lorvivio.derwgma.ui.adapter.TabLayoutAdapter
import com.lorvivio.derwgma.ui.adapter.TabLayoutBean
import com.lorvivio.derwgma.ui.home.RingFragment
import com.lorvivio.derwgma.ui.vm.RingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class BulletFragment : Hilt_BulletFragment<FragmentBulletBinding>() {
    private val ringViewModel: RingViewModel by viewModels()
    private val adapter: TabLayoutAdapter by lazy { TabLayoutAdapter() }
    private var fragmentStateAdapter: MyFragmentStateAdapter? = null


    companion object {
        fun newInstance() = BulletFragment()
    }

    override fun setLayout(): Int {
        return R.layout.fragment_bullet
    }

    override fun initView() {
        // Swiping is turned off, so tab taps are the only way to change page, which keeps the
        // selected tab and the visible page in step.
        mBindView.viewPager.isUserInputEnabled = false
        mBindView.recyclerView.initLinearRecycler(adapter, true)
        mBindView.recyclerView.bindDividerFL(20)
    }

    /**
     * Pages and titles are cleared and refilled together on each colSub emission, so index i in
     * both lists, and tab position i, refer to the same column.
     */
    private val fragment = mutableListOf<Fragment>()
    private val tabTitles = mutableListOf<String>()

    override fun initClick() {
        mBindView.ivSearch.singleClick {
            SearchActivity.start(requireContext())
        }
        // Tab positions line up with pager positions because both come from the same loop; for
        // example, tapping position 2 selects the third tab and shows the third page.
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEach {
                val bean = it as TabLayoutBean
                bean.select = false
            }
            val bean = adapter.data[position] as TabLayoutBean
            bean.select = true
            // Every row is redrawn because both the old and the new selected tab changed.
            adapter.notifyDataSetChanged()
            mBindView.viewPager.setCurrentItem(position, false)
        }
    }

    override fun initRequest() {
        // The result arrives through colSub, which is observed in initLiveData.
        ringViewModel.queryColSub()
    }

    override fun initLiveData() {
        ringViewModel.colSub.observe(viewLifecycleOwner) {
            fragment.clear()
            tabTitles.clear()
            Log.e("测试", Gson().toJson(it.listData.cols.map { it.id }))
            Log.e("测试", Gson().toJson(it.listData.cols.map { it.name }))
            // The first column is skipped; every other column gets its own page
            it.listData.cols.forEachIndexed { index, col ->
                if (index != 0) {
                    fragment.add(RingFragment.newInstance(3, colId = col.id))
                    tabTitles.add(col.name)
                }
            }
            // Only the first remaining column starts selected; for example, columns A, B and C
            // give tabs B (selected) and C.
            adapter.setList(tabTitles.mapIndexed { index, s -> TabLayoutBean(s, index == 0) })
            // A new adapter over the rebuilt list is set on the pager for each emission.
            fragmentStateAdapter = MyFragmentStateAdapter(fragment, requireActivity())
            mBindView.viewPager.adapter = fragmentStateAdapter
        }
    }
}
