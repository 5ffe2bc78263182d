/*
 * Sends two startup requests through CommonRepository and exposes each result as LiveData for the
 * splash screen to observe. getInitDataLogin stores userId under "userId" and copies lowEcpmUser
 * into UserInfoManager before publishing the InitModel, so observers find those values already in
 * place. cancelDeleteSelf turns its answer into a plain Boolean.
 */
package com.lorvivio.ksbbwt.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvivio.cvmanou.common.bean.InitModel
import com.lorvivio.cvmanou.common.repository.CommonRepository
import com.lorvivio.cvmanou.common.utils.http.NetCallBack
import com.lorvivio.cvmanou.common.utils.http.handleRequest
import com.lorvivio.cvmanou.common.utils.kt.UserInfoManager
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(private val repository: CommonRepository) : ViewModel() {
    private val _initData = MutableLiveData<InitModel>()
    val initData: LiveData<InitModel> = _initData

    private val _cancelDelete = MutableLiveData<Boolean>()
    val cancelDelete: LiveData<Boolean> = _cancelDelete

    fun getInitDataLogin() {
        repository.initLogin().handleRequest(null, object : NetCallBack<InitModel> {
            override fun onSuccess(data: InitModel?) {
                // A null body publishes nothing, so initData keeps its previous value or stays
                // unset.
                data ?: return
                saveMMKVString(data.userId, "userId")
                UserInfoManager.lowEcpmUser = data.lowEcpmUser
                _initData.value = data
            }
        })
    }

    fun cancelDeleteSelf() {
        repository.cancelDelete().handleRequest(null, object : NetCallBack<Boolean> {
            override fun onSuccess(data: Boolean?) {
                // data == true maps both null and false to false.
                _cancelDelete.value = data == true
            }
        })
    }
}
