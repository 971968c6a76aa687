/*
 * Gives the UI the scratch card catalogue and each generated round through LiveData. Each
 * ScratchReps call runs in viewModelScope, so it ends when the view model is cleared.
 */
package com.my.luckyapp.ui.game.scratch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.my.luckyapp.ui.game.scratch.bean.HomeScratchCard
import kotlinx.coroutines.launch
import scratchgame.ScratchGameInfo

class ScratchViewModel(private val application: Application) : AndroidViewModel(application) {

    private val scratchReps = ScratchReps()
    val scratchCardList = MutableLiveData<List<HomeScratchCard>>()

    fun getScratchDataInfo() {
        viewModelScope.launch {
            // runCatching turns any failure into a null posted value, so observers of
            // scratchCardList must handle null as well as a list.
            val result = runCatching {
                scratchReps.getScratcherDataInfo()
            }
            scratchCardList.postValue(result.getOrNull())
        }
    }

    val scratchInfoLive by lazy {
        MutableLiveData<ScratchGameInfo>()
    }

    // 生成刮刮乐整体样式，随机点、随机text
    fun getScratchGameContent(scratcherCard: HomeScratchCard, guideCount: Int) {

        // Generation runs in viewModelScope, on the main dispatcher by default, and each new round
        // replaces the last value of scratchInfoLive.
        viewModelScope.launch {
            val gameInfo =
                scratchReps.generateScratchResult(scratcherCard, guideCount)
            scratchInfoLive.postValue(gameInfo)
        }

    }
}
