/*
 * Robolectric tests for the photo editor: the home screen, the page that picks a photo from the
 * gallery or camera, EditImageActivity with its filters, saving into the PhotoEditor folder, and
 * the grid and pager that list and delete saves. The source path travels in the static
 * SelPagePhotoEdit.pictureImagePath field; editor() sets it directly and passes the width and
 * height extras, skipping the picking page. next() takes the intent an activity started and builds
 * that activity from it, and save() reads the saved path through EditorViewPagerActivity's static
 * imagesArray.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor;

import static com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos.near;
import static com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest {

    private final File storage = Environment.getExternalStorageDirectory();
    private final File camera = new File(storage, "DCIM");

    @Test
    public void pickedPhotoIsFilteredSavedListedAndDeleted() throws Exception {
        // The write permission is granted first so the save goes ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An 80x40 photo, left half red and right half blue.
        File photo = photo(camera, "red_blue.jpg", 80, 40, Color.RED, Color.BLUE);
        Edit_HomeActivity home = Robolectric.buildActivity(Edit_HomeActivity.class).setup().get();
        home.findViewById(R.id.button_edit_photo).performClick();
        SelPagePhotoEdit pick = next(home, SelPagePhotoEdit.class);
        pick.findViewById(R.id.button_gallery_pe).performClick();
        TestPhotos.answerGalleryPick(pick, photo);
        EditImageActivity editor = next(pick, EditImageActivity.class);
        editor.findViewById(R.id.filter_black_white).performClick();
        // Black and white weighs red 0.213 and blue 0.072: two greys.
        String path = save(editor);
        Bitmap saved = BitmapFactory.decodeFile(path);
        int y = saved.getHeight() / 2;
        // The weights give two greys: 255 × 0.213 ≈ 54 for red and 255 × 0.072 ≈ 18 for blue,
        // checked at a quarter and at three quarters across.
        assertTrue(near(Color.rgb(54, 54, 54), saved.getPixel(saved.getWidth() / 4, y), 8));
        assertTrue(near(Color.rgb(18, 18, 18), saved.getPixel(saved.getWidth() * 3 / 4, y), 8));
        // A successful save also finishes the editor.
        assertTrue(editor.isFinishing());

        home.findViewById(R.id.button_saved_images).performClick();
        EditorGridImgActivity grid = next(home, EditorGridImgActivity.class);
        GridView gridView = grid.findViewById(R.id.gridview_images);
        assertEquals(1, gridView.getAdapter().getCount());
        // The grid fills the static imagesArray, and its first entry is the file just saved.
        assertEquals(path, EditorViewPagerActivity.imagesArray[0]);
        gridView.performItemClick(null, 0, 0);
        EditorViewPagerActivity pager = next(grid, EditorViewPagerActivity.class);
        pager.findViewById(R.id.imageview_delete).performClick();
        // The dialog's positive button confirms the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the delete posts before the file and the pager are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(path).exists());
        assertTrue(pager.isFinishing());
    }

    @Test
    public void cameraWithoutAppSaysSoAndWithOneOpensTheShot() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SelPagePhotoEdit pick = Robolectric.buildActivity(SelPagePhotoEdit.class).setup().get();
        pick.findViewById(R.id.button_camera_pe).performClick();
        // With no app to handle the capture intent, only this toast appears, with its text exactly
        // as the code shows it.
        assertEquals("thier is no storage place ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pick).getNextStartedActivity());

        ComponentName app = new ComponentName("org.example.camera", "org.example.camera.Capture");
        shadowOf(pick.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A capture activity with this action and the DEFAULT category makes the capture intent
        // resolve.
        shadowOf(pick.getPackageManager()).addIntentFilterForActivity(app, filter);
        TestPhotos.forgetFileProviderRoots();
        pick.findViewById(R.id.button_camera_pe).performClick();
        Intent capture = shadowOf(pick).getNextStartedActivityForResult().intent;
        File shot = new File(SelPagePhotoEdit.pictureImagePath);
        // The test writes a green photo to the path the page chose, as a camera app would, before
        // it replies.
        photo(shot.getParentFile(), shot.getName(), 40, 40, Color.GREEN, Color.GREEN);
        // The result carries no data, so the page must find the shot through pictureImagePath.
        shadowOf(pick).receiveResult(capture, Activity.RESULT_OK, null);
        EditImageActivity editor = next(pick, EditImageActivity.class);
        Bitmap shown = shown(editor);
        assertTrue(near(Color.GREEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2), 8));
    }

    @Test
    public void photoIsTurnedByItsExifAndFittedToTheGivenSize() throws Exception {
        File photo = photo(camera, "wide.jpg", 400, 200, Color.RED, Color.BLUE);
        // In a wide box 89% of the height limits, and the width keeps the photo's aspect.
        Bitmap shown = shown(editor(photo, 1000, 100));
        // The height limit is 89% of 100, which is 89, and the 2:1 photo then becomes 178 wide.
        assertEquals(178, shown.getWidth());
        assertEquals(89, shown.getHeight());

        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        // Saving the attributes rewrites the tag in the file the editor reads next.
        exif.saveAttributes();
        // Turned a quarter clockwise, the left (red) half is on top; 89% of 1000 is too tall for
        // width 100, so the width limits.
        shown = shown(editor(photo, 100, 1000));
        assertEquals(100, shown.getWidth());
        // Turned, the photo is 200x400; a height of 890 would need a width of 445, so width 100
        // limits and the height becomes 200.
        assertEquals(200, shown.getHeight());
        assertTrue(near(Color.RED, shown.getPixel(50, 50), 8));
        // The red half is now at the top, around y = 50, and the blue half at the bottom, around y
        // = 150.
        assertTrue(near(Color.BLUE, shown.getPixel(50, 150), 8));
    }

    @Test
    public void saveWritesTheChosenFilter() throws Exception {
        File photo = photo(camera, "red.jpg", 40, 40, Color.RED, Color.RED);
        EditImageActivity editor = editor(photo, 100, 100);
        editor.findViewById(R.id.filter_sepia).performClick();
        Bitmap sepia = BitmapFactory.decodeFile(save(editor));
        // Sepia turns the red photo into this brownish grey, compared within 8.
        assertTrue(near(Color.rgb(100, 89, 69), sepia.getPixel(20, 20), 8));

        // A fresh editor is built for each save, so the second check does not depend on the first.
        editor = editor(photo, 100, 100);
        editor.findViewById(R.id.filter_black_white).performClick();
        // Choosing the original after black and white brings back the unfiltered colours.
        editor.findViewById(R.id.filter_original).performClick();
        assertTrue(near(Color.RED, BitmapFactory.decodeFile(save(editor)).getPixel(20, 20), 8));
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndOpensNoPager() throws Exception {
        EditImageActivity editor = editor(photo(camera, "red.jpg", 40, 40, Color.RED, Color.RED), 100, 100);
        // A plain file where the folder should be: nothing can be written into it.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PhotoEditor").createNewFile());
        editor.findViewById(R.id.edit_save).performClick();
        assertEquals(editor.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
        // A failed save leaves the editor open.
        assertFalse(editor.isFinishing());
    }

    private static EditImageActivity editor(File photo, int width, int height) {
        // The editor reads the photo path from this static field, as it does after a gallery or
        // camera pick.
        SelPagePhotoEdit.pictureImagePath = photo.getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
                .putExtra("width", width).putExtra("height", height);
        return Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
    }

    private static Bitmap shown(EditImageActivity editor) {
        // The image view's drawable must be a BitmapDrawable; the cast fails otherwise.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.edit_image_view)).getDrawable()).getBitmap();
    }

    /** Clicks save and returns the path at the pager's position in its imagesArray. */
    private static String save(EditImageActivity editor) {
        editor.findViewById(R.id.edit_save).performClick();
        Intent pager = shadowOf(editor).getNextStartedActivity();
        assertEquals(EditorViewPagerActivity.class.getName(), pager.getComponent().getClassName());
        // The -1 default makes a missing position fail the array lookup.
        String path = EditorViewPagerActivity.imagesArray[pager.getIntExtra("position", -1)];
        // Every save must land inside the PhotoEditor folder.
        assertTrue(path.startsWith(new File(Environment.getExternalStorageDirectory(), "PhotoEditor").getPath()));
        return path;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
