/*
 * Shows image files in a full-screen swipe pager, with a toolbar to share, delete or set the shown
 * image as wallpaper. onCreate copies the static imagesArray into imagesAL, puts each toolbar
 * action behind a yes/no dialog, then builds the pager, whose adapter decodes each path into a
 * bitmap when its page is created. A delete removes the file and its list entry, rebuilds the
 * adapter at the stored start position, and closes the screen once the list is empty. Tapping an
 * image toggles the toolbar, and back opens ShadowGridImgActivity.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.shadowblender;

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

public class ShadowViewPagerActivity extends Activity {
    private static final String TAG = "GalleryAct";
    static String[] imagesArray;
    ImagesAdapter imagesadapter;
    Bitmap bitmap;
    ViewPager viewPager;
    LinearLayout linearLayout;
    /**
     * The adapter counts this list and every button indexes it with the pager's current item, so
     * its order must match the pages.
     */
    ArrayList<String> imagesAL = new ArrayList<String>();
    /**
     * Flipped by each image tap; starts false, matching the setToolbarHidden(false) call in
     * onCreate.
     */
    boolean toolbarHidden = false;
    ImageView imageView_share, imageView_delete, imageView_setas;
    /**
     * Holds the content URI of the most recent share.
     */
    Uri path;
    /**
     * Start page index, also reused by every adapter rebuild, so after a delete the pager returns
     * to this index rather than to the neighbour of the removed page.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpagergallery);
        // Without the extra, the second image (index 1) is opened.
        position = getIntent().getIntExtra("position", 1);
        // imagesArray is static and must be set before this activity starts, since it is copied
        // here into a list; after the process was killed it is null and the screen closes. Later
        // deletions change only the list, never the array.
        if (imagesArray == null) {
            finish();
            return;
        }
        imagesAL = new ArrayList<>(Arrays.asList(imagesArray));
        Log.e("TAG", "onCreate: " + position + "  and " + imagesArray);
        linearLayout = findViewById(R.id.linear_toolbar);
        imageView_share = findViewById(R.id.imageView_share);
        imageView_delete = findViewById(R.id.imageview_delete);
        imageView_setas = findViewById(R.id.imageview_setas);
        imageView_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(ShadowViewPagerActivity.this)
                        .setMessage(getResources().getString(R.string.share_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("image/*");
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                                // The current page index equals the index in imagesAL, because the
                                // adapter builds pages in list order.
                                int current = viewPager.getCurrentItem();
                                bitmap = BitmapFactory.decodeFile(imagesAL.get(current));

                                // insertImage copies the bitmap into the shared MediaStore and
                                // returns its content URI string, or null on failure; an
                                // unreadable file (null bitmap) and a failed insert share one
                                // toast.
                                String inserted = bitmap == null ? null : MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                                if (inserted == null) {
                                    Toast.makeText(getApplicationContext(), R.string.not_shared, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                path = Uri.parse(inserted);


                                Log.d("TAG", "onClick: " + path);
                                // EXTRA_STREAM carries the MediaStore URI, so the receiving app
                                // reads the copy rather than the original file path.
                                sharingIntent.putExtra(Intent.EXTRA_STREAM, path);
                                startActivity(Intent.createChooser(sharingIntent, "Select"));
                                dialog.dismiss();
                                Log.d("TAG", "onClick: ");


                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });
        imageView_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(ShadowViewPagerActivity.this)
                        .setMessage(getResources().getString(R.string.delete_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Read inside the dialog callback, so it is the page visible when
                                // Yes is pressed.
                                int current = viewPager.getCurrentItem();
                                String filerecord = imagesAL.get(current);
                                Log.d(TAG, "onClick: " + filerecord);
                                // Returns false when the file is missing or could not be removed;
                                // the entry then stays.
                                boolean deleted = deleteFileFromStoarage(filerecord);
                                if (!deleted) {
                                    Toast.makeText(getApplicationContext(), R.string.not_deleted, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Removal by value drops the first matching path, so with
                                // duplicate paths the earlier copy goes.
                                imagesAL.remove(filerecord);
                                // notifyDataSetChanged is followed by a fresh adapter, so every
                                // visible page is created and its file decoded again. For example,
                                // with position 2 and five images, deleting page 0 leaves four and
                                // shows the former index 3 at index 2.
                                imagesadapter.notifyDataSetChanged();
                                updateViewPager();
                                // An empty list has no page to show, so the screen closes instead.
                                if (imagesAL.size() <= 0) {
                                    finish();
                                } else {
                                    Log.d(TAG, "onClick: " + deleted);
                                    dialog.dismiss();
                                    Log.d("TAG", "onClick: ");
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });
        imageView_setas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(ShadowViewPagerActivity.this)
                        .setMessage(getResources().getString(R.string.setas_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(ShadowViewPagerActivity.this);

                                try {

                                    Log.d(TAG, "onClick: 123 ");
                                    int current = viewPager.getCurrentItem();
                                    // The file is decoded again here, not taken from the page's
                                    // ImageView.
                                    bitmap = BitmapFactory.decodeFile(imagesAL.get(current));
                                    // setBitmap throws IOException when the wallpaper can't be
                                    // written; only success closes the screen.
                                    wallpaperManager.setBitmap(bitmap);
                                    Toast.makeText(getApplicationContext(), "Wallpaper has been set", Toast.LENGTH_SHORT).show();
                                    finish();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), R.string.not_wallpaper, Toast.LENGTH_SHORT).show();
                                }
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        });


        // Buttons read viewPager only when clicked, so assigning it after the listeners are set
        // still works, but it must come before updateViewPager.
        viewPager = findViewById(R.id.pager1);

        setToolbarHidden(false);
        updateViewPager();
        viewPager.setCurrentItem(position);

    }

    /**
     * Replaces the adapter and jumps to the stored start index; used at start-up and after each
     * delete.
     */
    private void updateViewPager() {
        imagesadapter = new ImagesAdapter();
        viewPager.setAdapter(imagesadapter);
        viewPager.setCurrentItem(position);
    }

    /**
     * Gives one ImageView per page and reads imagesAL live, so list changes take effect once the
     * adapter is notified or replaced.
     */
    class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imagesAL.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the ImageView itself, so identity is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page decodes its file at full size. The result also goes into the shared bitmap
            // field, which the next page or button then overwrites.
            ImageView imgDisplay = new ImageView(getApplicationContext());
            // Used only in the log line below.
            int current = viewPager.getCurrentItem();
            Log.e(TAG, "instantiateItem: " + imagesAL.get(position).toString() + "positon" + current);
            bitmap = BitmapFactory.decodeFile(imagesAL.get(position));
            imgDisplay.setImageBitmap(bitmap);

            // The view must be added to the container here, since the pager only tracks the
            // returned key.
            container.addView(imgDisplay);


            // Tapping the image toggles the toolbar
            imgDisplay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    toolbarHidden = !toolbarHidden;
                    setToolbarHidden(toolbarHidden);
                }
            });

            return imgDisplay;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem returned as the key.
            container.removeView((ImageView) object);
        }

    }

    /**
     * A true argument hides the toolbar and false shows it.
     */
    private void setToolbarHidden(boolean toolbarHidden) {
        if (toolbarHidden) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * fileName is appended right after the folder name with no separator, so it must start with
     * one to land inside that folder; the result of delete is ignored.
     */
    private void deleteRecordFile(String fileName) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DualShadow" + fileName);
        file.delete();
    }

    /**
     * Compresses into an in-memory buffer, then inserts the bitmap into MediaStore and parses the
     * returned content URI string.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return Uri.parse(MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null));
    }

    /**
     * Takes a full path rather than a name, and returns File.delete's result: false if the file is
     * missing or could not be removed.
     */
    private boolean deleteFileFromStoarage(String fileName) {
        File fileTemp = new File(fileName);
        return fileTemp.delete();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, ShadowGridImgActivity.class);
        startActivity(intent);
    }
}
