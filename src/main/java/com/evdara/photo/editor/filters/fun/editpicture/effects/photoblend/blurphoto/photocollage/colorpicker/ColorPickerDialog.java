package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.colorpicker;

import android.app.Dialog;
import android.content.Context;

// SKELETON: to be completed (issue 5).
public class ColorPickerDialog extends Dialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener listener) {
        super(context);
    }
}
