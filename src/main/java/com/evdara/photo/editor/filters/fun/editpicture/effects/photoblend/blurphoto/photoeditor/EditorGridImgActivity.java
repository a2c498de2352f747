/*
 * Shows the images saved in the PhotoEditor folder on external storage as a grid, and opens
 * EditorViewPagerActivity at the tapped index. onCreate creates the folder if it is missing. When
 * the folder has entries, it takes the path list from EditImageActivity.filestorage() and stores
 * it in EditorViewPagerActivity's static imagesArray, which both this grid's adapter and the pager
 * read. An empty folder shows a text message instead, and a non-empty folder that yields no paths
 * closes the screen.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor;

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

public class EditorGridImgActivity extends AppCompatActivity {


    private static final String TAG= "ImagesAct";

    ImageView iv_savedImageFromGallery;

    public  int[] images = new int[0];
    GridView gridView;
    ImageAdapter imageadapter;
    TextView tv_txt;
    String path;

    public   ArrayList<String> imagesFilePathsAL = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridviewimages);



        gridView = findViewById(R.id.gridview_images);
        tv_txt = findViewById(R.id.tv_txt);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {


                // Only the index travels in the intent; the pager looks the path up in the static
                // imagesArray filled below, so both screens rely on that array's order.
                Intent intent = new Intent(EditorGridImgActivity.this, EditorViewPagerActivity.class);
                intent.putExtra("position",position);
                startActivity(intent);

            }
        });






        path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "PhotoEditor";
        File chk = new File(path);
        if (!chk.exists()) {
            Log.e("dir", "onClick: mkdir");
            chk.mkdirs();
        }
        // This counts every entry in the folder, not only images; filestorage() decides which
        // paths reach the grid.
        int length=chk.list().length;
        if (length != 0) {


            imagesFilePathsAL.clear();
            imagesFilePathsAL = EditImageActivity.filestorage();
            if (imagesFilePathsAL.size() > 0) {

                // The array is sized from the list so that toArray fills it in place instead of
                // allocating a new one; the grid adapter and the pager then share this same array.
                EditorViewPagerActivity.imagesArray = new String[imagesFilePathsAL.size()];
                imagesFilePathsAL.toArray(EditorViewPagerActivity.imagesArray);

                imageadapter = new ImageAdapter(EditorGridImgActivity.this, EditorViewPagerActivity.imagesArray);
                gridView.setAdapter(imageadapter);

            }else {
                finish();
            }

        } else {

            tv_txt.setText("No Saved Images to display...");

        }

    }


    public void images(int[] images) {
        this.images = images;
    }


    @Override
    public void onBackPressed() {

        // The home screen is started before super finishes this one, so backing out of the grid
        // lands on home.
        startActivity(new Intent(getApplicationContext(), Edit_HomeActivity.class));

        super.onBackPressed();
    }
}
