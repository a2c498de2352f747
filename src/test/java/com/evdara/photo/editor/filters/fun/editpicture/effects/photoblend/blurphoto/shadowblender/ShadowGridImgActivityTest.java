/*
 * Robolectric tests, rendered with native graphics, drive the saved-images grid and the image
 * pager against a ShadowBlender folder on external storage. Setting up the grid fills the static
 * ShadowViewPagerActivity.imagesArray, which the pager later reads. A tap on the grid starts the
 * pager at the tapped position. Deleting or sharing goes through a confirmation dialog, and the
 * main looper is idled so posted work runs before the results are checked.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.shadowblender;

import static com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.HomeActPhotoEdit;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShadowGridImgActivityTest {

    /**
     * The folder the grid lists. Tests put pictures here before building an activity so that setup
     * finds them.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "ShadowBlender");

    @Test
    public void gridShowsTheFolderAndATapOpensThePagerThatDeletes() throws Exception {
        // Both pictures are written before the grid is built, because the count of 2 is checked
        // straight after setup.
        File red = photo(folder, "red.jpg", 20, 20, Color.RED, Color.RED);
        File blue = photo(folder, "blue.jpg", 20, 20, Color.BLUE, Color.BLUE);
        ShadowGridImgActivity grid = Robolectric.buildActivity(ShadowGridImgActivity.class).setup().get();
        GridView gridView = grid.findViewById(R.id.gridview_images);
        assertEquals(2, gridView.getAdapter().getCount());
        // The two lists are compared as sets because the order of the folder listing is not fixed.
        assertEquals(new HashSet<>(Arrays.asList(red.getPath(), blue.getPath())),
                new HashSet<>(Arrays.asList(ShadowViewPagerActivity.imagesArray)));

        // Clicking position 1 rather than 0 lets the pager check show that the intent's position
        // was used and not a default.
        gridView.performItemClick(null, 1, 1);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(ShadowViewPagerActivity.class.getName(), intent.getComponent().getClassName());
        ShadowViewPagerActivity pager = Robolectric.buildActivity(ShadowViewPagerActivity.class, intent).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.pager1);
        assertEquals(1, viewPager.getCurrentItem());

        // The path is read before the delete so that the later check refers to the picture that
        // was on screen.
        File tapped = new File(ShadowViewPagerActivity.imagesArray[1]);
        pager.findViewById(R.id.imageview_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets work posted by the dialog run before the file and adapter checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tapped.exists());
        assertTrue(new File(ShadowViewPagerActivity.imagesArray[0]).exists());
        // The adapter shrinks from 2 to 1, so the pager drops the deleted entry as well as the
        // file.
        assertEquals(1, viewPager.getAdapter().getCount());
    }

    @Test
    public void pagerSharesNoUnreadablePictureAndClosesWhenItsListIsGone() throws Exception {
        folder.mkdirs();
        File broken = new File(folder, "broken.jpg");
        // Text bytes under a jpg name make decoding fail, which is the failing case the share path
        // must handle.
        Files.write(broken.toPath(), "not a picture".getBytes());
        // No grid runs in this test, so the static list the pager reads is set by hand.
        ShadowViewPagerActivity.imagesArray = new String[]{broken.getPath()};
        ShadowViewPagerActivity pager = Robolectric.buildActivity(ShadowViewPagerActivity.class,
                new Intent().putExtra("position", 0)).setup().get();
        pager.findViewById(R.id.imageView_share).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pager.getString(R.string.not_shared), ShadowToast.getTextOfLatestToast());
        // Only the toast should show, and no share intent should be started.
        assertNull(shadowOf(pager).getNextStartedActivity());

        // The system recreates the pager after the process was killed: the static list is gone.
        ShadowViewPagerActivity.imagesArray = null;
        assertTrue(Robolectric.buildActivity(ShadowViewPagerActivity.class).setup().get().isFinishing());
    }

    @Test
    public void emptyFolderShowsTheTextAndBackGoesHome() {
        ShadowGridImgActivity grid = Robolectric.buildActivity(ShadowGridImgActivity.class).setup().get();
        assertTrue(folder.isDirectory());
        assertEquals("No Saved Images to display...", ((TextView) grid.findViewById(R.id.tv_txt)).getText().toString());
        // With nothing to show, the grid leaves the adapter unset and displays the text instead.
        assertNull(((GridView) grid.findViewById(R.id.gridview_images)).getAdapter());

        // Back must open HomeActPhotoEdit and finish the grid rather than just closing it.
        grid.onBackPressed();
        assertEquals(HomeActPhotoEdit.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(grid.isFinishing());
    }
}
