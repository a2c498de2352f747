/*
 * Takes a finished image from the static bitmaps field and shows it under a draggable text
 * overlay, with a bottom bar of three buttons that all run through one onClick switch. The text
 * button builds a new dialog on every tap, and its 40 font tiles, 20 size tiles and colour picker
 * write straight to both the dialog's edit field and the overlay. OK then copies the typed text
 * onto the overlay. Share captures the composed layer as a JPEG, writes it to external storage and
 * sends it through a FileProvider URI. Save captures the same layer into a timestamped file in a
 * photocollage folder, rebuilds that folder's listing into a static array for the pager screen,
 * and opens the pager half a second later at the new file's index.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.collageviews.MultiTouchListener;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.colorpicker.ColorPickerDialog;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.gallery.Collg_ViewPagerActivity;
import com.google.android.material.snackbar.Snackbar;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the edited image with a movable text overlay, fonts and effect options.
 */
public class EffectsActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String APP_ID = "";

    public static final String PERMISSIONS[] = {"publish_stream", "read_stream", "offline_access"};

    /**
     * Folder path that save() assigns before it writes an image. It is static, so the value stays
     * readable after this activity finishes.
     */
    public static String imageFolder;
    /**
     * bmap is set to the incoming static bitmap in onCreate. bitmaps_final holds the drawing-cache
     * snapshot that the share branch compresses and exports.
     */
    Bitmap bmap, bitmaps_final;
    LinearLayout main_rel;
    /**
     * srname receives the confirmed overlay text when OK is pressed with a non-empty field. The
     * text only reaches the overlay through this value.
     */
    String filepath, srname, savedPicturePath;
    /**
     * Output stream for the share export. It is opened on the fixed export file and closed right
     * after the single write.
     */
    FileOutputStream fo;
    /**
     * The overlay drawn over the image. The text dialog's tiles change its typeface, size and
     * colour, and the OK button changes its text.
     */
    TextView text_on_pic;
    /**
     * Only modifiedimage_final is looked up here. It shows the static bitmap passed in before the
     * activity starts.
     */
    ImageView modifiedimage_final, modifiedimage_final1, modifiedimage_final2;

    /**
     * The three bottom-bar containers. Each uses this activity as its click listener, and onClick
     * tells them apart by view id.
     */
    LinearLayout Share_suit, home_suit, Text_suit;
    /**
     * The container for the four effect buttons. onCreate hides it, so the buttons start off
     * screen.
     */
    LinearLayout effects_lay;
    ImageButton img_effect1, img_effect2, img_effect3, img_effect4;
    /**
     * Fade used as press feedback. onClick starts it on whichever view was tapped, before
     * switching on the id.
     */
    private AlphaAnimation buttonClickeffect = null;

    /**
     * Static hand-off bitmap. Other code must set it before this activity is created so onCreate
     * has something to show. save() later replaces it with a copy of the composed layer.
     */
    public static Bitmap bitmaps;
    int r = 0;
    /**
     * The file that save() writes. The delayed runnable reads its path to find the new image's
     * index in the rebuilt listing.
     */
    File image_collg;

    //Font Variables
    Typeface face1, face2, face3, face4, face5, face6, face7, face8, face9,
            face10, face11, face12, face13, face14, face15;
    /**
     * Twenty-five typefaces for the 3D tile row, loaded in onCreate from fonts/16 through
     * fonts/40. thd_fontN always pairs with style_3d_fontN.
     */
    Typeface thd_font1, thd_font2, thd_font3, thd_font4, thd_font5, thd_font6, thd_font7,
            thd_font8, thd_font9,
            thd_font10, thd_font11, thd_font12, thd_font13, thd_font14, thd_font15,
            thd_font16, thd_font17, thd_font18,
            thd_font20, thd_font21, thd_font19, thd_font22, thd_font23, thd_font24, thd_font25;

    /**
     * Edit field inside the text dialog. It is looked up again every time the dialog opens. Its
     * current text decides whether a font tile does anything, and OK copies it to the overlay.
     */
    EditText enterhere;
    /**
     * Twenty size tiles in the dialog. Tile N applies a fixed size, rising from 18 to 128, to both
     * the edit field and the overlay.
     */
    TextView fontsize1, fontsize2, fontsize3, fontsize4, fontsize5, fontsize6, fontsize7, fontsize8, fontsize9,
            fontsize10, fontsize11, fontsize12, fontsize13, fontsize14, fontsize15, fontsize16, fontsize17, fontsize18,
            fontsize19, fontsize20;
    /**
     * The 3D tile row. Tile N shows its own name in thd_fontN, and tapping it applies that face.
     */
    TextView style_3d_font1, style_3d_font2, style_3d_font3, style_3d_font4, style_3d_font5,
            style_3d_font6, style_3d_font7, style_3d_font8, style_3d_font9, style_3d_font10,
            style_3d_font11, style_3d_font12, style_3d_font13, style_3d_font14, style_3d_font15,
            style_3d_font16, style_3d_font17, style_3d_font18, style_3d_font19, style_3d_font20,
            style_3d_font21, style_3d_font22, style_3d_font23, style_3d_font24, style_3d_font25;
    /**
     * The 2D tile row. Tile N is drawn in faceN and applies faceN when tapped with text present.
     */
    TextView style_t1, style_t2, style_t3, style_t4, style_t5, style_t6, style_t7, style_t8,
            style_t9, style_t10, style_t11, style_t12, style_t13, style_t14, style_t15;
    LinearLayout layout_font_style;

    /**
     * OK confirms the overlay text and closes the dialog. Cancel only closes it.
     */
    Button textpage_ok_btn, textpage_cancel_btn;

    /**
     * Bound to the dialog's preview view every time the dialog opens.
     */
    TextView Preview_Text;
    /**
     * Scratch strings used only for the empty-text check in the tile listeners. All 25 3D tiles
     * write entry1, and 2D tile N writes entryN.
     */
    String entry1, entry2, entry3, entry4, entry5, entry6, entry7, entry8, entry9, entry10,
            entry11, entry12, entry13, entry14, entry15;

    /**
     * Tapping this row opens the colour picker, which recolours the overlay and the edit field.
     */
    LinearLayout select_text_color;
    public byte image[];

    /**
     * Absolute paths of the images in the photocollage folder. save() rebuilds and reverses it
     * before the delayed runnable searches it for the new file's index.
     */
    public ArrayList<String> imagesFilePathsAL = new ArrayList<>();
    public ProgressDialog mProgress;
    public Handler mRunOnUi = new Handler();

    float mx, my;

    /**
     * Binds the screen, loads all 40 typefaces once so every dialog reuses them, shows the
     * hand-off bitmap and makes the overlay draggable. Nothing here reads the launching intent;
     * the image comes only from the static field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and the first method call on that view then throws.
        setContentView(R.layout.collg_activity_effects);
        // The theme must provide an action bar. With none, getSupportActionBar() returns null and
        // this line throws.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        // setStatusBarColor exists only from API 21, so older devices skip this block and keep the
        // theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Without this flag the window does not draw the system bar background, and the colour
            // set on the next line would not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        Share_suit = findViewById(R.id.share_suit_fin_id);
        Text_suit = findViewById(R.id.addtext_suit_id);
        home_suit = findViewById(R.id.home_suit_id);

        // The effect row is hidden at start. Its four buttons are still looked up so they can be
        // referenced.
        effects_lay = findViewById(R.id.layer_effects_suits);
        effects_lay.setVisibility(View.GONE);
        img_effect1 = findViewById(R.id.effect1_suits);
        img_effect2 = findViewById(R.id.effect2_suits);
        img_effect3 = findViewById(R.id.effect3_suits);
        img_effect4 = findViewById(R.id.effect4_suits);


        text_on_pic = findViewById(R.id.text_pic_dis_id);

        // Fades from full opacity down to 0.2. The same instance is started on each tapped
        // bottom-bar view.
        buttonClickeffect = new AlphaAnimation(1F, 0.2F);
        // The three buttons share one listener, so a new bottom-bar action needs both a listener
        // here and a matching case in onClick.
        Share_suit.setOnClickListener(this);
        Text_suit.setOnClickListener(this);
        home_suit.setOnClickListener(this);

        // Root container of the screen, looked up for later reference.
        main_rel = findViewById(R.id.relative_main_18);

        // createFromAsset throws when an asset path does not exist, so every name here must match
        // a packaged font exactly. Loading them once avoids decoding them again on each dialog
        // open.
        face1 = Typeface.createFromAsset(getAssets(), "fonts/1.ttf");
        face2 = Typeface.createFromAsset(getAssets(), "fonts/2.ttf");
        face3 = Typeface.createFromAsset(getAssets(), "fonts/3.otf");
        face4 = Typeface.createFromAsset(getAssets(), "fonts/4.otf");
        face5 = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        face6 = Typeface.createFromAsset(getAssets(), "fonts/6.otf");
        face7 = Typeface.createFromAsset(getAssets(), "fonts/7.otf");
        face8 = Typeface.createFromAsset(getAssets(), "fonts/8.ttf");
        face9 = Typeface.createFromAsset(getAssets(), "fonts/9.otf");
        face10 = Typeface.createFromAsset(getAssets(), "fonts/10.otf");
        face11 = Typeface.createFromAsset(getAssets(), "fonts/11.otf");
        face12 = Typeface.createFromAsset(getAssets(), "fonts/12.otf");
        face13 = Typeface.createFromAsset(getAssets(), "fonts/13.otf");
        face14 = Typeface.createFromAsset(getAssets(), "fonts/14.otf");
        face15 = Typeface.createFromAsset(getAssets(), "fonts/15.ttf");

        // Asset paths are case-sensitive. The upper-case .TTF names, such as 29.TTF for
        // thd_font14, must match the packaged files exactly.
        thd_font1 = Typeface.createFromAsset(getAssets(), "fonts/16.ttf");
        thd_font2 = Typeface.createFromAsset(getAssets(), "fonts/17.otf");
        thd_font3 = Typeface.createFromAsset(getAssets(), "fonts/18.otf");
        thd_font4 = Typeface.createFromAsset(getAssets(), "fonts/19.otf");
        thd_font5 = Typeface.createFromAsset(getAssets(), "fonts/20.otf");
        thd_font6 = Typeface.createFromAsset(getAssets(), "fonts/21.otf");
        thd_font7 = Typeface.createFromAsset(getAssets(), "fonts/22.ttf");
        thd_font8 = Typeface.createFromAsset(getAssets(), "fonts/23.ttf");
        thd_font9 = Typeface.createFromAsset(getAssets(), "fonts/24.otf");
        thd_font10 = Typeface.createFromAsset(getAssets(), "fonts/25.ttf");
        thd_font11 = Typeface.createFromAsset(getAssets(), "fonts/26.ttf");
        thd_font12 = Typeface.createFromAsset(getAssets(), "fonts/27.otf");
        thd_font13 = Typeface.createFromAsset(getAssets(), "fonts/28.ttf");
        thd_font14 = Typeface.createFromAsset(getAssets(), "fonts/29.TTF");
        thd_font15 = Typeface.createFromAsset(getAssets(), "fonts/30.ttf");
        thd_font16 = Typeface.createFromAsset(getAssets(), "fonts/31.ttf");
        thd_font17 = Typeface.createFromAsset(getAssets(), "fonts/32.TTF");
        thd_font18 = Typeface.createFromAsset(getAssets(), "fonts/33.TTF");
        thd_font19 = Typeface.createFromAsset(getAssets(), "fonts/34.ttf");
        thd_font20 = Typeface.createFromAsset(getAssets(), "fonts/35.ttf");
        thd_font21 = Typeface.createFromAsset(getAssets(), "fonts/36.TTF");
        thd_font22 = Typeface.createFromAsset(getAssets(), "fonts/37.ttf");
        thd_font23 = Typeface.createFromAsset(getAssets(), "fonts/38.ttf");
        thd_font24 = Typeface.createFromAsset(getAssets(), "fonts/39.ttf");
        thd_font25 = Typeface.createFromAsset(getAssets(), "fonts/40.ttf");
        // A null static bitmap just leaves this view empty. bmap holds the same reference as
        // bitmaps, not a copy.
        modifiedimage_final = findViewById(R.id.modifiedimage_id);
        modifiedimage_final.setImageBitmap(bitmaps);
        bmap = bitmaps;

        // Touch handling for the overlay comes from MultiTouchListener. The overlay's later size
        // and font changes do not replace this listener.
        text_on_pic.setOnTouchListener(new MultiTouchListener());
    }


    /**
     * Every tap starts the fade on the tapped view, then dispatches on its id. An id with no case
     * here only gets the animation.
     */
    @Override
    public void onClick(View v) {

        v.startAnimation(buttonClickeffect);
        int id=v.getId();
        switch (id){

            // Opens the text dialog. A new Dialog is built on each tap, so tile highlights start
            // clear every time, while the overlay keeps the styling from earlier visits.
            case R.id.addtext_suit_id:

                // This local dialog is captured by the OK and Cancel listeners below, which
                // dismiss this instance and not an earlier one.
                Dialog dialog = new Dialog(this);
                // requestWindowFeature must run before setContentView. Called afterwards, the
                // platform rejects it.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.collg_activity_effects_text_color);

                // These lookups search the dialog's content, not the activity layout. The fields
                // are overwritten on each open, so every listener below refers to the newest
                // dialog's views.
                textpage_cancel_btn=dialog.findViewById(R.id.cancel_btn_id);
                textpage_ok_btn=dialog.findViewById(R.id.ok_btn_id);
                Preview_Text=dialog.findViewById(R.id.text_preview_id);
                select_text_color=dialog.findViewById(R.id.layout_font_color_id);
                enterhere=dialog.findViewById(R.id.editText1_id_text);

                // Container holding the two rows of font tiles.
                layout_font_style=dialog.findViewById(R.id.layout_font_style_id);
                //...................2D
                style_t1=dialog.findViewById(R.id.text1_style_id);
                // The 15 2D tiles. All of them must exist in the dialog layout, or the setTypeface
                // calls further down throw on a null view.
                style_t2=dialog.findViewById(R.id.text2_style_id);
                style_t3=dialog.findViewById(R.id.text3_style_id);
                style_t4=dialog.findViewById(R.id.text4_style_id);
                style_t5=dialog.findViewById(R.id.text5_style_id);
                style_t6=dialog.findViewById(R.id.text6_style_id);
                style_t7=dialog.findViewById(R.id.text7_style_id);
                style_t8=dialog.findViewById(R.id.text8_style_id);
                style_t9=dialog.findViewById(R.id.text9_style_id);
                style_t10=dialog.findViewById(R.id.text10_style_id);
                style_t11=dialog.findViewById(R.id.text11_style_id);
                style_t12=dialog.findViewById(R.id.text12_style_id);
                style_t13=dialog.findViewById(R.id.text13_style_id);
                style_t14=dialog.findViewById(R.id.text14_style_id);
                style_t15=dialog.findViewById(R.id.text15_style_id);
                //.........................3D
                style_3d_font1=dialog.findViewById(R.id.text1_3d_style_id);
                // The 25 3D tiles. Each must be found for the same reason before the preview
                // typefaces are set.
                style_3d_font2=dialog.findViewById(R.id.text2_3d_style_id);
                style_3d_font3=dialog.findViewById(R.id.text3_3d_style_id);
                style_3d_font4=dialog.findViewById(R.id.text4_3d_style_id);
                style_3d_font5=dialog.findViewById(R.id.text5_3d_style_id);
                style_3d_font6=dialog.findViewById(R.id.text6_3d_style_id);
                style_3d_font7=dialog.findViewById(R.id.text7_3d_style_id);
                style_3d_font8=dialog.findViewById(R.id.text8_3d_style_id);
                style_3d_font9=dialog.findViewById(R.id.text9_3d_style_id);
                style_3d_font10=dialog.findViewById(R.id.text10_3d_style_id);
                style_3d_font11=dialog.findViewById(R.id.text11_3d_style_id);
                style_3d_font12=dialog.findViewById(R.id.text12_3d_style_id);
                style_3d_font13=dialog.findViewById(R.id.text13_3d_style_id);
                style_3d_font14=dialog.findViewById(R.id.text14_3d_style_id);
                style_3d_font15=dialog.findViewById(R.id.text15_3d_style_id);
                style_3d_font16=dialog.findViewById(R.id.text16_3d_style_id);
                style_3d_font17=dialog.findViewById(R.id.text17_3d_style_id);
                style_3d_font18=dialog.findViewById(R.id.text18_3d_style_id);
                style_3d_font19=dialog.findViewById(R.id.text19_3d_style_id);
                style_3d_font20=dialog.findViewById(R.id.text20_3d_style_id);
                style_3d_font21=dialog.findViewById(R.id.text21_3d_style_id);
                style_3d_font22=dialog.findViewById(R.id.text22_3d_style_id);
                style_3d_font23=dialog.findViewById(R.id.text23_3d_style_id);
                style_3d_font24=dialog.findViewById(R.id.text24_3d_style_id);
                style_3d_font25=dialog.findViewById(R.id.text25_3d_style_id);

                // Each 2D tile is drawn in the face it applies, so the user can see the style
                // before tapping. For example, style_t3 previews fonts/3.otf.
                style_t1.setTypeface(face1);
                style_t2.setTypeface(face2);
                style_t3.setTypeface(face3);
                style_t4.setTypeface(face4);
                style_t5.setTypeface(face5);
                style_t6.setTypeface(face6);
                style_t7.setTypeface(face7);
                style_t8.setTypeface(face8);
                style_t9.setTypeface(face9);
                style_t10.setTypeface(face10);
                style_t11.setTypeface(face11);
                style_t12.setTypeface(face12);
                style_t13.setTypeface(face13);
                style_t14.setTypeface(face14);
                style_t15.setTypeface(face15);


                // The first five 3D tiles preview fonts/16.ttf through fonts/20.otf.
                style_3d_font1.setTypeface(thd_font1);
                style_3d_font2.setTypeface(thd_font2);
                style_3d_font3.setTypeface(thd_font3);
                style_3d_font4.setTypeface(thd_font4);
                style_3d_font5.setTypeface(thd_font5);

                // 3D tiles 6 to 10 preview fonts/21.otf through fonts/25.ttf.
                style_3d_font6.setTypeface(thd_font6);
                style_3d_font7.setTypeface(thd_font7);
                style_3d_font8.setTypeface(thd_font8);
                style_3d_font9.setTypeface(thd_font9);
                style_3d_font10.setTypeface(thd_font10);

                // 3D tiles 11 to 15 preview fonts/26.ttf through fonts/30.ttf. Tile 14 relies on
                // the upper-case 29.TTF asset.
                style_3d_font11.setTypeface(thd_font11);
                style_3d_font12.setTypeface(thd_font12);
                style_3d_font13.setTypeface(thd_font13);
                style_3d_font14.setTypeface(thd_font14);
                style_3d_font15.setTypeface(thd_font15);


                // 3D tiles 16 to 20 preview fonts/31.ttf through fonts/35.ttf. Tiles 17 and 18
                // rely on 32.TTF and 33.TTF.
                style_3d_font16.setTypeface(thd_font16);
                style_3d_font17.setTypeface(thd_font17);
                style_3d_font18.setTypeface(thd_font18);
                style_3d_font19.setTypeface(thd_font19);
                style_3d_font20.setTypeface(thd_font20);

                // 3D tiles 21 to 25 preview fonts/36.TTF through fonts/40.ttf.
                style_3d_font21.setTypeface(thd_font21);
                style_3d_font22.setTypeface(thd_font22);
                style_3d_font23.setTypeface(thd_font23);
                style_3d_font24.setTypeface(thd_font24);
                style_3d_font25.setTypeface(thd_font25);

                ///...................fontsize...............................................................
                fontsize1=dialog.findViewById(R.id.fontsize1_id);
                // The 20 size tiles. Unlike the font tiles, their listeners apply a size even when
                // the edit field is empty.
                fontsize2=dialog.findViewById(R.id.fontsize2_id);
                fontsize3=dialog.findViewById(R.id.fontsize3_id);
                fontsize4=dialog.findViewById(R.id.fontsize4_id);
                fontsize5=dialog.findViewById(R.id.fontsize5_id);
                fontsize6=dialog.findViewById(R.id.fontsize6_id);
                fontsize7=dialog.findViewById(R.id.fontsize7_id);
                fontsize8=dialog.findViewById(R.id.fontsize8_id);
                fontsize9=dialog.findViewById(R.id.fontsize9_id);
                fontsize10=dialog.findViewById(R.id.fontsize10_id);
                fontsize11=dialog.findViewById(R.id.fontsize11_id);
                fontsize12=dialog.findViewById(R.id.fontsize12_id);
                fontsize13=dialog.findViewById(R.id.fontsize13_id);
                fontsize14=dialog.findViewById(R.id.fontsize14_id);
                fontsize15=dialog.findViewById(R.id.fontsize15_id);
                fontsize16=dialog.findViewById(R.id.fontsize16_id);
                fontsize17=dialog.findViewById(R.id.fontsize17_id);
                fontsize18=dialog.findViewById(R.id.fontsize18_id);
                fontsize19=dialog.findViewById(R.id.fontsize19_id);
                fontsize20=dialog.findViewById(R.id.fontsize20_id);
            /* set content for font style.................................................*/
                style_3d_font1.setOnClickListener(new View.OnClickListener() {
                    // 3D tile 1 applies thd_font1 (fonts/16.ttf). Like every font tile, it does
                    // nothing at all, not even the highlight, until the edit field holds text.
                    @Override
                    public void onClick(View v) {
                        // Reads the edit field's current text at tap time, so typing and then
                        // tapping a tile is the order that takes effect.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            // The face goes on both the edit field and the overlay, so the overlay
                            // changes at once, before OK is pressed.
                            enterhere.setTypeface(thd_font1);
                            text_on_pic.setTypeface(thd_font1);
                            // One highlight across both rows: this tile turns dark grey and the
                            // other 39 tiles (24 3D and 15 2D) are reset to transparent.
                            style_3d_font1.setBackgroundColor(Color.DKGRAY);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            // The 2D row is cleared as well, so a face chosen earlier from the
                            // other row no longer looks selected.
                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });
                // 3D tile 2 applies thd_font2 (fonts/17.otf) when text is present. Otherwise the
                // tap is ignored and the highlight stays where it was.
                style_3d_font2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All 3D tiles reuse entry1 for this check. The stored value is not read
                        // anywhere else.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            // Setting the edit field's face too keeps what the user types in step
                            // with the overlay.
                            enterhere.setTypeface(thd_font2);
                            text_on_pic.setTypeface(thd_font2);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 2 is marked and tiles 1 and 3 to 25 are reset, along with all
                            // of the 2D row.
                            style_3d_font2.setBackgroundColor(Color.DKGRAY);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });
                // 3D tile 3 applies thd_font3 (fonts/18.otf), guarded by the same non-empty check
                // as its neighbours.
                style_3d_font3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty text, for example right after the dialog opens, leaves this tap
                        // with no effect.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font3);
                            // The overlay takes thd_font3 at once. Cancel does not undo this,
                            // because Cancel only dismisses the dialog.
                            text_on_pic.setTypeface(thd_font3);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            // Only tile 3 stays dark grey. The other 39 of the 40 tiles go
                            // transparent.
                            style_3d_font3.setBackgroundColor(Color.DKGRAY);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });
                // 3D tile 4 applies thd_font4 (fonts/19.otf) to the edit field and the overlay
                // when the field is not empty.
                style_3d_font4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A field containing only spaces counts as non-empty here, because isEmpty
                        // checks length and not content.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font4);
                            // The overlay's size, colour and position stay as they are; only the
                            // typeface changes.
                            text_on_pic.setTypeface(thd_font4);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 4 and resets every other tile in both rows.
                            style_3d_font4.setBackgroundColor(Color.DKGRAY);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });
                // 3D tile 5 applies thd_font5 (fonts/20.otf) when the edit field holds text.
                style_3d_font5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked again on every tap, so clearing the field later disables all
                        // font tiles until text returns.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font5);
                            // Applied to the overlay right away, before the dialog closes.
                            text_on_pic.setTypeface(thd_font5);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 5 takes the highlight, and the 24 other 3D tiles and 15 2D
                            // tiles are reset.
                            style_3d_font5.setBackgroundColor(Color.DKGRAY);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 6 applies thd_font6 (fonts/21.otf) under the same text check.
                style_3d_font6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text itself is not stored for later use. Only its emptiness matters
                        // here.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font6);
                            // The last face applied wins, since each tile simply overwrites the
                            // overlay's typeface.
                            text_on_pic.setTypeface(thd_font6);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 6 is marked dark grey. Resetting all other tiles keeps exactly
                            // one highlighted after any successful tap.
                            style_3d_font6.setBackgroundColor(Color.DKGRAY);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 7 applies thd_font7 (fonts/22.ttf) when text is present.
                style_3d_font7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the same edit field that OK later copies to the overlay.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font7);
                            // The overlay changes face even though its text may still be the
                            // previous confirmed text.
                            text_on_pic.setTypeface(thd_font7);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            // Highlights tile 7 and resets the rest of both rows.
                            style_3d_font7.setBackgroundColor(Color.DKGRAY);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 8 applies thd_font8 (fonts/23.ttf) when the field is not empty.
                style_3d_font8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With an empty field the method falls through and no view changes.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font8);
                            // The overlay gets the face immediately and keeps it after the dialog
                            // closes.
                            text_on_pic.setTypeface(thd_font8);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 8 dark grey, the other 39 transparent.
                            style_3d_font8.setBackgroundColor(Color.DKGRAY);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 9 applies thd_font9 (fonts/24.otf) under the non-empty guard.
                style_3d_font9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reuses entry1 like the other 3D tiles. The 2D tiles use their own entry
                        // fields.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font9);
                            // Applying the face to the overlay here means the later OK step only
                            // needs to set the text.
                            text_on_pic.setTypeface(thd_font9);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 9 and clears every other tile.
                            style_3d_font9.setBackgroundColor(Color.DKGRAY);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 10 applies thd_font10 (fonts/25.ttf) when text is present.
                style_3d_font10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A fresh read on each tap. Text typed after an earlier ignored tap makes
                        // this tap take effect.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font10);
                            // The overlay shares the face with the edit field, so both show the
                            // same style.
                            text_on_pic.setTypeface(thd_font10);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 10 is highlighted, and tiles 1 to 9, 11 to 25 and the whole 2D
                            // row are reset.
                            style_3d_font10.setBackgroundColor(Color.DKGRAY);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 11 applies thd_font11 (fonts/26.ttf) when the field holds text.
                style_3d_font11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The empty check protects neither view. It only makes the tile inactive
                        // until text exists.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font11);
                            // Changes the overlay at once. The overlay keeps this face until
                            // another tile overwrites it.
                            text_on_pic.setTypeface(thd_font11);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            // Only tile 11 stays dark grey.
                            style_3d_font11.setBackgroundColor(Color.DKGRAY);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 12 applies thd_font12 (fonts/27.otf) under the same guard.
                style_3d_font12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text is taken at tap time from the current dialog's field.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font12);
                            // The overlay is the activity's view, so the change outlives this
                            // dialog.
                            text_on_pic.setTypeface(thd_font12);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 12 and clears the other 39 tiles.
                            style_3d_font12.setBackgroundColor(Color.DKGRAY);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 13 applies thd_font13 (fonts/28.ttf) when the field is not empty.
                style_3d_font13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field means the tap leaves both typefaces and all highlights
                        // unchanged.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font13);
                            // The overlay takes the face straight away.
                            text_on_pic.setTypeface(thd_font13);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 13 is highlighted, every other tile reset.
                            style_3d_font13.setBackgroundColor(Color.DKGRAY);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 14 applies thd_font14, loaded from the upper-case asset name 29.TTF.
                style_3d_font14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same non-empty gate as the other 39 font tiles.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font14);
                            // The overlay's face is replaced. Size and colour set earlier stay.
                            text_on_pic.setTypeface(thd_font14);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 14 and resets both rows around it.
                            style_3d_font14.setBackgroundColor(Color.DKGRAY);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 15 applies thd_font15 (fonts/30.ttf) when text is present.
                style_3d_font15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked on each tap, so the tile stays inert in an empty dialog.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font15);
                            // The overlay shows thd_font15 at once.
                            text_on_pic.setTypeface(thd_font15);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 15 dark grey, and the 24 other 3D tiles and all 2D tiles
                            // transparent.
                            style_3d_font15.setBackgroundColor(Color.DKGRAY);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 16 applies thd_font16 (fonts/31.ttf) under the non-empty check.
                style_3d_font16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The value in entry1 is overwritten on each 3D tap and used only for this
                        // test.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font16);
                            // The overlay face changes immediately and survives Cancel.
                            text_on_pic.setTypeface(thd_font16);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            // Highlights tile 16 and resets the rest.
                            style_3d_font16.setBackgroundColor(Color.DKGRAY);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 17 applies thd_font17, loaded from 32.TTF, when the field holds text.
                style_3d_font17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no text, the tap has no visible effect.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font17);
                            // Overwrites whatever face the overlay had before.
                            text_on_pic.setTypeface(thd_font17);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 17 is marked and all other tiles reset.
                            style_3d_font17.setBackgroundColor(Color.DKGRAY);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 18 applies thd_font18, loaded from 33.TTF, when text is present.
                style_3d_font18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text is read fresh from the current dialog's edit field.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font18);
                            // Applied to the overlay as well as the edit field.
                            text_on_pic.setTypeface(thd_font18);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 18 dark grey, the other 39 transparent.
                            style_3d_font18.setBackgroundColor(Color.DKGRAY);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 19 applies thd_font19 (fonts/34.ttf) under the same guard.
                style_3d_font19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field skips the whole block below.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font19);
                            // The overlay switches to thd_font19 at once.
                            text_on_pic.setTypeface(thd_font19);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 19 and clears both rows otherwise.
                            style_3d_font19.setBackgroundColor(Color.DKGRAY);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 20 applies thd_font20 (fonts/35.ttf) when the field is not empty.
                style_3d_font20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same check as every font tile, so all 40 need typed text first.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font20);
                            // The overlay keeps this face after the dialog closes.
                            text_on_pic.setTypeface(thd_font20);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 20 highlighted, all others reset.
                            style_3d_font20.setBackgroundColor(Color.DKGRAY);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 21 applies thd_font21, loaded from 36.TTF, when text is present.
                style_3d_font21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text is checked at tap time. Earlier taps with an empty field left
                        // nothing behind.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font21);
                            // The overlay's typeface changes straight away.
                            text_on_pic.setTypeface(thd_font21);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 21 and resets the remaining 39 tiles.
                            style_3d_font21.setBackgroundColor(Color.DKGRAY);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 22 applies thd_font22 (fonts/37.ttf) under the non-empty guard.
                style_3d_font22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The emptiness test is the only condition on this tile.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font22);
                            // Replaces the overlay face. Size and colour are untouched.
                            text_on_pic.setTypeface(thd_font22);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 22 dark grey, the rest transparent.
                            style_3d_font22.setBackgroundColor(Color.DKGRAY);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 23 applies thd_font23 (fonts/38.ttf) when the field holds text.
                style_3d_font23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With an empty field, no typeface or highlight changes.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font23);
                            // The overlay takes the face immediately.
                            text_on_pic.setTypeface(thd_font23);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            // Highlights tile 23 and clears every other tile.
                            style_3d_font23.setBackgroundColor(Color.DKGRAY);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 24 applies thd_font24 (fonts/39.ttf) when text is present.
                style_3d_font24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read from the edit field of the dialog that is currently open.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font24);
                            // Applied to the overlay before any OK press.
                            text_on_pic.setTypeface(thd_font24);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 24 and resets tile 25, tiles 1 to 23 and the 2D row.
                            style_3d_font24.setBackgroundColor(Color.DKGRAY);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 3D tile 25, the last in the row, applies thd_font25 (fonts/40.ttf) under the
                // same check.
                style_3d_font25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field leaves the tap with no effect.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(thd_font25);
                            // The overlay takes the final 3D face.
                            text_on_pic.setTypeface(thd_font25);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 25 dark grey. The 2D resets follow straight after, so all 40
                            // tiles are still covered.
                            style_3d_font25.setBackgroundColor(Color.DKGRAY);
                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 1 applies face1 (fonts/1.ttf) when the edit field holds text. It clears
                // the 3D row first and then highlights itself within the 2D row.
                style_t1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 2D tile N stores into entryN. Tile 1 shares entry1 with the 3D row,
                        // which is harmless because each tap reads it fresh.
                        entry1=enterhere.getText().toString();
                        if(!entry1.isEmpty())
                        {
                            enterhere.setTypeface(face1);
                            // The overlay changes at once, replacing any 3D face chosen before.
                            text_on_pic.setTypeface(face1);
                            // Every 3D tile is reset, so a 2D choice removes the highlight from
                            // the other row.
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            // Only style_t1 becomes dark grey in the 2D row.
                            style_t1.setBackgroundColor(Color.DKGRAY);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 2 applies face2 (fonts/2.ttf) when text is present.
                style_t2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses its own entry2 for the non-empty check. The stored value is not
                        // read elsewhere.
                        entry2=enterhere.getText().toString();
                        if(!entry2.isEmpty())
                        {
                            enterhere.setTypeface(face2);
                            // The overlay face is replaced immediately and kept after Cancel.
                            text_on_pic.setTypeface(face2);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 2. Tile 1 and tiles 3 to 15 are reset, as is every 3D
                            // tile above.
                            style_t2.setBackgroundColor(Color.DKGRAY);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });


                // 2D tile 3 applies face3 (fonts/3.otf) under the non-empty guard.
                style_t3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field leaves the tap with no effect.
                        entry3=enterhere.getText().toString();
                        if(!entry3.isEmpty())
                        {
                            enterhere.setTypeface(face3);
                            // Overlay and edit field now share face3.
                            text_on_pic.setTypeface(face3);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            // Highlights tile 3 in the 2D row; all 3D tiles were reset above.
                            style_t3.setBackgroundColor(Color.DKGRAY);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });
                // 2D tile 4 applies face4 (fonts/4.otf) when the field is not empty.
                style_t4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked at tap time, so text typed later makes the next tap count.
                        entry4=enterhere.getText().toString();
                        if(!entry4.isEmpty())
                        {
                            enterhere.setTypeface(face4);
                            // Applied straight to the overlay.
                            text_on_pic.setTypeface(face4);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 4 dark grey, the other 39 tiles transparent.
                            style_t4.setBackgroundColor(Color.DKGRAY);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);

                        }
                    }
                });

                // 2D tile 5 applies face5 (fonts/5.otf) when text is present.
                style_t5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the emptiness of entry5 is used.
                        entry5=enterhere.getText().toString();
                        if(!entry5.isEmpty())
                        {
                            enterhere.setTypeface(face5);
                            // The overlay keeps face5 until another tile replaces it.
                            text_on_pic.setTypeface(face5);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 5 and resets both rows otherwise.
                            style_t5.setBackgroundColor(Color.DKGRAY);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 6 applies face6 (fonts/6.otf) under the same guard.
                style_t6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field skips the whole update.
                        entry6=enterhere.getText().toString();
                        if(!entry6.isEmpty())
                        {
                            enterhere.setTypeface(face6);
                            // The overlay face changes at once.
                            text_on_pic.setTypeface(face6);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            // Highlights tile 6 only.
                            style_t6.setBackgroundColor(Color.DKGRAY);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 7 applies face7 (fonts/7.otf) when the field holds text.
                style_t7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A fresh read on each tap.
                        entry7=enterhere.getText().toString();
                        if(!entry7.isEmpty())
                        {
                            enterhere.setTypeface(face7);
                            // Replaces the overlay face and leaves size and colour as they were.
                            text_on_pic.setTypeface(face7);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 7 dark grey, all others reset.
                            style_t7.setBackgroundColor(Color.DKGRAY);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 8 applies face8 (fonts/8.ttf) when text is present.
                style_t8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No effect when the field is empty.
                        entry8=enterhere.getText().toString();
                        if(!entry8.isEmpty())
                        {
                            enterhere.setTypeface(face8);
                            // The overlay takes face8 immediately.
                            text_on_pic.setTypeface(face8);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 8 and clears the other 39.
                            style_t8.setBackgroundColor(Color.DKGRAY);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 9 applies face9 (fonts/9.otf) under the non-empty check.
                style_t9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read from the current dialog's edit field.
                        entry9=enterhere.getText().toString();
                        if(!entry9.isEmpty())
                        {
                            enterhere.setTypeface(face9);
                            // Applied to the overlay, which outlives the dialog.
                            text_on_pic.setTypeface(face9);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            // Highlights tile 9 in the 2D row.
                            style_t9.setBackgroundColor(Color.DKGRAY);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 10 applies face10 (fonts/10.otf) when the field is not empty.
                style_t10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same gate as every other font tile.
                        entry10=enterhere.getText().toString();
                        if(!entry10.isEmpty())
                        {
                            enterhere.setTypeface(face10);
                            // The overlay face is replaced right away.
                            text_on_pic.setTypeface(face10);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 10 dark grey, everything else reset.
                            style_t10.setBackgroundColor(Color.DKGRAY);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 11 applies face11 (fonts/11.otf) when text is present.
                style_t11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field leaves all views as they were.
                        entry11=enterhere.getText().toString();
                        if(!entry11.isEmpty())
                        {
                            enterhere.setTypeface(face11);
                            // The overlay changes before OK is pressed.
                            text_on_pic.setTypeface(face11);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 11 and resets the rest.
                            style_t11.setBackgroundColor(Color.DKGRAY);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 12 applies face12 (fonts/12.otf) under the same guard.
                style_t12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked anew on each tap.
                        entry12=enterhere.getText().toString();
                        if(!entry12.isEmpty())
                        {
                            enterhere.setTypeface(face12);
                            // The overlay shows face12 from now on.
                            text_on_pic.setTypeface(face12);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            // Highlights tile 12; the other 39 are transparent.
                            style_t12.setBackgroundColor(Color.DKGRAY);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 13 applies face13 (fonts/13.otf) when the field holds text.
                style_t13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored entry13 serves only this test.
                        entry13=enterhere.getText().toString();
                        if(!entry13.isEmpty())
                        {
                            enterhere.setTypeface(face13);
                            // Applied to the overlay immediately.
                            text_on_pic.setTypeface(face13);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            // Tile 13 dark grey, the rest reset.
                            style_t13.setBackgroundColor(Color.DKGRAY);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 14 applies face14 (fonts/14.otf) when text is present.
                style_t14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no text, the tap does nothing.
                        entry14=enterhere.getText().toString();
                        if(!entry14.isEmpty())
                        {
                            enterhere.setTypeface(face14);
                            // Replaces the overlay's typeface.
                            text_on_pic.setTypeface(face14);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            // Marks tile 14 and clears the others.
                            style_t14.setBackgroundColor(Color.DKGRAY);
                            style_t15.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // 2D tile 15, the last, applies face15 (fonts/15.ttf) under the non-empty check.
                style_t15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read from the edit field at tap time.
                        entry15=enterhere.getText().toString();
                        if(!entry15.isEmpty())
                        {
                            enterhere.setTypeface(face15);
                            // The overlay takes face15 at once.
                            text_on_pic.setTypeface(face15);
                            style_3d_font1.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font2.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font3.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font4.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font5.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font6.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font7.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font8.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font9.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font10.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font11.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font12.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font13.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font14.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font15.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font16.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font17.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font18.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font19.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font20.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font21.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font22.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font23.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font24.setBackgroundColor(Color.TRANSPARENT);
                            style_3d_font25.setBackgroundColor(Color.TRANSPARENT);

                            style_t1.setBackgroundColor(Color.TRANSPARENT);
                            style_t2.setBackgroundColor(Color.TRANSPARENT);
                            style_t3.setBackgroundColor(Color.TRANSPARENT);
                            style_t4.setBackgroundColor(Color.TRANSPARENT);
                            style_t5.setBackgroundColor(Color.TRANSPARENT);
                            style_t6.setBackgroundColor(Color.TRANSPARENT);
                            style_t7.setBackgroundColor(Color.TRANSPARENT);
                            style_t8.setBackgroundColor(Color.TRANSPARENT);
                            style_t9.setBackgroundColor(Color.TRANSPARENT);
                            style_t10.setBackgroundColor(Color.TRANSPARENT);
                            style_t11.setBackgroundColor(Color.TRANSPARENT);
                            style_t12.setBackgroundColor(Color.TRANSPARENT);
                            style_t13.setBackgroundColor(Color.TRANSPARENT);
                            style_t14.setBackgroundColor(Color.TRANSPARENT);
                            // Highlights tile 15. All 3D tiles and 2D tiles 1 to 14 were reset
                            // just before.
                            style_t15.setBackgroundColor(Color.DKGRAY);
                        }
                    }
                });

                // Size tile 1, the smallest at 18. The size tiles have no text check, so they work
                // on an empty field. They only highlight among the 20 size tiles and leave the
                // font highlights alone.
                fontsize1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setTextSize with a bare number uses scaled pixels, so 18 here follows
                        // the user's font-scale setting.
                        enterhere.setTextSize(18);
                        text_on_pic.setTextSize(18);
                        // Tile 1 is marked and tiles 2 to 20 reset, keeping a single size
                        // highlighted.
                        fontsize1.setBackgroundColor(Color.DKGRAY);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);
                    }
                });

                // Size tile 2 applies 22, four more than tile 1.
                fontsize2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit field and the overlay always get the same size, so the dialog
                        // previews the overlay.
                        enterhere.setTextSize(22);
                        text_on_pic.setTextSize(22);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        // Marks tile 2 and resets the other 19 size tiles.
                        fontsize2.setBackgroundColor(Color.DKGRAY);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);
                    }
                });

                // Size tile 3 applies 26.
                fontsize3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Applied even when no text has been typed yet.
                        enterhere.setTextSize(26);
                        text_on_pic.setTextSize(26);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        // Tile 3 dark grey, the remaining size tiles transparent.
                        fontsize3.setBackgroundColor(Color.DKGRAY);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);
                    }
                });

                // Size tile 4 applies 30.
                fontsize4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The overlay size changes immediately and stays after Cancel.
                        enterhere.setTextSize(30);
                        text_on_pic.setTextSize(30);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        // Highlights tile 4 among the 20 sizes.
                        fontsize4.setBackgroundColor(Color.DKGRAY);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);
                    }
                });

                // Size tile 5 applies 34.
                fontsize5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Replaces any earlier size; the last tile tapped wins.
                        enterhere.setTextSize(34);
                        text_on_pic.setTextSize(34);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        // Marks tile 5 and clears the other size tiles.
                        fontsize5.setBackgroundColor(Color.DKGRAY);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 6 applies 38, the last step of four before the steps widen.
                fontsize6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both views get 38 scaled pixels.
                        enterhere.setTextSize(38);
                        text_on_pic.setTextSize(38);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        // Tile 6 dark grey, the others reset.
                        fontsize6.setBackgroundColor(Color.DKGRAY);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 7 applies 44, a step of six from tile 6.
                fontsize7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No text check, so the size applies on an empty field.
                        enterhere.setTextSize(44);
                        text_on_pic.setTextSize(44);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        // Marks tile 7 among the size tiles.
                        fontsize7.setBackgroundColor(Color.DKGRAY);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 8 applies 48.
                fontsize8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The overlay follows the edit field's size at once.
                        enterhere.setTextSize(48);
                        text_on_pic.setTextSize(48);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        // Highlights tile 8 and resets the rest of the size row.
                        fontsize8.setBackgroundColor(Color.DKGRAY);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 9 applies 54, six more than tile 8.
                fontsize9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The overlay keeps 54 until another size tile is tapped.
                        enterhere.setTextSize(54);
                        text_on_pic.setTextSize(54);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        // Tile 9 dark grey, the other 19 transparent.
                        fontsize9.setBackgroundColor(Color.DKGRAY);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 10 applies 58.
                fontsize10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Applied to both views together.
                        enterhere.setTextSize(58);
                        text_on_pic.setTextSize(58);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        // Marks tile 10 among the sizes.
                        fontsize10.setBackgroundColor(Color.DKGRAY);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 11 applies 62.
                fontsize11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A large size may make the overlay wider than the image. Nothing here
                        // limits it.
                        enterhere.setTextSize(62);
                        text_on_pic.setTextSize(62);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        // Highlights tile 11 and resets the other size tiles.
                        fontsize11.setBackgroundColor(Color.DKGRAY);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 12 applies 68, six more than tile 11.
                fontsize12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changes the overlay immediately.
                        enterhere.setTextSize(68);
                        text_on_pic.setTextSize(68);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        // Tile 12 dark grey, the rest reset.
                        fontsize12.setBackgroundColor(Color.DKGRAY);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 13 applies 72.
                fontsize13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same size on the edit field and the overlay.
                        enterhere.setTextSize(72);
                        text_on_pic.setTextSize(72);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        // Marks tile 13.
                        fontsize13.setBackgroundColor(Color.DKGRAY);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 14 applies 78.
                fontsize14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Survives Cancel, since the overlay is changed directly.
                        enterhere.setTextSize(78);
                        text_on_pic.setTextSize(78);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        // Highlights tile 14 among the 20.
                        fontsize14.setBackgroundColor(Color.DKGRAY);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 15 applies 82.
                fontsize15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Replaces the previous size on both views.
                        enterhere.setTextSize(82);
                        text_on_pic.setTextSize(82);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        // Tile 15 dark grey, the others transparent.
                        fontsize15.setBackgroundColor(Color.DKGRAY);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 16 applies 88.
                fontsize16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Works with or without typed text.
                        enterhere.setTextSize(88);
                        text_on_pic.setTextSize(88);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        // Marks tile 16 and clears the rest.
                        fontsize16.setBackgroundColor(Color.DKGRAY);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 17 applies 92, the last of the small steps.
                fontsize17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both views take 92.
                        enterhere.setTextSize(92);
                        text_on_pic.setTextSize(92);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        // Highlights tile 17.
                        fontsize17.setBackgroundColor(Color.DKGRAY);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 18 jumps to 110, eighteen above tile 17.
                fontsize18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The overlay takes 110 at once.
                        enterhere.setTextSize(110);
                        text_on_pic.setTextSize(110);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        // Tile 18 dark grey, the other size tiles reset.
                        fontsize18.setBackgroundColor(Color.DKGRAY);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 19 applies 120.
                fontsize19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same size for the edit field and the overlay.
                        enterhere.setTextSize(120);
                        text_on_pic.setTextSize(120);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        // Marks tile 19.
                        fontsize19.setBackgroundColor(Color.DKGRAY);
                        fontsize20.setBackgroundColor(Color.TRANSPARENT);

                    }
                });

                // Size tile 20 applies 128, the largest on offer.
                fontsize20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both views get 128 scaled pixels.
                        enterhere.setTextSize(128);
                        text_on_pic.setTextSize(128);
                        fontsize1.setBackgroundColor(Color.TRANSPARENT);
                        fontsize2.setBackgroundColor(Color.TRANSPARENT);
                        fontsize3.setBackgroundColor(Color.TRANSPARENT);
                        fontsize4.setBackgroundColor(Color.TRANSPARENT);
                        fontsize5.setBackgroundColor(Color.TRANSPARENT);
                        fontsize6.setBackgroundColor(Color.TRANSPARENT);
                        fontsize7.setBackgroundColor(Color.TRANSPARENT);
                        fontsize8.setBackgroundColor(Color.TRANSPARENT);
                        fontsize9.setBackgroundColor(Color.TRANSPARENT);
                        fontsize10.setBackgroundColor(Color.TRANSPARENT);
                        fontsize11.setBackgroundColor(Color.TRANSPARENT);
                        fontsize12.setBackgroundColor(Color.TRANSPARENT);
                        fontsize13.setBackgroundColor(Color.TRANSPARENT);
                        fontsize14.setBackgroundColor(Color.TRANSPARENT);
                        fontsize15.setBackgroundColor(Color.TRANSPARENT);
                        fontsize16.setBackgroundColor(Color.TRANSPARENT);
                        fontsize17.setBackgroundColor(Color.TRANSPARENT);
                        fontsize18.setBackgroundColor(Color.TRANSPARENT);
                        fontsize19.setBackgroundColor(Color.TRANSPARENT);
                        // Highlights tile 20; tiles 1 to 19 are reset.
                        fontsize20.setBackgroundColor(Color.DKGRAY);

                    }
                });

                //....................color for dilog box text......................
                select_text_color.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker writes its colour straight to the overlay and the edit field,
                        // so the result, like the font choices, is kept even if Cancel follows.
                        showColorPickerDialogDemo();
                    }
                });
                //...................ok button on click for set text on frame page.................................
                textpage_ok_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The overlay text changes only here, and only for non-empty input. With
                        // an empty field the dialog stays open and the overlay keeps its old text.
                        srname=enterhere.getText().toString();
                        if(!srname.isEmpty())
                        {
                            // Dismisses this call's own dialog instance, captured from onClick,
                            // before copying the text across.
                            dialog.dismiss();
                            text_on_pic.setText(srname);
                        }
                    }
                });
                textpage_cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes without touching the overlay's text. Typeface, size and colour
                        // already applied stay on the overlay.
                        dialog.dismiss();
                    }
                });
                // Shown after every listener is attached, so no tile can be tapped unwired.
                dialog.show();
                break;

            case R.id.share_suit_fin_id:
                // Captures the composed layer, which holds the image and the overlay, in one
                // bitmap.
                View v1 = findViewById(R.id.layer_complete_suit_id);
                // The cache is left enabled after this branch, so a later share reads the view's
                // cache again.
                v1.setDrawingCacheEnabled(true);
                bitmaps_final=v1.getDrawingCache();
                // Adds a copy to the device's media store with the given title and description.
                // The returned location is not used; sharing goes through the file below.
                MediaStore.Images.Media.insertImage(getContentResolver(),bitmaps_final, "PhotoCollage"," PhotoCollage");

                // ACTION_SEND with a JPEG type lets the system offer apps that accept an image
                // stream.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 100 keeps the most detail. The whole JPEG is built in memory so the file
                // gets a single write.
                bitmaps_final.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // One fixed file name at the root of external storage, so each share overwrites
                // the previous export. The URI below is made from this same file.
                File f = new File(Environment.getExternalStorageDirectory() + File.separator + "image_suit.jpg");
                try {
                    // Returns false when the file already exists. The FileOutputStream then
                    // truncates it, so an old export is replaced.
                    f.createNewFile();
                    fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (IOException e) {
                    // A failed create or write is told, and nothing is shared.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.not_shared, Toast.LENGTH_SHORT).show();
                    break;
                }
                // A content URI from the app's FileProvider, which the receiver is allowed to read;
                // a file URI would be refused by the platform.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", f));
                // Lets the receiving app read the content URI for as long as its activity uses it.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Leaves for the chosen app once the file has been written.
                startActivity(share);
                break;

            case R.id.home_suit_id:

                // Writes the composed layer to the collage folder, then opens the pager screen at
                // the new image.
                save();

                break;
        }
    }

    /**
     * Snapshots the composed layer, writes it as a timestamped JPEG, tells the media scanner, and
     * shows a snackbar. It then rebuilds the folder listing into the pager's static array and, 500
     * ms later, opens the pager at the new file's index. An open or compress failure stops the
     * method after a toast, before any of the pager steps.
     */
    private void save() {

        final View rootView = findViewById(R.id.layer_complete_suit_id);

        // The drawing cache must be on before getDrawingCache returns the rendered view.
        rootView.setDrawingCacheEnabled(true);

        Bitmap b = rootView.getDrawingCache();

        // Copied because the cache bitmap belongs to the view and is released when the cache is
        // turned off on the next line. The static field must outlive that.
        bitmaps = b.copy(Bitmap.Config.ARGB_8888, false);
        // Turning the cache off again means the next save renders the current layer instead of a
        // stale one.
        rootView.setDrawingCacheEnabled(false);

        // The folder sits at the root of external storage, the same path that filestorage()
        // builds.
        imageFolder =  Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "photocollage";

        File folder_collg = new File(imageFolder);

        if (!folder_collg.exists()) {
            Log.e("dir", "onClick: mkdir");
            // A failure of mkdirs is not checked here. list() below then returns null, and the
            // catch takes that case.
            folder_collg.mkdirs();
        }


            // Adds to whatever the list already holds; the list is replaced later by
            // filestorage(). A null from list() throws in the loop and is caught with the list
            // unchanged.
            try {
                for (String files : folder_collg.list()) {
                    String path = folder_collg.getAbsolutePath() + File.separator + files;
                    imagesFilePathsAL.add(path);

                }
            } catch (Exception e) {

                e.printStackTrace();
            }



        // The millisecond time gives each save a new name, for example photocollage123456.jpg, so
        // earlier saves are never overwritten.
        image_collg = new File(folder_collg, "photocollage"
                + System.currentTimeMillis()
                + ".jpg");

        Context context = getApplicationContext();


        FileOutputStream outStream = null;

        try {
            // If the file cannot be opened, the exception is only printed and outStream stays
            // null.
            outStream = new FileOutputStream(image_collg);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Logs the bitmap and the stream, which shows whether opening failed.
        Log.d("TAG", bitmaps+" onClick: "+outStream);
        try {
            // If opening the stream failed, outStream is null here, and the catch below says the
            // picture was not saved and stops before the snackbar and pager.
            bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

        } catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(context, R.string.not_saved, Toast.LENGTH_SHORT).show();
            return;
        } finally {
            // Closed only when it was opened. A close failure is printed and does not stop the
            // save.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Scanned once written, so the gallery finds the whole file.
        MediaScannerConnection.scanFile(
                context,
                new String[] { image_collg.getPath() },
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    // The scan result is not used; the pager is opened by the timer below instead.
                    public void onScanCompleted(String path, Uri uri) {


                    }
                });

        // Anchored to the captured layer, so the message appears on this screen before it closes.
        Snackbar.make(rootView,
                getResources().getString(R.string.saved), Snackbar.LENGTH_SHORT).show();

        // The Handler posts to this thread's looper. Every line after this block, including the
        // listing rebuild, runs before the runnable does.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {



                // Searches the list as rebuilt and reversed below, not the one filled earlier in
                // this method. For example, a listing of [a.jpg, new.jpg] reversed to [new.jpg,
                // a.jpg] gives index 0. The path format matches because both sides join the
                // absolute folder path, a separator and the name. A missing path gives -1.
                int index_pos=imagesFilePathsAL.indexOf(image_collg.toString());

                Log.d("TAG", index_pos+" onOptionsItemSelected: "+ image_collg.toString());
                Intent intent = new Intent(EffectsActivity.this, Collg_ViewPagerActivity.class);
                // passing array index
                intent.putExtra("position", index_pos);
                startActivity(intent);
                // Finishes this screen, so back from the pager does not return to the editor.
                finish();
            }
        }, 500);


        // Replaces the list with a fresh listing that includes the file just written.
        imagesFilePathsAL= filestorage();

        // finish() only asks for the activity to close, so the lines below still run and fill an
        // empty array.
        if (imagesFilePathsAL.size() <= 0) {
            finish();
        }

        // File listing order is not specified by the platform, so reversing puts the last-listed
        // file first, not necessarily the newest.
        Collections.reverse(imagesFilePathsAL);

        // The array is sized to the list, and toArray fills it in place. The pager reads this
        // static array, in the same order the runnable's index was taken from.
        Collg_ViewPagerActivity.imagesArray = new String[imagesFilePathsAL.size()];
        imagesFilePathsAL.toArray(Collg_ViewPagerActivity.imagesArray);



    }


    //font color change
    private void showColorPickerDialogDemo() {
        // Opens with white preselected. The callback below runs on each chosen colour.
        ColorPickerDialog picker = new ColorPickerDialog(
                EffectsActivity.this,
                Color.WHITE,
                new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // Colour goes to both views, so the dialog's field previews the overlay's
                        // colour.
                        text_on_pic.setTextColor(color);
                        enterhere.setTextColor(color);
                    }

                });

        // Shown over the text dialog, which stays open underneath.
        picker.show();
    }


    /**
     * Replaces the default back behaviour: super is not called, so back only shows this confirm
     * dialog and never closes the screen directly.
     */
    @Override
    public void onBackPressed() {


        // Builds the Yes/No exit prompt with fixed English strings.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Do you want to Exit");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Goes back to the collage main screen.
                Intent i = new Intent(getApplicationContext(), Collage_MainActivity.class);
                //clear the activities above the main screen
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                // Finishes this editor so it is not left behind the main screen.
                finish();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only closes the prompt, leaving the editor as it was.
                dialog.cancel();
            }

        });
        builder.show();
    }

    //File storage

    public static ArrayList<String> filestorage(){

        // A new list is returned on each call, so callers never share it with the field of the
        // same name.
        ArrayList<String> imagesFilePathsAL = new ArrayList<>();

        // Must match the path save() uses, or the pager would list a different folder.
        String imageFolder_new = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "photocollage";

        File folder_collg_new = new File(imageFolder_new);
        Log.d("TAG", "onCreate: "+ folder_collg_new.toString());

        if (!folder_collg_new.exists()) {
            Log.e("dir", "onClick: mkdir");
            // Creating the folder here lets a first run list an empty folder instead of a missing
            // one.
            folder_collg_new.mkdirs();
        }

        try {

            // list() returns names only, so each is joined to the absolute folder path. If list()
            // returns null, the loop throws and the catch hands back whatever was collected, which
            // is then empty.
            for (String files : folder_collg_new.list()) {
                String path = folder_collg_new.getAbsolutePath() + File.separator + files;
                imagesFilePathsAL.add(path);



            }
            // Logs the full path list once the loop completes.
            Log.d("TAG", "onCreate: "+imagesFilePathsAL);
        } catch (Exception e) {

            e.printStackTrace();
        }

        // An empty list when the folder has no entries or could not be read. save() finishes the
        // activity in that case.
        return imagesFilePathsAL;
    }
}
