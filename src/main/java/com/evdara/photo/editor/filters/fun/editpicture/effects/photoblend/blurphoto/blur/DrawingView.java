package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The drawing of the blur screen: the photo, and over it every stroke in undo, each painted with
 * the blurred picture that was current when it was drawn. The photo and each blurred picture are
 * both stretched over the whole view, so a stroke shows the blurred picture at the same place of
 * the photo even though the blurred picture is made shorter than the view.
 */
public class DrawingView extends View {
    public ArrayList<Stroke> undo = new ArrayList<>();
    public ArrayList<Stroke> redo = new ArrayList<>();
    public ArrayList<Integer> storkeWidthUndo = new ArrayList<>();
    public ArrayList<Integer> storkeWidthRedo = new ArrayList<>();
    public ArrayList<Integer> blurLevelUndo = new ArrayList<>();
    public ArrayList<Integer> blurLevelRedo = new ArrayList<>();

    private Bitmap canvasBitmap;
    private Bitmap blurredBitmap;
    private BitmapShader blurShader;
    // The stroke under the finger, drawn but not yet in undo.
    private Stroke current;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect viewRect = new Rect();
    private final Matrix shaderMatrix = new Matrix();

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Gives the photo. The sizes are those the activity gives the view's layout params; the photo
     * is drawn over the view's own size, whatever size its parent lets it have.
     */
    public void setCanvasBitmap(Bitmap bitmap, int height, int width, int screenWidth, int screenHeight) {
        canvasBitmap = bitmap;
        invalidate();
    }

    /**
     * Gives the blurred picture that the next strokes reveal. Strokes already drawn keep the one
     * they were drawn with.
     */
    public void firstsetupdrawing(Bitmap blurred) {
        blurredBitmap = blurred;
        blurShader = new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        viewRect.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(canvasBitmap, null, viewRect, bitmapPaint);
        for (Stroke stroke : undo) {
            drawStroke(canvas, stroke);
        }
        if (current != null) {
            drawStroke(canvas, current);
        }
    }

    private void drawStroke(Canvas canvas, Stroke stroke) {
        shaderMatrix.setScale(getWidth() / (float) stroke.blurred.getWidth(),
                getHeight() / (float) stroke.blurred.getHeight());
        stroke.shader.setLocalMatrix(shaderMatrix);
        strokePaint.setShader(stroke.shader);
        strokePaint.setStrokeWidth(stroke.width);
        canvas.drawPath(stroke.path, strokePaint);
    }

    /**
     * A finger stroke: down starts it at BlurImageActivity.stokewidth, moves extend it, up puts it
     * in undo with its width and BlurImageActivity.blurLevel. Cancel drops it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(new Path(), BlurImageActivity.stokewidth, blurredBitmap, blurShader);
                current.path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        current.path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.path.lineTo(x, y);
                    undo.add(current);
                    storkeWidthUndo.add(current.width);
                    blurLevelUndo.add(BlurImageActivity.blurLevel);
                    current = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /** One stroke as it was drawn: its path, width and the blurred picture it reveals. */
    static class Stroke {
        final Path path;
        final int width;
        final Bitmap blurred;
        final BitmapShader shader;

        Stroke(Path path, int width, Bitmap blurred, BitmapShader shader) {
            this.path = path;
            this.width = width;
            this.blurred = blurred;
            this.shader = shader;
        }
    }
}
