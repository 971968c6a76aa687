/*
 * Retrofit suspend call that posts the given string fields as a form and returns one page of short
 * videos, or null.
 */
package network

import com.my.luckyapp.model.BaseDataResult
import com.my.luckyapp.model.ShortsData
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The short-video pages (packageName, channel, lang, pageNum, pageLimit). */
interface ShortsApi {
    @FormUrlEncoded
    @POST("app/Lucky101/queryShortsList")
    suspend fun getShorts(@FieldMap params: HashMap<String, String>): BaseDataResult<ShortsData>?
}
