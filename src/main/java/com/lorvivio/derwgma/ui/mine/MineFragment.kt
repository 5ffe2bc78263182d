/*
 * Shows a profile screen with the app's name and icon and a stored user ID, and sends taps on its
 * rows to downloads, settings, web pages and an about screen. Each view registers with EventBus in
 * initView and unregisters in onDestroyView. While registered, a RefreshTitleEvent reloads the
 * default alarm and ringtone titles on the main thread. initClick also fills those titles once and
 * asks the ad helper to show a feed ad in flContainer; the helper is released in onDestroy. The
 * two replace rows forward taps to the click callback the host assigns.
 */
package com.lorvivio.derwgma.ui.mine

import android.content.Context
import android.media.RingtoneManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorvivio.cvmanou.common.ad.FeedAdUtils
import com.lorvivio.cvmanou.common.base.BaseFragment
import com.lorvivio.cvmanou.common.event.RefreshTitleEvent
import com.lorvivio.cvmanou.common.utils.kt.FEED_BACK
import com.lorvivio.cvmanou.common.utils.kt.MyActivityUtils
import com.lorvivio.cvmanou.common.utils.kt.NORMAL_QUESTION
import com.lorvivio.cvmanou.common.utils.kt.ONLINE_SERVICE
import com.lorvivio.cvmanou.common.utils.kt.PRIVACY_AGREEMENT_URL
import com.lorvivio.cvmanou.common.utils.kt.USER_AGREEMENT_URL
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.FragmentMineBinding
import com.lorvivio.derwgma.ui.activity.MyDownloadActivity
import com.lorvivio.derwgma.ui.vm.RingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseFragment::class)
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    // 广告工具
    @Inject
    lateinit var feedAdUtils: FeedAdUtils

    override fun setLayout(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Set by the host; both replace rows call it, and a tap does nothing while it is still null.
     */
    var click: (() -> Unit)? = null

    override fun initView() {
        EventBus.getDefault().register(this)

        mBindView.appName.text = AppUtils.getAppName()

        // Glide's RoundedCorners radius is in pixels, so the 30 looks larger or smaller depending
        // on screen density.
        val bitmapTransform = RequestOptions.bitmapTransform(RoundedCorners(30))
        // Both ID labels show the same value read under the key userId; what appears when the key
        // is absent depends on getMMKVString.
        mBindView.appId.text = "ID：${getMMKVString("userId")}"
        mBindView.tvUid.text = "ID：${getMMKVString("userId")}"
        Glide.with(this)
            .load(AppUtils.getAppIconId()) // 设置 drawable 资源 ID
            .apply(bitmapTransform) // 应用圆角变换
            .into(mBindView.appHead) // 使用 ImageView 显示图片
    }

    override fun initClick() {

        mBindView.tvMyDownload.singleClick {
            MyDownloadActivity.start(requireContext())
        }

        mBindView.tvSetting.singleClick {
            MyActivityUtils.toTaskMySettingActivity(false)
        }
        //用户协议
        mBindView.tvUserPrivacy.singleClick {
            MyActivityUtils.startBaseWebViewActivity(
                "用户协议",
                USER_AGREEMENT_URL,
                false
            )
        }
        //隐私政策
        mBindView.tvPrivacyPolicy.singleClick {
            MyActivityUtils.startBaseWebViewActivity(
                "隐私政策",
                PRIVACY_AGREEMENT_URL,
                false
            )
        }
        //联系客服
        mBindView.tvFeedback.singleClick {
            MyActivityUtils.startBaseWebViewActivity("联系客服", FEED_BACK, false)
        }
        //常见问题
        mBindView.tvCommonProblem.singleClick {
            MyActivityUtils.startBaseWebViewActivity("常见问题", NORMAL_QUESTION, false)
        }
        //联系我们
        mBindView.tvContact.singleClick {
            MyActivityUtils.startBaseWebViewActivity("联系我们", ONLINE_SERVICE, false)
        }
        //关于我们
        mBindView.tvAppAbout.singleClick {
            MyActivityUtils.toAuditAboutUsActivity()
        }

        mBindView.tvReplace1.singleClick {
            click?.invoke()
        }
        mBindView.tvReplace2.singleClick {
            click?.invoke()
        }


        // Passes the hosting activity, the container view and a screen tag to the ad helper, whose
        // onDestroy runs only when the fragment is destroyed.
        feedAdUtils.showOtherSimpleFeed(
            requireActivity(), mBindView.flContainer, "MineFragment",
        )
        // First fill of both title labels; after this they change only when a RefreshTitleEvent
        // arrives.
        getCurrentAlarmRingtoneName(requireContext())
        getCurrentRingtoneName(requireContext())
    }

    /**
     * MAIN mode makes EventBus call this on the UI thread, which the label writes below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTitleEvent(event:RefreshTitleEvent){
        getCurrentAlarmRingtoneName(requireContext())
        getCurrentRingtoneName(requireContext())
    }
    /**
     * 获取当前闹钟铃声名称
     * @param context 上下文
     */
    private fun getCurrentAlarmRingtoneName(context: Context) {
        // Every path writes tvAlarmTitle: the null Ringtone, an empty cleaned title and any thrown
        // exception all end in the same fallback text.
        try {
            // 获取默认闹钟铃声的 URI
            val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            // 获取对应的 Ringtone 对象
            val ringtone = RingtoneManager.getRingtone(context, ringtoneUri)
            // RingtoneManager.getRingtone returns null when it cannot build a Ringtone for the
            // URI, so this check runs before getTitle is called.
            if (ringtone == null) {
                mBindView.tvAlarmTitle.text ="系统默认"
                return
            }
            // 获取铃声名称，去除默认铃声关键词
            val title = ringtone.getTitle(context)?.replace("默认铃声", "")?.trim() ?: ""
            // 若名称为空，显示“系统默认”
            mBindView.tvAlarmTitle.text =title.ifEmpty { "系统默认" }

        } catch (e: Exception) {
            // 捕获异常时显示“系统默认”
            mBindView.tvAlarmTitle.text ="系统默认"
        }
    }

    /**
     * 获取当前铃声名称
     * @param context 上下文
     */
    private fun getCurrentRingtoneName(context: Context) {
        // Follows the same steps as the alarm lookup, but reads TYPE_RINGTONE and writes
        // tvRingTitle instead.
        try {
            // 获取默认铃声的 URI
            val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            // 获取对应的 Ringtone 对象
            val ringtone = RingtoneManager.getRingtone(context, ringtoneUri)
            // The keyword is removed wherever it appears, then the result is trimmed. A title made
            // of the keyword, a space and Beep becomes Beep. A title that is only the keyword
            // becomes empty, so the fallback text is shown.
            if (ringtone != null) {
                // 获取铃声名称，去除默认铃声关键词
                val title = ringtone.getTitle(context)?.replace("默认铃声", "")?.trim() ?: ""
                // 若名称为空，显示“系统默认”
              mBindView.tvRingTitle.text =  title.ifEmpty { "系统默认" }
            }else{
               mBindView.tvRingTitle.text =  "系统默认"
            }
        } catch (e: Exception) {
            // 捕获异常时显示“系统默认”
            mBindView.tvRingTitle.text =  "系统默认"
        }
    }


    /**
     * The viewModels delegate creates this lazily, scoped to this fragment, the first time
     * initLiveData reads it.
     */
    private val ringViewModel: RingViewModel by viewModels() // 获取 RingViewModel 实例

    override fun initLiveData() {
        ringViewModel.musics.observe(viewLifecycleOwner) {
        }
    }

    override fun initRequest() { }

    override fun onDestroy() {
        super.onDestroy()
        // Placed here rather than in onDestroyView, so the ad helper lives across view recreations
        // and is released once, with the fragment itself.
        feedAdUtils.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView, which runs again for each new view; until this
        // runs, EventBus keeps a reference to this fragment and can deliver events to it.
        EventBus.getDefault().unregister(this)
    }

}
