/*
 * Shows a list of ringtones in one of several modes chosen by the "state" argument. State 0 is a
 * local list fed by ringViewModel.musics. States 1 to 4 are paged remote lists, fed by the ring or
 * colRes LiveData through loader. Tapping a row's more icon stores that row in musicEntity and
 * opens one shared popup, whose actions all read that field. Setting a ringtone or alarm first
 * asks for storage permissions, then either plays a reward ad or checks the write-settings
 * permission before loading. Feed ads are placed into empty ad rows that are visible when
 * scrolling stops, and after each first page loads.
 */
package com.lorvivio.derwgma.ui.home

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lorvivio.cvmanou.common.ad.FeedAdUtils
import com.lorvivio.cvmanou.common.ad.FullAdUtils
import com.lorvivio.cvmanou.common.ad.RewardAdInterface
import com.lorvivio.cvmanou.common.ad.RewardAdUtils
import com.lorvivio.cvmanou.common.base.BaseFragment
import com.lorvivio.cvmanou.common.bean.ColResData
import com.lorvivio.cvmanou.common.bean.GetRewardBean
import com.lorvivio.cvmanou.common.utils.HttpHeaderUtils
import com.lorvivio.cvmanou.common.utils.kt.ScreenUtil
import com.lorvivio.cvmanou.common.utils.kt.UserInfoManager
import com.lorvivio.cvmanou.common.utils.kt.getDpToPx
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.lorvivio.cvmanou.common.utils.kt.isLessAdMode
import com.lorvivio.cvmanou.common.utils.kt.isVivo
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.FragmentRingBinding
import com.lorvivio.derwgma.databinding.PopupLayoutBinding
import com.lorvivio.derwgma.ui.activity.H5WebViewActivity
import com.lorvivio.derwgma.ui.activity.RankingActivity
import com.lorvivio.derwgma.ui.activity.RankingHomeListActivity
import com.lorvivio.derwgma.ui.activity.SearchActivity
import com.lorvivio.derwgma.ui.adapter.RingAdapter
import com.lorvivio.derwgma.ui.db.entity.MusicEntity
import com.lorvivio.derwgma.ui.dialog.DeleteDialogFragment
import com.lorvivio.derwgma.ui.dialog.PermissionDialog
import com.lorvivio.derwgma.ui.permission.PermissionInterceptor
import com.lorvivio.derwgma.ui.vm.RingViewModel
import com.lorvivio.derwgma.utils.ALARM
import com.lorvivio.derwgma.utils.AudioPlayer
import com.lorvivio.derwgma.utils.RING
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class RingFragment : Hilt_RingFragment<FragmentRingBinding>() {
    companion object {
        /**
         * Packs the arguments into a bundle that onViewCreated reads back. Kotlin's Triple is
         * Serializable, so it can be stored directly. A null triple keeps the default drawables.
         * State 4 also uses colId and additionally hides the background image.
         */
        fun newInstance(
            state: Int,//0:本地列表 1：搜索列表 2：铃声合集 3：分类列表
            keyword: String = "",// state = 1 传递
            colId: String = "",// state = 3,4 传递
            triple: Triple<Int, Int, Int>? = null
        ): RingFragment {
            val fragment = RingFragment()
            fragment.arguments = bundleOf("state" to state, "keyword" to keyword, "colId" to colId, "triple" to triple)
            return fragment
        }
    }

    /**
     * Read once in onViewCreated. It then decides which request runs, which LiveData is observed,
     * which popup items show, and whether scroll-driven feed ads run.
     */
    private var state = 0//0:本地列表 1：搜索列表 2：铃声合集 3：分类列表

    private var keyword = ""
    private var colId = ""
    /**
     * Page 0 means a first load or a refresh. Load-more increments it before requesting, and
     * loader uses it to choose between replacing and appending rows.
     */
    private var pageNo = 0
    /**
     * Set to 0 on the ringtone path and to 1 on the alarm path, right before the write-settings
     * check. It is public and is not read within this class.
     */
    var type = 0

    /**
     * The three injected feed-ad instances serve the visible ad rows in list order. The first one
     * also fills the empty-state container and is passed to the adapter in state 0.
     */
    @Inject
    lateinit var feedAdUtils1: FeedAdUtils

    @Inject
    lateinit var feedAdUtils2: FeedAdUtils

    @Inject
    lateinit var feedAdUtils3: FeedAdUtils

    @Inject
    lateinit var fullAdUtils: FullAdUtils

    @Inject
    lateinit var rewardAdUtils: RewardAdUtils

    /**
     * Refilled with the three injected instances on every showVisibleFeedAd pass. onDestroy
     * destroys each one and then clears the list.
     */
    private val feedList = mutableListOf<FeedAdUtils>()

    internal val ringViewModel: RingViewModel by viewModels()
    private lateinit var adapter: RingAdapter
    private var popupWindow: PopupWindow? = null
    /**
     * The row whose popup was opened last. The popup actions and systemLauncher act on it, and
     * setRing and setAlarm overwrite it with the chosen bean.
     */
    var musicEntity: MusicEntity? = null
    private var animate: ObjectAnimator? = null
    /**
     * Default row drawables handed to the adapter. A non-null "triple" argument replaces them
     * before the adapter is built.
     */
    private var triple = Triple(R.drawable.item_image, R.drawable.item_playing, R.drawable.item_pause)
    override fun initView() {
    }

    override fun setLayout(): Int {
        return R.layout.fragment_ring
    }

    /**
     * Order matters here. The arguments are read before the adapter is built, because the adapter
     * takes state and triple. The popup is created last, which is before any row can be tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        state = arguments?.getInt("state", 0) ?: 0
        keyword = arguments?.getString("keyword") ?: ""
        colId = arguments?.getString("colId") ?: ""
        // The cast is unchecked. The value is whatever Triple was put in by newInstance.
        arguments?.getSerializable("triple")?.let {
            triple = it as Triple<Int, Int, Int>
        }
        if (state == 4) {
            mBindView.ivBackground.visibility = View.GONE
        }
        // The local list has no paging, so both pull-to-refresh and load-more are turned off.
        if (state == 0) {
            mBindView.srlLayout.setEnableRefresh(false)
            mBindView.srlLayout.setEnableLoadMore(false)
        } else {
            // The fixed collection (state 2) can page forward but cannot be pulled to refresh.
            if (state == 2) {
                mBindView.srlLayout.setEnableRefresh(false)
            }
            if (state == 1) {
                mBindView.tvEmpty.text = "抱歉，暂时没有搜索到"
                mBindView.tvEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.search_empty1,
                    0,
                    0
                )
            }
            // Resetting pageNo to 0 makes loader replace the whole list instead of appending to
            // it.
            mBindView.srlLayout.setOnRefreshListener {
                pageNo = 0
                request()
            }
            mBindView.srlLayout.setOnLoadMoreListener {
                pageNo++
                request()
            }
        }
        // Removes the default item animations for inserts, removals and changes.
        mBindView.recyclerView.itemAnimator = null
        // Only the local list gives the adapter a feed-ad instance. The remote lists get their ads
        // from showVisibleFeedAd instead.
        adapter = RingAdapter(state, if (state == 0) feedAdUtils1 else null, requireActivity(), triple)
        mBindView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBindView.recyclerView.adapter = adapter
        // Only the idle state does any work, by filling ad rows that are now on screen. Dragging
        // and settling just log.
        mBindView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        showVisibleFeedAd(recyclerView)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        Log.d("RecyclerView", "RecyclerView is dragging")
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        Log.d("RecyclerView", "RecyclerView is settling")
                    }
                }
            }
        })
        // A tap on the row body starts playback through the adapter at that position.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.startPlay(requireContext(), position)
        }
        adapter.addChildClickViewIds(
            R.id.set_alarm,
            R.id.llPlay,
            R.id.iv_develop,
            R.id.iv_search,
            R.id.ll_tab1,
            R.id.ll_tab2,
            R.id.ll_tab3,
            R.id.ll_tab4,
            R.id.tv_uid
        )
        // Every clickable child is assumed to sit in a MusicEntity row, because the row at the
        // position is cast before the view id is checked.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val musicEntity = adapter.data[position] as MusicEntity
            when (view.id) {
                R.id.llPlay -> {
                    this@RingFragment.adapter.openPlay(musicEntity, position)
                }

                // The popup opens below the icon if there is room, otherwise above it. Example:
                // screen height 2400, icon top y 2100, icon height 100, so spaceBelow is 200. A
                // popup measured at 300 then goes above, at y 2100 - 300 + 10dp, shifted 63dp to
                // the left.
                R.id.iv_develop -> {
                    this.musicEntity = musicEntity
                    // 获取View在屏幕上的绝对坐标
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    val x = location[0]
                    val y = location[1]
                    // 2. 计算PopupWindow的必要高度（测量内容实际高度）
                    popupWindow!!.contentView.measure(0, 0) // 0,0表示使用内容自身的尺寸
                    val popupContentHeight = popupWindow!!.contentView.measuredHeight
                    val screenHeight = ScreenUtil.getScreenHeight()
                    val spaceBelow = screenHeight - (y + view.height) // 控件下方空间
                    if (spaceBelow >= popupContentHeight) {
                        // 3弹出向下
                        popupWindow!!.showAsDropDown(view, getDpToPx(-63), getDpToPx(-10))
                    } else {
                        // 4. 空间不足（向上显示），计算新的y坐标（控件顶部 - popup高度）
                        popupWindow!!.showAtLocation(
                            view,
                            Gravity.NO_GRAVITY,
                            x - getDpToPx(63),
                            y - popupContentHeight + getDpToPx(10)
                        )
                    }
                }

                // The tab and search ids open other screens. The fixed strings are ranking-list
                // ids passed through unchanged.
                R.id.iv_search -> {
                    SearchActivity.start(requireContext())
                }

                R.id.ll_tab1 -> {
                    RankingActivity.start(requireContext())
                }

                R.id.ll_tab2 -> {
                    RankingHomeListActivity.start(requireContext(), "317133")
                }

                R.id.ll_tab3 -> {
                    RankingHomeListActivity.start(requireContext(), "317145")
                }

                R.id.ll_tab4 -> {
                    RankingHomeListActivity.start(requireContext(), "317141")
                }
            }
        }
        // In state 0, request does nothing. The local rows arrive only through the musics observer
        // below.
        request()
        // 本地列表
        if (state == 0) {
            // Each emission hides the loader and stops the spinner. An empty list shows the empty
            // view plus a feed ad in flContainer instead of the list.
            ringViewModel.musics.observe(viewLifecycleOwner) { data ->
                mBindView.loading.visibility = View.GONE
                animate?.cancel()
                mBindView.ivEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                if (data.isEmpty()) {
                    val adFlayoutMain = mBindView.flContainer
                    showFeedAd(adFlayoutMain)
                }
                mBindView.recyclerView.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                if (data.isNotEmpty()) {
                    // When the version code is "1000", the rows are shown as they are, with no ad
                    // row.
                    if (HttpHeaderUtils.versionCode == "1000") {
                        adapter.setList(data)
                    } else {
                        val listData = data.toMutableList()
                        // A placeholder row whose title marks it as the feed-ad slot. Its numeric
                        // first field is 0, unlike the timestamp used for real rows.
                        val adItem = MusicEntity(0, "","","信息流广告","", 0, "")
                        // The ad row goes after the second song, or after the only song in a
                        // one-song list. For example, 5 songs become 6 rows with the ad at index
                        // 2. A copy of the observed list gets the ad row, so a list delivered again
                        // gets it only once.
                        if (listData.size >= 2) {
                            listData.add(2, adItem)
                        } else if (listData.isNotEmpty()) {
                            listData.add(1, adItem)
                        }
                        adapter.setList(listData)
                    }
                }
            }
        }
        // 搜索列表的数据
        if (state == 1) {
            // Search results carry their channel in otherData. A null channel or a null list
            // becomes empty before it reaches loader.
            ringViewModel.ring.observe(viewLifecycleOwner) { data ->
                loader(data.otherData.channel ?: "", data.listData ?: emptyList())
            }
        }
        // 铃声合集
        if (state == 2 || state == 3 || state == 4) {
            // State 2 shows a header row with id "-100" straight away, before any data arrives.
            // loader puts it back in whenever page 0 is non-empty.
            if (state == 2) {
                adapter.setList(listOf(MusicEntity(0, "-100","","首页","", 0)))
            }
            // Collection results carry their channel in pageInfo. States 2, 3 and 4 all share this
            // path.
            ringViewModel.colRes.observe(viewLifecycleOwner) { data ->
                loader(data.pageInfo.channel ?: "", data.listData ?: emptyList())
            }
        }
        // Search mode requests a full-screen ad each time its view is created.
        if (state == 1) {
            showFullAd()
        }

        // 旋转
        animate = ObjectAnimator.ofFloat(mBindView.image, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
        initPopupWindow()
    }

    /**
     * The flow runs only after all storage permissions are granted. When the ad gate holds, the
     * work is handed to a reward ad through a SetRingAction callback. Otherwise, missing
     * write-settings permission opens a dialog. If the permission is present, the load is skipped
     * when the ringtone already set has this title.
     */
    private fun setRing(bean: MusicEntity) {
        permissions {
            if (HttpHeaderUtils.versionCode != "1000" && !isLessAdMode() && UserInfoManager.lowEcpmUser == 1) {
                playAD(SetRingAction(this, bean))
            } else {
                // type == 0 设置铃声 type == 1 设置闹钟
                type = 0
                this.musicEntity = bean
                if (!Settings.System.canWrite(requireContext())) {
                    PermissionDialog.show(
                        childFragmentManager,
                        "",
                        SetRingPermissionRequest(this@RingFragment)
                    )
                } else {
                    // "Already set" is judged only by the title saved under the RING key. Two
                    // different tones with the same title count as the same.
                    if (getMMKVString(RING) == bean.title) {
                        ToastUtils.showLong("当前铃声已设置")
                        return@permissions
                    }
                    lifecycleScope.launch { setRingLoad(this@RingFragment, bean) }
                }
            }
        }
    }

    /**
     * Mirrors setRing, but uses the ALARM key, a SetAlarmAction callback, a
     * SetAlarmWriteSettingsRequest and type 1.
     */
    private fun setAlarm(bean: MusicEntity) {
        permissions {
            if (HttpHeaderUtils.versionCode != "1000" && !isLessAdMode() && UserInfoManager.lowEcpmUser == 1) {
                playAD(SetAlarmAction(this, bean))
            } else {
                // type == 0 设置铃声 type == 1 设置闹钟
                type = 1
                this.musicEntity = bean
                if (!Settings.System.canWrite(requireContext())) {
                    PermissionDialog.show(
                        childFragmentManager,
                        "",
                        SetAlarmWriteSettingsRequest(this@RingFragment)
                    )
                } else {
                    if (getMMKVString(ALARM) == bean.title) {
                        ToastUtils.showLong("当前闹铃已设置")
                        return@permissions
                    }
                    lifecycleScope.launch { setAlarmLoad(this@RingFragment, bean) }
                }
            }
        }
    }

    /**
     * This is registered as a field initializer, because the Activity Result API requires
     * registration before the fragment is created. The result code is ignored. Only the
     * write-settings permission is checked again, and the stored musicEntity is then loaded.
     */
    val systemLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 在Activity返回时检查权限
        if (Settings.System.canWrite(requireContext())) {
            musicEntity?.let { bean ->
                lifecycleScope.launch { SystemRingLoader(this@RingFragment, bean).loadRing() }
            }
        }
    }

    override fun initLiveData() {

    }

    override fun initClick() {

    }

    /**
     * One popup is created per view and reused for every row. It is touchable outside its bounds
     * so it can be dismissed there, and it is not focusable.
     */
    private fun initPopupWindow() {
        val binding = PopupLayoutBinding.inflate(layoutInflater)
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true // 点击外部可关闭
        }
        popupWindow?.isFocusable = false
        // This is the negation of the ad gate used by setRing and setAlarm. It is computed once
        // per view, so the download branch and the itemStart badges do not follow later changes to
        // those flags. When it is false, the badges show.
        val canUnlockApp = !(HttpHeaderUtils.versionCode != "1000" && !isLessAdMode() && UserInfoManager.lowEcpmUser == 1)
        binding.itemStart1.visibility = if (!canUnlockApp) View.VISIBLE else View.GONE
        binding.itemStart2.visibility = if (!canUnlockApp) View.VISIBLE else View.GONE
        binding.itemStart3.visibility = if (!canUnlockApp) View.VISIBLE else View.GONE
        // Delete is offered only for the local list, and download only for the remote lists.
        binding.ivDelete.visibility = if (state == 0) View.VISIBLE else View.GONE
        binding.download.visibility = if (state != 0) View.VISIBLE else View.GONE
        // 设置点击事件
        binding.setRing.singleClick {
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            musicEntity?.let { bean ->
                setRing(bean)
            }

        }
        binding.setAlarm.singleClick {
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            musicEntity?.let { bean ->
                setAlarm(bean)
            }
        }
        binding.download.singleClick {
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            musicEntity?.let { bean ->
                if (canUnlockApp) {
                    // Stores a copy whose first property is replaced with the current time, the
                    // same slot loader fills with a timestamp.
                    ringViewModel.insertMusic(bean.copy(System.currentTimeMillis()))
                    ToastUtils.showLong("已将${bean.title}下载到应用")
                } else {
                    playAD(DownloadAction(this@RingFragment, bean))
                }
            }
        }
        binding.ivDelete.singleClick {
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            musicEntity?.let { bean ->
                DeleteDialogFragment.show(childFragmentManager, "") {
                    AudioPlayer.stopPlay(requireContext(), 2)
                    ringViewModel.deleteMusic(bean)
                }
            }
        }
        // Hidden when isVivo() is true. A row with a blank channel cannot build the page address,
        // so it shows a toast and stops. Otherwise a web page is opened from the row's channel and
        // id.
        binding.setRingBackTone.visibility = if (isVivo()) View.GONE else View.VISIBLE
        binding.setRingBackTone.singleClick {
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            musicEntity?.let { bean ->
                if (bean.channel.isBlank()) {
                    ToastUtils.showLong("未获取到渠道号，请刷新")
                    return@singleClick
                }
                H5WebViewActivity.start(
                    requireContext(),
                    "https://iring.diyring.cc/friend/" + bean.channel + "?wno=" + bean.id + "#login"
                )

            }
        }
    }

    override fun initRequest() {

    }

    /**
     * Releases the popup, every feed instance, the full-screen ad and the reward ad, then stops
     * playback with code 1.
     */
    override fun onDestroy() {
        super.onDestroy()
        popupWindow?.dismiss()
        feedAdUtils1.onDestroy()
        feedList.forEach {
            it.onDestroy()
        }
        feedList.clear()
        fullAdUtils.onDestroy()
        rewardAdUtils.onDestroy()
        AudioPlayer.stopPlay(requireContext(), 1)
    }

    private fun showFullAd(){
        fullAdUtils.showFullAd(
            0,
            requireActivity(),
            "",
            "wifiTaskMain",
            FullAdCallback()
            )
    }

    /**
     * Used only for the empty-state container. It always uses the first feed instance.
     */
    private fun showFeedAd(view: FrameLayout) {
        feedAdUtils1.showOtherSimpleFeed(requireActivity(), view, "wifiThirdTab")
    }

    /**
     * Skips the version code "1000" and the local list. It collects visible, empty ad containers
     * from rows of view type 200, keeping at most two. Example: with rows 3 to 9 on screen and
     * empty ad rows at 4 and 8, feedAdUtils1 fills row 4 and feedAdUtils2 fills row 8. A third
     * empty ad row is ignored.
     */
    private fun showVisibleFeedAd(recyclerView: RecyclerView) {
        if (HttpHeaderUtils.versionCode == "1000") {
            return
        }
        if (state == 0) {
            return
        }
        feedList.clear()
        feedList.add(feedAdUtils1)
        feedList.add(feedAdUtils2)
        feedList.add(feedAdUtils3)
        // 获取RecyclerView的布局管理器
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // 获取第一个和最后一个可见项的位置
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        Log.d(
            "RecyclerView",
            "RecyclerView is $firstVisiblePosition: $lastVisiblePosition"
        )
        // Both positions are inclusive, and every adapter position between them is checked.
        if (firstVisiblePosition <= lastVisiblePosition) {
            val newList = mutableListOf<FrameLayout>()
            // 当 RecyclerView 空闲时，可以在这里处理相关逻辑
            for (position in firstVisiblePosition..lastVisiblePosition) {
                val holder =
                    recyclerView.findViewHolderForAdapterPosition(position)
                // The holder is null for a position that is not currently laid out, and such a
                // position is skipped.
                if (holder != null) {
                    // 可以在这里进行对 itemView 的操作
                    if (holder.itemViewType == 200) {
                        // 获取帧布局容器，确保其类型为FrameLayout（根据实际情况调整）
                        val adFlayoutMain = holder.itemView.findViewById<FrameLayout>(R.id.fl_container)
                        // 判断容器是显示状态且子View数量为0（未加载广告）才加载
                        if (adFlayoutMain.visibility == View.VISIBLE && adFlayoutMain.childCount == 0) {
                            // The loop stops at the third candidate, so only the first two empty
                            // ad containers in screen order get an ad.
                            if (newList.size == 2) {
                                break
                            }
                            newList.add(adFlayoutMain)
                        }
                    }
                }
            }
            if (newList.isNotEmpty()) {
                for (index in newList.indices) {
                    Log.d("RecyclerView", "RecyclerView is SCROLL_STATE_IDLE")
                    feedList[index].showOtherSimpleFeed(
                        requireActivity(),
                        newList[index],
                        "wifiThirdTab",
                        true,
                    )
                }
            }
        }
    }

    /**
     * The callback is never run here directly. Reward success, reward failure and load failure
     * each post it to a helper on the main thread, and a successful load does nothing. initAd runs
     * only while the fragment is attached to an activity, but preLoadRewardAd is called either
     * way.
     */
    private fun playAD(callback: ()->Unit) {
        activity?.let { ac ->
            rewardAdUtils.initAd(
                lifecycleScope,
                0,
                ac, "",
                "wifiContact", ac.supportFragmentManager,
                object : RewardAdInterface {
                    override fun getRewardSuccess(data: GetRewardBean) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            rewardSuccessDelay(callback)
                        }
                    }

                    override fun getRewardFail() {
                        lifecycleScope.launch(Dispatchers.Main) {
                            rewardFailDelay(callback)
                        }
                    }

                    override fun loadAdSuccess() {

                    }

                    override fun loadAdFail() {
                        lifecycleScope.launch(Dispatchers.Main) {
                            loadAdFailDelay(callback)
                        }
                    }
                })
        }
        rewardAdUtils.preLoadRewardAd()
    }

    /**
     * Runs success only when every requested permission is granted. A partial grant returns
     * without doing anything.
     */
    private fun permissions(success: ()->Unit) {
        XXPermissions.with(this)
            .permission(
                *permissionStorage()
            )
            .interceptor(
                PermissionInterceptor("存储权限：用于下载，访问您本地设备上的媒体文件内容，获取本地音乐，提供您的选择后继续操作")
            )
            .unchecked()
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    success()
                }
            })
    }

    /**
     * API 33 and above use the audio media permission, while older versions use read and write
     * external storage.
     */
    private fun permissionStorage(): Array<String> {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(Permission.READ_MEDIA_AUDIO)
        }
    }

    /**
     * Picks the source by state. Search uses the keyword, state 2 a fixed collection id, and
     * states 3 and 4 the colId argument. State 0 requests nothing.
     */
    private fun request() {
        if (state == 1) {
            ringViewModel.searchRing(
                keyword, pageNo
            )
        }
        if (state == 2) {
            ringViewModel.queryColRes(
                "315497", pageNo
            )
        }
        if (state == 3 || state == 4) {
            ringViewModel.queryColRes(
                colId, pageNo
            )
        }
    }

    /**
     * Shared by the search and collection observers. The first page, or any page while the list is
     * empty, decides the empty view. Page 0 replaces the rows, and later pages are appended.
     */
    private fun loader(channel: String, listData: List<ColResData>) {
        mBindView.loading.visibility = View.GONE
        animate?.cancel()
        // The empty view shows when the new page is empty and replaces the list (page 0) or no rows
        // are listed yet, so an empty later page leaves the current list visible.
        mBindView.ivEmpty.visibility =
            if (listData.isEmpty() && (pageNo == 0 || adapter.data.isEmpty())) View.VISIBLE else View.GONE
        if (listData.isEmpty() && (pageNo == 0 || adapter.data.isEmpty())) {
            if (state == 0) {
                val adFlayoutMain = mBindView.flContainer
                showFeedAd(adFlayoutMain)
            }
        }
        mBindView.recyclerView.visibility =
            if (listData.isEmpty() && (pageNo == 0 || adapter.data.isEmpty())) View.GONE else View.VISIBLE
        // Each result becomes a MusicEntity stamped with the current time and the page's channel.
        // The duration is converted with toInt().
        val listAll = listData.map {
            MusicEntity(
                System.currentTimeMillis(),
                it.id,
                it.audiourl,
                it.title,
                it.singer,
                it.duration.toInt(),
                channel
            )
        }
        // A refresh or first load replaces the list. State 2 puts its header back only when
        // results exist, so an empty first page leaves no header.
        if (pageNo == 0) {
            val data = listAll.toMutableList()
            if (state == 2  && listData.isNotEmpty()) {
                data.add(0, MusicEntity(0, "-100","","首页","", 0))
            }
            adapter.setList(data)
            // Waits one second, so the new rows are laid out before the visible ad containers are
            // searched for.
            lifecycleScope.launch {
                delay(1000)
                showVisibleFeedAd(mBindView.recyclerView)
            }
            mBindView.srlLayout.setEnableLoadMore(true)
            mBindView.srlLayout.finishRefresh()
        } else {
            adapter.addData(listAll)
            mBindView.srlLayout.setEnableLoadMore(true)
            mBindView.srlLayout.finishLoadMore()
        }
        // Pages are treated as 20 rows long. Example: page 0 returns 20 rows, so load-more stays
        // on. Page 1 then returns 7 rows, which are appended, and load-more is turned off.
        if (listData.size < 20) {
            mBindView.srlLayout.setEnableLoadMore(false)
            mBindView.srlLayout.finishLoadMore()
        }

    }


}
