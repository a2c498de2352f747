/*
 * Shows saved images from the Background Remover folder on external storage in a grid and opens
 * BC_ViewPagerActivity on a tapped cell. onCreate makes sure the folder exists and takes the path
 * list from CropActivity.filestorage(). It copies that list into the static
 * BC_ViewPagerActivity.imagesArray and builds an ImageAdapter over that same array. A tap sends
 * only the position, which means something only against that static array. Back returns to
 * BC_HomeActivity.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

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

import java.io.File;
import java.util.ArrayList;

public class BC_GridImagActivity extends AppCompatActivity {

   GridView gridView;
    public int[] images = {};
    ImageAdapter imageadapter;
    public ArrayList<String> imagesFilePathsAL = new ArrayList<>();
    String path;
    TextView tv_txt;
    ImageView iv_savedImageFromGallery;
    private static final String TAG = "ImagesAct";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridviewimages);


        gridView = findViewById(R.id.gridview_images);

        tv_txt = findViewById(R.id.tv_txt);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BC_GridImagActivity.this, BC_ViewPagerActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });

        // The folder is created if absent, so on first run list() below sees it empty and the
        // empty message appears.
        path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Background Remover";

        File directory = new File(path);
        if (!directory.exists()) {
            Log.e("dir", "onClick: mkdir");
            directory.mkdirs();
        }

        // list() returns null when the directory cannot be read
        String[] files = directory.list();
        // The directory listing only decides between the grid and the message; the paths shown
        // come from filestorage(), not from files.
        if (files != null && files.length != 0) {




            if (imagesFilePathsAL.size() > 0) {
                imagesFilePathsAL.clear();
            }
            imagesFilePathsAL = CropActivity.filestorage();

            // If the folder has entries but filestorage() returns none, the activity closes
            // instead of showing the message.
            if (imagesFilePathsAL.size() > 0) {

                BC_ViewPagerActivity.imagesArray = new String[imagesFilePathsAL.size()];
                imagesFilePathsAL.toArray(BC_ViewPagerActivity.imagesArray);

                imageadapter = new ImageAdapter(this, BC_ViewPagerActivity.imagesArray);
                gridView.setAdapter(imageadapter);

            } else {
                finish();

            }
        }

        else {
            tv_txt.setText("No Saved Images to display...");
        }


    }

    public void images(int[] img) {

        this.images = img;
    }




    @Override
    public void onBackPressed() {
        // Starts the home screen first; super.onBackPressed() then finishes this activity.
        Intent intent = new Intent(getApplicationContext(), BC_HomeActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }

}
