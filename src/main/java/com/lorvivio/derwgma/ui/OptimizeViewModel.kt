/*
 * Loads Wi-Fi pre data from CommonRepository and publishes it through LiveData. handleRequest
 * receives the optional LoadingDialog and a callback whose onSuccess stores each non-null result
 * in wifiPreData.
 */
package com.lorvivio.derwgma.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorvivio.cvmanou.common.bean.WifiPreBean
import com.lorvivio.cvmanou.common.repository.CommonRepository
import com.lorvivio.cvmanou.common.utils.http.NetCallBack
import com.lorvivio.cvmanou.common.utils.http.handleRequest
import com.lorvivio.cvmanou.common.widget.LoadingDialog

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class OptimizeViewModel @Inject constructor(private val repository: CommonRepository) : ViewModel() {
    private val _wifiPreData = MutableLiveData<WifiPreBean>()
    /**
     * Typed as MutableLiveData, the public property is the same object as the private backing
     * field.
     */
    val wifiPreData: MutableLiveData<WifiPreBean> = _wifiPreData
    fun getWifiPreData(loadingDialog: LoadingDialog?=null) {
        repository.getWifiPreData().handleRequest(
            loadingDialog,
            object : NetCallBack<WifiPreBean> {
                override fun onSuccess(data: WifiPreBean?) {
                    // A null response leaves the previous value in place, so observers get no
                    // update.
                    data?.let {
                        _wifiPreData.value = it
                    }
                }
            })
    }
}
