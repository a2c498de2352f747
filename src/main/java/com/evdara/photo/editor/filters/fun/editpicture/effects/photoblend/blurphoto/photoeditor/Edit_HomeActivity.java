package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;

/**
 * The photo editor's entry: one button picks a photo to edit (SelPagePhotoEdit), the other shows
 * the saved images (EditorGridImgActivity).
 */
public class Edit_HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_home);
        findViewById(R.id.button_edit_photo).setOnClickListener(view ->
                startActivity(new Intent(Edit_HomeActivity.this, SelPagePhotoEdit.class)));
        findViewById(R.id.button_saved_images).setOnClickListener(view ->
                startActivity(new Intent(Edit_HomeActivity.this, EditorGridImgActivity.class)));
    }
}
