package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.RecAppsLoadFromServer;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

// Uses AsyncTask to create a task away from the main UI thread. This task
// takes a
// URL string and uses it to create an HttpUrlConnection. Once the connection
// has been established, the AsyncTask downloads the contents of the webpage as
// an InputStream. Finally, the InputStream is converted into a string, which
// onPostExecute parses into a JSONObject and hands to the callback.
public class DownloadWebpageTask extends AsyncTask<String, Void, String> {
    AsyncResult callback;

    public DownloadWebpageTask(AsyncResult cb) {
        Log.d("Dowload webPage", "constrcutor");
        callback = cb;
    }

    @Override
    protected String doInBackground(String... urls) {
        Log.d("Dowload webPage", "Do in Bg");
        // urls is the array, an arra of only 1 element
        try {
            return downloadUrl(urls[0]);
        } catch (IOException e) {
            // This text has no braces, so both indexOf calls give -1 and substring throws in
            // onPostExecute; the callback is then not called.
            return "Unable to download the requested page.";
        }
    }

    // onPostExecute parses the result of the AsyncTask and passes it to the callback.
    @Override
    protected void onPostExecute(String result) {
        Log.d("Dowload webPage","on PostExecute");
        // Parsing starts at the second "{" and stops before the last "}", so only an object nested
        // inside an outer one is kept. For {"a":{"b":1}} the indices are 5 and 12, giving {"b":1}.
        int jsonStartIndex = result.indexOf("{");
        //next pos of { ..okay 2nd apeareanec of {
        jsonStartIndex = result.indexOf("{", jsonStartIndex + 1);

        int jsonEndIndex = result.lastIndexOf("}");
        // Bad indices and invalid JSON both land in this catch, which only prints; the callback is
        // not invoked.
        try {
            String jsonString = result.substring(jsonStartIndex, jsonEndIndex);
            JSONObject json = new JSONObject(jsonString);
            callback.onResult(json);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Given a URL, establishes an HttpUrlConnection and retrieves
    // the web page content as a InputStream, which it returns as
    // a string.
    private String downloadUrl(String myurl) throws IOException {
        InputStream is = null;

        try {
            URL url = new URL(myurl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Both limits throw SocketTimeoutException, an IOException, which doInBackground turns
            // into the fallback text.
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
            // For an error status, getInputStream below throws an IOException instead of returning
            // the body.
            conn.getResponseCode();
            is = conn.getInputStream();

            // Convert the InputStream into a string
            return convertStreamToString(is);

            // Makes sure that the InputStream is closed after the app is
            // finished using it.
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }


    // convert inputstream to String
    private String convertStreamToString(InputStream is) throws IOException {

        // No charset is given, so the platform default is used; each line break becomes "\n".
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append((line + "\n"));
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
