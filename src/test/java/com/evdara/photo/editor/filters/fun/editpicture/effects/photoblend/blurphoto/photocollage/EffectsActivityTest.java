/*
 * Robolectric tests for EffectsActivity, which reads its picture from the static
 * EffectsActivity.bitmaps field, so every test puts a 300x300 blue bitmap there before launch.
 * They cover the add-text dialog with its colour picker, saving into the photocollage folder, the
 * pager and grid that list the save, a save that cannot write, and sharing through a FileProvider.
 * The qualifiers pin the screen to 360x640 dp so the layout sizes stay the same from run to run.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.TestPhotos;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.adapters.ImageAdapter;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.colorpicker.ColorPickerDialog;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.gallery.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EffectsActivityTest {

    EffectsActivity effects;
    TextView onPicture;

    @Before
    public void launchWithAPicture() {
        EffectsActivity.bitmaps = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        EffectsActivity.bitmaps.eraseColor(Color.BLUE);
        effects = Robolectric.buildActivity(EffectsActivity.class).setup().get();
        // Idling runs the work the activity posts during setup, so later size and pixel checks see
        // a finished layout.
        shadowOf(Looper.getMainLooper()).idle();
        // The text view laid over the picture; the text dialog writes into it.
        onPicture = effects.findViewById(R.id.text_pic_dis_id);
    }

    @Test
    public void textDialogRefusesEmptyTextThenPutsStyledColouredTextOnThePicture() {
        effects.findViewById(R.id.addtext_suit_id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty text: a style tap and OK change nothing, and the dialog stays open.
        dialog.findViewById(R.id.text5_style_id).performClick();
        dialog.findViewById(R.id.ok_btn_id).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("", onPicture.getText().toString());
        // The style tap made with empty text did not reach the picture's typeface.
        assertFalse(onPicture.getTypeface() == effects.face5);

        ((EditText) dialog.findViewById(R.id.editText1_id_text)).setText("Hello");
        dialog.findViewById(R.id.text5_style_id).performClick();
        dialog.findViewById(R.id.fontsize3_id).performClick();
        dialog.findViewById(R.id.layout_font_color_id).performClick();
        // The colour picker opens as a second dialog above the text dialog, so it is now the
        // latest one.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ColorPickerDialog);
        SeekBar green = picker.findViewById(R.id.color_green_id);
        // It starts at the white that EffectsActivity asks for.
        assertEquals(255, green.getProgress());
        green.setProgress(0);
        ((SeekBar) picker.findViewById(R.id.color_blue_id)).setProgress(64);
        picker.findViewById(R.id.color_ok_id).performClick();
        // OK on the picker closes only the picker; the text dialog stays open until its own OK.
        assertFalse(picker.isShowing());
        dialog.findViewById(R.id.ok_btn_id).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("Hello", onPicture.getText().toString());
        assertSame(effects.face5, onPicture.getTypeface());
        // The third font-size button gives 26 sp, turned into pixels with the screen's display
        // metrics, since getTextSize reports pixels.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26, effects.getResources().getDisplayMetrics()),
                onPicture.getTextSize(), 0.01);
        assertEquals(Color.rgb(255, 0, 64), onPicture.getCurrentTextColor());
    }

    @Test
    public void saveWritesTheJpegOpensThePagerOnItAndTheGridListsIt() {
        effects.findViewById(R.id.home_suit_id).performClick();
        // The save runs on the main looper; 600 ms leaves time for posted or delayed steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        File[] saved = new File(Environment.getExternalStorageDirectory(), "photocollage").listFiles();
        assertEquals(1, saved.length);
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        // The JPEG is as tall as layer_complete_suit_id, so the save captures that view's drawing.
        assertEquals(effects.findViewById(R.id.layer_complete_suit_id).getHeight(), jpeg.getHeight());
        // JPEG compression shifts colours slightly, so the centre is compared within 12.
        assertTrue(TestPhotos.near(Color.BLUE, jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2), 12));

        Intent intent = shadowOf(effects).getNextStartedActivity();
        assertEquals(Collg_ViewPagerActivity.class.getName(), intent.getComponent().getClassName());
        Collg_ViewPagerActivity pager = Robolectric.buildActivity(Collg_ViewPagerActivity.class, intent).setup().get();
        int page = ((ViewPager) pager.findViewById(R.id.pager1)).getCurrentItem();
        // The pager's current page indexes the static imagesArray, and that entry must be the
        // saved file.
        assertEquals(saved[0].getPath(), Collg_ViewPagerActivity.imagesArray[page]);

        Collg_GridImgActivity grid = Robolectric.buildActivity(Collg_GridImgActivity.class).setup().get();
        ImageAdapter adapter = (ImageAdapter) ((GridView) grid.findViewById(R.id.gridview_images)).getAdapter();
        // A grid built afterwards reads the folder fresh, and its adapter lists exactly the one
        // saved path.
        assertArrayEquals(new String[]{saved[0].getPath()}, adapter.images);
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndTheRecreatedPagerWithoutItsListCloses() throws Exception {
        // A plain file where the folder should be: nothing can be written into it.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "photocollage").createNewFile());
        effects.findViewById(R.id.home_suit_id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(effects.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(effects).getNextStartedActivity());
        assertFalse(effects.isFinishing());

        // The system recreates the pager after the process was killed: the static list is gone.
        Collg_ViewPagerActivity.imagesArray = null;
        // With its static list gone, the pager finishes at once instead of showing pages.
        assertTrue(Robolectric.buildActivity(Collg_ViewPagerActivity.class).setup().get().isFinishing());
    }

    @Test
    public void shareSendsThePictureThroughTheFileProvider() throws Exception {
        // The provider is registered below only after TestPhotos.forgetFileProviderRoots has run.
        TestPhotos.forgetFileProviderRoots();
        ProviderInfo provider = new ProviderInfo();
        // The authority is the package name plus ".provider"; the share Uri below resolves only if
        // the activity builds it against this authority.
        provider.authority = effects.getPackageName() + ".provider";
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        effects.findViewById(R.id.share_suit_fin_id).performClick();
        Intent share = shadowOf(effects).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The read grant lets the receiving app open the content Uri.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the Uri back through the content resolver shows that it points to the written
        // JPEG of the blue picture.
        Bitmap jpeg = BitmapFactory.decodeStream(effects.getContentResolver().openInputStream(stream));
        assertTrue(TestPhotos.near(Color.BLUE, jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2), 12));
    }
}
