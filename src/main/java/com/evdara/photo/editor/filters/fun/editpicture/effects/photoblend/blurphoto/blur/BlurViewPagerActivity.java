package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.blur;

import android.content.Intent;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.gallery.Collg_ViewPagerActivity;

/**
 * The pager over the saved blurred images, with share, delete, set as wallpaper and the toolbar
 * toggle of the collage pager; BlurImageActivity fills imagesArray before it opens this. Back
 * returns to BlurHomeActivity.
 */
public class BlurViewPagerActivity extends Collg_ViewPagerActivity {

    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, BlurHomeActivity.class));
    }
}
