/*
 * Loads the game list from a Base64-encoded JSON cache file in app storage, seeding that file from
 * a bundled asset when it is missing, unreadable or empty, and passes the parsed list to
 * ScratchCardRepository. getRemoteDataOne pages through parent entries: for dataType 95 it gathers
 * every child page through getWebGameList and overwrites the same cache file, so a later
 * getGameList returns the downloaded games. For dataType 301 it stores the entry's url in
 * AppStore. Both pagers call themselves with page+1 until the server reports the last page.
 */
package com.my.luckyapp.ui.game

import android.content.Context
import android.util.Base64
import android.util.Log
import app.core.AppStore
import app.util.AssetUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorsalin.pdd.model.ParentDataBean
import com.my.luckyapp.App
import com.my.luckyapp.model.BaseLuckyBean
import com.my.luckyapp.ui.game.scratch.ScratchCardRepository
import network.DateUtils
import network.GameApi
import gamedata.GameItem
import java.io.File
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameReps {

    private val api = DateUtils.retrofit().create<GameApi>(GameApi::class.java)
    private val cacheName = "games"
   
    //本地加载
    private fun cacheHomeScratcherData(context: Context, localFile: File): String {
        // The asset text is copied verbatim into the cache file, and getGameList Base64-decodes
        // whatever the file holds.
        var jsonStr = AssetUtils.readAssetString(context.applicationContext, cacheName);
        FileIOUtils.writeFileFromString(localFile, jsonStr)
        return jsonStr;
    }

 
    suspend fun getGameList(context : Context) : List<GameItem> = withContext(Dispatchers.IO) {

        val file = File(App.getInstance().filesDir, cacheName)
        var jsonStr: String
        if (file.exists() && file.canRead()) {
            jsonStr = FileIOUtils.readFile2String(file)
            // An empty cache file is treated like a missing one, so it is reseeded from the asset
            // and rewritten.
            if (jsonStr.isEmpty()) {
                jsonStr = cacheHomeScratcherData(context, file)
            }
        } else {
            jsonStr = cacheHomeScratcherData(context, file)
        }
        // NO_WRAP matches the flag used when getRemoteDataOne encodes the downloaded list, so both
        // sources decode the same way.
        val decodeBytes = Base64.decode(jsonStr, Base64.NO_WRAP)
        val decodeStr = String(decodeBytes, charset("UTF-8"))
        val gameList = GsonUtils.fromJson<Any>(
            decodeStr,
            GsonUtils.getListType(GameItem::class.java)
        ) as List<GameItem>
        // The list is also pushed into the ScratchCardRepository singleton before it is returned.
        ScratchCardRepository.getInstance().setGames(gameList)
        return@withContext gameList
    }

    /**
     * 下载内容
     */
    suspend fun getRemoteDataOne(page:Int){
        val param = HashMap<String, Any>()
        param["applicationId"] = "com.game.whale.lucky.cash"
        param["channel"] = AppStore.CHANNEL
        param["country"] = Locale.getDefault().country
        param["pageNum"] = page
        val baseResult = api.fetchParentList(param)
        // A null or unsuccessful response ends paging silently; cache writes from earlier pages
        // remain.
        if (null == baseResult || !baseResult.isSuccess()) return
        val country = Locale.getDefault().country
        val data = baseResult.getData() as ParentDataBean.Data? ?: return
            //获取列表
        val list = data.list
        Log.e("GameReps","get data list: ${list}")
        if(null == list || list.isEmpty()) return
        list.forEach not@{
            val dataType = it.dataType
            Log.e("GameReps","parent data type: ${dataType}")
            if(dataType == 95){
                val childId = it.childId
                Log.e("GameReps","getWebGameList childId: ${childId}")
                val wheelList = mutableListOf<GameItem>()
                // Paging starts at 1, and getWebGameList appends every page into wheelList before
                // this returns.
                getWebGameList(wheelList,childId,1)
                // An empty download leaves the existing cache untouched. With several type-95
                // entries, each non-empty one overwrites the file, so the last one wins.
                if(wheelList.isNotEmpty()){
                    // 写入游戏列表缓存
                    val json = GsonUtils.toJson(wheelList)
                    val bytes = json.toByteArray()
                    val encodeToString = Base64.encodeToString(bytes, Base64.NO_WRAP)
                    // This writes the same file that getGameList reads.
                    FileIOUtils.writeFileFromString(File(App.getInstance().filesDir, cacheName), encodeToString)
                }
            }else if(dataType == 301){
                // get ok spin url
                val linkUrl = it.url
                Log.e("GameReps","get ok spin url: ${linkUrl}")
                // Every type-301 entry overwrites the stored URL, so the last one on the last page
                // read wins.
                AppStore.getInstance().setMainBoxUrl(linkUrl)
            }
        }
        Log.e("GameReps","getRemoteDataOne isLastPage: ${data.isLastPage}")
        if(data.isLastPage) return
        // Pages are fetched one after another by recursion; for example, pages 1 and 2 not being
        // last leads to a request for page 3.
        getRemoteDataOne(page+1)
    }

    /**
     * 下载内容
     */
    suspend fun getWebGameList(
        parentList: MutableList<GameItem>,
        parentId:Long,
        page:Int
    ){
        val param = HashMap<String, Any?>()
        param["applicationId"] = "com.game.whale.lucky.cash"
        param["channel"] = AppStore.CHANNEL
        param["country"] = Locale.getDefault().country
        param["parentId"] = parentId;
        param["pageNum"] = page;
        val baseLuckyBeanBaseDataResult = api.fetchWebGameList(param)
        // A null response stops paging, and items already added to parentList stay there.
        if(null == baseLuckyBeanBaseDataResult) return
        val baseLuckyBean = baseLuckyBeanBaseDataResult.getData() as BaseLuckyBean?
        if(null == baseLuckyBean) return
        val list = baseLuckyBean.getList<GameItem>()
        Log.e("GameReps","getWebGameList webGameResult: ${baseLuckyBean.getTotal()}")
        if (list!=null && list.isNotEmpty()) {
            parentList.addAll(list)
        }
        // When the last page is reached, recursion stops and control returns to getRemoteDataOne
        // with the accumulated list.
        if(baseLuckyBean.isIsLastPage()) return
        getWebGameList(parentList,parentId,page+1)
    }

    companion object{
        const val TAG = "GameReps"
    }
}
