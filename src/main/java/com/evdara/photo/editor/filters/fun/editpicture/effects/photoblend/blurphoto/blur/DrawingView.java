package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

// SKELETON: to be completed (issue 3).
public class DrawingView extends View {
    public ArrayList<Object> undo = new ArrayList<>();
    public ArrayList<Object> redo = new ArrayList<>();
    public ArrayList<Integer> storkeWidthUndo = new ArrayList<>();
    public ArrayList<Integer> storkeWidthRedo = new ArrayList<>();
    public ArrayList<Integer> blurLevelUndo = new ArrayList<>();
    public ArrayList<Integer> blurLevelRedo = new ArrayList<>();

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanvasBitmap(Bitmap bitmap, int height, int width, int screenWidth, int screenHeight) {
    }

    public void firstsetupdrawing(Bitmap blurred) {
    }
}
