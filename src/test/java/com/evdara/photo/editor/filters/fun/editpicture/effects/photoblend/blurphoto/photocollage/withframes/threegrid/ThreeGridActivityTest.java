/*
 * Robolectric tests for the framed collages (three-, four- and five-cell) and the frameless grid,
 * all reached from Collage_MainActivity. Helpers open a screen, check which activity it started,
 * collect a frame's clickable cells in layout order, answer a gallery pick for each cell, and
 * press Done, which must start EffectsActivity with the finished picture in its static bitmaps
 * field. Cell centres are worked out in the frame's coordinates so that they can be compared with
 * pixels of that picture. The qualifiers pin the screen to 360x800 dp so the layouts stay the
 * same.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid;

import static com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos.near;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.*;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.fivegrid.FiveGridActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.fourGrid.FourGridActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withoutframes.GridWithOutFrames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.*;

/** The framed collages and the frameless grid, which all run on ThreeGridActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class ThreeGridActivityTest {

    /**
     * COLORS[i] is the colour picked into cell i.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};
    /**
     * JUnit makes a new test object for each test, so every test starts from a freshly built main
     * screen.
     */
    final Collage_MainActivity main = Robolectric.buildActivity(Collage_MainActivity.class).setup().get();

    /** Starts the activity and lays it out. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling after setup lets layout and posted work finish, so cell sizes and positions are
        // known.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity's next started intent, checked to open type. */
    static Intent started(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The frame's cells (its views that take a click), in order. */
    static List<View> cells(Activity activity) {
        List<View> cells = new ArrayList<>();
        collect(activity.findViewById(R.id.collage_frame_id), cells);
        return cells;
    }

    private static void collect(View view, List<View> cells) {
        // A view with a click listener counts as one cell and its children are not searched, so a
        // photo view inside a cell is not counted again.
        if (view.hasOnClickListeners()) {
            cells.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    /** Taps cell i and picks into it a photo of the colour, size wide. */
    static void pick(Activity activity, List<View> cells, int i, int size, int colour) throws Exception {
        cells.get(i).performClick();
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The file name joins cell and width, for example "3_1600.jpg", so a second pick into a
        // cell never overwrites the first file; the photo is 3/4 as tall as it is wide and one
        // colour throughout.
        TestPhotos.answerGalleryPick(activity, TestPhotos.photo(dir, i + "_" + size + ".jpg", size, size * 3 / 4, colour, colour));
    }

    /** Taps Done, checks that EffectsActivity opens and returns the picture handed to it. */
    static Bitmap done(Activity activity) {
        activity.findViewById(R.id.done_btn_id).performClick();
        started(activity, EffectsActivity.class);
        // The picture is read from the static field EffectsActivity reads, not from the intent.
        return EffectsActivity.bitmaps;
    }

    /** Centre of a cell in the frame's coordinates. */
    static int[] centre(View cell) {
        View group = (View) cell.getParent();
        // Adding the parent's left and top gives frame coordinates when the cell's parent sits
        // directly in the frame; for example, a parent at left 10 and a cell spanning 0 to 100
        // give x = 60.
        return new int[]{group.getLeft() + (cell.getLeft() + cell.getRight()) / 2, group.getTop() + (cell.getTop() + cell.getBottom()) / 2};
    }

    @Test
    public void thumbnailsOpenTheirFramesEachWithItsOwnArrangement() {
        main.findViewById(R.id.withframes).performClick();
        RecyclerActivity list = open(RecyclerActivity.class, started(main, RecyclerActivity.class));
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        Class<?>[] types = {ThreeGridActivity.class, FourGridActivity.class, FiveGridActivity.class};
        // Ten thumbnails: positions 0 to 2 open the three-cell frame, 0 to 2 the four-cell frame,
        // and 0 to 3 the five-cell frame; the type index also gives the cell count, 3 + type.
        int[] type = {0, 0, 0, 1, 1, 1, 2, 2, 2, 2};
        int[] pos = {0, 1, 2, 0, 1, 2, 0, 1, 2, 3};
        Set<String> arrangements = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            recycler.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent frame = started(list, types[type[i]]);
            assertEquals(pos[i], frame.getIntExtra("pos", -1));
            List<View> cells = cells(open(types[type[i]].asSubclass(Activity.class), frame));
            assertEquals(3 + type[i], cells.size());
            StringBuilder centres = new StringBuilder();
            for (View cell : cells) {
                centres.append(Arrays.toString(centre(cell)));
            }
            arrangements.add(centres.toString());
        }
        // Ten different strings of centres mean no two thumbnails open the same arrangement.
        assertEquals(10, arrangements.size());
    }

    @Test
    public void filledFrameReachesEffectsWithItsPhotosInsideAWhiteBorder() throws Exception {
        FiveGridActivity activity = open(FiveGridActivity.class, new Intent().putExtra("pos", 2));
        List<View> cells = cells(activity);
        for (int i = 0; i < 4; i++) {
            pick(activity, cells, i, 80, COLORS[i]);
        }
        // A cancelled pick leaves the last cell empty.
        cells.get(4).performClick();
        // The pending pick for cell 4 is answered with RESULT_CANCELED and no data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        Bitmap picture = done(activity);
        for (int i = 0; i < 5; i++) {
            int[] c = centre(cells.get(i));
            // A cell with no photo shows light grey in the finished picture.
            assertTrue("cell " + i, near(i < 4 ? COLORS[i] : Color.LTGRAY, picture.getPixel(c[0], c[1]), 12));
        }
        // The border: the frame's corner and the gap between the first two cells.
        int gap = ((View) cells.get(0).getParent()).getLeft() + (cells.get(0).getRight() + cells.get(1).getLeft()) / 2;
        // The picture is an in-memory bitmap, not a JPEG, so white is checked exactly.
        assertEquals(Color.WHITE, picture.getPixel(1, 1));
        assertEquals(Color.WHITE, picture.getPixel(gap, centre(cells.get(0))[1]));
    }

    @Test
    public void plainGridReachesEffectsWithItsPhotosEdgeToEdge() throws Exception {
        main.findViewById(R.id.withoutframes).performClick();
        GridWithOutFrames activity = open(GridWithOutFrames.class, started(main, GridWithOutFrames.class));
        List<View> cells = cells(activity);
        // The frameless grid has four cells, two by two.
        assertEquals(4, cells.size());
        for (int i = 0; i < 4; i++) {
            pick(activity, cells, i, 80, COLORS[i]);
        }
        // A photo picked again into the last cell replaces the first one.
        pick(activity, cells, 3, 1600, Color.CYAN);

        // The second photo dragged left by half its cell: its right half shows the empty cell, and
        // its cell clips it at the first cell's edge.
        View photo = ((ViewGroup) cells.get(1)).getChildAt(0);
        int half = photo.getWidth() / 2;
        // Down at 10 + half and move to 10 shift the photo left by half its width.
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10 + half, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

        Bitmap picture = done(activity);
        // y is the middle of the top row, where cells 0 and 1 meet at x = edge.
        int y = cells.get(0).getHeight() / 2;
        int edge = cells.get(1).getLeft();
        assertTrue(near(COLORS[0], picture.getPixel(edge - 3, y), 12));
        assertTrue(near(COLORS[1], picture.getPixel(edge + 3, y), 12));
        // The picture's right edge is the right edge of cell 1, which now shows the empty cell's
        // grey.
        assertTrue(near(Color.LTGRAY, picture.getPixel(picture.getWidth() - 3, y), 12));
        // No border: the photos reach the frame's corners.
        assertTrue(near(COLORS[0], picture.getPixel(0, 0), 12));
        // The bottom-right corner belongs to cell 3, which holds the cyan photo picked last.
        assertTrue(near(Color.CYAN, picture.getPixel(picture.getWidth() - 1, picture.getHeight() - 1), 12));
    }
}
