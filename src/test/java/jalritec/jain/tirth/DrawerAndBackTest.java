/*
 * Checks every screen's navigation drawer and back-press dialog, and how Aarti and Chalisa release
 * their media player once they are gone. ITEMS and TARGETS are parallel: the drawer item at each
 * index should open the screen class at the same index. The share item, R.id.text, has null
 * because it opens a chooser instead. chooseEachItem runs all seven items against one screen class
 * and opens a fresh screen for each, since most items finish the screen. slide and Screens.idle
 * advance the main looper so that drawer motion and player callbacks happen.
 */
package jalritec.jain.tirth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DrawerAndBackTest {
    /**
     * Order matters: TARGETS[i] is the screen expected for ITEMS[i].
     */
    private static final int[] ITEMS = {R.id.nav_home, R.id.nav_view, R.id.nav_gallery, R.id.nav_manage, R.id.nav_share, R.id.text, R.id.nav_send};
    private static final Class<?>[] TARGETS = {Aarti.class, Chalisa.class, Gallery.class, History.class, Reach.class, null, About.class};

    /** Lets the drawer's slide run its course: the host draws no frames, so this steps it as each frame would. */
    private static void slide(DrawerLayout drawer) {
        // 60 steps of 16 ms give 960 ms of looper time, with one computeScroll call after each
        // step.
        for (int frame = 0; frame < 60; frame++) {
            Screens.idle(16);
            drawer.computeScroll();
        }
    }

    /**
     * Chooses each drawer item on a fresh screen: Share opens the chooser and the screen stays, as it does on
     * its own item (stayOn); every other item opens its screen and finishes this one, stopping its audio.
     */
    private static void chooseEachItem(Class<? extends Activity> screen, int stayOn) throws Exception {
        for (int i = 0; i < ITEMS.length; i++) {
            Activity activity = Screens.open(screen);
            // Only the two audio screens have a player; it is started first so the test can see
            // whether leaving stops it.
            MediaPlayer player = activity instanceof Aarti || activity instanceof Chalisa ? Screens.player(activity) : null;
            if (player != null) {
                activity.findViewById(R.id.btn_Play).performClick();
            }
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            // Opened without animation so that the drawer is already open when the item is chosen;
            // closing it is left to the screen.
            drawer.openDrawer(GravityCompat.START, false);
            ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(ITEMS[i], 0);
            slide(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // This is null when the screen started nothing, which is what the stay-on case
            // expects.
            Intent started = shadowOf(activity).getNextStartedActivity();
            String what = screen.getSimpleName() + " item " + i;
            // Share must leave the screen running and, on an audio screen, keep the audio playing.
            if (ITEMS[i] == R.id.text) {
                assertEquals(what, Intent.ACTION_CHOOSER, started.getAction());
                assertEquals("Share via", started.getStringExtra(Intent.EXTRA_TITLE));
                Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, share.getAction());
                assertEquals("Download JALRITEC JAIN TIRTH app now", share.getStringExtra(Intent.EXTRA_SUBJECT));
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=jalritec.jain.tirth"));
                assertFalse(what, activity.isFinishing());
                if (player != null) {
                    assertTrue(what, player.isPlaying());
                }
            } else if (ITEMS[i] == stayOn) {
                assertNull(what, started);
                assertFalse(what, activity.isFinishing());
            } else {
                // The started intent must name the expected class, the screen must be finishing,
                // and any playing audio must be stopped.
                assertEquals(what, TARGETS[i].getName(), started.getComponent().getClassName());
                assertTrue(what, activity.isFinishing());
                if (player != null) {
                    assertEquals(what, ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
                }
            }
        }
    }

    @Test
    public void aartiDrawerOpensFromTheToolbarAndLeavesWithAudioStopped() throws Exception {
        Aarti aarti = Screens.open(Aarti.class);
        Toolbar toolbar = aarti.findViewById(R.id.toolbar);
        // Clicking each image button child of the toolbar, which is the drawer toggle, opens the
        // drawer; slide then lets it finish opening.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        DrawerLayout drawer = aarti.findViewById(R.id.drawer_layout);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Aarti has no drawer item of its own, and 0 matches no generated resource id, so every
        // item is expected to leave the screen.
        chooseEachItem(Aarti.class, 0);
    }

    @Test
    public void chalisaDrawer() throws Exception {
        chooseEachItem(Chalisa.class, 0);
    }

    @Test
    public void galleryDrawer() throws Exception {
        chooseEachItem(Gallery.class, 0);
    }

    @Test
    public void historyDrawerStaysOnHistory() throws Exception {
        // History's own item is nav_manage, so choosing it starts nothing and the screen stays.
        chooseEachItem(History.class, R.id.nav_manage);
    }

    @Test
    public void reachDrawerStaysOnReach() throws Exception {
        chooseEachItem(Reach.class, R.id.nav_share);
    }

    @Test
    public void aboutDrawerStaysOnAbout() throws Exception {
        chooseEachItem(About.class, R.id.nav_send);
    }

    /**
     * Aarti and Chalisa let their player go once they are gone: at once when the drawer left them, and at the
     * track's end when back closed them while playing (the audio plays on, as their dialog says).
     */
    @Test
    public void leftAudioScreensLetTheirPlayerGo() throws Exception {
        // Each audio screen is checked twice: once after leaving through the drawer, and once
        // after being closed by back while playing.
        for (Class<? extends Activity> screen : Arrays.asList(Aarti.class, Chalisa.class)) {
            ActivityController<? extends Activity> left = Screens.start(screen);
            MediaPlayer player = Screens.player(left.get());
            left.get().findViewById(R.id.btn_Play).performClick();
            ((NavigationView) left.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_gallery, 0);
            // After leaving through the drawer, destroying the screen releases its player at once,
            // so the player reaches END.
            left.pause().stop().destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

            ActivityController<? extends Activity> closed = Screens.start(screen);
            player = Screens.player(closed.get());
            closed.get().findViewById(R.id.btn_Play).performClick();
            closed.get().onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            closed.pause().stop().destroy();
            // After back and the positive button the screen is destroyed, but its track keeps
            // playing.
            assertTrue(player.isPlaying());
            // 15000 ms is longer than either track (12000 and 8000 ms), so the track finishes and
            // the player is then released.
            Screens.idle(15000);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            // An empty main looper shows that the screen's periodic updates stopped along with the
            // track.
            assertEquals(screen.getSimpleName() + " still updates", Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
    }

    @Test
    public void backAsksBeforeClosingEachScreen() throws Exception {
        // Null marks the share item, which has no screen to open.
        for (Class<?> target : TARGETS) {
            if (target == null) {
                continue;
            }
            Activity screen = Screens.open(target.asSubclass(Activity.class));
            screen.onBackPressed();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Closing Activity", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
            // The negative button must dismiss the dialog and keep the screen; the positive one
            // must finish it.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Screens.idle(0);
            assertFalse(dialog.isShowing());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.idle(0);
            assertTrue(target.getSimpleName(), screen.isFinishing());
        }
    }
}
