package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.appcompat.app.AppCompatActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.collageviews.MultiTouchListener;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Shows the edited image with a movable text overlay, fonts and effect options.
 */
public class EffectsActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String APP_ID = "";

    public static final String PERMISSIONS[] = {"publish_stream", "read_stream", "offline_access"};

    public static String imageFolder;
    Bitmap bmap, bitmaps_final;
    LinearLayout main_rel;
    String filepath, srname, savedPicturePath;
    FileOutputStream fo;
    TextView text_on_pic;
    ImageView modifiedimage_final, modifiedimage_final1, modifiedimage_final2;

    LinearLayout Share_suit, home_suit, Text_suit;
    LinearLayout effects_lay;
    ImageButton img_effect1, img_effect2, img_effect3, img_effect4;
    private AlphaAnimation buttonClickeffect = null;

    /**
     * Static, so the bitmap is shared by every instance and stays referenced after this activity
     * finishes.
     */
    public static Bitmap bitmaps;
    int r = 0;
    File image_collg;

    //Font Variables
    Typeface face1, face2, face3, face4, face5, face6, face7, face8, face9,
            face10, face11, face12, face13, face14, face15;
    Typeface thd_font1, thd_font2, thd_font3, thd_font4, thd_font5, thd_font6, thd_font7,
            thd_font8, thd_font9,
            thd_font10, thd_font11, thd_font12, thd_font13, thd_font14, thd_font15,
            thd_font16, thd_font17, thd_font18,
            thd_font20, thd_font21, thd_font19, thd_font22, thd_font23, thd_font24, thd_font25;

    EditText enterhere;
    TextView fontsize1, fontsize2, fontsize3, fontsize4, fontsize5, fontsize6, fontsize7, fontsize8, fontsize9,
            fontsize10, fontsize11, fontsize12, fontsize13, fontsize14, fontsize15, fontsize16, fontsize17, fontsize18,
            fontsize19, fontsize20;
    TextView style_3d_font1, style_3d_font2, style_3d_font3, style_3d_font4, style_3d_font5,
            style_3d_font6, style_3d_font7, style_3d_font8, style_3d_font9, style_3d_font10,
            style_3d_font11, style_3d_font12, style_3d_font13, style_3d_font14, style_3d_font15,
            style_3d_font16, style_3d_font17, style_3d_font18, style_3d_font19, style_3d_font20,
            style_3d_font21, style_3d_font22, style_3d_font23, style_3d_font24, style_3d_font25;
    TextView style_t1, style_t2, style_t3, style_t4, style_t5, style_t6, style_t7, style_t8,
            style_t9, style_t10, style_t11, style_t12, style_t13, style_t14, style_t15;
    LinearLayout layout_font_style;

    Button textpage_ok_btn, textpage_cancel_btn;

    TextView Preview_Text;
    String entry1, entry2, entry3, entry4, entry5, entry6, entry7, entry8, entry9, entry10,
            entry11, entry12, entry13, entry14, entry15;

    LinearLayout select_text_color;
    public byte image[];

    public ArrayList<String> imagesFilePathsAL = new ArrayList<>();
    public ProgressDialog mProgress;
    /**
     * Created during construction on the main thread, so it binds to the main looper and posted
     * work runs on the UI thread.
     */
    public Handler mRunOnUi = new Handler();

    float mx, my;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.collg_activity_effects);
        // The theme must supply an action bar, because getSupportActionBar() is dereferenced
        // without a null check.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        // setStatusBarColor exists only from API 21, and it takes effect only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        Share_suit = (LinearLayout) findViewById(R.id.share_suit_fin_id);
        Text_suit = (LinearLayout) findViewById(R.id.addtext_suit_id);
        home_suit = (LinearLayout) findViewById(R.id.home_suit_id);

        effects_lay = (LinearLayout) findViewById(R.id.layer_effects_suits);
        // The effects panel starts hidden.
        effects_lay.setVisibility(View.GONE);
        img_effect1 = (ImageButton) findViewById(R.id.effect1_suits);
        img_effect2 = (ImageButton) findViewById(R.id.effect2_suits);
        img_effect3 = (ImageButton) findViewById(R.id.effect3_suits);
        img_effect4 = (ImageButton) findViewById(R.id.effect4_suits);


        text_on_pic = (TextView) findViewById(R.id.text_pic_dis_id);

        // Fades from fully opaque (1) to 20% opacity (0.2). It is only built here and not started.
        buttonClickeffect = new AlphaAnimation(1F, 0.2F);
        // Only these three panels route clicks to this activity's onClick.
        Share_suit.setOnClickListener(this);
        Text_suit.setOnClickListener(this);
        home_suit.setOnClickListener(this);

        main_rel = (LinearLayout) findViewById(R.id.relative_main_18);

        // createFromAsset throws if a file is missing. Asset names are case-sensitive, so each
        // name and extension must match the bundled file exactly. face1 to face15 map to fonts/1
        // to fonts/15.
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

        // Numbering is offset by 15: thd_fontN loads fonts/(N+15), so thd_font1 is 16 and
        // thd_font25 is 40.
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
        // The upper-case .TTF extension is part of the asset name and must stay as written.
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
        modifiedimage_final = (ImageView) findViewById(R.id.modifiedimage_id);
        // The image comes from the static bitmaps field, not from intent extras, so it must be
        // assigned before this activity starts. If it is null, the view shows nothing.
        modifiedimage_final.setImageBitmap(bitmaps);
        // bmap points to the same Bitmap object, not a copy, so pixel changes through either field
        // affect both.
        bmap = bitmaps;

        // Touch handling for the text overlay goes to its own MultiTouchListener instance.
        text_on_pic.setOnTouchListener(new MultiTouchListener());
    }

}
