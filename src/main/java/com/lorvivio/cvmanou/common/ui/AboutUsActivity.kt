/*
 * About screen filled entirely from the installed package's metadata; it has no binding or state
 * of its own.
 */
package com.lorvivio.cvmanou.common.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.lorvivio.cvmanou.R

/**
 * Route /audit/AboutUsActivity: the app's icon, name and version.
 */
class AboutUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_about_us)
        findViewById<ImageView>(R.id.common_iv_about_icon).setImageResource(AppUtils.getAppIconId())
        findViewById<TextView>(R.id.common_tv_about_name).text = AppUtils.getAppName()
        // For versionName 1.2.0 the label ends in V1.2.0.
        findViewById<TextView>(R.id.common_tv_about_version).text = "版本号：V${AppUtils.getAppVersionName()}"
    }
}
