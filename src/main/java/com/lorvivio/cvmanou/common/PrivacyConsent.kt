/*
 * Shared setup that consent dialogs run from initView. It styles the dialog window, fills the
 * explanatory text and the tappable agreement line, then wires the two buttons. Agreeing and
 * declining both write the same stored flag, isAgreePrivacy.
 */
package com.lorvivio.cvmanou.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.lorvivio.cvmanou.common.event.AgreePrivacyEvent
import com.lorvivio.cvmanou.common.ui.BackAppDialogFragment
import com.lorvivio.cvmanou.common.utils.UMConfigUtils
import com.lorvivio.cvmanou.common.utils.kt.MyActivityUtils
import com.lorvivio.cvmanou.common.utils.kt.PRIVACY_AGREEMENT_URL
import com.lorvivio.cvmanou.common.utils.kt.USER_AGREEMENT_URL
import com.lorvivio.cvmanou.common.utils.kt.parseColor
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVBool
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import org.greenrobot.eventbus.EventBus

/**
 * The consent behaviour of privacy dialogs 1 and 2 (as in PrivacyAgreementDialogFragment3): agree stores consent
 * and posts AgreePrivacyEvent; decline stores false and asks whether to leave the app.
 */
internal fun DialogFragment.initPrivacyConsent(content: TextView, agreement: TextView, agree: View, back: View) {
    // The ?. calls leave the window untouched when the fragment has no dialog.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.window?.setGravity(Gravity.CENTER)
    content.text = "在您使用${AppUtils.getAppName()}提供的服务时,我们将在您阅读完毕并同意相关协议后,按照更新后隐私政策的规定收集、使用及共享您的个人信息.我们希望通过隐私政策向您介绍我们如何收集、处理、使用您的个人信息."
    // Each setClickSpan styles the segment appended just before it, so only the two bracketed
    // titles are tappable; create() puts the finished text into the TextView.
    SpanUtils.with(agreement).append("查看完整版")
        .append("《用户协议》").setClickSpan(parseColor("#00D1FF"), false) {
            MyActivityUtils.startBaseWebViewActivity("用户协议", USER_AGREEMENT_URL, false)
        }
        .append("及")
        .append("《隐私政策》").setClickSpan(parseColor("#00D1FF"), false) {
            MyActivityUtils.startBaseWebViewActivity("隐私政策", PRIVACY_AGREEMENT_URL, false)
        }.create()

    // The flag is saved before the event is posted, so subscribers that read it on delivery see
    // true.
    agree.singleClick {
        UMConfigUtils.submitPolicyGrantResult(context?.applicationContext, true)
        dialog?.dismiss()
        saveMMKVBool(true, "isAgreePrivacy")
        EventBus.getDefault().post(AgreePrivacyEvent())
    }
    // The exit prompt goes into childFragmentManager, and its close() dismisses this consent
    // dialog.
    back.singleClick {
        saveMMKVBool(false, "isAgreePrivacy")
        BackAppDialogFragment.showBackAppDialog(childFragmentManager, object : BackAppDialogFragment.BackAppCallBack {
            override fun close() {
                dialog?.dismiss()
            }
        })
    }
}
