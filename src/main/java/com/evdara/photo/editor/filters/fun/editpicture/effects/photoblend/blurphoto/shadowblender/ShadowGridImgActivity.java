package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.shadowblender;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be completed (issue 7).
public class ShadowGridImgActivity extends AppCompatActivity {
}
