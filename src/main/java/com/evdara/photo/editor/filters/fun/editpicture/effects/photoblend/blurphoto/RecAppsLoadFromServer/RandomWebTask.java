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
public class RandomWebTask extends AsyncTask<String, Void, String> {
    AsyncResult callback;

    public RandomWebTask(AsyncResult cb)
    {
        Log.d("Dowload webPage","constrcutor");
        callback = cb;
    }

    @Override
    protected String doInBackground(String... urls) {
        Log.d("Dowload webPage","Do in Bg");
        // urls is the array, an arra of only 1 element
        try {
            return downloadUrl(urls[0]);
        } catch (IOException e) {
            // This fallback has no braces, so onPostExecute gets -1 indices, substring throws and
            // the callback is skipped.
            return "Unable to download the requested page.";
        }
    }

    // onPostExecute parses the result of the AsyncTask and passes it to the callback.
    @Override
    protected void onPostExecute(String result) {
        Log.d("Dowload webPage","on PostExecute");
        // The wanted object must be nested in an outer one: the second "{" starts it and the last
        // "}" is cut off. For {"a":{"b":1}} this yields {"b":1}.
        int jsonStartIndex = result.indexOf("{");
        //next pos of { ..okay 2nd apeareanec of {
        jsonStartIndex = result.indexOf("{",jsonStartIndex+1);
        int jsonEndIndex = result.lastIndexOf("}");
        // Any parse or index failure is only printed; no result reaches the callback.
        try {
            String jsonString = result.substring(jsonStartIndex,jsonEndIndex);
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
            // Read limit 10 s and connect limit 15 s; either surfaces as an IOException.
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
            // An error status makes getInputStream throw, which ends in the fallback text.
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

        // The default charset decodes the bytes; line breaks are normalised to "\n".
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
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
