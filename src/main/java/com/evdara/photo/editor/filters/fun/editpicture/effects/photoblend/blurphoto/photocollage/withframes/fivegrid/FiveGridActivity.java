package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.fivegrid;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid.ThreeGridActivity;

/**
 * Framed collage of five photos: ThreeGridActivity with the arrangements of the thumbnails
 * fivegrid1_1 to fivegrid4_1.
 */
public class FiveGridActivity extends ThreeGridActivity {

    @Override
    protected String[] frames() {
        return new String[]{"V23", "H23", "V212", "H212"};
    }
}
