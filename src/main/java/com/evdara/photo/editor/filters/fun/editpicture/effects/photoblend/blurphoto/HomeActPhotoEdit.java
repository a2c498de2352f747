/*
 * Sets the home layout, then binds five buttons so that each tap starts the matching section's
 * activity. The Intent carries no extras, and this screen is not finished, so Back from a section
 * returns here.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger.BC_HomeActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.blur.BlurHomeActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.Collage_MainActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor.Edit_HomeActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.shadowblender.ShadowGridImgActivity;

/**
 * The home screen that the launcher opens: one button per section of the app.
 */
public class HomeActPhotoEdit extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The binding must follow setContentView, because findViewById searches only the layout
        // already set; an id missing from it would give null and throw here.
        opens(R.id.button_blur, BlurHomeActivity.class);
        opens(R.id.button_background_changer, BC_HomeActivity.class);
        opens(R.id.button_collage, Collage_MainActivity.class);
        opens(R.id.button_photo_editor, Edit_HomeActivity.class);
        opens(R.id.button_shadow_saved, ShadowGridImgActivity.class);
    }

    /**
     * The lambda captures its own section class, so each button keeps its own target even though
     * all share this one helper.
     */
    private void opens(int buttonId, Class<?> section) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, section)));
    }
}
