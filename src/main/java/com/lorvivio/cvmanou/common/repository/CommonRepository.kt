/*
 * Repository that wraps CommonApi with one delegating call per method. Each instance builds its
 * own Retrofit proxy, but all instances share the one OkHttpClient in the companion, whose
 * interceptor adds the app code, version code and device id headers to every request. Responses
 * are parsed by Gson into BaseResult objects.
 */
package com.lorvivio.cvmanou.common.repository

import com.lorvivio.cvmanou.common.bean.ColRes
import com.lorvivio.cvmanou.common.bean.ColSub
import com.lorvivio.cvmanou.common.bean.InitModel
import com.lorvivio.cvmanou.common.bean.SearchRing
import com.lorvivio.cvmanou.common.bean.WifiPreBean
import com.lorvivio.cvmanou.common.utils.HttpHeaderUtils
import com.lorvivio.cvmanou.common.utils.http.BaseResult
import com.lorvivio.cvmanou.common.utils.http.HttpConfig
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject

/**
 * Calls run where they are subscribed (simpleObservable puts them on the io scheduler).
 */
class CommonRepository @Inject constructor() {
    /**
     * Built at construction from the companion's client, which is initialised first.
     */
    private val api = Retrofit.Builder()
        .baseUrl(HttpConfig.baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .build()
        .create(CommonApi::class.java)

    fun queryColSub(): Observable<BaseResult<ColSub>> = api.queryColSub()

    fun queryColRes(colId: String, pageNo: Int): Observable<BaseResult<ColRes>> = api.queryColRes(colId, pageNo)

    fun searchRing(keyword: String, pageNo: Int): Observable<BaseResult<SearchRing>> = api.searchRing(keyword, pageNo)

    fun getWifiPreData(): Observable<BaseResult<WifiPreBean>> = api.getWifiPreData()

    fun initLogin(): Observable<BaseResult<InitModel>> = api.initLogin()

    fun cancelDelete(): Observable<BaseResult<Boolean>> = api.cancelDelete()

    fun applyDelete(): Observable<BaseResult<InitModel>> = api.applyDelete()

    fun bindWx(code: String): Observable<BaseResult<Boolean>> = api.bindWx(code)

    private companion object {
        // deviceId is read per request: it is stored only after the privacy consent
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("appCode", HttpHeaderUtils.getAppCode())
                        .header("versionCode", HttpHeaderUtils.getVersionCode())
                        .header("deviceId", getMMKVString("deviceId"))
                        .build()
                )
            }
            .build()
    }
}
