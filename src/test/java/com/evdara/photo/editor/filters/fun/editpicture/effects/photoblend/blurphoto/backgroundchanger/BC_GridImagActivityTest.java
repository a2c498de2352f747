/*
 * Drives the background section's saved-images grid from its home screen. It opens the grid first
 * with no files, then with two photos written into the Background Remover folder, then goes on to
 * the pager opened from a tapped cell and its delete. The grid and the pager share the static
 * BC_ViewPagerActivity.imagesArray, which the test reads to learn which file is shown.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** The saved pictures of Background Remover in a grid, and the pager's delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BC_GridImagActivityTest {

    @Test
    public void gridShowsTheSavedFilesAndThePagerDeletesOne() throws Exception {
        BC_HomeActivity home = Robolectric.buildActivity(BC_HomeActivity.class).setup().get();
        // Nothing has been written into this test's own storage yet, so the grid must show the
        // empty message.
        BC_GridImagActivity empty = openGrid(home);
        assertEquals("No Saved Images to display...", ((TextView) empty.findViewById(R.id.tv_txt)).getText().toString());

        File dir = new File(Environment.getExternalStorageDirectory(), "Background Remover");
        TestPhotos.photo(dir, "a.jpg", 40, 40, Color.RED, Color.RED);
        TestPhotos.photo(dir, "b.jpg", 40, 40, Color.BLUE, Color.BLUE);
        // A second click builds a new grid activity. It lists the folder again and so sees both
        // files.
        BC_GridImagActivity saved = openGrid(home);
        GridView grid = saved.findViewById(R.id.gridview_images);
        assertEquals(2, grid.getAdapter().getCount());

        // The view argument may be null here. Position 1 reaches the pager through the intent the
        // grid starts.
        grid.performItemClick(null, 1, 1);
        Intent intent = shadowOf(saved).getNextStartedActivity();
        BC_ViewPagerActivity pager = Robolectric.buildActivity(BC_ViewPagerActivity.class, intent).setup().get();
        // The path is read before the delete, so the check below targets the file that was on
        // screen, whichever file dir.list() put second.
        String shown = BC_ViewPagerActivity.imagesArray[1];
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager1)).getCurrentItem());
        pager.findViewById(R.id.imageview_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the confirmation posted to the main thread before the file and the
        // adapter are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(shown).exists());
        assertTrue(new File(BC_ViewPagerActivity.imagesArray[0]).exists());
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager1)).getAdapter().getCount());
    }

    private static BC_GridImagActivity openGrid(BC_HomeActivity home) {
        home.findViewById(R.id.button_saved_images).performClick();
        return Robolectric.buildActivity(BC_GridImagActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
    }
}
