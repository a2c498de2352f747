/*
 * Checks the app's entry path under Robolectric: the manifest's launcher activity must be
 * HomeActPhotoEdit, and each of the five home buttons must start its own section. One home
 * instance is clicked button by button, and the started intents are read back in order.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger.BC_HomeActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.blur.BlurHomeActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.Collage_MainActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor.Edit_HomeActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.shadowblender.ShadowGridImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActPhotoEditTest {

    @Test
    public void launcherOpensHomeAndEachButtonOpensItsSection() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // setPackage limits the lookup to this app's own manifest, so only its MAIN/LAUNCHER entry
        // can match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = pm.resolveActivity(main, 0);
        assertEquals(HomeActPhotoEdit.class.getName(), launcher.activityInfo.name);

        HomeActPhotoEdit home = Robolectric.buildActivity(HomeActPhotoEdit.class).setup().get();
        // buttons and sections are parallel arrays. The button at index i must start the class at
        // the same index: index 3, button_photo_editor, expects Edit_HomeActivity.
        int[] buttons = {R.id.button_blur, R.id.button_background_changer, R.id.button_collage,
                R.id.button_photo_editor, R.id.button_shadow_saved};
        Class<?>[] sections = {BlurHomeActivity.class, BC_HomeActivity.class, Collage_MainActivity.class,
                Edit_HomeActivity.class, ShadowGridImgActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the oldest recorded start off the queue, so reading it
            // right after each click pairs every click with the intent that click started.
            assertEquals(sections[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
