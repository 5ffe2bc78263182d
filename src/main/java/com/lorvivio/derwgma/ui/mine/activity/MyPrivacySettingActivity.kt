/*
 * Shows the privacy settings screen: rows that open web pages for policies and lists, a
 * consent-withdrawal dialog, the system app settings, account deletion, and a personalization
 * switch stored under "special_rec". initView draws the switch from flag, and initLiveData wires
 * every click. The switch handler flips flag and writes it back, so the image, the field and the
 * stored value change together. Withdrawing consent stores false under "isAgreePrivacy" and then
 * relaunches the app.
 */
package com.lorvivio.derwgma.ui.mine.activity

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.cvmanou.common.ui.DeleteAccountActivity
import com.lorvivio.cvmanou.common.utils.kt.MyActivityUtils
import com.lorvivio.cvmanou.common.utils.kt.PERMISSION_LIST
import com.lorvivio.cvmanou.common.utils.kt.PRIVACY_AGREEMENT_URL
import com.lorvivio.cvmanou.common.utils.kt.THIRD_SDK_LIST
import com.lorvivio.cvmanou.common.utils.kt.USER_AGREEMENT_URL
import com.lorvivio.cvmanou.common.utils.kt.USER_INFO_AGREEMENT
import com.lorvivio.cvmanou.common.utils.kt.getMMKVBool
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVBool
import com.lorvivio.cvmanou.common.utils.kt.showView
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.ActivityMyPrivacySettingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 *@Description 隐私设置
 */
@AndroidEntryPoint(BaseMVVMActivity::class)
class MyPrivacySettingActivity : Hilt_MyPrivacySettingActivity<ActivityMyPrivacySettingBinding>() {
    /**
     * flag is read from "special_rec" once, when the activity is built. The switch handler below
     * keeps it and the stored value in step.
     */
    private var flag = getMMKVBool("special_rec")
    override fun setLayout() = R.layout.activity_my_privacy_setting

    override fun initView() {
        setTitle("隐私设置")
        // The starting image mirrors flag as it was read at construction; the stored value is not
        // read again here, so a change made elsewhere while this activity lives is not shown.
        if (flag) {
            mBindView.ivSwitch.setImageResource(R.drawable.img_privacy_personalization_on)
        } else mBindView.ivSwitch.setImageResource(R.drawable.img_privacy_personalization_off)
    }

    override fun initLiveData() {
        mBindView.rlPrivacy.singleClick {
            MyActivityUtils.startBaseWebViewActivity(
                "隐私政策", PRIVACY_AGREEMENT_URL, false
            )
        }
        mBindView.rlAgreement.singleClick {
            MyActivityUtils.startBaseWebViewActivity(
                "用户协议", USER_AGREEMENT_URL, false
            )
        }
        // The SDK, info and permission rows pass an empty title, unlike the policy and agreement
        // rows; all five rows pass false as the third argument.
        mBindView.rlSdk.singleClick {
            MyActivityUtils.startBaseWebViewActivity(
                "", THIRD_SDK_LIST, false
            )
        }
        mBindView.rlInfo.singleClick {
            MyActivityUtils.startBaseWebViewActivity(
                "", USER_INFO_AGREEMENT, false
            )
        }
        mBindView.rlPermissions.singleClick {
            MyActivityUtils.startBaseWebViewActivity(
                "", PERMISSION_LIST, false
            )
        }
        mBindView.rlWithdraw.singleClick {
            val builder = AlertDialog.Builder(mContext)
            builder.setTitle("确定要撤回隐私协议吗")
            // Confirming first dismisses the dialog, then stores false under "isAgreePrivacy"
            // before relaunchApp(true) kills the process. The value is written before the restart,
            // so the new process reads false.
            builder.setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                saveMMKVBool(false, "isAgreePrivacy")
                AppUtils.relaunchApp(true)
            }
            // Cancelling only closes the dialog; nothing is stored and the app keeps running.
            builder.setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            builder.create().show()
        }
        mBindView.rlFeedback.singleClick {}
        mBindView.rlSystem.singleClick {
            PermissionUtils.launchAppDetailsSettings()
        }
        mBindView.tvRemove.singleClick {
            startActivity(Intent(this, DeleteAccountActivity::class.java))
        }
        // The personalization row is shown only when the stored "appChannel" string equals this
        // literal; otherwise it keeps the visibility the layout gives it, while its switch is
        // still wired below.
        if (getMMKVString("appChannel") == "vivo") {
            mBindView.rlPersonalization.showView()
        }
        // Uses plain setOnClickListener rather than singleClick. Each tap inverts the image and
        // flag, then saves the new flag. For example, flag true becomes the off image, flag false
        // and stored false.
        mBindView.ivSwitch.setOnClickListener {
            if (flag) {
                mBindView.ivSwitch.setImageResource(R.drawable.img_privacy_personalization_off)
                flag = false
            } else {
                mBindView.ivSwitch.setImageResource(R.drawable.img_privacy_personalization_on)
                flag = true
            }
            saveMMKVBool(flag, "special_rec")
        }
    }

    override fun initRequest() {

    }

    override fun initClick() {
    }
}
