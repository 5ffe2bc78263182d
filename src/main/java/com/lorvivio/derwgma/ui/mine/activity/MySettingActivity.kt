/*
 * Shows the settings center, whose bind label follows a boolean first taken from the "isBindWx"
 * intent extra and then from the view model's bindWxStatus LiveData. The activity subscribes to
 * the default EventBus in initView and unregisters in onDestroy. A WXLoginEvent posted in between
 * is handled on the main thread, and its code is passed to the view model's bindWx.
 */
package com.lorvivio.derwgma.ui.mine.activity

import androidx.activity.viewModels
import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.cvmanou.common.event.WXLoginEvent
import com.lorvivio.cvmanou.common.utils.kt.MyActivityUtils
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.ActivityMySettingBinding
import com.lorvivio.derwgma.ui.mine.model.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@Description 设置中心
 */
@AndroidEntryPoint(BaseMVVMActivity::class)
class MySettingActivity : Hilt_MySettingActivity<ActivityMySettingBinding>() {
    private val mineViewModel: MineViewModel by viewModels()
    private var isBindWx = false
    override fun setLayout() = R.layout.activity_my_setting

    override fun initView() {
        EventBus.getDefault().register(this)
        setTitle("设置中心")
        // A missing extra defaults to false, so the label starts as the bind prompt rather than
        // the unbind one.
        isBindWx = intent.getBooleanExtra("isBindWx", false)
        mBindView.tvBindWxStatus.text = if (isBindWx) "取消绑定微信" else "绑定微信"
    }

    override fun initClick() {
        mBindView.rlPrivacy.singleClick { MyActivityUtils.toTaskMyPrivacySettingActivity() }
    }

    override fun initLiveData() {
        // Each emitted value overwrites both isBindWx and the label, so the latest LiveData value
        // takes over from the intent extra.
        mineViewModel.bindWxStatus.observe(this) {
            isBindWx = it
            mBindView.tvBindWxStatus.text = if (isBindWx) "取消绑定微信" else "绑定微信"
        }
    }


    override fun initRequest() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLoginCallBack(event: WXLoginEvent) {
        mineViewModel.bindWx(event.code, showLoadingDialog())
    }

    /**
     * Unregistering here pairs with the register call in initView, so events posted after
     * destruction no longer reach this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
