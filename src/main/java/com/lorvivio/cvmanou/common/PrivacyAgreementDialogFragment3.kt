/*
 * Shows a centered, transparent-backed dialog with privacy notice text and links to the user
 * agreement and privacy policy. The agree button reports the grant, dismisses the dialog, stores
 * true under "isAgreePrivacy" and posts AgreePrivacyEvent. The back button stores false and opens
 * BackAppDialogFragment, whose close callback dismisses this dialog.
 */
package com.lorvivio.cvmanou.common

import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.lorvivio.cvmanou.R
import com.lorvivio.cvmanou.common.base.BaseDFragment
import com.lorvivio.cvmanou.common.base.BasePresenter
import com.lorvivio.cvmanou.common.event.AgreePrivacyEvent
import com.lorvivio.cvmanou.common.ui.BackAppDialogFragment
import com.lorvivio.cvmanou.common.utils.UMConfigUtils
import com.lorvivio.cvmanou.common.utils.kt.MyActivityUtils
import com.lorvivio.cvmanou.common.utils.kt.PRIVACY_AGREEMENT_URL
import com.lorvivio.cvmanou.common.utils.kt.USER_AGREEMENT_URL
import com.lorvivio.cvmanou.common.utils.kt.parseColor
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVBool
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import com.lorvivio.cvmanou.databinding.FragmentPrivacyAgreement3Binding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseDFragment::class)
class PrivacyAgreementDialogFragment3 : Hilt_PrivacyAgreementDialogFragment3<BasePresenter<*>, FragmentPrivacyAgreement3Binding>(){
    private var aniSet: AnimatorSet? = null
    override fun setLayout(): Int {
        return R.layout.fragment_privacy_agreement3
    }

    override fun initView() {
        // A transparent window background means only the layout's own drawing is visible around
        // the centered content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.setGravity(Gravity.CENTER)
        // The app name is read at runtime and placed into the notice text.
        mBindView.tvContentTop.text = "在您使用${AppUtils.getAppName()}提供的服务时,我们将在您阅读完毕并同意相关协议后,按照更新后隐私政策的规定收集、使用及共享您的个人信息.我们希望通过隐私政策向您介绍我们如何收集、处理、使用您的个人信息."

        // Builds one styled string of a plain lead-in and two clickable spans in #00D1FF without
        // underline, each opening a web page with its title and URL; create() applies the result
        // to the TextView.
        SpanUtils.with(mBindView.tvAgreePrivacy).append("查看完整版")
            .append("《用户协议》").setClickSpan(parseColor("#00D1FF"), false) { view: View? ->
                MyActivityUtils.startBaseWebViewActivity(
                    "用户协议", USER_AGREEMENT_URL,false
                )
            }
            .append("及")
            .append("《隐私政策》").setClickSpan(parseColor("#00D1FF"), false) { view: View? ->
                MyActivityUtils.startBaseWebViewActivity(
                    "隐私政策", PRIVACY_AGREEMENT_URL,false
                )
            }.create()
    }

    override fun initRequest() {

    }

    override fun initClick() {
        // Dismissal comes before the flag is saved and the event is posted, so listeners receive
        // AgreePrivacyEvent after the dialog has closed.
        mBindView.btnGoHome.singleClick {
            UMConfigUtils.submitPolicyGrantResult(context?.applicationContext, true)
            dialog?.dismiss()
            saveMMKVBool(true,"isAgreePrivacy")
            EventBus.getDefault().post(AgreePrivacyEvent())


        }
        // The flag is set to false at once, but this dialog closes only when the confirmation
        // dialog calls close().
        mBindView.tvBack.singleClick{
            saveMMKVBool(false,"isAgreePrivacy")

            BackAppDialogFragment.showBackAppDialog(childFragmentManager,object : BackAppDialogFragment.BackAppCallBack{
                override fun close() {

                    dialog?.dismiss()
                }
            })
        }

    }


    /**
     * Any animator set that is held is cancelled along with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        aniSet?.cancel()
    }
}
