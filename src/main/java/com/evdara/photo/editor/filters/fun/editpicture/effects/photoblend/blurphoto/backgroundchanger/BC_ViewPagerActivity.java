/*
 * Shows a list of saved image paths as full-screen pages and lets the user share, delete or set
 * the current one as wallpaper. Each toolbar button first asks for confirmation in a dialog, then
 * acts on the file at viewPager.getCurrentItem() in imagesAL, the editable copy of the static
 * imagesArray. Pages decode their file when the adapter creates them, and tapping any page shows
 * or hides the toolbar. Deleting removes the path from imagesAL and rebuilds the adapter. Sharing
 * goes through a new MediaStore copy of the image, and the wallpaper action resolves a content URI
 * with getImageContentUri.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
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

import com.google.android.material.snackbar.Snackbar;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Full-screen pager over image file paths with share, delete and set-as-wallpaper actions.
 * imagesArray must be assigned before this activity starts, because onCreate reads it straight
 * away; without it the screen closes.
 */
public class BC_ViewPagerActivity extends Activity {
    ViewPager viewPager;
    ImageView imageView_share, imageView_delete, imageView_setas;
    LinearLayout linearLayout;
    boolean toolbarHidden = false;
    Uri path;
    /**
     * Static hand-off filled by CropActivity just before it launches this screen. It is null
     * again when the process was killed meanwhile, and onCreate then closes the screen.
     */
    static String[] imagesArray;
    ArrayList<String> imagesAL = new ArrayList<String>();
    /**
     * Index to open on. updateViewPager reuses it, so every rebuild of the pager jumps back to
     * this launch index rather than staying on the page being viewed.
     */
    int position;
    /**
     * Shared between the adapter and the share action, so it holds whichever image was decoded
     * most recently.
     */
    Bitmap bitmap;
    ImagesAdapter imagesadapter;
    private static final String TAG = "GalleryAct";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpagergallery);

        Intent intent = getIntent();
        // Falls back to 1 when the extra is missing. ViewPager clamps out-of-range indexes: -1
        // lands on page 0, and 9 with five images lands on page 4.
        position = intent.getIntExtra("position", 1);
        if (imagesArray == null) {
            finish();
            return;
        }
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList because the
        // delete action calls remove on it.
        imagesAL = new ArrayList(Arrays.asList(imagesArray));
        Log.e("TAG", "onCreate: " + position + "  and " + imagesArray);
        linearLayout = findViewById(R.id.linear_toolbar);
        imageView_share = findViewById(R.id.imageView_share);
        imageView_delete = findViewById(R.id.imageview_delete);
        imageView_setas = findViewById(R.id.imageview_setas);

        imageView_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(BC_ViewPagerActivity.this)
                        .setMessage(getResources().getString(R.string.share_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("image/*");

                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                int pos = viewPager.getCurrentItem();
                                bitmap = BitmapFactory.decodeFile(imagesAL.get(pos));
                                // insertImage writes a new MediaStore entry and returns its URI as
                                // a string. The result is null when the file failed to decode or
                                // the insert failed, and the check on bitmap keeps a null from
                                // reaching insertImage.
                                String path = bitmap == null ? null : MediaStore.Images.Media.insertImage(BC_ViewPagerActivity.this.getContentResolver(), bitmap, "Title", null);
                                if (path == null) {
                                    Toast.makeText(getApplicationContext(), R.string.not_shared, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                BC_ViewPagerActivity.this.path = Uri.parse(path);
                                Log.d("TAG", "onClick: " + BC_ViewPagerActivity.this.path);
                                // The accompanying text carries the app name and a store address
                                // built from this package name.
                                shareIntent.putExtra(Intent.EXTRA_TEXT,
                                        "\n\n(Shared via - "
                                                + BC_ViewPagerActivity.this.getResources().getString(R.string.app_name)
                                                + ")\n\n"
                                                + "https://play.google.com/store/apps/details?id="
                                                + getPackageName());
                                // The shared stream is the MediaStore copy's content URI, not the
                                // original file path.
                                shareIntent.putExtra(Intent.EXTRA_STREAM, BC_ViewPagerActivity.this.path);
                                startActivity(Intent.createChooser(shareIntent, "Select"));
                                dialog.dismiss();
                                Log.d("TAG", "onClick: ");
                            }})
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }})
                        .show();
            }
        });

        imageView_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(BC_ViewPagerActivity.this)
                        .setMessage(getResources().getString(R.string.delete_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                int pos = viewPager.getCurrentItem();
                                String path = imagesAL.get(pos);
                                Log.d(TAG, "onClick: " + path);
                                // File.delete returns false when nothing was removed, and then
                                // imagesAL and the pager stay as they were.
                                boolean delete = deleteFileFromStoarage(path);
                                if (!delete) {
                                    Toast.makeText(getApplicationContext(), R.string.not_deleted, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // remove(Object) drops the first entry equal to this path.
                                imagesAL.remove(path);
                                imagesadapter.notifyDataSetChanged();
                                // Installs a fresh adapter and returns to the launch position. For
                                // example, opened at 4 with five images and the last one deleted,
                                // four remain and the pager clamps to page 3.
                                updateViewPager();
                                // An empty list leaves nothing to page through, so the screen
                                // closes.
                                if (imagesAL.size() <= 0) {
                                    finish();
                                } else {
                                    Log.d(TAG, "onClick: " + delete);
                                    dialog.dismiss();
                                    Log.d("TAG", "onClick: ");
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }})
                        .show();
            }
        });
        imageView_setas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(BC_ViewPagerActivity.this)
                        .setMessage(getResources().getString(R.string.setas_msg))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                int pos = viewPager.getCurrentItem();
                                String path = imagesAL.get(pos);
                                Log.d(TAG, "onClickpath: " + path);
                                File file = new File(path);
                                // The wallpaper crop intent needs a content URI rather than a file
                                // path.
                                final Uri uri = getImageContentUri(BC_ViewPagerActivity.this, file);
                                Log.d(TAG, "onClick: " + uri);
                                Intent intent = null;
                                // getCropAndSetWallpaperIntent exists from API 19 (KITKAT) onward.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    intent = wallpaperManager.getCropAndSetWallpaperIntent(uri);
                                }
                                startActivity(intent);
                                // Shown as soon as the crop screen is launched, before any
                                // wallpaper is actually applied.
                                Snackbar.make(viewPager, getResources().getString(R.string.wallpaper), Snackbar.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }})
                        .show();
            }
        });

        // Assigned after the listeners because they only read viewPager when clicked.
        // updateViewPager below needs it set.
        viewPager = findViewById(R.id.pager1);
        // Starts with the toolbar visible, matching toolbarHidden's initial false.
        setToolbarHidden(false);
        updateViewPager();
        viewPager.setCurrentItem(position);
    }

    /**
     * Looks up the MediaStore row whose DATA column equals the file's absolute path and returns
     * its content URI. With no row, it inserts one for a file that exists and returns the insert's
     * URI; otherwise it returns null.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // The cursor is closed before returning, on this path and the one below.
            cursor.close();
            // An _ID of 42 gives EXTERNAL_CONTENT_URI followed by "/42".
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Always builds a new adapter instead of reusing the old one, so every page is re-created and
     * decoded again after each call.
     */
    private void updateViewPager() {
        imagesadapter=new ImagesAdapter();
        viewPager.setAdapter(imagesadapter);
        viewPager.setCurrentItem(position);
    }

    class ImagesAdapter extends PagerAdapter   {
        @Override
        public int getCount() {
            return imagesAL.size();
        }

        /**
         * Each page's key object is the ImageView itself, as returned by instantiateItem, so
         * identity comparison is enough.
         */
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Decodes the whole file each time a page is created. The position parameter shadows the
         * activity's field of the same name.
         */
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getApplicationContext());
            int pos = viewPager.getCurrentItem();
            Log.e(TAG, "instantiateItem: " + imagesAL.get(position).toString() + "positon" + pos);
            bitmap = BitmapFactory.decodeFile(imagesAL.get(position));
            imageView.setImageBitmap(bitmap);
            container.addView(imageView);

            // Tapping the image toggles the toolbar
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // toolbarHidden is shared by all pages, so a tap on any page flips the same
                    // flag.
                    toolbarHidden = !toolbarHidden;
                    setToolbarHidden(toolbarHidden);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }
    }

    private void setToolbarHidden(boolean toolbarHidden) {
        if (toolbarHidden) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * fn is appended directly after "ColorSplash" with no separator: "/a.jpg" gives
     * ".../ColorSplash/a.jpg". The result of delete is ignored.
     */
    private void deleteRecordFile(String fn) {
        final File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ColorSplash" + fn);
        myFile.delete();
    }

    /**
     * Inserts the bitmap into MediaStore under the title "Title" and parses the returned string
     * into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Returns true only when the file was actually removed.
     */
    private boolean deleteFileFromStoarage(String path) {
        File fdelete = new File(path);
        return fdelete.delete();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, then the grid screen is started in its place.
        super.onBackPressed();
        Intent in=new Intent(BC_ViewPagerActivity.this,BC_GridImagActivity.class);
        startActivity(in);
    }
}
