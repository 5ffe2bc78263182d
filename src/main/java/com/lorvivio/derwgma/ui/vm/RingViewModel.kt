/*
 * Holds the ring screen's state, combining network lookups with a local music database. Each query
 * method sends a repository request and publishes a non-null result into a private MutableLiveData
 * that is exposed read-only. The musics and search lists come straight from the DAOs. Insert and
 * delete calls run on the IO dispatcher inside viewModelScope, so they never block the caller and
 * are cancelled when the ViewModel is cleared.
 */
package com.lorvivio.derwgma.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.Utils
import com.lorvivio.cvmanou.common.bean.ColRes
import com.lorvivio.cvmanou.common.bean.ColSub
import com.lorvivio.cvmanou.common.bean.SearchRing
import com.lorvivio.cvmanou.common.repository.CommonRepository
import com.lorvivio.derwgma.ui.db.MusicDatabase
import com.lorvivio.derwgma.ui.db.entity.MusicEntity
import com.lorvivio.derwgma.ui.db.entity.SearchEntity
import com.lorvivio.derwgma.utils.NetCallBack
import com.lorvivio.derwgma.utils.handleRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RingViewModel @Inject constructor(
    private val repository: CommonRepository,
) : ViewModel() {

    /**
     * The database comes from the application context rather than from injection, so it needs
     * Utils to be initialised before this ViewModel is created.
     */
    private val musicDatabase = MusicDatabase.getInstance(Utils.getApp())

    private val _colSub = MutableLiveData<ColSub>()
    val colSub: LiveData<ColSub> = _colSub

    private val _colRes = MutableLiveData<ColRes>()
    val colRes: LiveData<ColRes> = _colRes

    private val _ring = MutableLiveData<SearchRing>()
    val ring: LiveData<SearchRing> = _ring

    /**
     * Read once at construction; observers share this single LiveData for the ViewModel's
     * lifetime.
     */
    val musics: LiveData<MutableList<MusicEntity>> = musicDatabase.musicDao().getMusics()

    val search: LiveData<MutableList<SearchEntity>> = musicDatabase.searchDao().getSearch()

    fun queryColSub() {
        repository.queryColSub().handleRequest(null, object : NetCallBack<ColSub> {
            override fun onSuccess(data: ColSub?) {
                // A null result leaves the previous value in place instead of clearing it.
                data ?: return
                // Assigning value is only legal on the main thread, so this relies on
                // handleRequest calling onSuccess there.
                _colSub.value = data
            }
        })
    }

    fun queryColRes(colId: String, pageNo: Int) {
        repository.queryColRes(colId, pageNo).handleRequest(null, object : NetCallBack<ColRes> {
            override fun onSuccess(data: ColRes?) {
                data ?: return
                _colRes.value = data
            }
        })
    }

    fun searchRing(keyword: String, pageNo: Int) {
        repository.searchRing(keyword, pageNo = pageNo).handleRequest(null, object : NetCallBack<SearchRing> {
            override fun onSuccess(data: SearchRing?) {
                data ?: return
                _ring.value = data
            }
        })
    }

    /**
     * Fire-and-forget: the caller gets no completion signal or error, and the write is dropped if
     * the scope is cancelled first.
     */
    fun insertMusic(entity: MusicEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            musicDatabase.musicDao().insert(entity)
        }
    }

    fun deleteMusic(entity: MusicEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            musicDatabase.musicDao().delete(entity)
        }
    }

    fun insertSearch(entity: SearchEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            musicDatabase.searchDao().insert(entity)
        }
    }

    fun deleteSearch(entities: MutableList<SearchEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            musicDatabase.searchDao().delete(entities)
        }
    }

}
