package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withoutframes;

import static com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos.near;
import static com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid.ThreeGridActivityTest.COLORS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid.ThreeGridActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class GridWithOutFramesTest {

    @Test
    public void plainGridReachesEffectsWithItsPhotosEdgeToEdge() throws Exception {
        GridWithOutFrames activity = ThreeGridActivityTest.open(GridWithOutFrames.class, new Intent());
        List<View> cells = ThreeGridActivityTest.cells(activity);
        assertEquals(4, cells.size());
        ThreeGridActivityTest.fill(activity, cells, 4);
        // A large photo picked again into the last cell replaces its photo, decoded halved only
        // while it stays at least the frame's size.
        cells.get(3).performClick();
        TestPhotos.answerGalleryPick(activity, TestPhotos.photo(new File(Environment.getExternalStorageDirectory(), "DCIM"),
                "big.jpg", 1600, 1200, Color.CYAN, Color.CYAN));
        View frame = activity.findViewById(R.id.collage_frame_id);
        int side = Math.max(frame.getWidth(), frame.getHeight());
        Bitmap big = ((BitmapDrawable) ((ImageView) ((ViewGroup) cells.get(3)).getChildAt(0)).getDrawable()).getBitmap();
        assertTrue(big.getWidth() >= side && big.getWidth() < 2 * side && big.getWidth() < 1600);

        // The second photo dragged left by half its cell: its right half shows the empty cell, and
        // its cell clips it at the first cell's edge.
        View photo = ((ViewGroup) cells.get(1)).getChildAt(0);
        int half = photo.getWidth() / 2;
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10 + half, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

        Bitmap picture = ThreeGridActivityTest.done(activity);
        int y = cells.get(0).getHeight() / 2;
        int edge = cells.get(1).getLeft();
        assertTrue(near(COLORS[0], picture.getPixel(edge - 3, y), 12));
        assertTrue(near(COLORS[1], picture.getPixel(edge + 3, y), 12));
        assertTrue(near(Color.LTGRAY, picture.getPixel(picture.getWidth() - 3, y), 12));
        // No border: the photos reach the frame's corners.
        assertTrue(near(COLORS[0], picture.getPixel(0, 0), 12));
        assertTrue(near(COLORS[2], picture.getPixel(0, picture.getHeight() - 1), 12));
        assertTrue(near(Color.CYAN, picture.getPixel(picture.getWidth() - 1, picture.getHeight() - 1), 12));
    }
}
