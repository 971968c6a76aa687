/*
 * Checks that a landing-page query reports either its data or a mapped error code through a
 * ResultCallback. Each test starts a fresh AdServerFixture and waits until the SDK is ready,
 * calling refreshSession on every poll. Some tests then queue one reply for the query path.
 * query() sends the request and polls until a callback fills the shared result array. The expected
 * codes are -1000 for a body that is not JSON, -1005 for a 4xx, -1002 for a 5xx, and the server's
 * own code and message for a non-zero code in a JSON body.
 */
package com.fenreria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.core.FenreRiaSdk;
import model.LandingPageData;

/**
 * An ad query through ApiClient and JsonResponseHandler, and each error it maps.
 */
@RunWith(RobolectricTestRunner.class)
public class AdQueryTest {
    /**
     * Path the tests hand to enqueue so that the next reply to the landing-page query is the
     * canned one.
     */
    private static final String LP = "/api/ig/sdk/lp/query";
    private AdServerFixture server;
    /**
     * Slot 0 holds the data on success, slot 1 the boxed Integer code on failure, and slot 2 the
     * message. JUnit makes a new instance per test, so the slots start empty each time. Because
     * the code is boxed, assertEquals(-1000, result[1]) compares two Integer objects.
     */
    private final Object[] result = new Object[3];

    @Before
    public void setUp() throws Exception {
        server = new AdServerFixture();
        // await runs the retry before each 25 ms sleep, for up to 800 polls, and then asserts
        // isReady.
        SdkStartTest.await(FenreRiaSdk::isReady, () -> FenreRiaSdk.getInstance().refreshSession());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void query() throws InterruptedException {
        AdQueryRequests.queryLandingPage(RuntimeEnvironment.getApplication(), "7",
                new ResultCallback<LandingPageData>() {
                    @Override
                    public void onSuccess(LandingPageData data) {
                        result[0] = data;
                    }

                    @Override
                    public void onFailure(int code, String msg, String rawJson) {
                        result[1] = code;
                        result[2] = msg;
                    }
                });
        // Either callback ends the wait. If neither fires, await's final assertTrue fails the test
        // after its 800 polls. The raw JSON passed to onFailure is not kept.
        SdkStartTest.await(() -> result[0] != null || result[1] != null, null);
    }

    @Test
    public void landingPageQuerySucceeds() throws Exception {
        query();
        // Nothing is queued here, so the handler's default reply is what must yield type 1 and the
        // static landing page URL.
        LandingPageData data = (LandingPageData) result[0];
        assertEquals(1, data.getType());
        assertTrue(data.getUrl().endsWith("/static/landing.html"));
    }

    @Test
    public void replyThatIsNotJsonIsMinus1000() throws Exception {
        // The HTTP status is 200, so the -1000 comes from the body failing to parse as JSON, not
        // from the status.
        server.handler.enqueue(LP, 200, "<html>busy</html>");
        query();
        assertEquals(-1000, result[1]);
    }

    @Test
    public void http4xxIsMinus1005() throws Exception {
        // A 403 with a valid JSON body still maps by its status, to -1005.
        server.handler.enqueue(LP, 403, "{}");
        query();
        assertEquals(-1005, result[1]);
    }

    @Test
    public void http5xxIsMinus1002() throws Exception {
        // A 502 falls in the 5xx range, which maps to -1002 rather than to the 4xx code.
        server.handler.enqueue(LP, 502, "{}");
        query();
        assertEquals(-1002, result[1]);
    }

    @Test
    public void nonZeroCodeGivesItsMessage() throws Exception {
        // With HTTP 200 and a non-zero code in the body, the code 40012 and its msg reach
        // onFailure unchanged.
        server.handler.enqueue(LP, 200, "{\"code\":40012,\"msg\":\"widget closed\"}");
        query();
        assertEquals(40012, result[1]);
        assertEquals("widget closed", result[2]);
    }
}
