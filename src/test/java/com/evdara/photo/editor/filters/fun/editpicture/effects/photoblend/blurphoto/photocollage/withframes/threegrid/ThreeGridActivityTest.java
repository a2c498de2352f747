package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.EffectsActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.fivegrid.FiveGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ThreeGridActivityTest {

    public static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};

    /** Starts the activity and lays it out. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The frame's cells, in the order they were added. */
    public static List<View> cells(Activity activity) {
        List<View> cells = new ArrayList<>();
        collect(activity.findViewById(R.id.collage_frame_id), cells);
        return cells;
    }

    private static void collect(View view, List<View> cells) {
        if (view.hasOnClickListeners()) {
            cells.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    /** Picks a photo of colour COLORS[i] into each cell i below count. */
    public static void fill(Activity activity, List<View> cells, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            cells.get(i).performClick();
            File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
            TestPhotos.answerGalleryPick(activity, TestPhotos.photo(dir, i + ".jpg", 90, 60, COLORS[i], COLORS[i]));
        }
    }

    /** Taps Done, checks that EffectsActivity opens and returns the picture handed to it. */
    public static Bitmap done(Activity activity) {
        activity.findViewById(R.id.done_btn_id).performClick();
        assertEquals(EffectsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return EffectsActivity.bitmaps;
    }

    /** Centre of a cell in the frame's coordinates. */
    public static int[] centre(View cell) {
        View group = (View) cell.getParent();
        return new int[]{group.getLeft() + (cell.getLeft() + cell.getRight()) / 2,
                group.getTop() + (cell.getTop() + cell.getBottom()) / 2};
    }

    @Test
    public void filledFrameReachesEffectsWithItsPhotosInsideAWhiteBorder() throws Exception {
        FiveGridActivity activity = open(FiveGridActivity.class, new Intent().putExtra("pos", 2));
        List<View> cells = cells(activity);
        assertEquals(5, cells.size());
        fill(activity, cells, 4);
        // A cancelled pick leaves the last cell empty.
        cells.get(4).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);

        Bitmap picture = done(activity);
        View frame = activity.findViewById(R.id.collage_frame_id);
        assertEquals(frame.getWidth(), picture.getWidth());
        for (int i = 0; i < 5; i++) {
            int[] c = centre(cells.get(i));
            int expected = i < 4 ? COLORS[i] : Color.LTGRAY;
            assertTrue("cell " + i, TestPhotos.near(expected, picture.getPixel(c[0], c[1]), 12));
        }
        // The border: the frame's corner and the gap between the first two cells.
        int[] first = centre(cells.get(0));
        int gap = ((View) cells.get(0).getParent()).getLeft() + (cells.get(0).getRight() + cells.get(1).getLeft()) / 2;
        assertEquals(Color.WHITE, picture.getPixel(1, 1));
        assertEquals(Color.WHITE, picture.getPixel(gap, first[1]));
    }
}
