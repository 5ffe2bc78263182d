/*
 * Runs the repository's bindWx request with a loading dialog and reports success through
 * bindWxStatus, a read-only LiveData over a private mutable one.
 */
package com.lorvivio.derwgma.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvivio.cvmanou.common.repository.CommonRepository
import com.lorvivio.cvmanou.common.utils.http.NetCallBack
import com.lorvivio.cvmanou.common.utils.http.handleRequest
import com.lorvivio.cvmanou.common.widget.LoadingDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MineViewModel @Inject constructor(private val repository: CommonRepository) : ViewModel() {
    private val _bindWxStatus = MutableLiveData<Boolean>()
    val bindWxStatus: LiveData<Boolean> = _bindWxStatus

    fun bindWx(code: String, loadingDialog: LoadingDialog) {
        repository.bindWx(code).handleRequest(loadingDialog, object : NetCallBack<Boolean> {
            override fun onSuccess(data: Boolean?) {
                // postValue works from any thread. true is posted whatever data holds, even null
                // or false, and only onSuccess is handled here.
                _bindWxStatus.postValue(true)
            }
        })
    }
}
