/*
 * Builds the query map for one page of shorts and calls ShortsApi.getShorts through a service
 * created once per repository.
 */
package com.my.luckyapp.ui.video.data

import com.my.luckyapp.model.BaseDataResult
import com.my.luckyapp.model.ShortsData
import network.DateUtils
import network.ShortsApi

class ShortsRepository {
    private val apiService = DateUtils.getInstance().create(ShortsApi::class.java)


    suspend fun fetchShortVideos(page: Int, pageSize: Int): BaseDataResult<ShortsData>? {
        // The page number and size are sent as strings, alongside fixed package, channel and
        // language values.
        val params = hashMapOf<String, String>().apply {
            put("packageName", "com.game.whale.lucky.cash")
            put("channel", "G_LuckyApp")
            put("lang", "en")
            put("pageNum", page.toString())
            put("pageLimit", pageSize.toString())
        }
        return apiService.getShorts(params)
    }
}
