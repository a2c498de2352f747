/*
 * Builds a dialog without a title from collg_color_picker, with three seek bars whose progress
 * values are the red, green and blue parts of the colour. The constructor sets the bars from the
 * initial colour and paints the preview before any listener is attached. A single shared listener
 * then repaints the preview on every change, whether the user or code made it. color() reads the
 * three bars each time it is called, so the bars hold the only colour state. The alpha of the
 * initial colour is dropped, so the result is always opaque.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;

/**
 * Colour picker: red, green and blue bars that start at the initial colour, a preview of the mix,
 * and OK, which hands the colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    SeekBar red, green, blue;
    View preview;

    public ColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
        super(context);
        // This must come before setContentView, because the platform rejects window features
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.collg_color_picker);
        preview = findViewById(R.id.color_preview_id);
        red = findViewById(R.id.color_red_id);
        green = findViewById(R.id.color_green_id);
        blue = findViewById(R.id.color_blue_id);
        red.setProgress(Color.red(initialColor));
        green.setProgress(Color.green(initialColor));
        blue.setProgress(Color.blue(initialColor));
        preview.setBackgroundColor(color());

        SeekBar.OnSeekBarChangeListener mix = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(color());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        red.setOnSeekBarChangeListener(mix);
        green.setOnSeekBarChangeListener(mix);
        blue.setOnSeekBarChangeListener(mix);

        findViewById(R.id.color_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour is read at the moment OK is pressed; closing the dialog any other way
                // never calls the listener.
                listener.onColorSelected(color());
                dismiss();
            }
        });
    }

    /**
     * For example, bars at 255, 128 and 0 give the opaque colour 0xFFFF8000.
     */
    private int color() {
        return Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
    }
}
