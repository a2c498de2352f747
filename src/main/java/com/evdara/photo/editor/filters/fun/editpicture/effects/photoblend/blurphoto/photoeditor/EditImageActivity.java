package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The photo editor: shows the photo at SelPagePhotoEdit.pictureImagePath fitted to the "width"
 * and "height" extras and turned by its EXIF orientation, tints it with one of a row of colour
 * filters and saves it as a JPEG into the PhotoEditor folder, then opens EditorViewPagerActivity
 * on it.
 */
public class EditImageActivity extends Activity implements View.OnClickListener {

    // The common sepia weights: each output channel is a mix of the three input channels.
    private static final float[] SEPIA = {
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0};
    ImageView imageView;
    Bitmap bitmap;
    ColorMatrix colorMatrix = new ColorMatrix();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_image);
        imageView = findViewById(R.id.edit_image_view);
        findViewById(R.id.filter_original).setOnClickListener(this);
        findViewById(R.id.filter_black_white).setOnClickListener(this);
        findViewById(R.id.filter_sepia).setOnClickListener(this);
        findViewById(R.id.edit_save).setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        float width = extras.getInt("width");
        float height = extras.getInt("height");
        String picture = SelPagePhotoEdit.pictureImagePath;
        Matrix matrix = rotation(picture);
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture, bmOptions);
        // The bounds are turned as the photo will be, so a photo taken sideways is fitted upright.
        RectF bounds = new RectF(0, 0, bmOptions.outWidth, bmOptions.outHeight);
        matrix.mapRect(bounds);
        float widthPic = bounds.width();
        float heightPic = bounds.height();
        // As in BlurImageActivity: 89% of the given height, unless the width is then too wide,
        // in which case the given width is the limit. The sample size is the smaller ratio,
        // truncated.
        float viewHeight = height * 0.89F;
        float viewWidth = viewHeight / heightPic * widthPic;
        if (viewWidth > width) {
            viewWidth = width;
            viewHeight = viewWidth / widthPic * heightPic;
        }
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = (int) Math.min(widthPic / viewWidth, heightPic / viewHeight);
        Bitmap decoded = BitmapFactory.decodeFile(picture, bmOptions);
        Bitmap turned = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        bitmap = Bitmap.createScaledBitmap(turned, Math.round(viewWidth), Math.round(viewHeight), true);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * The turn that the photo's EXIF orientation asks for: 90, 180 or 270 degrees, none for any
     * other value or when the EXIF data cannot be read.
     */
    private static Matrix rotation(String picture) {
        Matrix matrix = new Matrix();
        try {
            int orientation = new ExifInterface(picture).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return matrix;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_original:
                colorMatrix.reset();
                imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                break;
            case R.id.filter_black_white:
                colorMatrix.setSaturation(0);
                imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                break;
            case R.id.filter_sepia:
                colorMatrix.set(SEPIA);
                imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                break;
            case R.id.edit_save:
                saveImage();
                break;
        }
    }

    /**
     * Draws the photo through the chosen filter, writes it as a JPEG and opens the pager on it.
     */
    private void saveImage() {
        Bitmap edited = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        new Canvas(edited).drawBitmap(bitmap, 0, 0, paint);

        File imageFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PhotoEditor");
        imageFolder.mkdirs();
        // The millisecond timestamp keeps names distinct between saves.
        File image = new File(imageFolder, "PhotoEditor" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            edited.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), R.string.not_saved, Toast.LENGTH_SHORT).show();
            return;
        }

        // As BlurImageActivity's save: the pager gets the folder's listing reversed and the
        // new file's index in it.
        ArrayList<String> imagesFilePathsAL = filestorage();
        Collections.reverse(imagesFilePathsAL);
        EditorViewPagerActivity.imagesArray = new String[imagesFilePathsAL.size()];
        imagesFilePathsAL.toArray(EditorViewPagerActivity.imagesArray);
        Intent intent = new Intent(EditImageActivity.this, EditorViewPagerActivity.class);
        intent.putExtra("position", imagesFilePathsAL.indexOf(image.toString()));
        startActivity(intent);
        finish();
    }

    /**
     * Creates the PhotoEditor folder if it is absent and returns the full path of every entry in
     * it, or an empty list when it cannot be listed.
     */
    public static ArrayList<String> filestorage() {
        ArrayList<String> filestorage = new ArrayList<>();
        File imageFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PhotoEditor");
        if (!imageFolder.exists()) {
            Log.e("dir", "filestorage: mkdir");
            imageFolder.mkdirs();
        }
        String[] fileNames = imageFolder.list();
        if (fileNames != null) {
            for (String fileName : fileNames) {
                filestorage.add(imageFolder.getAbsolutePath() + File.separator + fileName);
            }
        }
        return filestorage;
    }
}
