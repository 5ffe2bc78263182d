/*
 * Runs the search screen, which switches between a history view (llTop) and a results view
 * (flContainer). A query can come from the keyboard's search action, the search button or a tapped
 * history entry. Each one is saved through ringViewModel.insertSearch with the current time, and
 * then a RingFragment for that query goes into fl_container. The system back press and ivBack both
 * undo this. If results are visible, they restore the history view, clear the field and remove the
 * fragment; otherwise they finish. The history list is driven by the ringViewModel.search
 * LiveData.
 */
package com.lorvivio.derwgma.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lorvivio.cvmanou.common.ad.FullAdUtils
import com.lorvivio.cvmanou.common.ad.FullCallBack
import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.cvmanou.common.utils.kt.KeyboardUtils
import com.lorvivio.cvmanou.common.utils.kt.bindDivider
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.ActivitySearchBinding
import com.lorvivio.derwgma.ui.adapter.ListAdapter
import com.lorvivio.derwgma.ui.adapter.ListBean
import com.lorvivio.derwgma.ui.adapter.SearchAdapter
import com.lorvivio.derwgma.ui.db.entity.SearchEntity
import com.lorvivio.derwgma.ui.dialog.DeleteDialogFragment
import com.lorvivio.derwgma.ui.home.RingFragment
import com.lorvivio.derwgma.ui.vm.RingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_SearchActivity between this class and BaseMVVMActivity, and that generated
 * class performs the field injection of fullAdUtils.
 */
@AndroidEntryPoint(BaseMVVMActivity::class)
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * The results fragment most recently placed in fl_container, or null before the first search.
     * Each search overwrites it, and the back paths use it to remove the results.
     */
    private var fragment: RingFragment? = null

    override fun setLayout(): Int {
        return R.layout.activity_search
    }

    /**
     * Scoped to this activity, so the same RingViewModel survives configuration changes.
     */
    private val ringViewModel by viewModels<RingViewModel>()

    private val adapter: SearchAdapter by lazy { SearchAdapter() }

    private val listAdapter: ListAdapter by lazy { ListAdapter() }

    @Inject
    lateinit var fullAdUtils: FullAdUtils

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        BarUtils.setStatusBarLightMode(this, false)
        // A wrapping row layout so history entries flow left to right as chips and continue on the
        // next line when a row fills.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        //设置主轴排列方式
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //设置是否换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //设置项目对齐方式
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        //设置主轴对齐方式
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        mBindView.recyclerView.layoutManager = flexboxLayoutManager
        mBindView.recyclerView.adapter = adapter

        mBindView.listRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        bindDivider(mBindView.listRv, 13)
        mBindView.listRv.adapter = listAdapter
        // The order of these three entries matters, because the click listener maps positions 0, 1
        // and 2 to fixed ranking ids.
        listAdapter.setList(
            mutableListOf(
                ListBean("", "", R.drawable.bg_hot_list1, R.drawable.ic_hot_list_icon1, true),
                ListBean("", "", R.drawable.bg_hot_list2, R.drawable.ic_hot_list_icon2, true),
                ListBean("", "", R.drawable.bg_hot_list3, R.drawable.ic_hot_list_icon3, true),
            )
        )

        // Enabled from the start, so it intercepts every back press. It must stay in step with the
        // ivBack handler in initClick.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mBindView.flContainer.visibility == View.VISIBLE) {
                    mBindView.flContainer.visibility = View.GONE
                    mBindView.llTop.visibility = View.VISIBLE
                    mBindView.content.setText("")
                    fragment?.let {
                        // commitAllowingStateLoss does not throw if the state was already saved,
                        // but the removal may then not survive a state restore.
                        supportFragmentManager.beginTransaction().remove(it)
                            .commitAllowingStateLoss()
                    }
                } else {
                    finish()
                }
            }
        })

        // Returns true only for IME_ACTION_SEARCH so that the action is consumed; any other action
        // returns false and gets default handling.
        mBindView.content.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming turns whitespace-only input such as "   " into "", which takes the
                // blank branch and shows a toast instead of searching.
                val content = mBindView.content.text.toString().trim()
                KeyboardUtils.hideSoftInput(this, mBindView.content)
                if (content.isBlank()) {
                    ToastUtils.showLong("请输入搜索内容")
                } else {
                    ringViewModel.insertSearch(SearchEntity(System.currentTimeMillis(), content))

                    // This visibility pair is the mode flag that both back paths test to decide
                    // whether to close the results or finish.
                    mBindView.flContainer.visibility = View.VISIBLE
                    mBindView.llTop.visibility = View.GONE

                    fragment = RingFragment.newInstance(1, content)

                    // replace, not add, so fl_container never holds more than one results
                    // fragment.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_container, fragment as Fragment)
                        .commitAllowingStateLoss()
                }
                true
            } else {
                false
            }
        }
    }

    override fun initRequest() {

    }

    override fun initClick() {
        // Same two-state logic as the back-press callback in initView.
        mBindView.ivBack.singleClick {
            if (mBindView.flContainer.visibility == View.VISIBLE) {
                mBindView.flContainer.visibility = View.GONE
                mBindView.llTop.visibility = View.VISIBLE
                mBindView.content.setText("")
                fragment?.let {
                    supportFragmentManager.beginTransaction().remove(it)
                        .commitAllowingStateLoss()
                }
            } else {
                finish()
            }
        }
        // Same steps as the keyboard search action: trim, hide the keyboard, reject blank input,
        // otherwise save the query and show the results.
        mBindView.tvSearch.singleClick {
            val content = mBindView.content.text.toString().trim()
            KeyboardUtils.hideSoftInput(this, mBindView.content)
            if (content.isBlank()) {
                ToastUtils.showLong("请输入搜索内容")
            } else {
                ringViewModel.insertSearch(SearchEntity(System.currentTimeMillis(), content))
                mBindView.flContainer.visibility = View.VISIBLE
                mBindView.llTop.visibility = View.GONE

                fragment = RingFragment.newInstance(1, content)

                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, fragment as Fragment)
                    .commitAllowingStateLoss()
            }
        }
        mBindView.ivDelete.singleClick {
            // Only after the user confirms, the entries currently shown in the adapter are passed
            // to deleteSearch. The search observer then receives the new list and updates the
            // views.
            DeleteDialogFragment.show(supportFragmentManager, "确定要清空搜索历史吗?") {
                ringViewModel.deleteSearch(adapter.data)
            }
        }
        // Re-runs a stored query. Filling the field keeps it consistent with the back paths, which
        // clear it, and saving it again gives the entry a new timestamp.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SearchEntity
            mBindView.content.setText(item.content)
            KeyboardUtils.hideSoftInput(this, mBindView.content)
            ringViewModel.insertSearch(SearchEntity(System.currentTimeMillis(), item.content))
            mBindView.flContainer.visibility = View.VISIBLE
            mBindView.llTop.visibility = View.GONE

            fragment = RingFragment.newInstance(1, item.content)

            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment as Fragment)
                .commitAllowingStateLoss()
        }
        // Any position other than 0, 1 or 2 does nothing.
        listAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> RankingListActivity.start(this, "317149")
                1 -> RankingListActivity.start(this, "317137")
                2 -> RankingListActivity.start(this, "324817")
            }
        }

        // Requested once, when the click handlers are set up.
        showFullAd()
    }

    private fun showFullAd() {
        // closeFullAd is empty, so dismissing the ad leaves the screen as it is.
        fullAdUtils.showFullAd(0, this, "", "wifiTaskMain", object : FullCallBack {
            override fun closeFullAd() {

            }
        })
    }

    /**
     * An empty list shows ivEmpty and hides the list and the delete icon. With three entries,
     * ivEmpty is hidden, the list and the delete icon are shown, and all three go to the adapter.
     */
    override fun initLiveData() {
        ringViewModel.search.observe(this) {
            mBindView.ivEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            mBindView.recyclerView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            mBindView.ivDelete.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            adapter.setList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the ad helper releases its resources as the activity is
        // torn down.
        fullAdUtils.onDestroy()
    }
}
