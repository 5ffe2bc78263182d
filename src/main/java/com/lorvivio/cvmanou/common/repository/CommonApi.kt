/*
 * Retrofit endpoint declarations, all relative to the client's base URL; each returns an
 * Observable of the server's BaseResult wrapper around the payload type.
 */
package com.lorvivio.cvmanou.common.repository

import com.lorvivio.cvmanou.common.bean.ColRes
import com.lorvivio.cvmanou.common.bean.ColSub
import com.lorvivio.cvmanou.common.bean.InitModel
import com.lorvivio.cvmanou.common.bean.SearchRing
import com.lorvivio.cvmanou.common.bean.WifiPreBean
import com.lorvivio.cvmanou.common.utils.http.BaseResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonApi {
    @GET("api/col/sub")
    fun queryColSub(): Observable<BaseResult<ColSub>>

    /**
     * colId and pageNo go into the query string, for example api/col/res?colId=5&pageNo=1.
     */
    @GET("api/col/res")
    fun queryColRes(@Query("colId") colId: String, @Query("pageNo") pageNo: Int): Observable<BaseResult<ColRes>>

    @GET("api/ring/search")
    fun searchRing(@Query("keyword") keyword: String, @Query("pageNo") pageNo: Int): Observable<BaseResult<SearchRing>>

    @GET("api/wifi/pre")
    fun getWifiPreData(): Observable<BaseResult<WifiPreBean>>

    /**
     * The POST endpoints other than bindWx take no parameters, so only the client's headers go
     * with them.
     */
    @POST("api/user/init")
    fun initLogin(): Observable<BaseResult<InitModel>>

    @POST("api/user/cancelDelete")
    fun cancelDelete(): Observable<BaseResult<Boolean>>

    @POST("api/user/applyDelete")
    fun applyDelete(): Observable<BaseResult<InitModel>>

    @FormUrlEncoded
    @POST("api/user/bindWx")
    fun bindWx(@Field("code") code: String): Observable<BaseResult<Boolean>>
}
