/*
 * Walks the background changer as a user would. A photo is picked through the home screen and
 * picker, an outline is traced with touch events, and the inside or the outside is kept. The
 * result is saved from CropActivity, and the written JPEG is decoded to test colours at chosen
 * points. The helpers chain: mainOnPhoto opens the tracing screen, cropOver traces a closed square
 * and opens CropActivity, and save writes the picture and reads it back. The trace state sits in
 * the static SomeView.points and SomeView.flgPathDraw, which tests read directly.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Trace an outline on a picked photo, cut it out over a new background, move it, save it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundChangerTest {
    private static final int PHOTO = Color.rgb(30, 60, 200);
    private static final int PHOTO_RIGHT = Color.rgb(240, 200, 40);

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void cropPutsTheInsideOverAPickedBackgroundAndSavesIt() throws Exception {
        CropActivity crop = cropOver(true);
        // The negative button of the dialog this opens leads to the grid of backgrounds read
        // below; its third cell is expected to be R.drawable.bg3.
        crop.findViewById(R.id.button_background).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        GridView grid = crop.findViewById(R.id.gridview_background_images);
        // The grid has no child views until the looper runs its pending layout, so getChildAt(2)
        // needs this idle first.
        shadowOf(Looper.getMainLooper()).idle();
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Bitmap saved = save(crop);
        // The reference colour is the drawable's top-left pixel, and each check allows 12 per
        // channel for JPEG loss.
        int background = colour(R.drawable.bg3);
        // The photo is shown for tracing sampled down to 150x450: its right half starts at x 75.
        assertTrue(TestPhotos.near(PHOTO, saved.getPixel(50, 100), 12));
        // 100,100 lies inside the traced square from 40 to 160 and right of x 75, so it must hold
        // the right-half colour; 50,100 lies left of it.
        assertTrue(TestPhotos.near(PHOTO_RIGHT, saved.getPixel(100, 100), 12));
        // 20,20 and 250,350 both fall outside the square, where the picked background must show.
        assertTrue(TestPhotos.near(background, saved.getPixel(20, 20), 12));
        assertTrue(TestPhotos.near(background, saved.getPixel(250, 350), 12));
    }

    @Test
    public void nonCropKeepsTheOutsideOverTheFirstBackground() throws Exception {
        // Non-crop inverts the cut. Inside the square, at 100,100, the first background shows,
        // while 20,20 outside keeps the photo.
        Bitmap saved = save(cropOver(false));
        int background = colour(R.drawable.bg1);
        assertTrue(TestPhotos.near(background, saved.getPixel(100, 100), 12));
        assertTrue(TestPhotos.near(PHOTO, saved.getPixel(20, 20), 12));
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndOpensNoPager() throws Exception {
        CropActivity crop = cropOver(true);
        // A plain file where the folder should be: nothing can be written into it.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Background Remover").createNewFile());
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.button_save_img_id).performClick();
        // The same 600 ms that a successful save gets, so the toast and the missing pager are
        // checked after the save has had its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(crop.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(crop).getNextStartedActivity());
        // A failed save leaves CropActivity open, unlike the successful path in save(), which
        // expects it to be finishing.
        assertFalse(crop.isFinishing());
    }

    @Test
    public void oneFingerDragsTheCutOutWithoutFeedback() throws Exception {
        View cutOut = cropOver(true).findViewById(R.id.our_imageview);
        // A down at 50,50 and a move to 80,90 make a drag of 30 and 40, which the translation must
        // match.
        cutOut.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        cutOut.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 90));
        assertEquals(30f, cutOut.getTranslationX(), 0.01f);
        assertEquals(40f, cutOut.getTranslationY(), 0.01f);
        // The finger has not moved on screen: under the moved view it is back at 50,50.
        cutOut.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 50));
        assertEquals(30f, cutOut.getTranslationX(), 0.01f);
        assertEquals(40f, cutOut.getTranslationY(), 0.01f);
    }

    @Test
    public void aSecondPhotoIsFittedByItsOwnShape() throws Exception {
        mainOnPhoto();
        // The first call leaves a tall 600x1800 photo's sizes in the static vW and vH. This wide
        // 1800x600 photo must replace them, giving 3, not the first photo's 1/3.
        mainOnPhoto("wide.jpg", 1800, 600);
        assertEquals(3f, BC_MainActivity.vW / BC_MainActivity.vH, 0.01f);
    }

    @Test
    public void anOpenTraceBlocksNextALiftAfterEnoughPointsClosesItAndCancelStartsAnew() throws Exception {
        BC_MainActivity main = mainOnPhoto();
        View view = main.findViewById(R.id.someview);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 40, 40));
        // A down and a lift with only two points are too few to close the path, so flgPathDraw
        // stays true.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 60, 40));
        assertTrue(SomeView.flgPathDraw);
        main.findViewById(R.id.button_Next).performClick();
        assertEquals("Please Complete the Crop", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Ten moves along y 40 add enough points that the later lift closes the path, even far
        // from the start, by repeating the first point.
        for (int x = 70; x <= 160; x += 10) {
            view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, 40));
        }
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 160, 160));
        assertFalse(SomeView.flgPathDraw);
        assertEquals(SomeView.points.get(0), SomeView.points.get(SomeView.points.size() - 1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SomeView.points.isEmpty());
        assertNull(shadowOf(main).getNextStartedActivity());
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 90, 90));
        assertEquals(1, SomeView.points.size());
        assertEquals(90, SomeView.points.get(0).x);
    }

    /** Picks a photo from BC_HomeActivity's first button, as a user does, and opens it for tracing. */
    private static BC_MainActivity mainOnPhoto() throws Exception {
        return mainOnPhoto("photo.jpg", 600, 1800);
    }

    private static BC_MainActivity mainOnPhoto(String name, int width, int height) throws Exception {
        File photo = TestPhotos.photo(new File(Environment.getExternalStorageDirectory(), "DCIM"), name,
                width, height, PHOTO, PHOTO_RIGHT);
        BC_HomeActivity home = Robolectric.buildActivity(BC_HomeActivity.class).setup().get();
        home.findViewById(R.id.button_image_crop).performClick();
        SelPageBC picker = Robolectric.buildActivity(SelPageBC.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        picker.findViewById(R.id.button_gallery_pe).performClick();
        TestPhotos.answerGalleryPick(picker, photo);
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(BC_MainActivity.class.getName(), next.getComponent().getClassName());
        BC_MainActivity main = Robolectric.buildActivity(BC_MainActivity.class, next).setup().get();
        // Clearing the recorded starts makes later reads, such as the assertNull in the trace
        // test, see only starts that came after this screen was set up.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Traces a square from 40,40 to 160,160 that closes near its first point, then picks crop or non-crop. */
    private static CropActivity cropOver(boolean keepInside) throws Exception {
        BC_MainActivity main = mainOnPhoto();
        View view = main.findViewById(R.id.someview);
        // The trace steps 10 pixels along each side, 12 moves a side and 48 in all, ending back on
        // 40,40. No lift is sent, so the path must close just by returning to its start.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 40, 40));
        int[][] corners = {{160, 40}, {160, 160}, {40, 160}, {40, 40}};
        int x = 40, y = 40;
        for (int[] corner : corners) {
            while (x != corner[0] || y != corner[1]) {
                // signum turns each remaining gap into a step of -10, 0 or +10 per axis. Each gap
                // is a multiple of 10, so every side stops exactly on its corner.
                x += Integer.signum(corner[0] - x) * 10;
                y += Integer.signum(corner[1] - y) * 10;
                view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y));
            }
        }
        assertFalse(SomeView.flgPathDraw);
        ShadowAlertDialog.getLatestAlertDialog()
                .getButton(keepInside ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dialog's click start CropActivity before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), intent.getComponent().getClassName());
        // The default is the opposite of the expected value, so a missing "crop" extra fails the
        // check.
        assertEquals(keepInside, intent.getBooleanExtra("crop", !keepInside));
        // visible() attaches the window, so the views are measured and laid out before the tests
        // touch, click or save.
        return Robolectric.buildActivity(CropActivity.class, intent).setup().visible().get();
    }

    /** Saves, checks that the pager opens on the new file in Background Remover, and reads it back. */
    private static Bitmap save(CropActivity crop) {
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.button_save_img_id).performClick();
        // The save gets 600 ms of main-looper time to finish and start the pager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent pager = shadowOf(crop).getNextStartedActivity();
        assertEquals(BC_ViewPagerActivity.class.getName(), pager.getComponent().getClassName());
        // The position extra indexes the static imagesArray; the -1 default throws if the extra is
        // missing.
        File saved = new File(BC_ViewPagerActivity.imagesArray[pager.getIntExtra("position", -1)]);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Background Remover"), saved.getParentFile());
        assertTrue(crop.isFinishing());
        return BitmapFactory.decodeFile(saved.getPath());
    }

    private static int colour(int drawable) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }

    private static MotionEvent touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the final 0 is the meta state, with no
        // modifier keys.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }
}
