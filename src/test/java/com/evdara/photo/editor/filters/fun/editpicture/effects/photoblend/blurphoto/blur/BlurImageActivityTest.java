/*
 * Robolectric tests that drive the blur editor from the gallery pick to the saved file, and check
 * how DrawingView blurs, lines up, undoes and redoes strokes. open() goes through BlurHomeActivity
 * as a user would and builds BlurImageActivity from the very intent the home screen started.
 * stroke() and drag() feed touches and seek-bar changes to the editor's views, and drawing()
 * renders the drawing view offscreen so its pixels can be read. The tests share external storage:
 * source photos go in DCIM, saves go in the BlurImage folder, and BlurViewPagerActivity's static
 * imagesArray links a pager intent's position to a path.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * Blurring, from BlurHomeActivity's gallery pick to the saved picture in the pager, and the
 * strokes' blur, line-up, undo and redo in DrawingView.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurImageActivityTest {
    /**
     * Source photos are written here, and TestPhotos.answerGalleryPick hands their paths to the
     * activity that asked for a pick.
     */
    private static final File DCIM = new File(Environment.getExternalStorageDirectory(), "DCIM");

    @Test
    public void pickedPhotoBlurredAlongStrokeIsSavedAndOpenedInPager() throws Exception {
        // Per the EditImage test's note, TestPhotos.photo fills the left half with the first
        // colour and the right half with the second, so the boundary falls at x = 100.
        BlurImageActivity blur = open(TestPhotos.photo(DCIM, "lr.jpg", 200, 200, Color.RED, Color.BLUE));
        // A level stroke along y = 100 from x = 20 to 180 crosses the red/blue boundary at x =
        // 100.
        stroke(blur, 20, 100, 180, 100);
        blur.findViewById(R.id.blur_save).performClick();
        // Advancing the main looper by 600 ms lets any work the save posts or delays finish before
        // the folder is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        File[] saved = new File(Environment.getExternalStorageDirectory(), "BlurImage").listFiles();
        // Exactly one file is expected, so the BlurImage folder must hold nothing before this
        // save.
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved width matches the 200-pixel photo, not the view the editor drew it in.
        assertEquals(200, out.getWidth());
        // Near the red/blue boundary the stroke shows a mix of both; above it the photo is sharp.
        assertTrue(mixed(out.getPixel(90, 100)) && mixed(out.getPixel(110, 100)));
        // Row 30 lies well above the stroke, so each half keeps its own colour within a tolerance
        // of 30.
        assertTrue(TestPhotos.near(Color.RED, out.getPixel(90, 30), 30));
        assertTrue(TestPhotos.near(Color.BLUE, out.getPixel(110, 30), 30));

        Intent pager = shadowOf(blur).getNextStartedActivity();
        assertEquals(BlurViewPagerActivity.class.getName(), pager.getComponent().getClassName());
        // The pager gets an index into the static imagesArray, not a path; the -1 default would
        // fail the lookup if the extra were missing.
        assertEquals(saved[0].getPath(), BlurViewPagerActivity.imagesArray[pager.getIntExtra("position", -1)]);
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndOpensNoPager() throws Exception {
        BlurImageActivity blur = open(TestPhotos.photo(DCIM, "lr.jpg", 200, 200, Color.RED, Color.BLUE));
        // A plain file where the folder should be: nothing can be written into it.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "BlurImage").createNewFile());
        // Clearing earlier intents means the null check below sees only what the save click
        // started.
        shadowOf(blur).clearNextStartedActivities();
        blur.findViewById(R.id.blur_save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(blur.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(blur).getNextStartedActivity());
        // A failed save leaves the editor open, so the user can try again.
        assertFalse(blur.isFinishing());
    }

    @Test
    public void strokeKeepsItsBlurLinedUpAndUndoRedoMoveItWithWidthAndLevel() throws Exception {
        // Top red, bottom blue: the blurred picture is made shorter than the view, so only a
        // stroke lined up with the photo shows the mix right at the boundary.
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        // The blue rectangle covers rows 100 to 199, so the boundary lies along y = 100.
        new Canvas(photo).drawRect(0, 100, 200, 200, blue);
        File file = new File(DCIM, "tb.jpg");
        DCIM.mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // Quality 100 keeps the JPEG colours close to pure red and blue.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        BlurImageActivity blur = open(file);
        // The DrawingView is the view with id opacity_btn, the same one stroke() sends its touches
        // to.
        DrawingView view = blur.findViewById(R.id.opacity_btn);

        // The level and the width are set before each stroke because every stroke records the
        // values in force when it is drawn.
        drag(blur, R.id.seekBarBlurLevel, 20);
        drag(blur, R.id.seekBar, 40);
        stroke(blur, 20, 100, 180, 100);
        // Pixel (100, 96) is four rows above the boundary; it shows both colours only if the
        // blurred picture lines up with the photo under the stroke.
        int onStroke = drawing(view).getPixel(100, 96);
        assertTrue(mixed(onStroke));
        drag(blur, R.id.seekBarBlurLevel, 40);
        drag(blur, R.id.seekBar, 60);
        stroke(blur, 20, 30, 180, 30);
        // The first stroke still shows the picture blurred at level 20.
        assertEquals(onStroke, drawing(view).getPixel(100, 96));
        // Entries are kept in stroke order: first stroke 40 wide at level 20, second 60 wide at
        // level 40. The misspelt field names are used as they are.
        assertEquals(Arrays.asList(40, 60), view.storkeWidthUndo);
        assertEquals(Arrays.asList(20, 40), view.blurLevelUndo);

        blur.findViewById(R.id.undo).performClick();
        blur.findViewById(R.id.undo).performClick();
        assertEquals(0, view.undo.size());
        // Two undos move both strokes to the redo side, so the redo lists hold the newest first:
        // widths [60, 40], levels [40, 20].
        assertEquals(2, view.redo.size());
        assertEquals(Arrays.asList(60, 40), view.storkeWidthRedo);
        assertEquals(Arrays.asList(40, 20), view.blurLevelRedo);
        // With both strokes undone, the point above the boundary shows the sharp red photo again.
        assertTrue(TestPhotos.near(Color.RED, drawing(view).getPixel(100, 96), 30));

        // Redo brings back the stroke undone last, which is the first one, with width 40 and level
        // 20.
        blur.findViewById(R.id.redo).performClick();
        assertEquals(1, view.undo.size());
        assertEquals(Arrays.asList(40), view.storkeWidthUndo);
        assertEquals(Arrays.asList(20), view.blurLevelUndo);
        assertEquals(Arrays.asList(60), view.storkeWidthRedo);
        // The same pixel as before shows the stroke is redrawn at its own level 20, not at the
        // current level 40.
        assertEquals(onStroke, drawing(view).getPixel(100, 96));
        // The second stroke is still on the redo side, so its row at y = 30 stays plain red.
        assertTrue(TestPhotos.near(Color.RED, drawing(view).getPixel(100, 30), 30));
    }

    /** Picks the photo in BlurHomeActivity as the gallery would and opens the editor it starts. */
    private static BlurImageActivity open(File photo) {
        // Both storage permissions are granted first, so no permission request stops the gallery
        // pick or the save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BlurHomeActivity home = Robolectric.buildActivity(BlurHomeActivity.class).setup().get();
        home.findViewById(R.id.button_gallery_pe).performClick();
        TestPhotos.answerGalleryPick(home, photo);
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(BlurImageActivity.class.getName(), editor.getComponent().getClassName());
        View decor = home.getWindow().getDecorView();
        // The decor view must already be laid out; the editor receives its width and height as the
        // "width" and "height" extras.
        assertTrue(decor.getWidth() > 0 && decor.getHeight() > 0);
        assertEquals(decor.getWidth(), editor.getIntExtra("width", 0));
        assertEquals(decor.getHeight(), editor.getIntExtra("height", 0));
        return Robolectric.buildActivity(BlurImageActivity.class, editor).setup().get();
    }

    private static void drag(BlurImageActivity blur, int id, int progress) {
        SeekBar bar = blur.findViewById(id);
        bar.setProgress(progress);
        // setProgress alone reports fromUser as false, so the listener is called directly with
        // true, as a real drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    private static void stroke(BlurImageActivity blur, float x0, float y0, float x1, float y1) {
        View view = blur.findViewById(R.id.opacity_btn);
        long t = SystemClock.uptimeMillis();
        // Every event shares downTime t and is 10 ms apart; the four moves land on the quarter
        // points, for example x = 60, 100, 140, 180 for a stroke from 20 to 180.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static Bitmap drawing(View view) {
        // The bitmap is as big as the view, so its pixel coordinates are the same as the touch
        // coordinates used by stroke().
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** True when the colour holds a good share of both red and blue. */
    private static boolean mixed(int color) {
        // Pure red has a blue channel of 0 and pure blue a red channel of 0, so only a blend has
        // more than 40 in both.
        return Color.red(color) > 40 && Color.blue(color) > 40;
    }
}
