/*
 * Checks that ShortsRepository fetches a page of shorts from StubServer and that the video links
 * it returns can be played. fetchShortVideos is a suspend function, so runBlocking calls it from a
 * plain test thread.
 */
package com.my.luckyapp.ui.video.data

import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ShortsRepositoryTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    @Test
    fun fetchesAPageOfPlayableVideos() = runBlocking {
        // The arguments are page 2 with 10 items per page. The result must not be null, or the !!
        // throws.
        val result = ShortsRepository().fetchShortVideos(2, 10)!!
        assertTrue(result.isSuccess())
        val page = result.data!!
        assertEquals(2, page.pageNum)
        assertEquals(10, page.list.size)
        // Page 2 must not be the last page, so the server holds more than 20 items.
        assertFalse(page.isLastPage())
        // the video link is served over https by the stand-in (HttpURLConnection under Robolectric)
        val video = URL(page.list[0].videoUrl).openConnection() as HttpsURLConnection
        assertEquals("video/mp4", video.contentType)
        // The body has to be over 1000 bytes.
        assertTrue(video.inputStream.use { it.readBytes() }.size > 1000)
    }
}
