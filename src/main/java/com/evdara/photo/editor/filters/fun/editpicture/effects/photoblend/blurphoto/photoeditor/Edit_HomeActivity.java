package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be completed (issue 6).
public class Edit_HomeActivity extends AppCompatActivity {
}
