/*
 * Hosts a four-tab navigation in which each tab index maps to the fragment at that index in
 * mFragments. The first onResume builds the list, starts the floating view and shows tab 0. Tab
 * taps and the MineFragment callback all go through switchFragment, which stops audio, calls
 * fullAdUtils.showFullAd, saves the index under tab_select_position and swaps fragments in one
 * transaction. onPause, onDestroy and later resumes manage the floating view, audio, ads and TTS.
 */
package com.lorvivio.derwgma.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.blankj.utilcode.util.BarUtils
import com.lorvivio.cvmanou.common.ad.FullAdUtils
import com.lorvivio.cvmanou.common.ad.FullCallBack
import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.cvmanou.common.utils.TTSUtils
import com.lorvivio.cvmanou.common.utils.kt.getMMKVInt
import com.lorvivio.cvmanou.common.utils.kt.isVivo
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVInt
import com.lorvivio.cvmanou.common.widget.CustomTabItem
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.ActivityTaskMainBinding
import com.lorvivio.derwgma.ui.bullet.BulletFragment
import com.lorvivio.derwgma.ui.home.HomeFragment
import com.lorvivio.derwgma.ui.mine.MineFragment
import com.lorvivio.derwgma.utils.AudioPlayer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseMVVMActivity::class)
class TaskMainActivity : Hilt_TaskMainActivity<ActivityTaskMainBinding>() {
    private var tabFirst: CustomTabItem? = null
    private var tabSecond: CustomTabItem? = null
    private var tabThird: CustomTabItem? = null
    private var tabFour: CustomTabItem? = null
    private var currentPosition: Int = 0
    /**
     * The list stays empty until the first onResume, and switchFragment skips the transaction
     * while it is empty.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()
    override fun setLayout(): Int {
        return R.layout.activity_task_main
    }

    @Inject
    lateinit var fullAdUtils: FullAdUtils

    /**
     * Looks up the four tab views inside the firstLayoutTab include; on vivo devices the second
     * tab's label is replaced.
     */
    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        BarUtils.setStatusBarLightMode(this, true)
        mBindView.run {
            tabFirst = firstLayoutTab.findViewById(R.id.ll_tab_1) as CustomTabItem
            tabSecond = firstLayoutTab.findViewById(R.id.ll_tab_2) as CustomTabItem
            tabThird = firstLayoutTab.findViewById(R.id.ll_tab_3) as CustomTabItem
            tabFour = firstLayoutTab.findViewById(R.id.ll_tab_4) as CustomTabItem
            if (isVivo()) {
                tabSecond?.setText("铃声")
            }
        }
    }

    override fun initLiveData() {
    }

    override fun initRequest() {
    }

    /**
     * Counts setup runs so the fragment list and floating view are built only on the first
     * onResume.
     */
    private var firstInit: Int = 0
    override fun onResume() {
        super.onResume()
        if (firstInit < 1) {
            mFragments.clear()
            //初始化fragment
            mFragments.add(HomeFragment.newInstance())
            mFragments.add(BulletFragment.newInstance())
            // Index 2 holds a second HomeFragment instance, separate from index 0, so the two tabs
            // keep independent state.
            mFragments.add(HomeFragment.newInstance())
            mFragments.add(fragment)
            mBindView.floatingView.initFloating(this)
            mBindView.floatingView.setHeightDistance(8)
            mBindView.floatingView.startMove()
            firstInit++
            currentPosition = 0
            switchFragment(0)
            fragment.click = {
                switchFragment(1)
            }
        } else {
            // On later resumes the floating view restarts only when the saved tab is 0 and
            // userAmount is at most 148.99.
            if (getMMKVInt("tab_select_position") == 0 && userAmount <= 148.99) {
                mBindView.floatingView.initMove()
                mBindView.floatingView.startMove()
            }
        }
    }


    //标识我的fragment
    private val fragment: MineFragment by lazy { MineFragment.newInstance() }
    override fun initClick() {
        tabFirst?.setOnClickListener {
            switchFragment(0)
        }
        tabSecond?.setOnClickListener {
            switchFragment(1)
        }
        tabThird?.setOnClickListener {
            switchFragment(2)
        }
        tabFour?.setOnClickListener {
            switchFragment(3)
        }
    }

    /**
     * Starts at -1 so the first switchFragment(0) is not rejected as a repeat.
     */
    private var lastPosition = -1
    private var isFirstDay: Boolean = false
    private var userAmount = 0.0
    /**
     * Example: with tab 0 shown, tapping tab 3 stops audio, requests an ad, saves 3, hides
     * fragment 0, adds MineFragment to fl_main_container on first use or otherwise just shows it,
     * then marks only tabFour selected.
     */
    private fun switchFragment(position: Int) {
        // Re-tapping the shown tab returns here, so it triggers no ad, no audio stop and no save.
        if (position == lastPosition) return
        if (AudioPlayer.isPlaying) {
            AudioPlayer.stopPlay(this, 1)
        }
        showTime++
        showFullAd()
        //持久化保存当前选中标记位
        saveMMKVInt(position, "tab_select_position")
        mFragments.let {
            if (it.size > 0) {
                val fragment = it[position]
                val fm: FragmentManager = supportFragmentManager
                val ft: FragmentTransaction = fm.beginTransaction()
                // On the first call currentPosition and position are both 0, so one transaction
                // hides and then adds and shows the same fragment.
                if (!mFragments[currentPosition].isHidden) {
                    ft.hide(mFragments[currentPosition])
                }
                // Fragments are added once and afterwards only shown, so hidden tabs keep their
                // views and state.
                if (!fragment.isAdded) {
                    ft.add(R.id.fl_main_container, fragment)
                    ft.show(fragment)
                } else {
                    ft.show(fragment)
                }
                // Does not throw if the activity state is already saved, but the change can be
                // lost when the activity is restored.
                ft.commitAllowingStateLoss()
                currentPosition = position
                lastPosition = position
                when (position) {
                    0 -> {
                        setTabSelected(true, false, false, false)
                    }

                    1 -> {
                        setTabSelected(false, true, false, false)
                    }

                    2 -> {
                        setTabSelected(false, false, true, false)
                    }

                    3 -> {
                        setTabSelected(false, false, false, true)
                    }
                }

            }
        }
    }

    private fun setTabSelected(b1: Boolean, b2: Boolean, b3: Boolean, b4: Boolean) {
        tabFirst?.isSelected = b1
        tabSecond?.isSelected = b2
        tabThird?.isSelected = b3
        tabFour?.isSelected = b4
    }

    private var showTime: Int = 0
    private fun showFullAd() {
        // Runs on every real tab switch, including the first one at startup; the close callback
        // does nothing.
        fullAdUtils.showFullAd(0, this, "", "wifiTaskMain", object : FullCallBack {
            override fun closeFullAd() {

            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the startMove calls in onResume so the floating view stops moving while the
        // activity is paused.
        mBindView.floatingView.stopViewMove()
        if (AudioPlayer.isPlaying) {
            AudioPlayer.stopPlay(this, 1)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        fullAdUtils.onDestroy()
        TTSUtils.shutdown()
    }
}
