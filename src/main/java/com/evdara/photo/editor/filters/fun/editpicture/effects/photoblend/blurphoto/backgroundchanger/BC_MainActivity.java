/*
 * Prepares the photo at SelPageBC.pictureImagePath for freehand cropping. onCreate reads the
 * caller's width and height extras, decodes the photo downsampled to fit that area, turns it
 * upright from its EXIF orientation and stores it in the static bitmap. onResume builds the layout
 * and wires the tool buttons. Draw makes SomeView its own touch listener and zoom hands touches to
 * a MultiTouchListener. Reset clears the outline, and next opens SomeView's crop dialog. State is
 * shared through statics: SomeView's paint, points and flags, plus this class's bitmap and size
 * fields.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.collageviews.MultiTouchListener;

import java.io.IOException;

public class BC_MainActivity extends Activity {
    /**
     * One options object serves two passes: a bounds-only pass, then the real decode. Afterwards
     * it is left with inJustDecodeBounds set to true.
     */
    static BitmapFactory.Options bmOptions;
    /**
     * Decoded once, at class load, from the path SelPageBC holds then; each onCreate replaces it
     * with the newly picked photo.
     */
    public static Bitmap bitmap = BitmapFactory.decodeFile(SelPageBC.pictureImagePath);
    /**
     * Fitted view size and decoded height from the last onCreate. Being static, they outlive the
     * activity instance until the next onCreate resets them.
     */
    static float vH = 0.0f;
    static float vW = 0.0f;
    static float iHeight = 0.0f;
    Button bg_next, button_Next, button_draw, button_reset, button_zoom;
    SomeView someView;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Both arrive as int extras and are widened to float so the fitting math below keeps
        // fractions.
        float width = getIntent().getExtras().getInt("width");
        float height = getIntent().getExtras().getInt("height");
        bmOptions = new BitmapFactory.Options();
        // Bounds-only pass: no pixels are allocated, but outWidth and outHeight receive the full
        // image size.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(SelPageBC.pictureImagePath, bmOptions);
        float imageWidth = bmOptions.outWidth;
        float imageHeight = bmOptions.outHeight;
        // Fit the image into 89% of the available height, keeping its aspect ratio
        vH = height * 0.89f;
        vW = vH / imageHeight * imageWidth;
        // Example with a 1080 x 1600 area: a 3000 x 4000 photo gets vH 1424 and vW 1068, which
        // fits. A 4000 x 3000 photo gets vW 1898.7, which is too wide, so vW becomes 1080 and vH
        // 810.
        if (vW > width) {
            vW = width;
            vH = vW / imageWidth * imageHeight;
        }
        // Because vW and vH keep the photo's ratio, both quotients match; for the two examples
        // they are about 2.81 and 3.70, cast to 2 and 3. The decoder rounds a value that is not a
        // power of two down, so 3 acts as 2. A 0 from a photo smaller than the area acts as 1.
        bmOptions.inSampleSize = (int) Math.min(imageWidth / vW, imageHeight / vH);
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inPurgeable = true;
        // rotImage keeps the photo unturned when EXIF cannot be read.
        bitmap = rotImage(BitmapFactory.decodeFile(SelPageBC.pictureImagePath, bmOptions));
        bmOptions.inJustDecodeBounds = true;
        // outHeight now holds the decoded, sampled height from before rotation, so for a photo
        // turned 90 or 270 degrees it equals the bitmap's width.
        iHeight = bmOptions.outHeight;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The layout and every listener are rebuilt on each resume, and drawingrestart puts
        // SomeView back into drawing mode. The points list is cleared only by the reset button.
        setContentView(R.layout.bg_activity_main);
        drawingrestart();
        // These locals shadow the fields of the same names, and the listeners below capture the
        // locals.
        Button button_reset = findViewById(R.id.button_reset);
        Button button_Next = findViewById(R.id.button_Next);
        Button button_zoom = findViewById(R.id.button_Zoom);
        Button button_draw = findViewById(R.id.button_draw);
        button_zoom.setBackgroundResource(R.drawable.zoom);
        this.someView = findViewById(R.id.someview);
        this.bg_next = findViewById(R.id.bg_next);
        this.bg_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_reset.setBackgroundResource(R.drawable.reset1);
                button_draw.setBackgroundResource(R.drawable.crop1);
                button_zoom.setBackgroundResource(R.drawable.zoom1);
                bg_next.setBackgroundResource(R.drawable.bg_next);
                // drawingrestart sets flgPathDraw true, so the crop dialog opens only once that
                // flag has become false. While it is true, a toast asks the user to finish the
                // crop.
                if (SomeView.flgPathDraw) {
                    Toast.makeText(BC_MainActivity.this.getApplicationContext(), "Please Complete the Crop", Toast.LENGTH_SHORT).show();
                    return;
                }
                SomeView.showcropdialog();
            }
        });
        button_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_reset.setBackgroundResource(R.drawable.reset);
                button_draw.setBackgroundResource(R.drawable.crop1);
                button_zoom.setBackgroundResource(R.drawable.zoom1);
                bg_next.setBackgroundResource(R.drawable.bg_next1);
                SomeView.points.clear();
                // Reinstalls SomeView as its own touch listener in case zoom mode had replaced it.
                someView.setOnTouchListener(someView);
                drawingrestart();
                someView.invalidate();
            }
        });
        button_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SomeView.flgPathDraw) {
                    Toast.makeText(BC_MainActivity.this.getApplicationContext(), "Please Complete the Crop", Toast.LENGTH_SHORT).show();
                    return;
                }

                SomeView.showcropdialog();
            }
        });
        button_zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_reset.setBackgroundResource(R.drawable.reset1);
                button_draw.setBackgroundResource(R.drawable.crop1);
                button_zoom.setBackgroundResource(R.drawable.zoom);
                button_Next.setBackgroundResource(R.drawable.bg_next1);
                // From here on, touches go to the MultiTouchListener instead of SomeView's own
                // handler, until draw or reset reinstalls SomeView.
                someView.setOnTouchListener(new MultiTouchListener());
            }
        });
        button_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_reset.setBackgroundResource(R.drawable.reset1);
                button_draw.setBackgroundResource(R.drawable.crop);
                button_zoom.setBackgroundResource(R.drawable.zoom1);
                button_Next.setBackgroundResource(R.drawable.bg_next1);
                someView.setOnTouchListener(someView);
                someView.invalidate();
            }
        });
    }

    private void drawingrestart() {
        // The dash is 10 px drawn, 20 px skipped.
        SomeView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        SomeView.paint.setStyle(Paint.Style.STROKE);
        SomeView.paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 20.0f}, 0.0f));
        SomeView.paint.setStrokeWidth(5.0f);
        SomeView.paint.setColor(Color.WHITE);
        SomeView.bfirstpoint = false;
        SomeView.flgPathDraw = true;
    }

    private Bitmap rotImage(Bitmap source) {
        try {
            // Other orientations, including the default, keep the identity matrix.
            int exifRotation = new ExifInterface(SelPageBC.pictureImagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            // Example: a photo stored sideways with ROTATE_90 becomes upright after a 90-degree
            // turn, and its width and height swap.
            if (exifRotation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180.0f);
            } else if (exifRotation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90.0f);
            } else if (exifRotation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270.0f);
            }
            // filter true smooths the pixels resampled by the rotation; with an identity matrix
            // the pixels stay as decoded.
            return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        }
    }
}
