/*
 * Opens the text screens History, About and Reach and checks what their body text shows.
 * Screens.open gives each test a fully created, visible activity.
 */
package jalritec.jain.tirth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    @Test
    public void historyShowsItsText() throws Exception {
        History history = Screens.open(History.class);
        // History's body starts with this sentence; Reach writes over it, which the reach test
        // checks separately.
        assertTrue(Screens.text(history, R.id.textView).startsWith("The ancient name of this Tirth is mentioned as Virampur nagari."));
    }

    @Test
    public void aboutLinksToThePageAndShowsTheContact() throws Exception {
        About about = Screens.open(About.class);
        TextView link = about.findViewById(R.id.textView);
        assertTrue(link.getText().toString().contains("Like our Facebook Page"));
        // The About text must hold exactly one link, and clicking it must start a view intent for
        // the page address.
        URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(link);
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://social.example/temple-page/", opened.getDataString());
        assertTrue(Screens.text(about, R.id.textView2).contains("Contact :"));
    }

    @Test
    public void reachShowsItsTextUnderTheToolbar() throws Exception {
        Reach reach = Screens.open(Reach.class);
        // The toolbar shows this screen's own title, and the body holds the text that
        // Reach.onCreate writes over History's.
        assertEquals("How to reach", reach.getSupportActionBar().getTitle());
        assertTrue(Screens.text(reach, R.id.textView).contains("can be reached by road"));
    }
}
