package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.colorpicker.ColorPickerDialog;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.gallery.Collg_ViewPagerActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class EffectsActivity extends AppCompatActivity implements
        View.OnClickListener{


    TextView text_on_pic;
    EditText enterhere;

    File image_collg;

    public  static  Bitmap bitmaps;
    public static String imageFolder;
    public ArrayList<String> imagesFilePathsAL=new ArrayList<>();

    /**
     * Renders the layout to a JPEG in the external "photocollage" folder, refreshes the shared
     * path array, then opens the pager 500 ms later.
     */
    private void save() {

        final View rootView = findViewById(R.id.layer_complete_suit_id);

        rootView.setDrawingCacheEnabled(true);

        Bitmap b = rootView.getDrawingCache();

        // Copies the pixels out of the view's drawing cache, which the view owns and can rebuild,
        // so the static bitmap keeps its own data.
        bitmaps = b.copy(Bitmap.Config.ARGB_8888, false);

        imageFolder =  Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "photocollage";

        File folder_collg = new File(imageFolder);

        if (!folder_collg.exists()) {
            Log.e("dir", "onClick: mkdir");
            folder_collg.mkdirs();
        }


            try {
                // File.list() returns null when the folder can't be listed, so the loop then
                // throws and the catch leaves the list as it was.
                for (String files : folder_collg.list()) {
                    String path = folder_collg.getAbsolutePath() + File.separator + files;
                    imagesFilePathsAL.add(path);

                }
            } catch (Exception e) {

                e.printStackTrace();
            }



        // The millisecond timestamp gives each save its own file name.
        image_collg = new File(folder_collg, "photocollage"
                + System.currentTimeMillis()
                + ".jpg");

        Context context = getApplicationContext();

        MediaScannerConnection.scanFile(
                context,
                new String[] { image_collg.getPath() },
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {


                    }
                });

        FileOutputStream outStream = null;

        try {
            outStream = new FileOutputStream(image_collg);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("TAG", bitmaps+" onClick: "+outStream);
        try {
            // If opening the stream failed, outStream is null here and the catch below absorbs the
            // exception.
            bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        getApplicationContext();
        getLayoutInflater();
        Snackbar.make(rootView,
                getResources().getString(R.string.saved), Snackbar.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {



                // This runs after the reload below, so it searches the reversed list; it yields -1
                // when the saved path isn't there.
                int index_pos=imagesFilePathsAL.indexOf(image_collg.toString());

                Log.d("TAG", index_pos+" onOptionsItemSelected: "+ image_collg.toString());
                Intent i__ = new Intent(EffectsActivity.this, Collg_ViewPagerActivity.class);
                // passing array index
                i__.putExtra("position", index_pos);
                startActivity(i__);
                finish();
            }
        }, 500);


        // Reloads after the JPEG is written so the new file is part of the list.
        imagesFilePathsAL= filestorage();

        // With an empty folder the activity finishes, but the steps below still run and publish an
        // empty array.
        if (imagesFilePathsAL.size() <= 0) {
            finish();
        }

        // The pager's array and the "position" index both use this reversed listing order, so the
        // two must stay in step.
        Collections.reverse(imagesFilePathsAL);

        Collg_ViewPagerActivity.imagesArray = new String[imagesFilePathsAL.size()];
        imagesFilePathsAL.toArray(Collg_ViewPagerActivity.imagesArray);



    }


    //font color change
    private void showColorPickerDialogDemo() {
        // The dialog starts at white, and the chosen colour is applied to both the preview text
        // and the input field.
        ColorPickerDialog picker = new ColorPickerDialog(
                EffectsActivity.this,
                Color.WHITE,
                new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        text_on_pic.setTextColor(color);
                        enterhere.setTextColor(color);
                    }

                });

        picker.show();
    }


    @Override
    public void onBackPressed() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Do you want to Exit");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(getApplicationContext(), Collage_MainActivity.class);
                //clear the activities above the main screen
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                finish();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }

        });
        builder.show();
    }

    //File storage

    public static ArrayList<String> filestorage(){

        // Each call returns a new list, and it is empty when the folder can't be listed.
        ArrayList<String> imagesFilePathsAL = new ArrayList<>();

        String imageFolder_new = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "photocollage";

        File folder_collg_new = new File(imageFolder_new);
        Log.d("TAG", "onCreate: "+ folder_collg_new.toString());

        if (!folder_collg_new.exists()) {
            Log.e("dir", "onClick: mkdir");
            folder_collg_new.mkdirs();
        }

        try {

            for (String files : folder_collg_new.list()) {
                String path = folder_collg_new.getAbsolutePath() + File.separator + files;
                imagesFilePathsAL.add(path);



            }
            Log.d("TAG", "onCreate: "+imagesFilePathsAL);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return imagesFilePathsAL;
    }


}
