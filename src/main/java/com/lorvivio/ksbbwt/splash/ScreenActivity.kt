/*
 * Runs the launch flow in this order: privacy consent, device id lookup, init data, then
 * navigation to a home screen. When consent is already stored, initView continues at once.
 * Otherwise it shows a consent dialog, and its AgreePrivacyEvent resumes the flow through
 * toHomeSplash. The initData observer starts the SDKs and then chooses between account deletion,
 * update or goHome. The EventBus registration in initView must be paired with the unregister in
 * onDestroy.
 */
package com.lorvivio.ksbbwt.splash

import androidx.activity.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.lorvivio.cvmanou.common.PrivacyAgreementDialogFragment1
import com.lorvivio.cvmanou.common.PrivacyAgreementDialogFragment2
import com.lorvivio.cvmanou.common.PrivacyAgreementDialogFragment3
import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.cvmanou.common.event.AgreePrivacyEvent
import com.lorvivio.cvmanou.common.event.CancelUpdateEvent
import com.lorvivio.cvmanou.common.splash.SplashBottomUtils
import com.lorvivio.cvmanou.common.ui.DeleteAccountDialog
import com.lorvivio.cvmanou.common.utils.HttpHeaderUtils
import com.lorvivio.cvmanou.common.utils.java.L
import com.lorvivio.cvmanou.common.utils.kt.AppCodeUtils
import com.lorvivio.cvmanou.common.utils.kt.CommonDialogCallBack
import com.lorvivio.cvmanou.common.utils.kt.MyActivityUtils
import com.lorvivio.cvmanou.common.utils.kt.getMMKVBool
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.lorvivio.ksbbwt.R
import com.lorvivio.ksbbwt.databinding.ActivitySplashBinding
import com.lorvivio.ksbbwt.utils.MainJPushUtils
import com.lorvivio.ksbbwt.utils.getOaIDOrImei
import com.lorvivio.ksbbwt.utils.initAllSdk

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseMVVMActivity::class)
class ScreenActivity : Hilt_ScreenActivity<ActivitySplashBinding>() {
    private var pangleLinkId = ""


    override fun setLayout(): Int {
        return R.layout.activity_splash
    }

    internal val mViewModel: SplashViewModel by viewModels()

    // Back is ignored on the splash screen
    override fun onBackPressed() {
    }

    override fun initView() {
        HttpHeaderUtils.setHomeSplashFinish(false)
        L.i("wwb----screen","ScreenActivity---initView")
        setTransparentStatusBar()
        // Registration has to be in place before the consent dialog is shown, so that toHomeSplash
        // and dismissUpdateDialog can receive events while this screen is open.
        EventBus.getDefault().register(this)
        hideToolBar()

        if (getMMKVBool("isAgreePrivacy")) {
            L.i("wwb_splash","----IS_AGREE_PRIVACY")
            getData()
        } else {
            // The app code picks one of three consent dialog classes, and any other code falls
            // back to the first one.
            if (HttpHeaderUtils.getAppCode()=="170000"){
                PrivacyAgreementDialogFragment1().show(supportFragmentManager,"")
            }else if (HttpHeaderUtils.getAppCode()=="170001"){
                PrivacyAgreementDialogFragment2().show(supportFragmentManager,"")
            }else if (HttpHeaderUtils.getAppCode()=="170002"){
                PrivacyAgreementDialogFragment3().show(supportFragmentManager,"")
            }else{
                PrivacyAgreementDialogFragment1().show(supportFragmentManager,"")
            }
        }
        SplashBottomUtils.handleBottom(mBindView.bottomSplash, mBindView.tvBottom, mBindView.ivTop,mBindView.tvDesc,mBindView.tvUid,mBindView.myProgress)
    }


    override fun initLiveData() {
        mViewModel.initData.observe(this, { initModel ->
            pangleLinkId = initModel.pangleLinkAppId
            // With the first app code type, the SDKs start only when isAudit is off; with the
            // other type they always start.
            if (AppCodeUtils.isWiFiCode) {  //学习版
                if (!getMMKVBool("isAudit")){   //审核期间暂停初始化sdk
                    initAllSdk(initModel,application)
                }
            }else{    //宽动能版
                initAllSdk(initModel,application)
            }

            mBindView.tvUid.text = getMMKVString("userId")


            // A pending deletion takes priority over an update, and the flow goes straight to
            // goHome only when neither applies.
            if (initModel.isApplyDelete) {
                DeleteAccountDialog.showDeleteAccountDialog(supportFragmentManager, 2, initModel.deleteTime,
                    object : CommonDialogCallBack {
                        override fun cancel() {
                            // Declining the cancellation closes this screen without going
                            // anywhere.
                            finish()
                        }

                        override fun confirm() {
                            // Navigation then waits for the cancelDelete observer below, which
                            // goes home only on true.
                            mViewModel.cancelDeleteSelf()
                        }
                    })
            } else if (initModel.updateType != 0) {
                for (char in initModel.downloadUrl) {
                    if (char.toString()=="h"){
                        break
                    }
                }
            } else {
                goHome()
            }
        })

        mViewModel.cancelDelete.observe(this, { t ->
            if (t) {
                goHome()
            }
        })

    }

    private fun getData() {
        // While isAudit is set, the device id lookup and the init data request are both skipped.
        if (getMMKVBool("isAudit")){   //审核期间不获取OAID
            goHome()
        }else{
            getOaIDOrImei(this) {
                mViewModel.getInitDataLogin()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toHomeSplash(event: AgreePrivacyEvent) {
        // Consent has just been given, so push start-up runs before the same path used when
        // consent was already stored.
        MainJPushUtils.startJPush(1)
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dismissUpdateDialog(event: CancelUpdateEvent) {
        goHome()
    }


    private fun goHome() {
        L.i("fsdfsdfs","initAllSdk: 2222")
        // The value is -1 when the launching intent has no jump extra, as with the widget tap
        // intent.
        val jumpType = intent.getIntExtra("jump", -1)
        if (AppCodeUtils.isWiFiCode) {   //学习版跳转
            if (getMMKVBool("isAudit")) {
                MyActivityUtils.toAuditMainActivity(0)
            } else {
                MyActivityUtils.toHomeSplashActivity(jumpType)
            }
        } else {  //宽动能跳转
            // For the other app code type, the audit screen is used only for the huawei channel
            // with isAudit set, and jumpType is not passed on.
            if ((("huawei" ==getMMKVString("appChannel") && getMMKVBool("isAudit")))){
                MyActivityUtils.toAuditMainActivity(0)
            }else{
                MyActivityUtils.toHomeSplashActivity()
            }
        }
        // Finishes every open ScreenActivity, not only this instance.
        ActivityUtils.finishActivity(ScreenActivity::class.java)
    }


    override fun initRequest() {

    }



    override fun initClick() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
