/*
 * Collage start screen: it sets up the ad SDK, asks for external-storage write permission when it
 * is not held, and wires three buttons to the framed-template picker, the frameless grid screen
 * and the saved-collage gallery. The permission answer comes back later through
 * onRequestPermissionsResult, which only shows a message when access is refused. Back opens the
 * home screen before this screen closes. A static helper reports whether a Wi-Fi or mobile network
 * is connected, and a private helper opens the gallery only when the PhotoCollage folder has
 * entries.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.HomeActPhotoEdit;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.gallery.Collg_GridImgActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withoutframes.GridWithOutFrames;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;

public class Collage_MainActivity extends AppCompatActivity {

    /**
     * The value only has to match the case checked in onRequestPermissionsResult, so the answer
     * can be matched to this request.
     */
    private static final int REQUEST_WRITE_STORAGE = 112;
    LinearLayout btn_collg_saved;
    LinearLayout withframes;
    LinearLayout withoutframes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK is set up and its splash turned off before the layout is inflated.
        StartAppSDK.init(this, "", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.collg_activity_main_n);

        boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        // The request is only made when the permission is missing. Its answer arrives
        // asynchronously, and the buttons below are wired either way, so the screen works while
        // the dialog is shown.
        if (!hasPermission) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_STORAGE);
        }

        withframes = findViewById(R.id.withframes);
        withoutframes=findViewById(R.id.withoutframes);
        btn_collg_saved=findViewById(R.id.btn_collg_saved);
        withframes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Collage_MainActivity.this, RecyclerActivity.class));
            }
        });

        withoutframes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Collage_MainActivity.this, GridWithOutFrames.class));
            }
        });

        btn_collg_saved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the saved-collage gallery straight away, without the empty-folder check
                // that startGalleryActivity makes.
                startActivity(new Intent(getApplicationContext(), Collg_GridImgActivity.class));
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE: {
                // An empty result array, which is what a cancelled request gives, is treated the
                // same as a refusal.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // The message is anchored on the withframes button so the Snackbar can find a
                    // parent layout to show in.
                    Snackbar.make(withframes, getString(R.string.providepermissions), Snackbar.LENGTH_SHORT).setDuration(0).show();

                }
            }
        }
    }

    /**
     * Scans every network the system reports and returns true if any Wi-Fi or mobile one is
     * connected. For example, Wi-Fi down and mobile up gives true. Types with any other name never
     * set a flag, so they alone give false.
     */
    public static boolean haveNetworkConnection(Context context) {
        boolean have_WIFI = false;
        boolean have_MOBILE = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo info : networkInfos) {
            if (info.getTypeName().equalsIgnoreCase("WIFI"))
                if (info.isConnected())
                    have_WIFI = true;
            if (info.getTypeName().equalsIgnoreCase("MOBILE"))
                if (info.isConnected())
                    have_MOBILE = true;
        }
        return have_WIFI || have_MOBILE;
    }

    /**
     * Builds the path external storage root + separator + "PhotoCollage". list() returns null when
     * that path is not a readable directory, and a zero length means the folder is empty.
     */
    private void startGalleryActivity() {
        String path =
                Environment.getExternalStorageDirectory().getAbsolutePath() +
                        File.separator +
                        "PhotoCollage";
        File file = new File(path);
        // Both the null and the empty case show a red "No Images" message and stay on this screen.
        if (file.list() == null || file.list().length == 0) {
            Snackbar snackbar = Snackbar.make(withframes, "No Images", Snackbar.LENGTH_LONG);
            View snackBarView = snackbar.getView();
            snackBarView.setBackgroundColor(Color.RED);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
            snackBarView.setLayoutParams(layoutParams);
            snackbar.show();


        } else {
            startActivity(new Intent(Collage_MainActivity.this, Collg_GridImgActivity.class));
            // Finishing here means Back from the gallery does not return to this screen.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The home screen is started first, then super closes this activity.
        startActivity(new Intent(getApplicationContext(), HomeActPhotoEdit.class));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
