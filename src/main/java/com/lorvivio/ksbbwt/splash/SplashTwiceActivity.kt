/*
 * Waits for one full-screen ad request to end, then leaves; both the close callback and the
 * load-failure callback lead to toMain. toMain forwards the incoming "jump" extra (-1 when it is
 * missing) to the route /Ring14/MainActivity. It then marks the home splash as finished in
 * HttpHeaderUtils and finishes. The injected FullAdUtils is released in onDestroy.
 */
package com.lorvivio.ksbbwt.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvivio.cvmanou.common.ad.FullAdUtils
import com.lorvivio.cvmanou.common.ad.FullCallBack
import com.lorvivio.cvmanou.common.utils.HttpHeaderUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Second splash (route /home/SplashActivity): shows the splash ad, then opens the main screen with
 * the "jump" extra it was given.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashTwiceActivity : Hilt_SplashTwiceActivity() {
    @Inject
    lateinit var fullAdUtils: FullAdUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fullAdUtils during super.onCreate, so it can only be used after that call.
        fullAdUtils.showFullAd(0, this, "", "splash", object : FullCallBack {
            override fun closeFullAd() = toMain()

            override fun loadFullFail() = toMain()
        })
    }

    private fun toMain() {
        // Both callbacks can reach this method; finish() makes isFinishing true, so any later call
        // returns here without navigating again.
        if (isFinishing) return
        ARouter.getInstance().build("/Ring14/MainActivity")
            .withInt("jump", intent.getIntExtra("jump", -1))
            .navigation(this)
        // Set before finish(), so the flag is already true by the time this activity goes away.
        HttpHeaderUtils.setHomeSplashFinish(true)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        fullAdUtils.onDestroy()
    }
}
