/*
 * Full-screen pager over the saved image paths, with share, delete and set-as-wallpaper actions on
 * a toolbar that any page tap shows or hides. onCreate copies the static imagesArray, filled by
 * the grid screen, into imagesAL, and the adapter and all three actions index that list by the
 * pager's current item. Each action first asks for confirmation in a dialog. Delete removes the
 * file, drops its path from imagesAL and rebuilds the adapter through updateViewPager, closing the
 * screen once no paths remain.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class EditorViewPagerActivity extends Activity {

    private static final String TAG = "GalleryAct";
    ViewPager viewPager;
    Bitmap bitmap;
    ImagesAdapter imagesadapter;
    /**
     * Written by EditorGridImgActivity before it starts this screen and read only in onCreate.
     */
    static String[] imagesArray;
    /**
     * Start index from the intent; updateViewPager returns to it after every delete.
     */
    int position;
    LinearLayout linearLayout;
    ImageView imageView_share, imageView_delete, imageView_setas;
    ArrayList<String> imagesAL = new ArrayList<>();
    Uri path;
    /**
     * Flipped by a tap on any page and passed to setToolbarHidden.
     */
    boolean toolbarHidden = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpagergallery);
        // Without the extra the start page is 1.
        position = getIntent().getIntExtra("position",1);
        // The static imagesArray is copied into a list. Deletions here change imagesAL and leave
        // imagesArray as it was. After the process was killed it is null and the screen closes.
        if (imagesArray == null) {
            finish();
            return;
        }
        imagesAL = new ArrayList<String>(Arrays.asList(imagesArray));

        Log.e("TAG", "onCreate: " + position + "  and " + imagesArray);

        linearLayout = findViewById(R.id.linear_toolbar);
        imageView_share = findViewById(R.id.imageView_share);
        imageView_delete = findViewById(R.id.imageview_delete);
        imageView_setas = findViewById(R.id.imageview_setas);
        imageView_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                new AlertDialog.Builder(EditorViewPagerActivity.this)
                        .setMessage(getResources().getString(R.string.share_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("image/*");
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                                // The current item is used rather than the start position, because
                                // the user may have swiped since.
                                int pos = viewPager.getCurrentItem();
                                bitmap = BitmapFactory.decodeFile(imagesAL.get(pos));
                                // The file is decoded and inserted into MediaStore as a new image,
                                // and the content Uri string it returns is what gets shared. A
                                // failed decode or insert shows a toast and stops here.
                                String inserted = bitmap == null ? null : MediaStore.Images.Media.insertImage(getContentResolver(), bitmap , "Title" , null);
                                if (inserted == null) {
                                    Toast.makeText(getApplicationContext(), R.string.not_shared, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                               path = Uri.parse(inserted);


                                Log.d("TAG", "onClick: "+path);


                                // The MediaStore Uri goes out as EXTRA_STREAM, and the chooser
                                // lets the user pick the receiving app.
                                intent.putExtra(Intent.EXTRA_STREAM,path);
                                startActivity(Intent.createChooser(intent, "Select"));

                                dialog.dismiss();
                                Log.d("TAG", "onClick: ");

                            }
                        })
                        .setNegativeButton(android.R.string.no, null).show();


            }
        });


        imageView_delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new AlertDialog.Builder(EditorViewPagerActivity.this)
                        .setMessage(getResources().getString(R.string.delete_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                int pos = viewPager.getCurrentItem();
                                // The path is read before the list changes; remove(Object) below
                                // drops the first entry equal to it.
                                String filePathStr = imagesAL.get(pos);
                                Log.d(TAG, "onClick: " + filePathStr);
                                // On failure a toast is shown and imagesAL stays as it is, so the
                                // page remains.
                                boolean deleted = deleteFileFromStoarage(filePathStr);
                                if (!deleted) {
                                    Toast.makeText(getApplicationContext(), R.string.not_deleted, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                imagesAL.remove(filePathStr);
                                imagesadapter.notifyDataSetChanged();
                                // The rebuild returns to the original start position, not to the
                                // neighbour of the deleted page. For example, with 3 images and
                                // start 2, deleting page 2 leaves 2 pages, and ViewPager clamps
                                // setCurrentItem(2) to page 1.
                                updateViewPager();
                                if (imagesAL.size() <= 0) {
                                    finish();
                                    return;
                                }

                                Log.d(TAG, "onClick: " + deleted);
                                dialog.dismiss();
                                Log.d("TAG", "onClick: ");

                            }
                        })
                        .setNegativeButton(android.R.string.no, null).show();

            }
        });

        imageView_setas.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new AlertDialog.Builder(EditorViewPagerActivity.this)
                        .setMessage(getResources().getString(R.string.setas_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(EditorViewPagerActivity.this);
                                try {
                                    Log.d(TAG, "onClick: 123 ");
                                    // On success the wallpaper is set and the activity finishes.
                                    // An IOException is told in a toast, and the dialog is
                                    // dismissed either way.
                                    int pos = viewPager.getCurrentItem();
                                    // The current page's file is decoded again at full size for
                                    // the wallpaper.
                                    bitmap = BitmapFactory.decodeFile(imagesAL.get(pos));
                                    myWallpaperManager.setBitmap(bitmap);
                                    Toast.makeText(EditorViewPagerActivity.this.getApplicationContext(),
                                            "Wallpaper has been set", Toast.LENGTH_SHORT).show();
                                    finish();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), R.string.not_wallpaper, Toast.LENGTH_SHORT).show();
                                }

                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null).show();

            }
        });


        viewPager = findViewById(R.id.pager1);

        // With false the toolbar is VISIBLE.
        setToolbarHidden(false);
        updateViewPager();


        viewPager.setCurrentItem(position);
    }

    /**
     * A new adapter replaces imagesadapter on every call, so getCount is read again
     * from imagesAL. The start position is applied again.
     */
    private void updateViewPager() {
        imagesadapter = new ImagesAdapter();
        viewPager.setAdapter(imagesadapter);
        viewPager.setCurrentItem(position);


    }

    /**
     * Pages are built on demand from imagesAL. Each page is a new ImageView whose bitmap is
     * decoded from its file when ViewPager instantiates it.
     */
    class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imagesAL.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key object is the ImageView itself, which is why destroyItem can remove it
            // directly.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView img = new ImageView(getApplicationContext());

            int pos = viewPager.getCurrentItem();
            Log.e(TAG, "instantiateItem: " + imagesAL.get(position).toString() + "positon" + pos);

            // Each page decode overwrites the shared bitmap field; share and wallpaper decode
            // their own copy before use, so they do not depend on it.
            bitmap = BitmapFactory.decodeFile(imagesAL.get(position));

            img.setImageBitmap(bitmap);
            container.addView(img);
            // Every page toggles the same toolbar flag, so the visibility state carries across
            // swipes.
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    toolbarHidden = !toolbarHidden;
                    setToolbarHidden(toolbarHidden);
                }
            });

            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }
    }

    /**
     * GONE, rather than INVISIBLE, also frees the toolbar's layout space for the image.
     */
    private void setToolbarHidden(boolean toolbarHidden) {
        if (toolbarHidden) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * fileName is appended straight after the folder name with no separator, so the caller
     * supplies any leading separator.
     */
    private void deleteRecordFile(String fileName) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "PhotoEditor" + fileName;
        File file = new File(path);
        file.delete();
    }

    /**
     * The bitmap is compressed to JPEG in memory, inserted into MediaStore, and the returned
     * content string is parsed into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
    /**
     * Returns File.delete's result, which is false when the file is absent or could not be
     * removed.
     */
    private boolean deleteFileFromStoarage(String filePath){
        File files = new File(filePath);
        return files.delete();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The grid is started after this screen finishes; it rebuilds its list in its own
        // onCreate, so deletions made here appear there.
        startActivity(new Intent(EditorViewPagerActivity.this ,   EditorGridImgActivity.class));
    }
}
