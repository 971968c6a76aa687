/*
 * Runs two separate background jobs in viewModelScope. The first reads the advertising ID off the
 * main thread and stores it in AppStore and CheckInStore. The second calls the game repository's
 * first remote data request and reports the outcome through loadState. Exceptions from either job
 * are caught and logged, so neither job depends on the other.
 */
package com.my.luckyapp

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.my.luckyapp.ui.game.GameReps
import app.core.AppStore
import app.common.CheckInStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadingVM : ViewModel() {
    companion object {
        const val TAG = "LoadingVM"
    }

    /**
     * Set to true after a successful remote fetch and to false after any failure.
     */
    val loadState = MutableLiveData<Boolean>()

    private val gameRepository = GameReps()

    fun fetchGaid() {
        viewModelScope.launch {
            runCatching {
                loadGaid()
            }.onSuccess { gaid ->
                AppStore.gaid = gaid
                CheckInStore.setGuid(gaid)
                LogUtils.e("get GAID Success", gaid)
            }.onFailure { e ->
                e.printStackTrace()
            }
        }

    }

    private suspend fun loadGaid(): String? {
        // getAdvertisingIdInfo blocks, so it runs on Dispatchers.IO instead of the main thread.
        return withContext(Dispatchers.IO) {
            AdvertisingIdClient.getAdvertisingIdInfo(App.getInstance()).id
        }
    }




    fun fetchRemoteDatas() {
        viewModelScope.launch {
            runCatching {
                gameRepository.getRemoteDataOne(1)
            }.onSuccess {
                // postValue is used because observers are updated on the main thread after the
                // result arrives.
                loadState.postValue(true)
            }.onFailure { e ->
                e.printStackTrace()
                Log.e(TAG, "getRemoteDatas error: ", e)
                loadState.postValue(false)
            }
        }
    }


}
