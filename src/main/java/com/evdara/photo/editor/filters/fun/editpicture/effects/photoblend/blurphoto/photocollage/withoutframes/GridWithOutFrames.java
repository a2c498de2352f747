package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withoutframes;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be completed (issue 5).
public class GridWithOutFrames extends AppCompatActivity {
}
