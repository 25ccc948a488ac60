/*
 * Runs the app's launcher screen under Robolectric and reports what it shows. It also supplies
 * tellMediaPlayer, which every screen test calls before opening a screen. tellMediaPlayer reads
 * each raw audio resource's header to get its length and registers that length with Robolectric's
 * media player under the resource's URI. The start test finds the launcher activity through the
 * package manager, prints the title, every visible non-empty text and the drawer item titles, and
 * then draws the window to a PNG. Native graphics mode is what lets that drawing produce real
 * pixels.
 */
package jalritec.jain.tirth;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;

/**
 * The app's start under Robolectric, its host here (run it with `mvn test -Dtest=StartApp`): launches the
 * activity that the manifest names as launcher, prints what its screen shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Tells the host's media player stand-in each raw audio resource and its length, read from the file. */
    public static void tellMediaPlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each public static field of R.raw holds one raw resource id.
        for (Field raw : R.raw.class.getFields()) {
            int id = raw.getInt(null);
            AudioFormat format;
            long frames;
            try (InputStream in = app.getResources().openRawResource(id)) {
                // Only the file header is parsed; AudioSystem throws if it does not recognise the
                // format.
                AudioFileFormat file = AudioSystem.getAudioFileFormat(new BufferedInputStream(in));
                format = file.getFormat();
                frames = file.getFrameLength();
            }
            // Duration in ms is frames divided by frames per second, times 1000: for example,
            // 96000 frames at 8000 frames a second gives 12000 ms.
            int durationMs = (int) (frames * 1000 / format.getFrameRate());
            // The length is keyed by the android.resource URI built from the package name and id,
            // so only a player given that URI gets it. The 0 means no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id),
                    new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        tellMediaPlayer();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity is built with the launch intent itself, as the system would start it.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().visible().get();
        View root = screen.getWindow().getDecorView();
        System.out.println("Title: " + screen.getTitle());
        printTexts(root);
        Menu drawer = ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("Drawer item: " + drawer.getItem(i).getTitle());
        }
        // The bitmap matches the decor view's laid-out size, which visible() has produced.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/start.png");
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so nothing beneath it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
