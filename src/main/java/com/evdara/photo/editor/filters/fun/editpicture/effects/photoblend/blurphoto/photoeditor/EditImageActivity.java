package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor;

import android.app.Activity;

import java.util.ArrayList;

// SKELETON: to be completed (issue 6).
public class EditImageActivity extends Activity {
    public static ArrayList<String> filestorage() {
        return new ArrayList<>();
    }
}
