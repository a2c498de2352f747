/*
 * Adapts an array of file paths to grid cells. Each cell inflates activity_image_adapter, and
 * Picasso loads the file at that position into its ImageView. A loading drawable shows while the
 * file loads, and an error drawable shows if the load fails.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageAdapter extends BaseAdapter {
    public String[] images = {};
    Activity activity;
    private static final String TAG = "ImagesAdapter";

    public ImageAdapter(Activity activity, String[] images) {
        this.images = images;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the path, so callers that need the path index images
        // themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = activity.getLayoutInflater().inflate(R.layout.activity_image_adapter, null);
        ImageView iv_background = grid.findViewById(R.id.iv_background);

        File img = new File(images[position]);

        Log.d(TAG, "getView: " + position + "  " + img.toString());
        // skipMemoryCache makes Picasso neither read nor store this image in memory, so each bind
        // decodes the file again.
        Picasso.with(activity)
                .load(img)
                .error(R.drawable.error)
                .placeholder(R.drawable.loading)
                .skipMemoryCache().into(iv_background);

        return grid;

    }


}
