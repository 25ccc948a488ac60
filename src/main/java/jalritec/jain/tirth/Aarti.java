/*
 * Shows the aarti text in a scrolling view with each stanza colored, and plays its bundled
 * recording with play/pause, 5-second skips, a seek bar and a replay toggle. A navigation drawer
 * leads to the other screens. onCreate colors the text and creates the single MediaPlayer that all
 * the controls share. play() starts a Runnable on durationHandler that reads the player every 100
 * ms and writes the position into the seek bar and the time labels. Drags on the seek bar go back
 * into the player through SeekBarListener. Drawer items that open another screen stop the audio,
 * but leaving through the back dialog lets it play on until playback ends and the player is
 * released.
 */
package jalritec.jain.tirth;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

public class Aarti extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The one player for the whole activity, created in onCreate; onDestroy either releases it or
     * postpones the release to the end of playback.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Current position and track length in milliseconds, refreshed by the poller and the skip
     * methods; stored as double and cast to int for seekTo and setProgress, and to long for time
     * formatting.
     */
    private double timeStart = 0, finalTime = 0;
    /**
     * Skip sizes in milliseconds; 5000 ms matches the 5 seconds named in the skip toasts.
     */
    private int forwardTime = 5000, backwardTime = 5000;
    /**
     * Bound to the thread that constructs the activity, which is the main thread, so the posted
     * Runnable runs where it may update views.
     */
    private Handler durationHandler = new Handler();
    private SeekBar seekBar;
    private TextView songName, songDuration;
    private boolean pauseMedia;
    private ImageButton playButton;
    private Switch switchView;
    private TextView endTimeField;
    private ImageButton replayButton;
    /**
     * Toggled by pause(). play() copies it into setLooping each time playback starts, and the
     * completion listener reads it to decide whether to restore the play icon.
     */
    private boolean isReplayEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gcm_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        songName = findViewById(R.id.songName);
        songName.setSelected(true);
        // ScrollingMovementMethod lets the long text scroll inside the TextView itself.
        songName.setMovementMethod(new ScrollingMovementMethod());
        String input = getString(R.string.aarti);
        // BufferType.SPANNABLE makes the TextView keep spannable text, and the cast below relies
        // on it being a SpannableString; spans added to it then show without calling setText
        // again.
        songName.setText(input, TextView.BufferType.SPANNABLE);
        SpannableString spannable = (SpannableString) songName.getText();
        // Each index is the first occurrence of its phrase in the string resource. Because the
        // bare refrain repeats, the later refrains are found by their numbered suffix. Every
        // phrase must be present: a missing one gives -1, and setSpan then receives an
        // out-of-range start and throws.
        int startIndexAarti = input.indexOf("ॐ जय जय जयकारा");
        int startIndexText2 = input.indexOf("आरती उतारो भविजन मिलकर, भैरव रखवाला");
        int startIndexText3 = input.indexOf("वारी जीवन रखवाला,");
        int startIndexText4 = input.indexOf("ॐ जय जय जयकारा ।।1।।");
        int startIndexText5 = input.indexOf("तुम समकीत सुरनर मनमोहक, मंगल नितकारा, वा. मं.,");
        int startIndexText6 = input.indexOf("श्री नाकोडा भैरव सुनदर, जन मन हरनारा, वा. ज.");
        int startIndexText7 = input.indexOf("ॐ जय जय जयकारा ।।2।।");
        int startIndexText8 = input.indexOf("खडग त्रिशुल धर खप्पर सोहे, डमरु कर धारा, वा. ड.,");
        int startIndexText9 = input.indexOf("अदभुत रुप अनोखी रचना, मुकुट कुंडल सारा, वा. मु.");
        int startIndexText10 = input.indexOf("ॐ जय जय जयकारा ।।3।।");
        int startIndexText11 = input.indexOf("ॐ ह्रीँ क्षाँ क्षः मंत्रबीज युत, नाम जपे ताहरा, वा. ना.,");
        int startIndexText12 = input.indexOf("रिद्धि सिद्धि अरु सम्पद मनोहर, जीवन सुखकारा, वा. जी.");
        int startIndexText13 = input.indexOf("ॐ जय जय जयकारा ।।4।।");
        int startIndexText14 = input.indexOf("कुशल कर तेरा नाम लिया नित, आनन्द करनारा, वा. आ.,");
        int startIndexText15 = input.indexOf("रोग शोक दुःख दारिद्र हरता, वांचित दातारा, वा. वां.");
        int startIndexText16 = input.indexOf("ॐ जय जय जयकारा ।।5।।");
        int startIndexText17 = input.indexOf("श्रीफल लापसी मातर सुखडी, लड्डू तेल धारा, वा.ल.,");
        int startIndexText18 = input.indexOf("धुप दीप फुल माल आरती, नित्त नये रविवारा, वा. नि.");
        int startIndexText19 = input.indexOf("ॐ जय जय जयकारा ।।6।।");
        int startIndexText20 = input.indexOf("वैयावच्च करता संघ तेरी, ध्यान अडग धारा, वा. ध्या.,");
        int startIndexText21 = input.indexOf("हिंमत हित से चित में धरता, भव्यानंद प्यारा, वा. भ.");
        int startIndexText22 = input.indexOf("ॐ जय जय जयकारा ।।7।।");
        int startIndexText23 = input.indexOf("दो हजार के शुभ संवत्सर, पोष मॉस रसाला, वा. पो.,");
        int startIndexText24 = input.indexOf("श्री सघं मिलकर करे आरती, मंगल शीव माला, वा. मं.");
        int startIndexText25 = input.indexOf("ॐ जय जय जयकारा ।।8।।");



        // The phrase searched for is shorter than the phrase whose length sets the end. The span
        // therefore starts at the first refrain and covers the full opening line, which must
        // follow that refrain directly in the resource.
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndexAarti, startIndexAarti + "ॐ जय जय जयकारा, वारी जय जय झंकारा".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the color from spreading to text inserted at either edge
        // of the span.
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndexText2, startIndexText2 + "आरती उतारो भविजन मिलकर, भैरव रखवाला".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndexText3, startIndexText3 + "वारी जीवन रखवाला,".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndexText4, startIndexText4 + "ॐ जय जय जयकारा ।।1।।".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // From here, each stanza gets one color over three spans: its two lines and its numbered
        // refrain. Colors repeat across stanzas.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), startIndexText5, startIndexText5 + "तुम समकीत सुरनर मनमोहक, मंगल नितकारा, वा. मं.,".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), startIndexText6, startIndexText6 + "श्री नाकोडा भैरव सुनदर, जन मन हरनारा, वा. ज.".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), startIndexText7, startIndexText7 + "ॐ जय जय जयकारा ।।2।।".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.green)), startIndexText8, startIndexText8 + "खडग त्रिशुल धर खप्पर सोहे, डमरु कर धारा, वा. ड.,".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.green)), startIndexText9, startIndexText9 + "अदभुत रुप अनोखी रचना, मुकुट कुंडल सारा, वा. मु.".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.green)), startIndexText10, startIndexText10 + "ॐ जय जय जयकारा ।।3।।".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), startIndexText11, startIndexText11 + "ॐ ह्रीँ क्षाँ क्षः मंत्रबीज युत, नाम जपे ताहरा, वा. ना.,".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), startIndexText12, startIndexText12 + "रिद्धि सिद्धि अरु सम्पद मनोहर, जीवन सुखकारा, वा. जी.".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), startIndexText13, startIndexText13 + "ॐ जय जय जयकारा ।।4।।".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), startIndexText14, startIndexText14 + "कुशल कर तेरा नाम लिया नित, आनन्द करनारा, वा. आ.,".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), startIndexText15, startIndexText15 + "रोग शोक दुःख दारिद्र हरता, वांचित दातारा, वा. वां.".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), startIndexText16, startIndexText16 + "ॐ जय जय जयकारा ।।5।।".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndexText17, startIndexText17 + "श्रीफल लापसी मातर सुखडी, लड्डू तेल धारा, वा.ल.,".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndexText18, startIndexText18 + "धुप दीप फुल माल आरती, नित्त नये रविवारा, वा. नि.".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndexText19, startIndexText19 + "ॐ जय जय जयकारा ।।6।।".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), startIndexText20, startIndexText20 + "वैयावच्च करता संघ तेरी, ध्यान अडग धारा, वा. ध्या.,".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), startIndexText21, startIndexText21 + "हिंमत हित से चित में धरता, भव्यानंद प्यारा, वा. भ.".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), startIndexText22, startIndexText22 + "ॐ जय जय जयकारा ।।7।।".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndexText23, startIndexText23 + "दो हजार के शुभ संवत्सर, पोष मॉस रसाला, वा. पो.,".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndexText24, startIndexText24 + "श्री सघं मिलकर करे आरती, मंगल शीव माला, वा. मं.".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndexText25, startIndexText25 + "ॐ जय जय जयकारा ।।8।।".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        songDuration = findViewById(R.id.songDuration);
        endTimeField = findViewById(R.id.endTimeField);

        // MediaPlayer.create returns a player already prepared, so its duration and position can
        // be read right away.
        mediaPlayer = MediaPlayer.create(this, R.raw.bhairavaarti);
        // The listener uses playButton, which is assigned below; this works because the listener
        // only runs when playback ends. The icon goes back to play only when replay is off.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (!isReplayEnabled)
                playButton.setImageResource(R.drawable.baseline_play_circle_24);
        });

        seekBar = findViewById(R.id.seekBar);
        playButton = findViewById(R.id.btn_Play);
        replayButton = findViewById(R.id.btn_pause);
        seekBar.setClickable(true);

        //init song
        timeStart = mediaPlayer.getCurrentPosition();
        // The position is 0 here and the duration is the track length; the seek bar max is only
        // set to this length later, in play().
        finalTime = mediaPlayer.getDuration();

        seekBar.setProgress((int) timeStart);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener());
        replayButton.setEnabled(true);
    }

    /**
     * Toggles playback with one button. Starting applies the current replay flag, sets the seek
     * bar to the player position and schedules the first poller tick after 100 ms. The bar's max
     * comes from finalTime, which was read in onCreate.
     */
    public void play(View view) {

        if (!mediaPlayer.isPlaying()) {
            Toast.makeText(getApplicationContext(), "Playing sound", Toast.LENGTH_SHORT).show();
            playButton.setImageResource(R.drawable.baseline_pause_circle_filled_24);
            mediaPlayer.start();
            mediaPlayer.setLooping(isReplayEnabled);

            timeStart = mediaPlayer.getCurrentPosition();
            seekBar.setProgress((int) timeStart);
            durationHandler.postDelayed(updateSeekBarTime, 100);
            seekBar.setMax((int) finalTime);

        } else {

            // Pausing keeps the position, so the next start resumes from the same spot; the poller
            // keeps running and shows the paused position.
            playButton.setImageResource(R.drawable.baseline_play_circle_24);
            if (mediaPlayer.isPlaying()) {
                Toast.makeText(getApplicationContext(), "Pausing sound", Toast.LENGTH_SHORT).show();
                pauseMedia = true;
            }
            mediaPlayer.pause();
        }
    }
    /**
     * Copies the player state into the UI. It reposts itself every time it runs, so once started
     * it ticks every 100 ms, paused or not, until onDestroy removes it.
     */
    private final Runnable updateSeekBarTime = new Runnable() {
        @Override
        public void run() {
            // Get current position
            timeStart = mediaPlayer.getCurrentPosition();
            // Set seekbar progress
            seekBar.setProgress((int) timeStart);
            // Get total duration
            finalTime = mediaPlayer.getDuration();
            // Worked example at 125000 ms: toMinutes gives 2 and toSeconds gives 125; 125 minus
            // 120 leaves 5, printed as 02:05. %02d is only a minimum width, so 100 minutes or more
            // prints three minute digits.
            songDuration.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) timeStart), TimeUnit.MILLISECONDS.toSeconds((long) timeStart) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) timeStart))));
            endTimeField.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

            //repeat yourself that again in 100 miliseconds
            durationHandler.postDelayed(this, 100);
            if (mediaPlayer.isPlaying()) {
                // The screen is kept on only while audio plays.
                getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    };

    // Replay button
    public void pause(View view) {
        // Turning replay off stops looping at once, so a playing track ends normally and the
        // completion listener restores the play icon.
        if (isReplayEnabled) {
            replayButton.setImageResource(R.drawable.baseline_replay_24);
            isReplayEnabled = false;
            Toast.makeText(getApplicationContext(), "Replay Turned Off", Toast.LENGTH_SHORT).show();
            mediaPlayer.setLooping(false);

        } else {
            // Toggle ON
            replayButton.setImageResource(R.drawable.baseline_replay_circle_filled_24);
            isReplayEnabled = true;
            Toast.makeText(getApplicationContext(), "Replay Turned On", Toast.LENGTH_SHORT).show();
            // Looping is set now only if audio is playing; when paused or stopped, play() applies
            // the flag at the next start.
            mediaPlayer.setLooping(mediaPlayer.isPlaying());

        }

    }


    // forward button
    public void forward(View view) {

        //get current song position
        timeStart = mediaPlayer.getCurrentPosition();
        // Worked example: at 10000 ms of a 12000 ms track, 15000 exceeds 12000 and the toast shows
        // instead; landing exactly on the end is allowed. The seek bar catches up on the next
        // poller tick.
        finalTime = mediaPlayer.getDuration();

        // check if we can go forward or not
        if ((timeStart + forwardTime) <= finalTime) {
            timeStart = timeStart + forwardTime;

            // forward to 5
            mediaPlayer.seekTo((int) timeStart);

        } else {
            Toast.makeText(getApplicationContext(), "Cannot jump forward 5 seconds", Toast.LENGTH_SHORT).show();
        }

    }


    //  Backward button
    public void backforward(View view) {

        //get current song position
        timeStart = mediaPlayer.getCurrentPosition();
        // The check is strict, so at 5000 ms the result 0 is refused; from any position up to 5000
        // ms the skip back does nothing but show the toast.
        finalTime = mediaPlayer.getDuration();

        // check if we can go back or not
        if ((timeStart - backwardTime) > 0) {
            timeStart = timeStart - backwardTime;

            // backward to 5 secs
            mediaPlayer.seekTo((int) timeStart);
        } else {
            Toast.makeText(getApplicationContext(), "Cannot jump backward 5 seconds", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Each branch that opens another screen stops the player first and then finishes this
        // activity, so onDestroy finds it not playing and releases it at once. nav_home relaunches
        // this same activity, which creates a new player.
        if (id == R.id.nav_home) {
            mediaPlayer.stop();
            startActivity(new Intent(Aarti.this, Aarti.class));
            finish();
        } else if (id == R.id.nav_view) {
            mediaPlayer.stop();

            startActivity(new Intent(Aarti.this, Chalisa.class));
            finish();


        } else if (id == R.id.nav_gallery) {
            mediaPlayer.stop();
            startActivity(new Intent(Aarti.this, Gallery.class));
            finish();
        } else if (id == R.id.nav_manage) {
            mediaPlayer.stop();
            startActivity(new Intent(Aarti.this, History.class));
            finish();

        } else if (id == R.id.nav_share) {
            mediaPlayer.stop();
            startActivity(new Intent(Aarti.this, Reach.class));
            finish();
        } else if (id == R.id.text) {

            // Sharing opens a chooser on top of this activity without stopping the audio or
            // finishing, so playback continues underneath.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download JALRITEC JAIN TIRTH app now");

            String shareMessage = "आज ही यह JALRITEC JAIN TIRTH एप्लिकेशन डाउनलोड करे https://play.google.com/store/apps/details?id=jalritec.jain.tirth";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            startActivity(Intent.createChooser(shareIntent, "Share via"));

        } else if (id == R.id.nav_send) {
            mediaPlayer.stop();
            startActivity(new Intent(Aarti.this, About.class));
            finish();

        }

        // Runs for every item, including ids none of the branches match; returning true marks the
        // item as handled and shows it as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed(){
        // Back always shows this dialog instead of leaving. Yes finishes without stopping the
        // player, and No has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Activity")
                .setMessage("Are you sure you want to exit, Aarti/ Chalisa will continue playing until pause button is pressed!")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Removed first so the poller cannot touch the player or the views after release.
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mediaPlayer.isPlaying()) {
            // Closed by the back dialog while playing: the audio plays on, and the player is let go
            // when the track ends.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        } else {
            // A stopped or paused player is released right away.
            mediaPlayer.release();
        }
        super.onDestroy();
    }
    /**
     * Keeps the time labels in step with the bar and turns user drags into seeks.
     */
    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Runs both for user drags and for the poller's setProgress calls. Only fromUser
            // changes reach seekTo, so the poller's own updates never seek the player back to a
            // slightly stale position.
            endTimeField.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
            songDuration.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(progress), TimeUnit.MILLISECONDS.toSeconds(progress) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))));


            if (fromUser) {
                mediaPlayer.seekTo(progress);
            }
        }

        /**
         * Needed by the interface; seeking happens continuously in onProgressChanged, so nothing
         * is done when touch tracking starts or stops.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

}
