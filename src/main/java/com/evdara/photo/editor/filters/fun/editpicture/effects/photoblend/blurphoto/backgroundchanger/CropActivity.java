/*
 * Composes the cut-out traced on BC_MainActivity over a background image and saves the result.
 * onCreate masks BC_MainActivity.bitmap with a path built from SomeView.points, keeping either the
 * inside or the outside of the traced shape depending on the "crop" extra, and shows it in a view
 * with MultiTouchListener attached. The background starts as the "imagebitmap" extra and can be
 * replaced from the gallery or from the built-in imageIDs grid. Saving renders frame_layout to a
 * JPEG in the "Background Remover" folder, publishes the folder listing through
 * BC_ViewPagerActivity.imagesArray, and opens that pager half a second later at the new file.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.collageviews.MultiTouchListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class CropActivity extends AppCompatActivity  {
    ImageView view, pickedimageView;
    private Bitmap background;
    ImageView compositeImageView;
    Bitmap image, resultingImage;
    Canvas canvas;
    /**
     * Read from the "crop" extra. true keeps the photo inside the traced shape (SRC_IN); false
     * keeps it outside (SRC_OUT).
     */
    boolean crop;
    FrameLayout savedImage = null;
    /**
     * Set on every save to the absolute path of the output folder.
     */
    public static String imageFolder;
    File image_save;
    /**
     * Paths found in the output folder. The save handler fills it from a listing, then replaces it
     * with filestorage()'s result in reverse order.
     */
    public ArrayList<String> imagesFilePathsAL = new ArrayList<>();
    GridView gridview_background_images;
    CustomAdapter customAdapter;
    ImageView image_background;
    Button button_background, save_image_fin;
    RelativeLayout relativeLayout;
    LinearLayout linearLayout;
    private static int SPLASH_TIME_OUT = 8000;
    Dialog dialog;
    /**
     * The order matters: grid position i selects imageIDs[i] in the item click handler.
     */
    int[] imageIDs = {
            R.drawable.bg1,
            R.drawable.bg2,
            R.drawable.bg3,
            R.drawable.bg4,
            R.drawable.bg5,
            R.drawable.bg6,
            R.drawable.bg8,
            R.drawable.bg9,
            R.drawable.bg11,
            R.drawable.bg14,
            R.drawable.bg15,
            R.drawable.bg16,
            R.drawable.bg18,
            R.drawable.bg20,
            R.drawable.bg21,
            R.drawable.bg22,
            R.drawable.bg24,
            R.drawable.bg25,
            R.drawable.bg26,
            R.drawable.bg27,
            R.drawable.bg28,
            R.drawable.bg29,
            R.drawable.bg30,
            R.drawable.bg31,
            R.drawable.bg32,

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bg_activity_crop);

        //grid view
        gridview_background_images = findViewById(R.id.gridview_background_images);
        gridview_background_images.setAdapter(new CustomAdapter(CropActivity.this, imageIDs));
        // The grid stays hidden until the "default images" choice is made. Picking an item
        // reverses these visibility changes.
        gridview_background_images.setVisibility(View.GONE);
        gridview_background_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                int resImgId = imageIDs[i];
                image_background.setImageResource(resImgId);
                gridview_background_images.setVisibility(View.GONE);
                savedImage.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);
            }
        });

        relativeLayout = findViewById(R.id.relativeLayout);
        savedImage = findViewById(R.id.frame_layout);

        button_background = findViewById(R.id.button_background);
        save_image_fin = findViewById(R.id.button_save_img_id);
        linearLayout = findViewById(R.id.linearLayout);
        image_background = findViewById(R.id.image_background);

        // The starting background is the bitmap passed in the "imagebitmap" extra.
        Bitmap bitmap = getIntent().getExtras().getParcelable("imagebitmap");
        image_background.setImageBitmap(bitmap);

        //change background button
        button_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button_background.setText(R.string.change_background);
                AlertDialog.Builder builder = new AlertDialog.Builder(CropActivity.this, R.style.StackedAlertDialogStyle);
                builder.setTitle(R.string.pick_background_from);
                builder.setPositiveButton(R.string.gallery, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        galleryIntent.setType("image/*");
                        // Request code 1 is handled in onActivityResult, which loads the picked
                        // image as the background.
                        startActivityForResult(galleryIntent, 1);
                    }
                });

                builder.setNegativeButton(R.string.default_images, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The grid takes the place of the frame and relative layouts while the
                        // user chooses.
                        gridview_background_images.setVisibility(View.VISIBLE);
                        savedImage.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.GONE);
                    }
                });

                builder.show();
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null)
            crop = extras.getBoolean("crop");

        DisplayMetrics metrics = new DisplayMetrics();
        try {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
        } catch (Exception Ex) {
        }
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        compositeImageView = findViewById(R.id.our_imageview);
        compositeImageView.setOnTouchListener(new MultiTouchListener());

        // The photo as BC_MainActivity showed it for tracing: sampled down and turned upright.
        Bitmap cropPhoto = BC_MainActivity.bitmap;
        if (cropPhoto != null) {
            // A screen-sized bitmap in the photo's pixel config serves as the canvas for the mask
            // and the photo.
            resultingImage = Bitmap.createBitmap(width, height, cropPhoto.getConfig());
            canvas = new Canvas(resultingImage);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            Path path = new Path();
            // There is no moveTo, so the path starts at (0,0) and joins each traced point with a
            // straight line. drawPath with the default fill style then fills the enclosed shape,
            // which becomes the mask.
            for (int i = 0; i < SomeView.points.size(); i++) {
                path.lineTo(SomeView.points.get(i).x, SomeView.points.get(i).y);
            }
            canvas.drawPath(path, paint);
            // The transfer mode is set only after the mask is drawn, so it applies just to the
            // photo drawn next: SRC_IN shows photo pixels only where the mask is painted, and
            // SRC_OUT only where it is not.
            if (crop)
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            else
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

            int displayWidth = getWindowManager().getDefaultDisplay().getWidth();
            int displayHeight = getWindowManager().getDefaultDisplay().getHeight();
            Rect src = new Rect(0, 0, cropPhoto.getWidth() - 1, cropPhoto.getHeight() - 1);
            Rect dest = new Rect(0, 0, displayWidth - 1, displayHeight - 1);

            // The photo is drawn unscaled at the origin, and any part beyond the screen-sized
            // bitmap is dropped.
            canvas.drawBitmap(cropPhoto, 0, 0, paint);
            compositeImageView.setImageBitmap(resultingImage);
        }

        save_image_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Please wait your image is Saving...!", Toast.LENGTH_SHORT).show();
                // savedImage and rootView are the same frame_layout view, so the final image
                // contains the background and the moved cut-out as shown on screen.
                savedImage.setDrawingCacheEnabled(true);
                savedImage.buildDrawingCache();
                savedImage.getDrawingCache();

                View rootView = findViewById(R.id.frame_layout);
                rootView.setDrawingCacheEnabled(true);
                // Copied so the pixels outlive the cache, which is released on the next line.
                Bitmap finalBitmap = rootView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
                rootView.setDrawingCacheEnabled(false);

                imageFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Background Remover";
                File dir = new File(imageFolder);
                if (!dir.exists()) {
                    Log.e("dir", "onClick: mkdir");
                    dir.mkdirs();
                }
                try {
                    // File.list returns null when the folder cannot be listed; the resulting
                    // exception is caught and the list keeps whatever it already held.
                    for (String fileName : dir.list()) {
                        String imageRecordPath = dir.getAbsolutePath() + File.separator + fileName;
                        imagesFilePathsAL.add(imageRecordPath);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Named from the current milliseconds: 123 gives "Background Remover123.jpg".
                image_save = new File(dir, "Background Remover" + System.currentTimeMillis() + ".jpg");

                // If the stream cannot be opened, fos stays null. compress then throws, and the
                // catch says the picture was not saved and stops before the snackbar and pager.
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(image_save);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", finalBitmap + " onClick: " + fos);
                try {
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.not_saved, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Scanned once written, so the gallery finds the whole file.
                MediaScannerConnection.scanFile(getApplicationContext(), new String[] {
                        image_save.getPath()
                }, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String str, Uri uri) {
                    }
                });

                Snackbar.make(rootView, getResources().getString(R.string.saved), Snackbar.LENGTH_SHORT).show();
                // The runnable fires 500 ms later. By then the lines after it have already
                // refreshed imagesFilePathsAL and imagesArray, so indexOf sees the new file.
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The index is counted in the reversed listing. If list() returns the new
                        // file last among three entries, it ends up at index 0. When it is not
                        // found, -1 is passed and the pager clamps it to page 0.
                        int pos = imagesFilePathsAL.indexOf(image_save.toString());
                        Log.d("TAG", pos + " onOptionsItemSelected: " + image_save.toString());
                        Intent intent = new Intent(CropActivity.this, BC_ViewPagerActivity.class);
                        intent.putExtra("position", pos);
                        startActivity(intent);
                        finish();
                    }
                },500);
                // The listing now includes the file just written.
                imagesFilePathsAL = filestorage();
                if (imagesFilePathsAL.size() <= 0) {
                    finish();
                }
                Collections.reverse(imagesFilePathsAL);
                // This is the static hand-off that BC_ViewPagerActivity.onCreate reads. Without
                // it, that screen closes immediately.
                BC_ViewPagerActivity.imagesArray = new String[imagesFilePathsAL.size()];
                imagesFilePathsAL.toArray(BC_ViewPagerActivity.imagesArray);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 comes from the gallery pick, and 2 from performCrop.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Only a successful pick replaces the background, using the URI the picker
                // returned.
                final Uri imageUri = data.getData();
                image_background.setImageURI(imageUri);
            }
        } else if (requestCode == 2) {
            image_background = null;
            Uri imageUri = data.getData();
            image_background.setImageURI(imageUri);
        }
    }

    /**
     * Inserts the bitmap into MediaStore under the title "Title" and parses the returned string
     * into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Puts the bitmap into MediaStore to get a URI, then asks a crop activity for a 1:2 selection
     * scaled to 720x1444 and returned as data under request code 2. When no activity handles the
     * action, a toast is shown instead.
     */
    private void performCrop(Bitmap imageBitmap) {
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            Uri capturedImage = getImageUri(getApplicationContext(), imageBitmap);
            cropIntent.setDataAndType(capturedImage, "image/*");
            cropIntent.putExtra("crop", "true");
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 2);
            cropIntent.putExtra("outputX", 720);
            cropIntent.putExtra("outputY", 1444);
            cropIntent.putExtra("return-data", true);
            startActivityForResult(cropIntent, 2);
        } catch (ActivityNotFoundException anfe) {
            String errorMessage = "Whoops - your device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The home screen is started before super finishes this one.
        Intent in = new Intent(CropActivity.this, BC_HomeActivity.class);
        startActivity(in);
        super.onBackPressed();
    }

    /**
     * Returns the paths of every entry in the output folder, not only images, creating the folder
     * when it is missing. The list is empty when listing fails.
     */
    public static ArrayList<String> filestorage() {
        ArrayList<String> imgArray = new ArrayList<String>();
        final String f_path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Background Remover";
        File file = new File(f_path);
        Log.d("TAG", "onCreate: " + file.toString());
        if (!file.exists()) {
            Log.e("dir", "onClick: mkdir");
            file.mkdirs();
        }
        try {
            for (String fileName : file.list()) {
                String imageRecordPath = file.getAbsolutePath() + File.separator + fileName;
                imgArray.add(imageRecordPath);
            }
            Log.d("TAG", "onCreate: " + imgArray);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imgArray;
    }
}
