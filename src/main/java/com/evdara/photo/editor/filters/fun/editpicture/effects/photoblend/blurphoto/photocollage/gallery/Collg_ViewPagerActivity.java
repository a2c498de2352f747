/*
 * Shows the image paths from the static imagesArray in a full-screen pager. It opens at the
 * "position" extra and has a toolbar to share, delete or set the image as wallpaper, each behind a
 * yes/no dialog. onCreate copies the paths into imagesAL, and ImagesAdapter reads that list for
 * its page count and page images. Every toolbar action works on imagesAL at the pager's current
 * item. A delete removes the file, then the entry, then rebuilds the adapter, and the screen
 * closes when no paths remain. Tapping a page toggles the toolbar, and Back reopens the grid
 * screen.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.gallery;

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

public class Collg_ViewPagerActivity extends Activity {
    /**
     * Holds the toolbar state between taps. It starts false, which matches the visible toolbar set
     * at the end of onCreate.
     */
    boolean toolbarHidden = false;
    ArrayList<String> imagesAL = new ArrayList<>();
    /**
     * Filled by Collg_GridImgActivity before this screen starts, and read only once, in onCreate.
     */
    public static String[] imagesArray;
    /**
     * Shared by share, wallpaper and every page decode, so it holds whichever image was decoded
     * last.
     */
    Bitmap bitmap;
    /**
     * The start page, reused on each adapter rebuild. It is not changed after onCreate, so after a
     * delete the pager jumps back to this index, and ViewPager keeps it within the new page count.
     */
    int position;
    ViewPager viewPager;
    ImagesAdapter imagesadapter;
    ImageView imageView_share, imageView_delete, imageView_setas;
    LinearLayout linearLayout;
    Uri path;
    private static final String TAG = "GalleryAct";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpagergallery);
        // The grid passes the tapped index. Without the extra, the pager starts at page 1.
        position = getIntent().getIntExtra("position", 1);
        // imagesArray must be set before this starts; after the process was killed it is null and
        // the screen closes. The copy lets deletes shrink imagesAL without touching the shared
        // array.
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
            public void onClick(View v) {

                new AlertDialog.Builder(Collg_ViewPagerActivity.this)

                        .setMessage(getResources().getString(R.string.share_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Decodes the current file and inserts it into MediaStore to get a
                                // content Uri that other apps can open. insertImage returns null
                                // on failure, and a failed decode skips the insert, so both cases
                                // end in the toast.
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("image/*");
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                int currentItem = viewPager.getCurrentItem();
                                bitmap = BitmapFactory.decodeFile(imagesAL.get(currentItem));
                                String inserted = bitmap == null ? null : MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                                if (inserted == null) {
                                    Toast.makeText(getApplicationContext(), R.string.not_shared, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                path = Uri.parse(inserted);

                                Log.d("TAG", "onClick: " + path);
                                // The stream extra carries the MediaStore Uri, not the file path.
                                share.putExtra(Intent.EXTRA_STREAM, path);
                                startActivity(Intent.createChooser(share, "Select"));
                                dialog.dismiss();
                                Log.d("TAG", "onClick: ");
                            }
                        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();

            }
        });
        imageView_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(Collg_ViewPagerActivity.this)

                        .setMessage(getResources().getString(R.string.delete_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // For example, with three paths and page 1 showing, the file at
                                // index 1 is deleted, imagesAL shrinks to two entries, and the
                                // pager is rebuilt.
                                int currentItem = viewPager.getCurrentItem();
                                String currentlyVisibleImagePath = imagesAL.get(currentItem);

                                Log.d("GalleryAct", "onClick: " + currentlyVisibleImagePath);

                                boolean result = deleteFileFromStoarage(currentlyVisibleImagePath);
                                // The entry is removed only once the file is gone.
                                if (!result) {
                                    Toast.makeText(getApplicationContext(), R.string.not_deleted, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // remove(Object) drops the first equal string, so with duplicate
                                // paths an earlier copy may go instead of the visible page.
                                imagesAL.remove(currentlyVisibleImagePath);
                                // A fresh adapter is also built right after, so every page is
                                // recreated from the shortened list.
                                imagesadapter.notifyDataSetChanged();
                                updateViewPager();
                                // An emptied list closes the screen instead of leaving a pager
                                // with no pages.
                                if (imagesAL.size() <= 0) {
                                    finish();
                                    return;
                                }
                                Log.d("GalleryAct", "onClick: " + result);
                                dialog.dismiss();
                                Log.d("TAG", "onClick: ");
                            }
                        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
            }
        });
        imageView_setas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(Collg_ViewPagerActivity.this)

                        .setMessage(getResources().getString(R.string.setas_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The manager sets the system wallpaper to the decoded bitmap of
                                // the current page.
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(Collg_ViewPagerActivity.this);

                                try {
                                    Log.d("GalleryAct", "onClick: 123 ");
                                    int currentItem = viewPager.getCurrentItem();
                                    // setBitmap throwing IOException is told in a toast, and the
                                    // pager stays open; success shows a toast and closes.
                                    bitmap = BitmapFactory.decodeFile(imagesAL.get(currentItem));
                                    wallpaperManager.setBitmap(bitmap);

                                    Toast.makeText(getApplicationContext(), "Wallpaper has been set", Toast.LENGTH_SHORT).show();
                                    finish();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), R.string.not_wallpaper, Toast.LENGTH_SHORT).show();
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
            }
        });

        viewPager = findViewById(R.id.pager1);

        // false shows the toolbar and true hides it.
        setToolbarHidden(false);
        updateViewPager();
        viewPager.setCurrentItem(position);
    }

    /**
     * A new adapter makes ViewPager drop its existing pages and build new ones, then the pager
     * moves back to the start index.
     */
    private void updateViewPager() {
        imagesadapter = new ImagesAdapter();
        viewPager.setAdapter(imagesadapter);
        viewPager.setCurrentItem(position);
    }

    /**
     * GONE takes the toolbar out of the layout, so the page gets its space, while VISIBLE shows it
     * again.
     */
    private void setToolbarHidden(boolean toolbarHidden) {
        if (toolbarHidden) {

            linearLayout.setVisibility(View.GONE);
        } else {

            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An inner class that reads imagesAL directly, so its page count follows deletes as they
     * happen.
     */
    class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imagesAL.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each page decodes its file at full size. A file BitmapFactory can't decode gives
            // null, which leaves the ImageView empty.
            ImageView imageView = new ImageView(getApplicationContext());

            // Read only for the log line. The page content uses the position argument.
            int currentItem = viewPager.getCurrentItem();
            Log.e(TAG, "instantiateItem: " + imagesAL.get(position).toString() + "positon" + currentItem);
            bitmap = BitmapFactory.decodeFile(imagesAL.get(position));
            imageView.setImageBitmap(bitmap);
            container.addView(imageView);

            // Tapping the image toggles the toolbar
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    toolbarHidden = !toolbarHidden;
                    setToolbarHidden(toolbarHidden);
                }
            });

            return imageView;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast matches the ImageView that instantiateItem returns for each page.
            container.removeView((ImageView) object);
        }
    }


    /**
     * Appends filePath directly to the folder path with no separator, so "/a.jpg" becomes
     * ".../photocollage/a.jpg". The delete result is ignored.
     */
    private void deleteRecordFile(String filePath) {

        File fdelete = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "photocollage" + filePath);

        fdelete.delete();

    }

    /**
     * Inserts the bitmap into MediaStore and parses the returned string as a Uri, the same route
     * the share dialog takes.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);

        return Uri.parse(path);
    }

    /**
     * Returns the result of File.delete, which is false when the file is missing or can't be
     * removed. The delete dialog keeps the entry in that case.
     */
    private boolean deleteFileFromStoarage(String path) {
        File file = new File(path);
        return file.delete();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and then a new grid instance starts and rebuilds its list in
        // onCreate.
        super.onBackPressed();
        Intent intent = new Intent(this, Collg_GridImgActivity.class );
        startActivity(intent);
    }
}
