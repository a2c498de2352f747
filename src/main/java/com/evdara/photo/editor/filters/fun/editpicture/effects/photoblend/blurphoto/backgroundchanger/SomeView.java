package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * BC_MainActivity's tracing view: draws the picked photo at 0,0 unscaled and the outline traced
 * over it with the finger. A closed outline opens the crop dialog, whose choice starts
 * CropActivity on the points traced here.
 */
public class SomeView extends View implements View.OnTouchListener {
    /** A finger this close to the first point, in pixels, closes the outline. */
    private static final int CLOSE_DISTANCE = 10;
    /** Points needed before the outline may close, so that a trace just begun stays open. */
    private static final int MIN_POINTS = 12;
    public static Paint paint;
    public static List<Point> points = new ArrayList<>();
    public static boolean flgPathDraw = true;
    public static boolean bfirstpoint = false;
    /** The view on screen; showcropdialog opens its dialog over this view's activity. */
    private static SomeView someView;
    private Point mfirstpoint;

    public SomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
        // BC_MainActivity builds a new view on every resume and resets the flags with it, so an
        // outline left from before is dropped too.
        points.clear();
        someView = this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(BC_MainActivity.bitmap, 0, 0, null);
        if (points.isEmpty()) {
            return;
        }
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!flgPathDraw) {
            return true;
        }
        Point point = new Point((int) event.getX(), (int) event.getY());
        if (!bfirstpoint) {
            mfirstpoint = point;
            bfirstpoint = true;
            points.add(point);
        } else if (points.size() >= MIN_POINTS && near(mfirstpoint, point)) {
            closeOutline();
        } else {
            points.add(point);
            if (event.getAction() == MotionEvent.ACTION_UP && points.size() >= MIN_POINTS) {
                closeOutline();
            }
        }
        invalidate();
        return true;
    }

    /** Ends the outline where it began, stops tracing and offers the crop choices. */
    private void closeOutline() {
        points.add(mfirstpoint);
        flgPathDraw = false;
        showcropdialog();
    }

    private static boolean near(Point first, Point current) {
        return Math.abs(first.x - current.x) <= CLOSE_DISTANCE
                && Math.abs(first.y - current.y) <= CLOSE_DISTANCE;
    }

    /**
     * Crop keeps the inside of the outline and Non-crop the outside, both in CropActivity over a
     * default background; Cancel drops the outline so that tracing starts anew.
     */
    public static void showcropdialog() {
        final Context context = someView.getContext();
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEUTRAL) {
                    points.clear();
                    bfirstpoint = false;
                    flgPathDraw = true;
                    someView.invalidate();
                    return;
                }
                Intent intent = new Intent(context, CropActivity.class);
                intent.putExtra("crop", which == DialogInterface.BUTTON_POSITIVE);
                intent.putExtra("imagebitmap", BitmapFactory.decodeResource(context.getResources(), R.drawable.bg1));
                context.startActivity(intent);
            }
        };
        new AlertDialog.Builder(context)
                .setMessage("Crop keeps the inside of the outline, Non-crop the outside.")
                .setPositiveButton("Crop", listener)
                .setNegativeButton("Non-crop", listener)
                .setNeutralButton("Cancel", listener)
                .show();
    }
}
