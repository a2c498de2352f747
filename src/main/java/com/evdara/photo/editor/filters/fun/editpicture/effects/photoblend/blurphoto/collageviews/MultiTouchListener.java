package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.collageviews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is attached to: one finger drags it, two fingers scale and rotate it. Touch
 * points are taken in the parent's frame, so that the view's own motion does not feed back.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX = Float.NaN, lastY = Float.NaN;
    private float startSpan, startAngle, startScale, startRotation;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float[] points = inParent(view, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = points[0];
                lastY = points[1];
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startSpan = span(points);
                    startAngle = angle(points);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    if (startSpan > 0) {
                        float scale = startScale * span(points) / startSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    view.setRotation(startRotation + angle(points) - startAngle);
                } else if (!Float.isNaN(lastX)) {
                    view.setTranslationX(view.getTranslationX() + points[0] - lastX);
                    view.setTranslationY(view.getTranslationY() + points[1] - lastY);
                    // The view has moved under the finger, so the next point is taken afresh.
                    lastX = points[0];
                    lastY = points[1];
                } else {
                    lastX = points[0];
                    lastY = points[1];
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left may be another one: the drag starts again from its next move.
                lastX = Float.NaN;
                break;
            default:
                break;
        }
        return true;
    }

    /** The event's pointers, x and y in turn, mapped from the view's frame to its parent's. */
    private static float[] inParent(View view, MotionEvent event) {
        float[] points = new float[event.getPointerCount() * 2];
        for (int i = 0; i < event.getPointerCount(); i++) {
            points[2 * i] = event.getX(i);
            points[2 * i + 1] = event.getY(i);
        }
        view.getMatrix().mapPoints(points);
        return points;
    }

    private static float span(float[] points) {
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    private static float angle(float[] points) {
        return (float) Math.toDegrees(Math.atan2(points[3] - points[1], points[2] - points[0]));
    }
}
