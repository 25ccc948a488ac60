/*
 * Checks that the Chalisa screen colours each of its 45 text lines with a single span, and that
 * its forward control moves the player 2 seconds. Screens.open registers the audio lengths first,
 * so the track reports 8000 ms.
 */
package jalritec.jain.tirth;

import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChalisaTest {

    @Test
    public void opensWithEachVerseColouredAndSkipsTwoSeconds() throws Exception {
        Chalisa chalisa = Screens.open(Chalisa.class);
        TextView song = chalisa.findViewById(R.id.songName);
        assertEquals(chalisa.getString(R.string.chalis), song.getText().toString());
        int[] colours = Screens.lineColours(song);
        assertEquals(45, colours.length);
        assertEquals(chalisa.getColor(R.color.colorPrimary), colours[2]);
        assertEquals(chalisa.getColor(R.color.darkBlue), colours[3]);

        MediaPlayer player = Screens.player(chalisa);
        ViewGroup controls = (ViewGroup) chalisa.findViewById(R.id.btn_Play).getParent();
        chalisa.findViewById(R.id.btn_Play).performClick();
        assertEquals(8000, ((SeekBar) chalisa.findViewById(R.id.seekBar)).getMax());
        // Forward is the last child of the play button's parent; one tap from 0 should land near
        // 2000 ms, within 100 ms.
        controls.getChildAt(controls.getChildCount() - 1).performClick();
        Screens.idle(0);
        assertEquals(2000, player.getCurrentPosition(), 100);
    }
}
