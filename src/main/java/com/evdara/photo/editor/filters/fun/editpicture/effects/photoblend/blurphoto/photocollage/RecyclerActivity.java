/*
 * Shows the collage templates with frames as a two-column grid of thumbnails. The static drawable
 * list is handed to RecyclerViewAdapter, which draws each thumbnail and decides which editor a tap
 * opens.
 */
package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;

public class RecyclerActivity extends AppCompatActivity {

    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    /**
     * Order matters: the adapter maps index 0–2 to the three-photo editor, 3–5 to the four-photo
     * editor and 6–9 to the five-photo editor.
     */
    static final int LEARN_IMAGES[] = {R.drawable.threegrid1_1,R.drawable.threegrid2_1, R.drawable.threegrid3_1, R.drawable.fourgrid1_1,R.drawable.fourgrid2_1,R.drawable.fourgrid3_1, R.drawable.fivegrid1_1,R.drawable.fivegrid2_1, R.drawable.fivegrid3_1,R.drawable.fivegrid4_1};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);

        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);

        // This grid manager is the one actually used. Two columns for ten items give five rows.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager( layoutManager);



        RecyclerViewAdapter adapter = new RecyclerViewAdapter(RecyclerActivity.this,LEARN_IMAGES );
        recyclerView.setAdapter(adapter);
    }
}
