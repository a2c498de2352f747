package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withoutframes;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid.ThreeGridActivity;

/**
 * Collage without a frame: a plain two-by-two grid of photos that touch, filled, moved and
 * rendered as in ThreeGridActivity.
 */
public class GridWithOutFrames extends ThreeGridActivity {

    @Override
    protected String[] frames() {
        return new String[]{"V22"};
    }

    @Override
    protected int border() {
        return 0;
    }
}
