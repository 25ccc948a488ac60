/*
 * Drives the Aarti screen under Robolectric and checks its coloured lyric text and its play,
 * replay, skip and seek controls against the screen's media player. Each test opens a fresh screen
 * through Screens, which first registers the raw audio lengths so that the player reports a 12000
 * ms track. Tests advance the main looper with idle so that the screen's timed updates run.
 */
package jalritec.jain.tirth;

import static jalritec.jain.tirth.Screens.idle;
import static jalritec.jain.tirth.Screens.player;
import static jalritec.jain.tirth.Screens.shownImage;
import static jalritec.jain.tirth.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AartiTest {
    private Aarti aarti;
    private MediaPlayer player;
    private SeekBar seekBar;

    @Before
    public void open() throws Exception {
        // The player and seek bar are read once here; each test uses the objects its fresh screen
        // created.
        aarti = Screens.open(Aarti.class);
        player = player(aarti);
        seekBar = aarti.findViewById(R.id.seekBar);
    }

    private void tap(int id) {
        aarti.findViewById(id).performClick();
    }

    @Test
    public void opensWithEachPhraseColoured() {
        TextView song = aarti.findViewById(R.id.songName);
        assertEquals(aarti.getString(R.string.aarti), song.getText().toString());
        int blue = aarti.getColor(R.color.blue), red = Color.RED, green = aarti.getColor(R.color.green),
                pink = aarti.getColor(R.color.pink), purple = aarti.getColor(R.color.purple);
        // There is one entry per text line, 25 in all: four blue lines, then runs of three lines
        // per colour.
        assertArrayEquals(new int[] {blue, blue, blue, blue, red, red, red, green, green, green, pink, pink, pink,
                purple, purple, purple, blue, blue, blue, pink, pink, pink, blue, blue, blue}, Screens.lineColours(song));
        assertEquals(0, seekBar.getProgress());
    }

    @Test
    public void playShowsTheTimeAndASecondTapPauses() {
        tap(R.id.btn_Play);
        assertEquals("Playing sound", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.baseline_pause_circle_filled_24, shownImage(aarti, R.id.btn_Play));
        // The bar's maximum is the track length in ms that Screens registered for the audio
        // resource.
        assertEquals(12000, seekBar.getMax());
        // 2050 ms of looper time puts the player just past 2 seconds, which the screen shows as
        // 00:02.
        idle(2050);
        assertEquals("00:02", text(aarti, R.id.songDuration));
        assertEquals("00:12", text(aarti, R.id.endTimeField));
        // Allows up to 100 ms between the bar's progress and the player's position.
        assertEquals(player.getCurrentPosition(), seekBar.getProgress(), 100);

        tap(R.id.btn_Play);
        assertEquals("Pausing sound", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.baseline_play_circle_24, shownImage(aarti, R.id.btn_Play));
        // While paused, the position must stay fixed as looper time passes.
        int at = player.getCurrentPosition();
        idle(1000);
        assertEquals(at, player.getCurrentPosition());
    }

    @Test
    public void replayTogglesLoopingFromTheNextStart() {
        tap(R.id.btn_pause);
        assertEquals("Replay Turned On", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.baseline_replay_circle_filled_24, shownImage(aarti, R.id.btn_pause));
        // Turning replay on leaves the current player unchanged; the loop flag takes effect only
        // when play is pressed next.
        assertFalse(player.isLooping());
        tap(R.id.btn_Play);
        assertTrue(player.isLooping());

        tap(R.id.btn_pause);
        assertEquals("Replay Turned Off", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.baseline_replay_24, shownImage(aarti, R.id.btn_pause));
        assertFalse(player.isLooping());
    }

    @Test
    public void skipsFiveSecondsWithinTheTrack() {
        ViewGroup controls = (ViewGroup) aarti.findViewById(R.id.btn_Play).getParent();
        // The skip controls are found by position: back is the first child of the play button's
        // parent and forward is the last.
        View back = controls.getChildAt(0), forward = controls.getChildAt(controls.getChildCount() - 1);
        tap(R.id.btn_Play);
        back.performClick();
        // At position 0, a 5-second step back would go before the start, so it is refused.
        assertEquals("Cannot jump backward 5 seconds", ShadowToast.getTextOfLatestToast());
        forward.performClick();
        idle(0);
        forward.performClick();
        idle(0);
        // Two forward taps take the position from 0 to 5000 and then to 10000 ms.
        assertEquals(10000, player.getCurrentPosition(), 100);
        forward.performClick();
        // From 10000 ms a third step would reach 15000, past the 12000 ms end, so it is refused.
        assertEquals("Cannot jump forward 5 seconds", ShadowToast.getTextOfLatestToast());
        back.performClick();
        idle(0);
        assertEquals(5000, player.getCurrentPosition(), 100);
    }

    @Test
    public void draggingTheBarSeeksThePlayer() {
        // Playing and then pausing leaves a paused player whose position only the drag can change.
        tap(R.id.btn_Play);
        tap(R.id.btn_Play);
        long now = SystemClock.uptimeMillis();
        // The point is three quarters of the way along the track between the paddings, which maps
        // to 0.75 × 12000 = 9000 ms.
        float x = seekBar.getPaddingLeft() + 0.75f * (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight());
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        idle(0);
        assertEquals(9000, seekBar.getProgress(), 100);
        assertEquals(seekBar.getProgress(), player.getCurrentPosition());
        assertEquals("00:09", text(aarti, R.id.songDuration));
    }
}
