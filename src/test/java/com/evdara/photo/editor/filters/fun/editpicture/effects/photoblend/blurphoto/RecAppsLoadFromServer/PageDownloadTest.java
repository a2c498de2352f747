/*
 * Runs both page-fetching tasks against a local HTTP server with three fixed pages and collects
 * whatever each task passes to its callback. Each test then checks the collected list.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.RecAppsLoadFromServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * DownloadWebpageTask and RandomWebTask against an HTTP server on this machine's loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class PageDownloadTest {
    private HttpServer server;
    private final List<JSONObject> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which fetch reads back; a backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The good page wraps its JSON in callback(...) and nests the object under "apps". /flat
        // has no nested object, and /missing answers 404.
        serve("/apps", 200, "callback({\"apps\":{\"name\":\"Blur\",\"count\":2}})");
        serve("/flat", 200, "{\"name\":\"Blur\"}");
        serve("/missing", 404, "{\"apps\":{\"name\":\"Blur\"}}");
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void serve(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Giving the body's length sends a fixed-length body; close then ends the exchange.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    private void fetch(AsyncTask<String, Void, String> task, String path) throws Exception {
        task.execute("http://127.0.0.1:" + server.getAddress().getPort() + path).get();
        // get() waits only for the background work. AsyncTask hands its result over on the main
        // thread, so the looper is idled before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bothTasksHandTheNestedObjectToTheCallback() throws Exception {
        fetch(new DownloadWebpageTask(results::add), "/apps");
        fetch(new RandomWebTask(results::add), "/apps");
        // A size of 2 means each task called back exactly once for the one page.
        assertEquals(2, results.size());
        for (JSONObject object : results) {
            assertEquals("Blur", object.getString("name"));
            assertEquals(2, object.getInt("count"));
        }
    }

    @Test
    public void aFailedFetchOrAPageWithoutANestedObjectCallsNothing() throws Exception {
        for (String path : new String[]{"/missing", "/flat"}) {
            fetch(new DownloadWebpageTask(results::add), path);
            fetch(new RandomWebTask(results::add), path);
        }
        // Four fetches, two tasks on two pages, and not one call. results starts empty because
        // JUnit builds a new instance for each test method.
        assertTrue(results.isEmpty());
    }
}
