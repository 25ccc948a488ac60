/*
 * Checks that the Gallery list has five rows, each showing two drawables named mandi plus a
 * number, in order.
 */
package jalritec.jain.tirth;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void listsFiveRowsOfTwoPictures() throws Exception {
        Gallery gallery = Screens.open(Gallery.class);
        ListView list = gallery.findViewById(R.id.custom_listview_example);
        ListAdapter rows = list.getAdapter();
        assertEquals(5, rows.getCount());
        for (int n = 1; n <= 5; n++) {
            View row = rows.getView(n - 1, null, list);
            // Row n shows mandi(2n−1) on the left and mandi(2n) on the right: row 1 has mandi1 and
            // mandi2, and row 5 has mandi9 and mandi10.
            assertEquals(picture(gallery, 2 * n - 1), Screens.shownImage((ImageView) row.findViewById(R.id.image_view)));
            assertEquals(picture(gallery, 2 * n), Screens.shownImage((ImageView) row.findViewById(R.id.imageView2)));
        }
    }

    /**
     * Looks the drawable up by name, so the result is 0 if no resource has that name.
     */
    private static int picture(Gallery gallery, int n) {
        return gallery.getResources().getIdentifier("mandi" + n, "drawable", gallery.getPackageName());
    }
}
