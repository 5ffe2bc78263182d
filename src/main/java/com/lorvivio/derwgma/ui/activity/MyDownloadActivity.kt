/*
 * Opens RingFragment, created with argument 0, inside the fl_container frame, and asks the
 * injected FullAdUtils for a full-screen ad as the screen opens. The ad helper is released in
 * onDestroy.
 */
package com.lorvivio.derwgma.ui.activity

import android.content.Context
import android.content.Intent
import com.lorvivio.cvmanou.common.ad.FullAdUtils
import com.lorvivio.cvmanou.common.ad.FullCallBack
import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.ActivityMyDownloadBinding
import com.lorvivio.derwgma.ui.home.RingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMVVMActivity::class)
class MyDownloadActivity : Hilt_MyDownloadActivity<ActivityMyDownloadBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyDownloadActivity::class.java))
        }
    }
    @Inject
    lateinit var fullAdUtils: FullAdUtils

    override fun setLayout() = R.layout.activity_my_download

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, RingFragment.newInstance(0))
            .commitAllowingStateLoss()
        showFullAd()
    }

    override fun initClick() {
        mBindView.hv.setLeftClick {
            finish()
        }
    }

    private fun showFullAd() {
        fullAdUtils.showFullAd(0,this,"", "wifiTaskMain",object :
            FullCallBack {
            // Closing the ad has no effect on this screen.
            override fun closeFullAd() {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The injected ad helper is released after the base class finishes its own teardown.
        fullAdUtils.onDestroy()
    }


    override fun initRequest() {
    }

    override fun initLiveData() {
    }
}
