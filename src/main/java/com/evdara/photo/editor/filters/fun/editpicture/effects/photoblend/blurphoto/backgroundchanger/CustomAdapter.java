/*
 * Serves a grid from an array of drawable ids: the count is the array's length, an item is the id
 * at that position, and an item's id is the position itself. getView reuses a recycled ImageView
 * when it gets one, otherwise it makes one. It then sets the size, scaling and drawable afresh, so
 * a reused cell never shows its old image.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The grid of CropActivity's default backgrounds: one ImageView per drawable, in the order given.
 */
public class CustomAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Positions index this array directly, so a position outside it throws.
     */
    private final int[] imageIDs;

    public CustomAdapter(Context context, int[] imageIDs) {
        this.context = context;
        this.imageIDs = imageIDs;
    }

    @Override
    public int getCount() {
        return imageIDs.length;
    }

    @Override
    public Object getItem(int position) {
        return imageIDs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 120 dp converted to pixels and truncated by the cast: density 2.0 gives 240 px, and
        // density 1.5 gives 180 px.
        int height = (int) (120 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageIDs[position]);
        return imageView;
    }
}
