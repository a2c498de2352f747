/*
 * Holds a list of store links, a list of image URLs and a JSONObject in static fields, so every
 * POJO instance reads and writes the same three values and acts only as a handle onto that shared
 * state.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.RecAppsLoadFromServer;

import java.util.ArrayList;

import org.json.JSONObject;

public class POJO
{

    /**
     * Setters store the caller's list itself, so later changes by the caller show through every
     * getter.
     */
    private static ArrayList<String> playstoreUrls = new ArrayList<>();
    private static ArrayList<String> imageUrls = new ArrayList<>();
    private static JSONObject object;

    public ArrayList<String> getPlaystoreUrls() {
        return playstoreUrls;
    }

    public void setPlaystoreUrls(ArrayList<String> playstoreUrls1) {
        playstoreUrls = playstoreUrls1;
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ArrayList<String> imageUrls1) {
        imageUrls = imageUrls1;
    }

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object1) {
        object = object1;
    }
}
