/*
 * Entry screen of the background changer. On Android 6.0 and later it asks for storage, camera,
 * wallpaper and internet permissions whenever write access is missing. It then routes its two
 * buttons: button_image_crop opens SelPageBC and button_saved_images opens BC_GridImagActivity.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;

public class BC_HomeActivity extends AppCompatActivity {
    private Button camera;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to
     * requestStoragePermission.
     */
    private int STORAGE_PERMISSION_CODE = 23;
    public static String pictureImagePath = "";
    private static final int INTENT_GALLERY_REQUEST = 100;
    private static final int INTENT_CAMERA_REQUEST = 101;
    LinearLayout button_image_crop, button_saved_images;
    ProgressBar progressBar;
    int count=0;
    Uri selectedImgUri;
    public static Bitmap background;
    private static final int REQUEST_WRITE_STORAGE = 112;
    private static final int REQUEST_CAMERA = 113;

    private Uri uri;
    Dialog dialog;
    private Button gallery;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bg_activity_home_n);

        // Below API 23 permissions are granted at install, so no runtime request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only WRITE_EXTERNAL_STORAGE is tested, so the whole set is requested again only
            // while that one is missing, even if another permission in the set was denied.
            if (!checkIfAlreadyhavePermission()) {
                requestStoragePermission();
            }
        }

        button_image_crop = findViewById(R.id.button_image_crop);
        button_saved_images = findViewById(R.id.button_saved_images);



        button_image_crop.setOnClickListener(v -> {
            Intent intent = new Intent(BC_HomeActivity.this, SelPageBC.class);
            startActivity(intent);
        });

        button_saved_images.setOnClickListener(v -> {
            Intent intent = new Intent(BC_HomeActivity.this, BC_GridImagActivity.class);
            startActivity(intent);
        });

    }

    private void requestStoragePermission() {
        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All permissions are asked for in one request. WRITE_EXTERNAL_STORAGE comes first, and
        // that first slot is the only one onRequestPermissionsResult inspects.
        ActivityCompat.requestPermissions(BC_HomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA, Manifest.permission.SET_WALLPAPER, Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, STORAGE_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // An empty result array means the request was interrupted. That case and a denial of
            // the first entry both show the permission toast, while the answers for the other
            // permissions are not looked at.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.permission, Toast.LENGTH_LONG).show();
            }
        }
    }

    private boolean checkIfAlreadyhavePermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

}
