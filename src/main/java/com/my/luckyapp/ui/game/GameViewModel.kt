/*
 * Loads the game list through GameReps inside viewModelScope and publishes the result in gameList.
 */
package com.my.luckyapp.ui.game

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gamedata.GameItem
import kotlinx.coroutines.launch

class GameViewModel(private val app: Application) : AndroidViewModel(app) {

    private val gameRepository = GameReps()

    @JvmField val gameList = MutableLiveData<List<GameItem>?>()

    fun loadGames() {
        viewModelScope.launch {
            // Any exception becomes null, so observers receive null instead of an error when
            // loading fails.
            val list = runCatching {
                gameRepository.getGameList(app)
            }.getOrNull()
            gameList.postValue(list)
        }
    }
}
