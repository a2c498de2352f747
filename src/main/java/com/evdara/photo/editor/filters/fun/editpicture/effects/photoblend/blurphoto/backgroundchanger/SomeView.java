package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

// SKELETON: to be completed (issue 4).
public class SomeView extends View implements View.OnTouchListener {
    public static Paint paint;
    public static List<Point> points = new ArrayList<>();
    public static boolean flgPathDraw = true;
    public static boolean bfirstpoint = false;

    public SomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public static void showcropdialog() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
