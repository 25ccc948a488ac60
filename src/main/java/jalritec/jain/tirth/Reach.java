/*
 * Shows the how-to-reach screen by reusing everything History sets up, replacing only its body
 * text and part of its drawer handling. onCreate calls super first so that the layout holding
 * textView exists before the text is set. Drawer choices this screen does not handle go to
 * History's own handler.
 */
package jalritec.jain.tirth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * The How to reach screen: History's layout, toolbar, drawer and back-press dialog with its own text.
 */
public class Reach extends History {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv=findViewById(R.id.textView);
        tv.setText("Jalritec Jain Tirth, the ancient Virampur nagari, can be reached by road. Pilgrims who come by train or by air go on from the nearest town by bus, by taxi or in their own vehicle up to the temple. Please ask locally for the way and the timings before you set out.");
    }

    /**
     * The History item opens that screen and finishes this one. The share item belongs to this
     * screen, so choosing it only closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_manage) {
            startActivity(new Intent(this,History.class));
            finish();
        } else if (id == R.id.nav_share) {
            // Already on the How to reach screen
        } else {
            // Returns at once, leaving any drawer closing to History's handler.
            return super.onNavigationItemSelected(item);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
