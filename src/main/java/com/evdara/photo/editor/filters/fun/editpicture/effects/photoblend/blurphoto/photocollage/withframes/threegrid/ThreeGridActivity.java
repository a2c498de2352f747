package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.collageviews.MultiTouchListener;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.EffectsActivity;

import java.util.ArrayList;

/**
 * Framed collage of three photos. The int extra "pos" picks the arrangement; tapping a cell fills
 * it from the gallery, a photo in its cell can be moved and zoomed, and Done renders the frame
 * into EffectsActivity.bitmaps and opens EffectsActivity. The four- and five-cell frames and the
 * frameless grid are this screen with their own arrangements.
 */
public class ThreeGridActivity extends AppCompatActivity {

    private static final int INTENT_GALLERY_REQUEST = 2;

    LinearLayout frame;
    ArrayList<ImageView> photos = new ArrayList<>();
    // The cell whose gallery pick is pending.
    int picking;

    /**
     * The arrangements, one per "pos", in the order of the thumbnails threegrid1_1 to
     * threegrid3_1. The letter tells how the groups stand: V one above another, each a row of
     * cells, or H side by side, each a column of cells. Each digit is one group's number of cells.
     */
    protected String[] frames() {
        return new String[]{"V21", "H12", "H111"};
    }

    /** The white border around and between the cells, in dp. */
    protected int border() {
        return 6;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collg_activity_grid);
        frame = findViewById(R.id.collage_frame_id);

        String arrangement = frames()[getIntent().getIntExtra("pos", 0)];
        boolean rows = arrangement.charAt(0) == 'V';
        // Half the border pads the frame and half is each cell's margin, so every gap is whole.
        int half = Math.round(border() * getResources().getDisplayMetrics().density / 2);
        frame.setOrientation(rows ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        frame.setPadding(half, half, half, half);
        for (int g = 1; g < arrangement.length(); g++) {
            LinearLayout group = new LinearLayout(this);
            group.setOrientation(rows ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            frame.addView(group, share(rows, 0));
            for (int c = 0; c < arrangement.charAt(g) - '0'; c++) {
                group.addView(cell(), share(!rows, half));
            }
        }

        findViewById(R.id.done_btn_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap collage = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                frame.draw(new Canvas(collage));
                EffectsActivity.bitmaps = collage;
                startActivity(new Intent(ThreeGridActivity.this, EffectsActivity.class));
            }
        });
    }

    /** An equal share of the parent's height when vertical is true, of its width otherwise. */
    private static LinearLayout.LayoutParams share(boolean vertical, int margin) {
        LinearLayout.LayoutParams params = vertical
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1)
                : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    /** A grey cell that picks its photo when tapped; the cell clips the photo as it moves. */
    private View cell() {
        FrameLayout cell = new FrameLayout(this);
        cell.setBackgroundColor(Color.LTGRAY);
        ImageView photo = new ImageView(this);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final int index = photos.size();
        photos.add(photo);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picking = index;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, INTENT_GALLERY_REQUEST);
            }
        });
        return cell;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in SelPagePhotoEdit, the file path is the picked Uri's MediaStore DATA column. A
        // cancelled pick or a failed lookup leaves the cell as it was.
        if (requestCode == INTENT_GALLERY_REQUEST && resultCode == RESULT_OK && null != data && null != data.getData()) {
            try {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
                cursor.moveToFirst();
                String path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                cursor.close();
                ImageView photo = photos.get(picking);
                photo.setImageBitmap(decode(path));
                // From now on a touch on the photo moves it; its cell no longer sees the tap.
                photo.setOnTouchListener(new MultiTouchListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Decodes the photo halved as often as it stays at least the frame's size, to spare memory. */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(frame.getWidth(), frame.getHeight());
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= side) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
