package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.shadowblender;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.HomeActPhotoEdit;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.adapters.ImageAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the images saved in the ShadowBlender folder on external storage. Tapping a cell opens
 * ShadowViewPagerActivity at the same index; an empty folder shows a message instead.
 */
public class ShadowGridImgActivity extends AppCompatActivity {

    GridView gridView;
    ImageAdapter imageadapter;
    TextView tv_txt;
    String path;
    public ArrayList<String> imagesFilePathsAL = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridviewimages);

        gridView = findViewById(R.id.gridview_images);
        tv_txt = findViewById(R.id.tv_txt);
        gridView.setOnItemClickListener((adapterView, view, position, l) -> {
            // The position indexes ShadowViewPagerActivity.imagesArray, filled below in the
            // grid's own order.
            Intent intent = new Intent(ShadowGridImgActivity.this, ShadowViewPagerActivity.class);
            intent.putExtra("position", position);
            startActivity(intent);
        });

        // The folder is created if absent, so the listing below reads an empty folder.
        path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ShadowBlender";
        File dir = new File(path);
        if (!dir.exists()) {
            Log.e("dir", "onCreate: mkdir");
            dir.mkdirs();
        }
        // list() returns null when the path is not a readable folder; null and empty both show
        // the message.
        String[] files = dir.list();
        if (files != null && files.length != 0) {
            for (String fileName : files) {
                imagesFilePathsAL.add(path + File.separator + fileName);
            }
            ShadowViewPagerActivity.imagesArray = new String[imagesFilePathsAL.size()];
            imagesFilePathsAL.toArray(ShadowViewPagerActivity.imagesArray);
            imageadapter = new ImageAdapter(this, ShadowViewPagerActivity.imagesArray);
            gridView.setAdapter(imageadapter);
        } else {
            tv_txt.setText("No Saved Images to display...");
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the home screen, then super finishes this one.
        startActivity(new Intent(getApplicationContext(), HomeActPhotoEdit.class));
        super.onBackPressed();
    }
}
