/*
 * Retrofit suspend calls that post form fields to the backend: one fetches the parent list, the
 * other one parent's web games. Each map is sent as url-encoded fields, and the second map allows
 * null values. Both results may be null.
 */
package network

import com.lorsalin.pdd.model.ParentDataBean
import com.my.luckyapp.model.BaseDataResult
import com.my.luckyapp.model.BaseLuckyBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The parent list and a parent's web games (the forms app.core.LuckyDataRepository posts). */
interface GameApi {
    @FormUrlEncoded
    @POST("app/Lucky101/queryParnetList")
    suspend fun fetchParentList(@FieldMap params: HashMap<String, Any>): BaseDataResult<ParentDataBean.Data>?

    @FormUrlEncoded
    @POST("app/Lucky101/queryListByParentId")
    suspend fun fetchWebGameList(@FieldMap params: HashMap<String, Any?>): BaseDataResult<BaseLuckyBean>?
}
