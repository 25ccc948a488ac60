/*
 * Shows an info screen with a tappable link and a fixed contact text, inside a toolbar and
 * navigation drawer layout. onCreate fills the two text views and wires the drawer toggle and the
 * menu listener. onNavigationItemSelected then switches to another screen, opens a system share
 * chooser, or does nothing when the About entry itself is picked. The back key does not leave at
 * once but first asks for confirmation in a dialog.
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
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

public class About extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    TextView HyperLink;
    /**
     * Styled text parsed from the HTML snippet, in which the anchor becomes a clickable span.
     */
    Spanned Text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        HyperLink = findViewById(R.id.textView);
        // fromHtml turns the anchor tag into a URL span, so the view shows the link label rather
        // than the raw markup.
        Text = Html.fromHtml("\nLike our Facebook Page\n<a href='https://social.example/temple-page/'>" + "Jalritec Jain Tirth" + "</a>");
        // Without this movement method the URL span is drawn, but taps on it do nothing.
        HyperLink.setMovementMethod(LinkMovementMethod.getInstance());
        HyperLink.setText(Text);
        TextView tv=findViewById(R.id.textView2);
        tv.setText("\nHappiness does not come from doing easy work but from the afterglow of satisfaction that comes after the achievement of a difficult task that demanded our best. And we promise to bring the best out of us for you.\n\nContact : +91 0000000000");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's menu button to the drawer. Adding it as a drawer listener
        // keeps the icon in step while the drawer slides, and syncState sets its starting state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


    }


    /**
     * Nothing is handled here, so every toolbar menu item is passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each screen branch starts the target activity and then finishes this one, so this screen
        // is not left on the back stack under the new one.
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
            startActivity(new Intent(this,History.class));
            finish();
        }
        else if (id == R.id.nav_share) {
            startActivity(new Intent(this,Reach.class));
            finish();
        } else if (id == R.id.text) {
            //Code to share via whatsapp, email, facebook messanger
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // Plain-text share intent. This branch does not finish, so the user comes back to
            // About after sharing.
            sharingIntent.setType("text/plain");
            String shareBody="आज ही यह JALRITEC JAIN TIRTH एप्लिकेशन डाउनलोड करे https://play.google.com/store/apps/details?id=jalritec.jain.tirth";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Download JALRITEC JAIN TIRTH app now");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } else if (id == R.id.nav_send) {
            // Already on the About screen
        }

        // Runs after every branch, including the empty one, so the drawer always closes. Returning
        // true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    @Override
    public void onBackPressed() {

        // Back press only shows a dialog. The screen closes only if Yes is chosen, and No just
        // dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Activity")
                .setMessage("Are you sure you want to exit, Aarti/ Chalisa will continue playing until pause button is pressed!")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // About.this is needed because a plain this inside the anonymous listener
                        // would refer to the listener, not the activity.
                        About.this.finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();

    }
}
