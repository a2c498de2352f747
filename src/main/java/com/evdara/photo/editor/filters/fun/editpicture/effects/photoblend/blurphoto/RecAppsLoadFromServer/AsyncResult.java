/*
 * Callback through which the download tasks deliver the JSONObject parsed from a fetched page.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.RecAppsLoadFromServer;

import org.json.JSONObject;

public interface AsyncResult {
    public void onResult(JSONObject object);
}
