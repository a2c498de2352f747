/*
 * Entry screen where the user picks a photo from the gallery or takes one with the camera, then
 * the screen named by editorActivity() opens with the window's height and width as extras. Each
 * button checks its permission first, and when the permission is missing the tap only requests it.
 * Both routes store the chosen file's path in the static pictureImagePath before the editor
 * starts: the gallery route reads it from MediaStore, and the camera route sets it when it creates
 * the target file. Subclasses can override editorActivity() to reuse this flow for another editor.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SelPagePhotoEdit extends Activity {

    private static final int INTENT_GALLERY_REQUEST = 100;
    public static Bitmap bitmap_edit;
    /**
     * Code 1 serves as both the camera permission request code and the capture activity request
     * code; the two arrive through different callbacks.
     */
    private static final int INTENT_CAMERA_REQUEST = 1;
    /**
     * Holds the last chosen or captured file path for the next screen.
     */
    public static String pictureImagePath;
    private static final int REQUEST_WRITE_STORAGE = 112;
    Button gallery_button, camera_button;
    Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sel_gall_cam_pe);

        gallery_button = findViewById(R.id.button_gallery_pe);
        camera_button = findViewById(R.id.button_camera_pe);

        gallery_button.setOnClickListener(view -> {
            // The permission is requested only when both read and write are missing; if either one
            // is granted, the gallery opens.
            if (ContextCompat.checkSelfPermission(SelPagePhotoEdit.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(SelPagePhotoEdit.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                makeRequestStoragePermission();
            } else {
                callGallary();
            }
        });
        camera_button.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(SelPagePhotoEdit.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                makeCameraRequest();
            } else {
                openBackCamera();
            }
        });
    }

    /**
     * Halves both sides together until neither exceeds 1080, keeping the aspect ratio up to
     * integer rounding. For example, 4000x3000 becomes 2000x1500 and then 1000x750. A bitmap
     * already within the limit is scaled to its own size.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap_edit) {
        int width = bitmap_edit.getWidth();
        int height = bitmap_edit.getHeight();
        while (width > 1080 || height > 1080) {
            width = width / 2;
            height = height / 2;
        }
        return Bitmap.createScaledBitmap(bitmap_edit, width, height, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file path is read from the MediaStore DATA column of the picked Uri. On any
        // exception the editor is not opened and a toast says so.
        if (requestCode == INTENT_GALLERY_REQUEST && null != data && null != data.getData()) {
            Cursor cursor = null;
            try {
                uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                // If the query returns null or the DATA column is absent, the calls below throw
                // and the catch shows the toast.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                pictureImagePath = cursor.getString(columnIndex);
                Intent intent1 = new Intent(SelPagePhotoEdit.this, editorActivity());
                // These values are the decor view's current size in pixels, taken at the moment
                // the result arrives.
                int height = getWindow().getDecorView().getHeight();
                int width = getWindow().getDecorView().getWidth();
                intent1.putExtra("height", height);
                intent1.putExtra("width", width);
                startActivity(intent1);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), R.string.not_opened, Toast.LENGTH_SHORT).show();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // The capture writes into the file from createImageFile, whose path is already in
        // pictureImagePath, so only resultCode is checked and data is not read.
        if (requestCode == INTENT_CAMERA_REQUEST && resultCode == RESULT_OK) {
            Intent intent1 = new Intent(SelPagePhotoEdit.this, editorActivity());
            int height = getWindow().getDecorView().getHeight();
            int width = getWindow().getDecorView().getWidth();
            intent1.putExtra("height", height);
            intent1.putExtra("width", width);
            startActivity(intent1);
        }
    }

    /**
     * The screen that the picked photo opens in. The blur and background-changer pickers name
     * their own.
     */
    protected Class<?> editorActivity() {
        return EditImageActivity.class;
    }

    //***permission
    protected void makeRequestStoragePermission() {
        ActivityCompat.requestPermissions(SelPagePhotoEdit.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_WRITE_STORAGE);
    }

    //**gallary
    public void callGallary() {
        // ACTION_PICK on the external image collection returns a content Uri in data, which
        // onActivityResult resolves to a file path.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, INTENT_GALLERY_REQUEST);
    }

    //**camera
    public void makeCameraRequest() {
        ActivityCompat.requestPermissions(
                SelPagePhotoEdit.this,
                new String[]{android.Manifest.permission.CAMERA},
                INTENT_CAMERA_REQUEST);
    }

    private void openBackCamera() {
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app to handle the intent, a toast is shown and nothing is started.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Log.d("", "Couldn't create File");
            }
            if (photoFile != null) {


                // FileProvider requires this authority to match the provider declared for the app;
                // the camera app writes through the resulting content Uri.
                Uri photoUri = FileProvider.getUriForFile(SelPagePhotoEdit.this,getPackageName()+".provider", photoFile);

                intent.putExtra(
                        MediaStore.EXTRA_OUTPUT, photoUri
                );
                startActivityForResult(intent,
                        INTENT_CAMERA_REQUEST);
            }
        } else {
            Toast.makeText(this, "thier is no storage place ", Toast.LENGTH_LONG).show();

        }

    }

    private File createImageFile() throws IOException {
        // The timestamp keeps names readable, and createTempFile adds its own random part, so two
        // captures within the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // The path is recorded before the camera runs, so onActivityResult can open the editor
        // without reading the result intent.
        pictureImagePath = image.getAbsolutePath();
        return image;
    }

    private boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();

        // Only the mounted state counts as available; read-only and other states return false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // We can read and write the media
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a file Uri inside an app-named subfolder of the app's pictures directory, or null
     * when storage is not mounted. If mkdirs fails, this is only logged and the Uri is still
     * returned.
     */
    public Uri getPhotoFileUri(String fileName) {
        // Only continue if the SD Card is mounted
        if (isExternalStorageAvailable()) {
            // App-specific pictures directory, in a subfolder named after the app
            File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                Log.d("TAG", "failed to create directory");
            }

            // Return the file target for the photo based on filename
            return Uri.fromFile(new File(mediaStorageDir.getPath() + File.separator + fileName));

        }
        return null;
    }

    /**
     * Returns true only when there is an active network and it reports connected.
     */
    private boolean isNetworkAvailable() {
        boolean status = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            status = true;
        } else {
            Log.d("isNetworkAvailable: ", "Network not Available");
            status = false;
        }
        return status;
    }
}
