/*
 * Account-deletion screen: the delete button opens the confirm dialog, and only its confirm answer
 * starts the request. applyDelete shows a loading dialog and passes it, with the callbacks, to
 * handleRequest. On success it shows a toast and finishes; on failure it shows a toast and stays
 * open.
 */
package com.lorvivio.cvmanou.common.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lorvivio.cvmanou.R
import com.lorvivio.cvmanou.common.bean.InitModel
import com.lorvivio.cvmanou.common.repository.CommonRepository
import com.lorvivio.cvmanou.common.utils.http.NetCallBack
import com.lorvivio.cvmanou.common.utils.http.handleRequest
import com.lorvivio.cvmanou.common.utils.kt.CommonDialogCallBack
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import com.lorvivio.cvmanou.common.widget.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {
    /**
     * Hilt fills this inside super.onCreate, so it is ready before any click can reach
     * applyDelete.
     */
    @Inject
    lateinit var repository: CommonRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_delete_account)
        findViewById<View>(R.id.common_btn_delete).singleClick {
            // Type 1 picks the confirm wording, which does not read deleteTime; only confirm is
            // overridden here.
            DeleteAccountDialog.showDeleteAccountDialog(supportFragmentManager, 1, "", object : CommonDialogCallBack {
                override fun confirm() {
                    applyDelete()
                }
            })
        }
    }

    private fun applyDelete() {
        val loadingDialog = LoadingDialog(this).apply { show() }
        repository.applyDelete().handleRequest(loadingDialog, object : NetCallBack<InitModel> {
            // The returned InitModel is ignored.
            override fun onSuccess(data: InitModel?) {
                ToastUtils.showLong("注销申请已提交")
                finish()
            }

            override fun onFail(e: Throwable) {
                ToastUtils.showLong("注销申请失败，请稍后重试")
            }
        })
    }
}
