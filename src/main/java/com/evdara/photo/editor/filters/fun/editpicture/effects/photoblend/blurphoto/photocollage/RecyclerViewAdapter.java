/*
 * Binds each template drawable id to a grid cell, and sends a tap on a cell to the matching
 * editor. The tapped position picks the editor class and a "pos" extra that gives the layout's
 * index within that editor. RecyclerActivity supplies the drawable list and the activity, and the
 * item count is simply the length of that list.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.fivegrid.FiveGridActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.fourGrid.FourGridActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid.ThreeGridActivity;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {
    
    /**
     * Keeps the array reference passed in. Its length sets the item count, and each entry is a
     * drawable resource id shown at that position.
     */
    int learnImages[];
    /**
     * Read by MyViewHolder, an inner class, so each click starts from its own adapter's activity.
     */
    Activity activity;
    public RecyclerViewAdapter(Activity activity, int[] learnImageList) {
        this.activity=activity;
        this.learnImages = learnImageList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity, parent, false);


        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Only the image is bound here. Click handling is set once per holder in its constructor,
        // not on each bind.
        holder.imageView.setImageResource(learnImages[position]);
    }

    @Override
    public int getItemCount() {

        return learnImages.length;
    }


    /**
     * A non-static inner class, so its click listener can read the adapter's activity field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        LinearLayout linear;
        TextView tv_name;

        public MyViewHolder(View itemView) {

            super(itemView);
            imageView = itemView.findViewById(R.id.row_iv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getPosition is read when the tap happens, not when the holder was bound, so
                    // a recycled holder still routes by the item it currently shows. For example,
                    // position 7 opens FiveGridActivity with pos 1. A position outside 0–9 starts
                    // nothing.
                    switch (getPosition()) {

                        // Positions 0–2 open ThreeGridActivity with pos equal to the position.
                        case 0:
                            Intent intent = new Intent(activity, ThreeGridActivity.class);
                            intent.putExtra("pos", 0);
                            activity.startActivity(intent);

                            break;

                        case 1:
                            Intent intent1 = new Intent(activity, ThreeGridActivity.class);
                            intent1.putExtra("pos", 1);
                            activity.startActivity(intent1);
                            break;

                        case 2:
                            Intent intent2 = new Intent(activity, ThreeGridActivity.class);
                            intent2.putExtra("pos", 2);
                            activity.startActivity(intent2);
                            break;

                        // Positions 3–5 open FourGridActivity with pos equal to the position minus
                        // 3.
                        case 3:
                            Intent intent3 = new Intent(activity, FourGridActivity.class);
                            intent3.putExtra("pos", 0);
                            activity.startActivity(intent3);
                            break;
                        case 4:
                            Intent intent4 = new Intent(activity, FourGridActivity.class);
                            intent4.putExtra("pos", 1);
                            activity.startActivity(intent4);
                            break;

                        case 5:
                            Intent intent5 = new Intent(activity, FourGridActivity.class);
                            intent5.putExtra("pos", 2);
                            activity.startActivity(intent5);
                            break;


                        // Positions 6–9 open FiveGridActivity with pos equal to the position minus
                        // 6, which makes four layouts instead of three.
                        case 6:
                            Intent intent6 = new Intent(activity, FiveGridActivity.class);
                            intent6.putExtra("pos", 0);
                            activity.startActivity(intent6);
                            break;

                        case 7:
                            Intent intent7 = new Intent(activity, FiveGridActivity.class);
                            intent7.putExtra("pos", 1);
                            activity.startActivity(intent7);
                            break;

                        case 8:
                            Intent intent8 = new Intent(activity, FiveGridActivity.class);
                            intent8.putExtra("pos", 2);
                            activity.startActivity(intent8);
                            break;

                        case 9:
                            Intent intent9 = new Intent(activity, FiveGridActivity.class);
                            intent9.putExtra("pos", 3);
                            activity.startActivity(intent9);
                            break;
                    }
                }
            });
        }
    }
}
