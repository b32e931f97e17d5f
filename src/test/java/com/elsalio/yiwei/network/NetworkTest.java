/*
 * Builds a Retrofit client against a local MockWebServer with the app's converter factory and the
 * RxJava2 call adapter, then feeds each canned reply into a Recorder, a subclass of ApiCallBack.
 * The recorder keeps and counts what onSuccess and onFailure receive, so each test can read which
 * path the envelope's code took and with what message. The last test checks ApiUtils.baseUrl
 * against a system property and puts that property back afterwards.
 */
package com.elsalio.yiwei.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsalio.yiwei.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;

/**
 * MyConverterFactory and ApiCallBack against a local HTTP server, wired the way ApiUtils wires
 * them: the server's envelope codes must reach onSuccess or onFailure as the screens expect
 * (401, which opens sign-in, is played from the start in SignInJobTest).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * The relative path joins the base URL's /api/v1/ to give /api/v1/users/list/, which
     * code200ReachesOnSuccessWithData checks on the recorded request.
     */
    interface TestApi {
        @GET("users/list/")
        Observable<ResponseBean<List<String>>> list();
    }

    /** Records what ApiCallBack hands to a screen. */
    static class Recorder<T> extends ApiCallBack<T> {
        /**
         * The call counts let a test assert that exactly one of the two paths fired, and only
         * once.
         */
        T data;
        String successMessage;
        String failureMessage;
        int successCalls;
        int failureCalls;

        @Override
        protected void onSuccess(T data, String msg) {
            this.data = data;
            successMessage = msg;
            successCalls++;
        }

        @Override
        protected void onFailure(String msg) {
            failureMessage = msg;
            failureCalls++;
        }
    }

    /**
     * A new server per test, started in setUp and shut down in tearDown.
     */
    private MockWebServer server;
    private TestApi api;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new application; the converter reaches it through MyApplication.
        MyApplication.mContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start();
        // The base URL ends in a slash, which Retrofit needs in order to join relative paths onto
        // it.
        api = new Retrofit.Builder()
                .baseUrl(server.url("/api/v1/"))
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TestApi.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Enqueues one reply, makes the call and hands the outcome to a fresh callback. */
    private Recorder<List<String>> call(String body) {
        // MockResponse answers with status 200 by default, so only the code inside the body
        // decides the path; each enqueued reply serves exactly one request.
        server.enqueue(new MockResponse().setBody(body));
        Recorder<List<String>> recorder = new Recorder<>();
        // RxJava2CallAdapterFactory.create() runs the call on the subscribing thread, so the
        // recorder is filled by the time subscribe returns; errors go to the recorder's onFailure
        // overload that takes the error.
        api.list().subscribe(recorder::onResponse, recorder::onFailure);
        return recorder;
    }

    @Test
    public void code200ReachesOnSuccessWithData() throws Exception {
        Recorder<List<String>> r = call("{\"code\":200,\"message\":\"ok\",\"data\":[\"a\",\"b\"]}");
        assertEquals(1, r.successCalls);
        assertEquals(0, r.failureCalls);
        assertEquals(Arrays.asList("a", "b"), r.data);
        assertEquals("ok", r.successMessage);
        // takeRequest returns the request the server received, confirming that the prefix and the
        // relative path were joined.
        assertEquals("/api/v1/users/list/", server.takeRequest().getPath());
    }

    @Test
    public void failureCodesReachOnFailureWithMessage() {
        // Codes 0, 2 and 407 each take the failure path with the body's message passed through
        // unchanged; every pass enqueues its own reply and uses a fresh recorder.
        for (int code : new int[]{0, 2, 407}) {
            Recorder<List<String>> r = call("{\"code\":" + code + ",\"message\":\"failed " + code + "\",\"data\":null}");
            assertEquals(0, r.successCalls);
            assertEquals(1, r.failureCalls);
            assertEquals("failed " + code, r.failureMessage);
        }
    }

    @Test
    public void code410CarriesRawBody() {
        // For code 410 the failure message is the whole raw body, not the message field.
        String body = "{\"code\":410,\"message\":\"stock changed\",\"data\":[\"x\"]}";
        Recorder<List<String>> r = call(body);
        assertEquals(1, r.failureCalls);
        assertEquals(body, r.failureMessage);
    }

    @Test
    public void brokenBodyIsParseError() {
        // Truncated JSON makes the converter fail; the fixed parse-error text reaches onFailure,
        // onSuccess never runs and data stays null.
        Recorder<List<String>> r = call("{\"code\":200,\"message\":");
        assertEquals(0, r.successCalls);
        assertEquals("数据解析异常", r.failureMessage);
        assertNull(r.data);
    }

    @Test
    public void baseUrlSettingReplacesHostAndKeepsPrefix() {
        // Saves the property so this test does not leak its setting into other tests run in the
        // same JVM.
        String old = System.getProperty(ApiUtils.BASE_URL_PROPERTY);
        try {
            System.clearProperty(ApiUtils.BASE_URL_PROPERTY);
            // With no property set, the prefix comes back unchanged.
            assertEquals(MyApi.PREFIX, ApiUtils.baseUrl(MyApi.PREFIX));
            System.setProperty(ApiUtils.BASE_URL_PROPERTY, "http://127.0.0.1:8088");
            assertEquals("http://127.0.0.1:8088/api/v1/", ApiUtils.baseUrl(MyApi.PREFIX));
            assertEquals("http://127.0.0.1:8088/api/v2/", ApiUtils.baseUrl(MyApi.PREFIX2));
        } finally {
            // Restores the earlier state, clearing the property if it was unset before.
            if (old == null) {
                System.clearProperty(ApiUtils.BASE_URL_PROPERTY);
            } else {
                System.setProperty(ApiUtils.BASE_URL_PROPERTY, old);
            }
        }
    }
}
