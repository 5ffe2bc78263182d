/*
 * Full-screen ad callback: show success and load failure fall through to the interface's default
 * handling, while closing the ad does nothing.
 */
package com.lorvivio.derwgma.ui.home

import com.lorvivio.cvmanou.common.ad.FullCallBack

class FullAdCallback : FullCallBack {
    override fun showFullSuccess(code: String) {
        super.showFullSuccess(code)
    }

    override fun closeFullAd() {
    }

    override fun loadFullFail() {
        super.loadFullFail()
    }
}
