/*
 * Lets the user paint blur onto a photo and save the result. onCreate decodes the picture at
 * BlurHomeActivity.pictureImagePath at a reduced sample size and applies its EXIF rotation. It
 * then sizes the DrawingView to fit the screen and gives it a blurred copy of blurBase made by
 * createBlurredBitmap. The blur level bar rebuilds that copy from blurBase, and the stroke bar
 * sets the static stokewidth. Button taps go to onClick, which moves entries between the view's
 * paired undo and redo lists, clears them after a confirmation, or saves the screen as JPEG files
 * and opens BlurViewPagerActivity on the new file.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.blur;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.MultiTouch.CollageView;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.collageviews.MultiTouchListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class BlurImageActivity extends Activity implements View.OnClickListener {
    /**
     * Brush size from the stroke bar, 0 to 150. onCreate sets it to 50 because setting the bar's
     * progress from code passes fromUser false, so the listener never stores that starting value.
     */
    public static int stokewidth;
    /**
     * Blur radius last chosen by dragging the level bar, 0 to 40.
     */
    public static int blurLevel;
    /**
     * Set on each undo tap, even when there is nothing to undo. No code in this class resets it.
     */
    public static boolean undoPressed;
    public static String imageFolder;
    public static String TAG = "MainAct";
    static float imageHeight;
    /**
     * Target display size of the picture, fitted to 89% of the passed height and to the passed
     * width while keeping the aspect ratio.
     */
    static float viewHeight, viewWidth;
    static BitmapFactory.Options bmOptions;
    public SeekBar seekBarBlurLevel;
    /**
     * Unblurred, view-sized copy of the photo. It is set once in onCreate and read by the level
     * bar listener.
     */
    public Bitmap blurBase;
    /**
     * Paths in the BlurImage folder. After a save it holds the reversed folder listing that also
     * fills the pager array.
     */
    public ArrayList<String> imagesFilePathsAL = new ArrayList<>();
    public boolean isClickedFirstTime = true;
    /**
     * Default display size in pixels, used as the upper bound for the drawing view's size.
     */
    public static int widthPx;
    public static int heightPx;
    /**
     * Measured height of the blur_relative panel, taken off the view height when blurBase is
     * built.
     */
    public static int heightRelative;
    CollageView multiTouchView;
    RelativeLayout relative, relative_btn;
    LinearLayout linear;
    Button undo_blurs, redo_blurs, save_blurs, clear_blurs, blur_img;
    File image;
    /**
     * Full-size decode made when the activity object is built. onCreate reads only its width and
     * height for the aspect ratio, then replaces it with the sampled, rotated decode.
     */
    Bitmap bitmap = BitmapFactory.decodeFile(BlurHomeActivity.pictureImagePath);
    /**
     * Size that blurBase is scaled to, matching the drawing view's layout size.
     */
    private int originalheight;
    private int originalwidth;
    private DrawingView drawView;
    private SeekBar seekBar;

    /**
     * Writes the bitmap as a quality-90 JPEG to image_N.jpg, with N random from 0 to 9999, in a
     * folder named after the app on external storage. An earlier file with the same N is deleted
     * and replaced. Write errors are printed and skipped, and the media scanner is still asked to
     * index the path so the gallery can list it.
     */
    public void storeImageFile(Bitmap bitmap) {
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + File.separator + getResources().getString(R.string.app_name));
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "image_" + n + ".jpg";
        File file = new File(myDir, fname);
        Log.i(TAG, "File==>" + file);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blur);

        undo_blurs = findViewById(R.id.undo);
        redo_blurs = findViewById(R.id.redo);
        save_blurs = findViewById(R.id.blur_save);
        clear_blurs = findViewById(R.id.blur_clear);
        blur_img = findViewById(R.id.blur_img);
        undo_blurs.setOnClickListener(this);
        redo_blurs.setOnClickListener(this);
        save_blurs.setOnClickListener(this);
        clear_blurs.setOnClickListener(this);
        blur_img.setOnClickListener(this);
        relative = findViewById(R.id.blur_relative);
        // The blur settings panel starts hidden. The blur_img button shows it and the other
        // buttons hide it again.
        relative.setVisibility(View.INVISIBLE);
        linear = findViewById(R.id.linear);
        linear.setVisibility(View.VISIBLE);
        drawView = findViewById(R.id.opacity_btn);
        drawView.setEnabled(false);
        multiTouchView = findViewById(R.id.canvas_view);
        drawView.setOnTouchListener(new MultiTouchListener());

        seekBar = findViewById(R.id.seekBar);
        seekBarBlurLevel = findViewById(R.id.seekBarBlurLevel);

        // Stroke width runs 0 to 150 and blur radius 0 to 40, starting at 50 and 10.
        seekBar.setMax(150);
        seekBarBlurLevel.setMax(40);

        seekBar.setProgress(50);
        seekBarBlurLevel.setProgress(10);

        stokewidth = 50;


        seekBarBlurLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBarBlurLevel, int progress, boolean fromUser) {
                // Only user drags re-blur. Each change starts from blurBase, so blur never stacks
                // from one change to the next. The work runs on the UI thread for every progress
                // step.
                if (fromUser) {
                    blurLevel = progress;
                    Bitmap blurred = createBlurredBitmap(blurBase, blurLevel);
                    drawView.firstsetupdrawing(blurred);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBarBlurLevel) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBarBlurLevel) {
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only drags change the brush size, which is kept in the static field.
                    stokewidth = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        final Display display = getWindowManager().getDefaultDisplay();
        widthPx = display.getWidth();
        heightPx = display.getHeight();

        // width and height come from the launching intent, and Bundle.getInt gives 0 for a missing
        // key.
        Bundle extras = getIntent().getExtras();
        float width = extras.getInt("width");
        float height = extras.getInt("height");
        bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        // This pass reads only the file's dimensions into outWidth and outHeight, without
        // allocating pixels.
        BitmapFactory.decodeFile(BlurHomeActivity.pictureImagePath, bmOptions);

        float widthPic = bmOptions.outWidth;
        float heightPic = bmOptions.outHeight;
        // Example: a 4000x3000 photo with passed width 720 and height 1000 gives viewHeight 890
        // and viewWidth 890/3000*4000 = 1186.7. That is wider than 720, so viewWidth becomes 720
        // and viewHeight 720/4000*3000 = 540.
        viewHeight = height * 0.89F;
        viewWidth = (viewHeight / bitmap.getHeight()) * bitmap.getWidth();
        if (viewWidth > width) {
            viewWidth = width;
            viewHeight = (viewWidth / bitmap.getWidth()) * bitmap.getHeight();
        }

        // The sample size is the smaller of the two downscale ratios, cut to an int. In the
        // example, 4000/720 = 5.56 becomes 5, and the decoder may round it down to a power of two.
        // A ratio below 1 decodes at full size.
        float scaleImage = Math.min(widthPic / viewWidth, heightPic / viewHeight);
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = (int) scaleImage;
        bmOptions.inPurgeable = true;
        bitmap = BitmapFactory.decodeFile(BlurHomeActivity.pictureImagePath, bmOptions);
        // Rotation comes before the size checks below, so they use the upright dimensions.
        bitmap = rotImage(bitmap);
        bmOptions.inJustDecodeBounds = true;
        // outHeight now holds the height of the sampled decode, taken before rotation.
        imageHeight = bmOptions.outHeight;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) drawView.getLayoutParams();

        // Fits the view to the rotated bitmap, capped by the screen. Example: a 1000x750 bitmap on
        // a 1080x2220 screen is smaller on both sides, so the layout is 1000x750. A bitmap exactly
        // as wide as the screen, or one that is only taller, falls to the last branch, which keeps
        // its width and takes the full screen height.
        if (bitmap.getHeight() < heightPx && bitmap.getWidth() < widthPx) {
            layoutParams.height = bitmap.getHeight();
            layoutParams.width = bitmap.getWidth();
        } else if (bitmap.getHeight() > heightPx && bitmap.getWidth() > widthPx) {

            layoutParams.height = heightPx;
            layoutParams.width = widthPx;
        } else if (bitmap.getWidth() > widthPx) {
            layoutParams.width = widthPx;
            layoutParams.height = bitmap.getHeight();

        } else {
            layoutParams.width = bitmap.getWidth();
            layoutParams.height = heightPx;
        }

        drawView.setLayoutParams(layoutParams);
        // Passes the bitmap, its height before its width, then the screen width and height.
        drawView.setCanvasBitmap(bitmap, bitmap.getHeight(), bitmap.getWidth(), widthPx, heightPx);
        // These branches must stay identical to the layout ones above, since originalwidth and
        // originalheight size blurBase to match the view.
        if (bitmap.getHeight() < heightPx && bitmap.getWidth() < widthPx) {
            originalheight = bitmap.getHeight();
            originalwidth = bitmap.getWidth();
        } else if (bitmap.getHeight() > heightPx && bitmap.getWidth() > widthPx) {
            originalheight = heightPx;
            originalwidth = widthPx;
        } else if (bitmap.getWidth() > widthPx) {
            originalwidth = widthPx;
            originalheight = bitmap.getHeight();
        } else {
            originalwidth = bitmap.getWidth();
            originalheight = heightPx;
        }

        RelativeLayout rel = findViewById(R.id.blur_relative);
        // Measures the still hidden panel now, so its height is known before blurBase is built.
        rel.measure(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int RelWidth = rel.getMeasuredWidth();
        heightRelative = rel.getMeasuredHeight();

        Log.d(TAG, (originalwidth - RelWidth) + "onCreate:1234 " + (originalheight - heightRelative));

        // blurBase is what every blur level is rebuilt from. Its height is the fitted height
        // minus the measured panel height, so originalheight must stay above heightRelative,
        // because a scaled bitmap needs a positive size.
        blurBase = Bitmap.createScaledBitmap(bitmap, originalwidth, (originalheight - (heightRelative)), true);

        // The first blur uses the bar's starting progress, 10, through the same call a drag uses.
        Bitmap blurred = createBlurredBitmap(blurBase, seekBarBlurLevel.getProgress());

        drawView.firstsetupdrawing(blurred);
    }

    /**
     * Returns a new bitmap with src's size and config holding a blur of radius r. The pixels are
     * read into one int array and averaged in place, so later pixels in a scan read neighbours
     * already rewritten in the same pass. Pixels within r of an edge are left as they are in a
     * pass, and an r of 0 or less returns an unblurred copy.
     */
    public static Bitmap createBlurredBitmap(Bitmap src, int r) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pix = new int[width * height];
        src.getPixels(pix, 0, width, 0, 0, width, height);

        // Each pass averages the eight neighbours at distance r, then shrinks r
        while (r >= 1) {

            // The loops stay r away from each border so all eight reads fall inside the array.
            // When width or height is at most 2r, the pass changes nothing.
            for (int y = r; y < height - r; y++) {
                for (int x = r; x < width - r; x++) {

                    int i = y * width + x;

                    int rLOT = pix[(y - r) * width + x - r];
                    int rOT = pix[(y - r) * width + x];
                    int rROT = pix[(y - r) * width + x + r];
                    int rLO = pix[y * width + x - r];
                    int rRO = pix[y * width + x + r];
                    int rLOB = pix[(y + r) * width + x - r];
                    int rOB = pix[(y + r) * width + x];
                    int rROB = pix[(y + r) * width + x + r];


                    // Each channel is summed from the eight pixels under its own mask, shifted
                    // right by 3 to divide by 8, then masked again to drop the bits the shift
                    // pushes into the next lower channel. Alpha is forced to 0xff. Example for
                    // blue: eight neighbours of 200 sum to 1600, and 1600 >> 3 = 200. The red sum
                    // peaks at 8 x 0xff0000, well below the int limit.
                    pix[i] = (0xff000000 | (((((rLOT & 0xff) + (rOT & 0xff) + (rROT & 0xff)
                                                + (rLO & 0xff) + (rRO & 0xff)
                                                + (rLOB & 0xff) + (rOB & 0xff) + (rROB & 0xff))
                                                >> 3)
                                                & 0xff)
                                                + ((((rLOT & 0xff00) + (rOT & 0xff00) + (rROT & 0xff00)
                                                + (rLO & 0xff00) + (rRO & 0xff00)
                                                + (rLOB & 0xff00) + (rOB & 0xff00) + (rROB & 0xff00))
                                                >> 3)
                                                & 0xff00)
                                                + ((((rLOT & 0xff0000) + (rOT & 0xff0000) + (rROT & 0xff0000)
                                                + (rLO & 0xff0000) + (rRO & 0xff0000)
                                                + (rLOB & 0xff0000) + (rOB & 0xff0000) + (rROB & 0xff0000))
                                                >> 3)
                                                & 0xff0000)));
                }
            }
            // Radius sequence: r=10 runs passes at 10 and 2, then 2/4 is 0 and the loop ends. r=40
            // runs 40, 10 and 2, and r from 1 to 3 runs one pass.
            r /= 4;
        }
        // The result is a fresh bitmap. src is only read through getPixels.
        Bitmap blurred = Bitmap.createBitmap(width, height, src.getConfig());
        blurred.setPixels(pix, 0, width, 0, 0, width, height);
        return blurred;

    }



    @Override
    public void onBackPressed() {

        // Empties all six history lists of the drawing view before the default back handling
        // finishes the activity.
        drawView.redo.clear();
        drawView.undo.clear();
        drawView.storkeWidthUndo.clear();
        drawView.storkeWidthRedo.clear();
        drawView.blurLevelRedo.clear();
        drawView.blurLevelUndo.clear();
        super.onBackPressed();

    }

    /**
     * Lists the BlurImage folder on external storage as full paths, creating the folder first if
     * it is absent. If listing fails, for example when list() returns null and the loop throws,
     * the error is printed and the list comes back with whatever was added, possibly nothing.
     */
    public static ArrayList<String> filestorage() {
        ArrayList<String> filestorage = new ArrayList<>();
        String imageFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "BlurImage";
        File imageFile = new File(imageFolder);
        Log.d(TAG, "onCreate: " + imageFile.toString());
        if (!imageFile.exists()) {
            Log.e("dir", "onClick: mkdir");
            imageFile.mkdirs();
        }
        try {
            for (String fileName : imageFile.list()) {
                filestorage.add(imageFile.getAbsolutePath() + File.separator + fileName);
            }
            Log.d(TAG, "onCreate: " + filestorage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filestorage;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.blur_clear:
                // Clear asks for confirmation. On ok it empties the undo, redo and both blur level
                // lists and redraws the view.
                relative.setVisibility(View.INVISIBLE);
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Alert!");
                builder.setMessage("Do you want to clear ?");
                builder.setIcon(R.drawable.app_icon);
                builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        drawView.invalidate();
                        drawView.redo.clear();
                        drawView.undo.clear();
                        drawView.blurLevelUndo.clear();
                        drawView.blurLevelRedo.clear();
                    }
                });

                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

                AlertDialog alert = builder.create();
                // A tap outside the dialog does not dismiss it.
                alert.setCanceledOnTouchOutside(false);
                alert.show();
                break;

            case R.id.blur_save:
                relative.setVisibility(View.INVISIBLE);
                // First copy: the drawing view's cache goes through storeImageFile into the
                // app-name folder, and the cache is turned off again right after.
                drawView.setDrawingCacheEnabled(true);
                storeImageFile(drawView.getDrawingCache());
                drawView.setDrawingCacheEnabled(false);

                View main = this.findViewById(R.id.blur_rel_layout);
                main.setDrawingCacheEnabled(true);
                Bitmap bitmap = main.getDrawingCache();
                // Copying to an immutable ARGB_8888 bitmap keeps the pixels after the drawing
                // cache is disabled on the next line.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                main.setDrawingCacheEnabled(false);


                imageFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "BlurImage";
                File imageFile = new File(imageFolder);
                if (!imageFile.exists()) {
                    Log.e("dir", "onClick: mkdir");
                    imageFile.mkdirs();
                }
                try {
                    // Appends the folder listing taken before the new file exists. The list is
                    // replaced below before the delayed task reads it.
                    for (String fileName : imageFile.list()) {
                        imagesFilePathsAL.add(imageFile.getAbsolutePath() + File.separator + fileName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FileOutputStream fileOutputStream = null;
                // The name comes from the current time in milliseconds, so repeated saves get
                // distinct names unless two fall in the same millisecond.
                image = new File(imageFile, "BlurImage" + System.currentTimeMillis() + ".jpg");

                try {
                    fileOutputStream = new FileOutputStream(image);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", bitmap + " onClick: " + fileOutputStream);
                // If the stream could not be opened it is null, compress throws, and the catch
                // says the picture was not saved and stops before the snackbar and pager.
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.not_saved, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Scanned once written, so the gallery finds the whole file.
                MediaScannerConnection.scanFile(getApplicationContext(),
                        new String[]{image.getPath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });

                Snackbar snackbar = Snackbar
                        .make(main, getApplicationContext().getResources().getString(R.string.saved), Snackbar.LENGTH_SHORT);
                snackbar.show();

                // Runs 500 ms later on this thread, after the rest of this case has replaced
                // imagesFilePathsAL with the reversed listing. So indexOf finds the new file's
                // place in the same order that fills the pager array, and a missing path gives -1.
                // It then opens the pager at that position and closes this screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        int position = imagesFilePathsAL.indexOf(image.toString());
                        Log.d(TAG, position + " onOptionsItemSelected: " + image.toString());
                        Intent i = new Intent(BlurImageActivity.this, BlurViewPagerActivity.class);
                        i.putExtra("position", position);
                        startActivity(i);
                        finish();

                    }
                }, 500);

                // The new listing includes the file just written. An empty listing finishes the
                // activity at once.
                imagesFilePathsAL = filestorage();
                if (imagesFilePathsAL.size() <= 0) {
                    finish();
                }
                // Apply Reverse list
                Collections.reverse(imagesFilePathsAL);

                // The pager's static array is filled from the same reversed list, so it matches
                // the position sent by the delayed task.
                BlurViewPagerActivity.imagesArray = new String[imagesFilePathsAL.size()];
                imagesFilePathsAL.toArray(BlurViewPagerActivity.imagesArray);
                break;

            case R.id.blur_img:
                // Shows the blur settings panel. Every other button hides it first.
                relative.setVisibility(View.VISIBLE);

                break;

            case R.id.redo:
                relative.setVisibility(View.INVISIBLE);
                // Undo and redo move the last entry of each of three parallel lists together, so
                // the path, blur level and stroke width stay at the same index. Example: an undo
                // with lists of size 3 leaves the undo lists at 2 and adds one to each redo list,
                // and a redo reverses that.
                if (drawView.redo.size() > 0) {
                    drawView.undo.add(drawView.redo.remove(drawView.redo.size() - 1));
                    drawView.blurLevelUndo.add(drawView.blurLevelRedo.remove(drawView.blurLevelRedo.size() - 1));
                    drawView.storkeWidthUndo.add(drawView.storkeWidthRedo.remove(drawView.storkeWidthRedo.size() - 1));
                    drawView.invalidate();
                } else {
                    Log.d("TAG", "onClick  Redoelse: ");
                }
                break;

            case R.id.undo:
                relative.setVisibility(View.INVISIBLE);
                undoPressed = true;
                // With empty undo lists the tap only logs, but undoPressed has already been set.
                if (drawView.undo.size() > 0) {
                    // The most recently undone entry ends up last in redo, so it is the first one
                    // redo restores.
                    drawView.redo.add(drawView.undo.remove(drawView.undo.size() - 1));
                    drawView.storkeWidthRedo.add(drawView.storkeWidthUndo.remove(drawView.storkeWidthUndo.size() - 1));
                    drawView.blurLevelRedo.add(drawView.blurLevelUndo.remove(drawView.blurLevelUndo.size() - 1));
                    drawView.invalidate();
                } else {
                    Log.d("TAG", "onClick  Undoelse: ");
                }
                break;

        }

    }

    /**
     * Returns the bitmap rotated by the source file's EXIF orientation: 90, 180 or 270 degrees, or
     * an identity matrix for any other value, flips included. The result is built with filtering.
     * If the EXIF data cannot be read, the IOException is printed and null is returned.
     */
    private Bitmap rotImage(Bitmap bitmap) {
        Matrix matrix = null;
        try {
            ExifInterface exifInterface = new ExifInterface(BlurHomeActivity.pictureImagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
