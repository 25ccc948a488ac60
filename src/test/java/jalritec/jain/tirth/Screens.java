/*
 * Helpers shared by the screen tests. open and start build an activity through setup and visible,
 * after first registering the raw audio lengths so that a player created during setup knows its
 * track. idle moves the main looper's clock forward and runs every task due in that span. The
 * other helpers read state back: the screen's private player, the drawable id an image view shows,
 * a view's text, and the text colour of each line.
 */
package jalritec.jain.tirth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the tests share: opening a screen from a fresh start, and reading what it shows. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) throws Exception {
        return start(screen).get();
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen) throws Exception {
        // Runs before the build so the durations are already registered when the screen's player
        // loads its audio.
        StartApp.tellMediaPlayer();
        return Robolectric.buildActivity(screen).setup().visible();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static MediaPlayer player(Activity screen) throws Exception {
        // getDeclaredField searches only the screen's own class, so the mediaPlayer field must be
        // declared there and not in a superclass.
        Field field = screen.getClass().getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(screen);
    }

    static int shownImage(Activity screen, int id) {
        return shownImage((ImageView) screen.findViewById(id));
    }

    static int shownImage(ImageView view) {
        // Returns the resource id that the shown drawable was loaded from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Checks that each line of the text is coloured whole by one span; gives the colours in line order. */
    static int[] lineColours(TextView view) {
        Spanned text = (Spanned) view.getText();
        String[] lines = text.toString().split("\n");
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(lines.length, spans.length);
        int[] colours = new int[lines.length];
        int start = 0;
        for (int i = 0; i < lines.length; i++) {
            // Takes the span covering the line's first character and checks that it covers exactly
            // that line.
            ForegroundColorSpan span = text.getSpans(start, start + 1, ForegroundColorSpan.class)[0];
            assertEquals(lines[i], text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            colours[i] = span.getForegroundColor();
            // Moves past the line and its newline: for "ab\ncd" the second line starts at 3.
            start += lines[i].length() + 1;
        }
        return colours;
    }
}
