/*
 * Shows the images saved under a "photocollage" folder on external storage in a grid, and creates
 * that folder when it is missing. When the folder lists files, the path list comes from
 * EffectsActivity.filestorage(). That list is copied into the static
 * Collg_ViewPagerActivity.imagesArray and drawn by an ImageAdapter, and an empty list closes the
 * screen. Tapping a cell opens Collg_ViewPagerActivity with the tapped index, and that screen
 * reads the same static array, so the array must be filled before any tap. Back starts
 * Collage_MainActivity and then finishes this screen.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.adapters.ImageAdapter;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.Collage_MainActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.EffectsActivity;

import java.io.File;
import java.util.ArrayList;

public class Collg_GridImgActivity extends AppCompatActivity {

    String path;

    GridView gridView;
    ImageView iv_savedImageFromGallery;
    ImageAdapter imageadapter;
    TextView tv_txt;

    public int[] images = {};
    public ArrayList<String> imagesFilePathsAL = new ArrayList<>();
    private static final String TAG = "ImagesAct";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridviewimages);

        gridView = findViewById(R.id.gridview_images);
        tv_txt = findViewById(R.id.tv_txt);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Intent intent = new Intent(Collg_GridImgActivity.this, Collg_ViewPagerActivity.class);
                // The index points into the static array that the pager copies, so grid cell n
                // opens pager page n.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        // The folder path is built from the external storage root.
        // Collg_ViewPagerActivity.deleteRecordFile rebuilds the same prefix.
        path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "photocollage";


        File dir = new File(path);
        if (!dir.exists()) {
            Log.e("dir", "onClick: mkdir");
            dir.mkdirs();

        }


        // list() gives null when the path is not a readable directory. Both null and an empty
        // folder show the message instead of a grid.
        String[] files = dir.list();
        if (files != null && files.length != 0) {

            imagesFilePathsAL.clear();

            // The field is replaced by the returned list rather than refilled, so the clear above
            // does not shape the result.
            imagesFilePathsAL = EffectsActivity.filestorage();
            if (imagesFilePathsAL.size() > 0) {

                // The array is sized to the list before toArray, so toArray fills it in place
                // instead of allocating a new one.
                Collg_ViewPagerActivity.imagesArray = new String[imagesFilePathsAL.size()];
                imagesFilePathsAL.toArray(Collg_ViewPagerActivity.imagesArray);

                imageadapter = new ImageAdapter(this, Collg_ViewPagerActivity.imagesArray);
                gridView.setAdapter(imageadapter);

            }
            else {
                finish();
            }
        } else {

            tv_txt.setText("No Saved Images to display...");

        }
    }


    public void images(int[] image) {
        this.images = image;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Collage_MainActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }
}
