package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.R;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.fivegrid.FiveGridActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.fourGrid.FourGridActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid.ThreeGridActivity;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withframes.threegrid.ThreeGridActivityTest;
import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photocollage.withoutframes.GridWithOutFrames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RecyclerActivityTest {

    @Test
    public void eachThumbnailOpensItsFrameWithItsOwnArrangement() {
        Collage_MainActivity main = Robolectric.buildActivity(Collage_MainActivity.class).setup().get();
        main.findViewById(R.id.withoutframes).performClick();
        assertEquals(GridWithOutFrames.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.withframes).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecyclerActivity.class.getName(), intent.getComponent().getClassName());
        RecyclerActivity list = ThreeGridActivityTest.open(RecyclerActivity.class, intent);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);

        Class<?>[] types = {ThreeGridActivity.class, ThreeGridActivity.class, ThreeGridActivity.class,
                FourGridActivity.class, FourGridActivity.class, FourGridActivity.class,
                FiveGridActivity.class, FiveGridActivity.class, FiveGridActivity.class, FiveGridActivity.class};
        int[] pos = {0, 1, 2, 0, 1, 2, 0, 1, 2, 3};
        int[] count = {3, 3, 3, 4, 4, 4, 5, 5, 5, 5};
        Set<String> arrangements = new HashSet<>();
        for (int i = 0; i < types.length; i++) {
            recycler.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent frame = shadowOf(list).getNextStartedActivity();
            assertEquals(types[i].getName(), frame.getComponent().getClassName());
            assertEquals(pos[i], frame.getIntExtra("pos", -1));
            List<View> cells = ThreeGridActivityTest.cells(ThreeGridActivityTest.open(types[i].asSubclass(Activity.class), frame));
            assertEquals(count[i], cells.size());
            StringBuilder centres = new StringBuilder();
            for (View cell : cells) {
                centres.append(Arrays.toString(ThreeGridActivityTest.centre(cell)));
            }
            arrangements.add(centres.toString());
        }
        assertEquals(types.length, arrangements.size());
    }
}
