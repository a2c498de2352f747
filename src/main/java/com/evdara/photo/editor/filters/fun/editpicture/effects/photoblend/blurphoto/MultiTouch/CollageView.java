package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.MultiTouch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view canvas_view of activity_blur; BlurImageActivity only finds it.
 */
public class CollageView extends View {

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
