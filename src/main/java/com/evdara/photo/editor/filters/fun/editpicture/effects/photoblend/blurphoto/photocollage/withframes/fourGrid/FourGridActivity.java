package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.fourGrid;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid.ThreeGridActivity;

/**
 * Framed collage of four photos: ThreeGridActivity with the arrangements of the thumbnails
 * fourgrid1_1 to fourgrid3_1.
 */
public class FourGridActivity extends ThreeGridActivity {

    @Override
    protected String[] frames() {
        return new String[]{"V22", "V13", "H31"};
    }
}
