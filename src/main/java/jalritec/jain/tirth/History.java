/*
 * Shows a fixed block of text about the temple's history in the shared scrolling layout, with the
 * same drawer navigation and exit confirmation as the other screens. onCreate sets the text and
 * wires the toolbar toggle and the drawer listener. Drawer taps then lead to another screen or a
 * share chooser, or do nothing when the History entry itself is chosen.
 */
package jalritec.jain.tirth;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

public class History extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_scrolling is the same layout About uses. Here only textView is filled, and
        // textView2 is not set.
        setContentView(R.layout.activity_scrolling);
        TextView tv=findViewById(R.id.textView);
        // The text is a literal string rather than a string resource, so it does not change with
        // the device language.
        tv.setText("The ancient name of this Tirth is mentioned as Virampur nagari. Virsen and Nakorsen of the third century of the Vikram era built this temple and his Holiness Jain Acharya Sthulibhadrasuri installed the idol. In course of time, this temple was renovated many times. When Alamshah invaded this place in the year 1280 of the Vikram era (1224 AD), the Jain Sangha kept this idol hidden in the cellar in the Kalidrah village for protection. This temple was again renovated in the fifteenth century. 120 idols were brought here from Kalidrah and this beautiful and miraculous idol was installed here as Mulnayak (main idol of the temple) in the year 1429 of the Vikram era (1373 AD). Jain Acharya Kirtiratnasuri installed the idol Bhairav here. Apart from Jalritec Parsvanatha the other Jain temples here are dedicated to Rishabhadeva and Shantinath.");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar button to the drawer, and it has to be added as a listener
        // to follow the drawer's sliding.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the icon to match whether the drawer starts open or closed.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are routed to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        // Every toolbar menu item is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The suppression covers the empty branch for the History entry, which is there so that
     * picking this screen again does nothing.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each screen branch starts the target and finishes History, so moving between screens
        // does not pile them up on the back stack.
        if (id == R.id.nav_home) {
            startActivity(new Intent(this,Aarti.class));
            finish();

        } else if (id == R.id.nav_view) {
            startActivity(new Intent(this,Chalisa.class));
            finish();
        } else if (id == R.id.nav_gallery) {
            startActivity(new Intent(this,Gallery.class));
            finish();
        }
        else if (id == R.id.nav_manage) {
            // Already on the History screen
        }
        else if (id == R.id.nav_share) {
            startActivity(new Intent(this,Reach.class));
            finish();
        }  else if (id == R.id.text) {
            //Code to share via whatsapp, email, facebook messanger
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // Builds a plain-text share with a subject and a body. History stays open because this
            // branch does not finish.
            sharingIntent.setType("text/plain");
            String shareBody="आज ही यह JALRITEC JAIN TIRTH एप्लिकेशन डाउनलोड करे https://play.google.com/store/apps/details?id=jalritec.jain.tirth";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Download JALRITEC JAIN TIRTH app now");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        }
        else if (id == R.id.nav_send) {
            startActivity(new Intent(this,About.class));
            finish();
        }

        // Runs after every branch, the empty one included, so the drawer always closes and the
        // item is reported as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    @Override
    public void onBackPressed() {

        // Back press shows a confirmation dialog instead of closing at once. Only Yes finishes the
        // activity.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Activity")
                .setMessage("Are you sure you want to exit, Aarti/ Chalisa will continue playing until pause button is pressed!")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // History.this is needed because a plain this inside the anonymous
                        // listener would refer to the listener, not the activity.
                        History.this.finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();

    }
}
