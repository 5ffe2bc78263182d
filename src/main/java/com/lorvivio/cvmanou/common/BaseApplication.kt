/*
 * Keeps a process-wide static reference to the application, set in onCreate. Reading instance
 * before then throws.
 */
package com.lorvivio.cvmanou.common

import androidx.multidex.MultiDexApplication

open class BaseApplication: MultiDexApplication() {
    companion object {
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()

        instance = this
    }
}
