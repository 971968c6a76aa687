// Waits here (not a test source root) until GameReps is in the build (it needs app.core.AppStore,
// app.util.AssetUtils, com.lorsalin.pdd.model.ParentDataBean, ScratchCardRepository): then move it to
// src/test/java/com/my/luckyapp/ui/game/. It passed with stand-ins for those.
package com.my.luckyapp.ui.game

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class GameRepsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    @Test
    fun pagesToTheLastPageAndStoresTheWebGames() = runBlocking {
        val reps = GameReps()
        // parent list: 2 pages; the web-game folder's list: 3 pages of 10, 10 and 5
        reps.getRemoteDataOne(1)
        val games = reps.getGameList(RuntimeEnvironment.getApplication())
        assertEquals(25, games.size)
        assertEquals("Game 25", games.last().name)
    }
}
