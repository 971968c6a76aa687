/*
 * Loads pages of short videos from ShortsRepository inside viewModelScope and posts each non-empty
 * page to videoList. currentPage starts from a stored preference and advances on every request,
 * and lastPage records whether the server reported the final page.
 */
package com.my.luckyapp.ui.video.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.my.luckyapp.model.ShortsData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prefs.PrefsHelper

/**
 * ViewModel，管理短视频数据的加载
 */
class ShortVideoViewModel(application: Application, ) : AndroidViewModel(application) {

    private val repository = ShortsRepository()

    private val pageSize = 10
    @JvmField var totalCount = 0
    /**
     * Read once at construction from the "last_shorts_page" preference, defaulting to 1.
     */
    @JvmField var currentPage: Int = PrefsHelper.get("last_shorts_page", 1)

    @JvmField var lastPage: Boolean = false

    @JvmField val videoList: MutableLiveData<List<ShortsData.ShortsContent>> = MutableLiveData()
    @JvmField var lastLoadTime = 0L
    @JvmField var retryCount: Int = 0

    fun incrementRetryCount() {
        retryCount++
    }

    /**
     * 在 viewModelScope 中执行 block，异常先交给 error 处理，再打印
     */
    fun launchSafely(
        block: suspend () -> Unit,
        error: (suspend (Exception) -> Unit)? = null,
    ): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // The caller's handler runs first and the stack trace is printed after it; with a
                // null handler the exception is only printed.
                error?.invoke(e)
                e.printStackTrace()
            }
        }

    fun loadVideoList() {
        // currentPage is post-incremented as the request is built, so a first call asks for page 1
        // and leaves currentPage at 2 even if the call fails or returns nothing.
        launchSafely(block = {
            val response = repository.fetchShortVideos(currentPage++, pageSize)
            if (response?.isSuccess() == true) {
                val shortsData = response.data ?: return@launchSafely
                val videos = shortsData.list
                // A null or empty list leaves lastPage and videoList unchanged.
                if (videos != null && videos.isNotEmpty()) {
                    lastPage = shortsData.isLastPage()
                    videoList.postValue(videos)
                }
            }
        },
            error = {})
    }
}
