package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.fivegrid;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be completed (issue 5).
public class FiveGridActivity extends AppCompatActivity {
}
