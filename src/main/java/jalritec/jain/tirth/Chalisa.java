/*
 * Shows a devotional text in a scrollable TextView, with each verse coloured, and plays one
 * bundled audio track with play/pause, a loop toggle, a seek bar and 2-second skip buttons, inside
 * a screen with a navigation drawer. onCreate builds the coloured text and creates the
 * MediaPlayer. play() starts playback and posts updateSeekBarTime, which every 100 ms copies the
 * player position into the seek bar; SeekBarListener then refreshes the time labels and seeks only
 * when the user drags. timeStart, finalTime and isReplayEnabled are shared across these handlers.
 * Drawer choices stop the player and finish, and onDestroy stops the ticking runnable before the
 * player is released, either at once or when the track ends.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

public class Chalisa extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Playback position and track length in milliseconds. They are read from the player as ints,
     * stored as doubles and cast back to int or long wherever they are used.
     */
    private double timeStart = 0, finalTime = 0;
    private TextView songDuration, songName, endTimeField;
    private MediaPlayer mediaPlayer;
    private ImageButton playButton, replayButton;
    private SeekBar seekBar;
    /**
     * Skip step in milliseconds used by forward() and backforward(), so each press moves the
     * position by 2 seconds.
     */
    private int forwardTime = 2000, backwardTime = 2000;
    private boolean pauseMedia, isReplayEnabled;
    /**
     * Created with the no-argument constructor while the activity is built, so it posts to the
     * main thread's looper. updateSeekBarTime can therefore touch views directly.
     */
    private Handler durationHandler = new Handler();
    SpannableStringBuilder builder = new SpannableStringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        songName = findViewById(R.id.songName);
        songName.setSelected(true);
        songName.setMovementMethod(new ScrollingMovementMethod());
        String text = getString(R.string.chalis);
        // BufferType.SPANNABLE makes getText() return a Spannable, which is what lets the cast on
        // the next line succeed and lets spans be added in place.
        songName.setText(text, TextView.BufferType.SPANNABLE);
        Spannable spannableString = (Spannable) songName.getText();

        // Each verse gets its own colour span
        int nameBegining = text.indexOf("पार्श्वनाथ भगवान की, मूरत चित बसाए ॥");
        // Each phrase below must appear exactly, character for character, in R.string.chalis.
        // indexOf returns only the first match, and a missing phrase gives -1, which setSpan
        // rejects with an exception, so editing the string resource means editing the matching
        // phrase here too.
        int nameEnding = text.indexOf("भैरव चालीसा लिखू, गाता मन हरसाए ॥");
        int namabegin = text.indexOf("नाकोड़ा भैरव चालीसा");
        // The span end is start plus the Java string length, counted in UTF-16 units like the
        // Spannable's own indices. For example, a phrase found at index 120 with length 37 is
        // coloured over [120, 157).
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), nameBegining, nameBegining + "पार्श्वनाथ भगवान की, मूरत चित बसाए ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), nameEnding, nameEnding + "भैरव चालीसा लिखू, गाता मन हरसाए ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.colorPrimary)), namabegin, namabegin + "नाकोड़ा भैरव चालीसा".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int manthan = text.indexOf("नाकोडा भैरव सुखकारी, गुण गाये ये दुनिया सारी ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.darkBlue)), manthan, manthan + "नाकोडा भैरव सुखकारी, गुण गाये ये दुनिया सारी ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int darshan = text.indexOf("भैरव की महिमा अति भारी, भेरू नाम जपे नर नारी ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.darkBlue)), darshan, darshan + "भैरव की महिमा अति भारी, भेरू नाम जपे नर नारी ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int jinvar = text.indexOf("जिनवर के हैं आज्ञाकारी, श्रद्धा रखते समकित धारी ॥");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), jinvar, jinvar + "जिनवर के हैं आज्ञाकारी, श्रद्धा रखते समकित धारी ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int pratah = text.indexOf("प्रातः उठ जो भैरु ध्याता, ऋद्धि सिद्धि सब सम्पद पाता ॥");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), pratah, pratah + "प्रातः उठ जो भैरु ध्याता, ऋद्धि सिद्धि सब सम्पद पाता ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int bhaironam = text.indexOf("भैरव नाम जपे जो कोई, उस घर में नित् मंगल होई ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), bhaironam, bhaironam + "भैरव नाम जपे जो कोई, उस घर में नित् मंगल होई ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int nakodalakhopa = text.indexOf("नाकोडा लाखों नर आवे, श्रद्धा से परसाद चढावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), nakodalakhopa, nakodalakhopa + "नाकोडा लाखों नर आवे, श्रद्धा से परसाद चढावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int hil = text.indexOf("भैरव–भैरव आन पुकारे, भक्तों के सब कष्ट निवारे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.green)), hil, hil + "भैरव–भैरव आन पुकारे, भक्तों के सब कष्ट निवारे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int hil1 = text.indexOf("भैरव दर्शन शक्ति–शाली, दर से कोई न जावे खाली ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.green)), hil1, hil1 + "भैरव दर्शन शक्ति–शाली, दर से कोई न जावे खाली ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int jonar = text.indexOf("जो नर नित उठ तुमको ध्यावे, भूत पास आने नहीं पावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), jonar, jonar + "जो नर नित उठ तुमको ध्यावे, भूत पास आने नहीं पावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dakan = text.indexOf("डाकण छूमंतर हो जावे, दुष्ट देव आडे नहीं आवे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), dakan, dakan + "डाकण छूमंतर हो जावे, दुष्ट देव आडे नहीं आवे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int maranam = text.indexOf("मारवाड की दिव्य मणि हैं, हम सब के तो आप धणी हैं ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), maranam, maranam + "मारवाड की दिव्य मणि हैं, हम सब के तो आप धणी हैं ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int kalpbali = text.indexOf("कल्पतरु है परतिख भेरू, इच्छित देता सबको भेरू ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), kalpbali, kalpbali + "कल्पतरु है परतिख भेरू, इच्छित देता सबको भेरू ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int jakalip = text.indexOf("आधि व्याधि सब दोष मिटावे, सुमिरत भेरू शान्ति पावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.darkBlue)), jakalip, jakalip + "आधि व्याधि सब दोष मिटावे, सुमिरत भेरू शान्ति पावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int bhai = text.indexOf("बाहर परदेशे जावे नर, नाम मंत्र भैरव का लेकर ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.darkBlue)), bhai, bhai + "बाहर परदेशे जावे नर, नाम मंत्र भैरव का लेकर ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int choghadiya = text.indexOf("चोघडिया दूषण मिट जावे, काल राहु सब नाठा जावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), choghadiya, choghadiya + "चोघडिया दूषण मिट जावे, काल राहु सब नाठा जावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int pardesha = text.indexOf("परदेशा में नाम कमावे, धन बोरा में भरकर लावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), pardesha, pardesha + "परदेशा में नाम कमावे, धन बोरा में भरकर लावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int tanchosatha = text.indexOf("तन में साता मन में साता, जो भेरू को नित्य मनाता ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), tanchosatha, tanchosatha + "तन में साता मन में साता, जो भेरू को नित्य मनाता ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int mada = text.indexOf("मोटा डूंगर रा रहवासी, अर्ज सुणन्ता दौड्या आसी ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), mada, mada + "मोटा डूंगर रा रहवासी, अर्ज सुणन्ता दौड्या आसी ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int jaum = text.indexOf("जो नर भक्ति से गुण गासी, पावें नव रत्नों की राशि ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.green)), jaum, jaum + "जो नर भक्ति से गुण गासी, पावें नव रत्नों की राशि ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int shraddha = text.indexOf("श्रद्धा से जो शीष झुकावे, भेरू अमृत रस बरसावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.green)), shraddha, shraddha + "श्रद्धा से जो शीष झुकावे, भेरू अमृत रस बरसावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int milejul = text.indexOf("मिल जुल सब नर फेरे माला, दौड्या आवे बादल–काला ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), milejul, milejul + "मिल जुल सब नर फेरे माला, दौड्या आवे बादल–काला ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int varshari = text.indexOf("वर्षा री झडिया बरसावे, धरती माँ री प्यास बुझावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), varshari, varshari + "वर्षा री झडिया बरसावे, धरती माँ री प्यास बुझावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int anna = text.indexOf("अन्न–संपदा भर भर पावे, चारों ओर सुकाल बनावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), anna, anna + "अन्न–संपदा भर भर पावे, चारों ओर सुकाल बनावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int hai = text.indexOf("भेरू है सच्चा रखवाला, दुश्मन मित्र बनाने वाला ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), hai, hai + "भेरू है सच्चा रखवाला, दुश्मन मित्र बनाने वाला ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int deshdesh = text.indexOf("देश–देश में भेरू गाजे, खूटँ–खूटँ में डंका बाजे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.darkBlue)), deshdesh, deshdesh + "देश–देश में भेरू गाजे, खूटँ–खूटँ में डंका बाजे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int ho = text.indexOf("हो नहीं अपना जिनके कोई, भेरू सहायक उनके होई ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.darkBlue)), ho, ho + "हो नहीं अपना जिनके कोई, भेरू सहायक उनके होई ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int nabi = text.indexOf("नाभि केन्द्र से तुम्हें बुलावे, भेरू झट–पट दौडे आवे ॥");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), nabi, nabi + "नाभि केन्द्र से तुम्हें बुलावे, भेरू झट–पट दौडे आवे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int bhuk = text.indexOf("भूख्या नर की भूख मिटावे, प्यासे नर को नीर पिलावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), bhuk, bhuk + "भूख्या नर की भूख मिटावे, प्यासे नर को नीर पिलावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int idhar = text.indexOf("इधर–उधर अब नहीं भटकना, भेरू के नित पाँव पकडना ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), idhar, idhar + "इधर–उधर अब नहीं भटकना, भेरू के नित पाँव पकडना ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int ichde = text.indexOf("इच्छित सम्पद आप मिलेगी, सुख की कलियाँ नित्य खिलेंगी ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), ichde, ichde + "इच्छित सम्पद आप मिलेगी, सुख की कलियाँ नित्य खिलेंगी ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int bheru = text.indexOf("भेरू गण खरतर के देवा, सेवा से पाते नर मेवा ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.green)), bheru, bheru + "भेरू गण खरतर के देवा, सेवा से पाते नर मेवा ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int ichde1 = text.indexOf("कीर्तिरत्न की आज्ञा पाते, हुक्म–हाजिरी सदा बजाते ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.green)), ichde1, ichde1 + "कीर्तिरत्न की आज्ञा पाते, हुक्म–हाजिरी सदा बजाते ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int utri = text.indexOf("ऊँ ह्रीं भैरव बं बं भैरव, कष्ट निवारक भोला भैरव ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), utri, utri + "ऊँ ह्रीं भैरव बं बं भैरव, कष्ट निवारक भोला भैरव ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int nain = text.indexOf("नैन मूँद धुन रात लगावे, सपने में वो दर्शन पावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), nain, nain + "नैन मूँद धुन रात लगावे, सपने में वो दर्शन पावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int prashno = text.indexOf("प्रश्नों के उत्तर झट मिलते, रस्ते के कंटक सब मिटते ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), prashno, prashno + "प्रश्नों के उत्तर झट मिलते, रस्ते के कंटक सब मिटते ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int jalritec1 = text.indexOf("नाकोडा भैरव नित ध्यावो, संकट मेटो मंगल पावो ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.pink)), jalritec1, jalritec1 + "नाकोडा भैरव नित ध्यावो, संकट मेटो मंगल पावो ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int bhairv = text.indexOf("भैरव जपन्ता मालम–माला, बुझ जाती दुःखों की ज्वाला ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.darkBlue)), bhairv, bhairv + "भैरव जपन्ता मालम–माला, बुझ जाती दुःखों की ज्वाला ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int nitutthe = text.indexOf("नित उठे जो चालीसा गावे, धन सुत से घर स्वर्ग बनावे ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.darkBlue)), nitutthe, nitutthe + "नित उठे जो चालीसा गावे, धन सुत से घर स्वर्ग बनावे ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int bharu = text.indexOf("भैरु चालीसा पढे, मन में श्रद्धा धार ।");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), bharu, bharu + "भैरु चालीसा पढे, मन में श्रद्धा धार ।".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int kasht = text.indexOf("कष्ट कटे महिमा बढे, संपदा होत अपार ॥");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), kasht, kasht + "कष्ट कटे महिमा बढे, संपदा होत अपार ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int jin = text.indexOf("जिन कान्ति गुरुराज के,शिष्य मणिप्रभ राय ।");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), jin, jin + "जिन कान्ति गुरुराज के,शिष्य मणिप्रभ राय ।".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int bhairv1 = text.indexOf("भैरव के सानिध्य में,ये चालीसा गाय ॥");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), bhairv1, bhairv1 + "भैरव के सानिध्य में,ये चालीसा गाय ॥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        songDuration = findViewById(R.id.songDuration);
        endTimeField = findViewById(R.id.endTimeField);

        //setting MediaPlayer
        mediaPlayer = MediaPlayer.create(Chalisa.this, R.raw.bhairavchalisa);
        // With replay off, the icon switches back to "play" when the track finishes. While looping
        // is on the player restarts by itself, so the icon keeps showing "pause".
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            if (!isReplayEnabled) {
                playButton.setImageResource(R.drawable.baseline_play_circle_24);
            }
        });

        //progressbar
        seekBar = findViewById(R.id.seekBar);
        seekBar.setClickable(true);
        playButton = findViewById(R.id.btn_Play);
        replayButton = findViewById(R.id.btn_pause);

        //setting song duration
        finalTime = mediaPlayer.getDuration();
        seekBar.setProgress((int) timeStart);

        //called when you skip
        seekBar.setOnSeekBarChangeListener(new SeekBarListener());

        replayButton.setEnabled(true);
    }

    public void play(View view) {
        // The same button both starts and pauses. The branch is chosen by the player's live state,
        // not by a stored flag, so it stays correct after a track completes on its own.
        if (mediaPlayer.isPlaying() == false) {
            Toast.makeText(getApplicationContext(), "Playing sound", Toast.LENGTH_SHORT).show();
            playButton.setImageResource(R.drawable.baseline_pause_circle_filled_24);
            mediaPlayer.start();
            // Looping is applied on each start because pause() only changes looping when the
            // player is already playing. A replay toggle made while paused takes effect here.
            if (isReplayEnabled) {
                mediaPlayer.setLooping(true);
            } else {
                mediaPlayer.setLooping(false);
            }
            timeStart = mediaPlayer.getCurrentPosition();
            seekBar.setProgress((int) timeStart);
            // The runnable reposts itself, so after this first post it keeps ticking every 100 ms,
            // in playback and in pause. Only onDestroy removes it.
            durationHandler.postDelayed(updateSeekBarTime, 100);
            // The max is the duration in milliseconds, so a progress value maps directly to a
            // seekTo() position.
            seekBar.setMax((int) finalTime);
        } else {
            //pause button for media player
            playButton.setImageResource(R.drawable.baseline_play_circle_24);
            if (mediaPlayer.isPlaying()) {
                Toast.makeText(getApplicationContext(), "Pausing sound", Toast.LENGTH_SHORT).show();
                pauseMedia = true;
            }
            // pause() keeps the current position, so the next play() resumes from there rather
            // than from the start.
            mediaPlayer.pause();
        }
    }

    public void pause(View view) {

        // Flips the loop setting and its icon. Turning it on while paused only records the flag,
        // and play() applies it at the next start.
        if (isReplayEnabled) {
            replayButton.setImageResource(R.drawable.baseline_replay_24);
            isReplayEnabled = false;
            Toast.makeText(getApplicationContext(), "Replay Turned Off", Toast.LENGTH_SHORT).show();
            mediaPlayer.setLooping(false);
        } else {
            replayButton.setImageResource(R.drawable.baseline_replay_circle_filled_24);
            isReplayEnabled = true;
            Toast.makeText(getApplicationContext(), "Replay Turned On", Toast.LENGTH_SHORT).show();
            mediaPlayer.setLooping(mediaPlayer.isPlaying());
        }
    }

    /**
     * Refreshes the two time labels on every progress change. Player seeks come only from user
     * input, never from programmatic updates.
     */
    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Converts milliseconds to mm:ss by taking whole minutes, then subtracting those
            // minutes' seconds from the total seconds. For example, 185000 ms gives 3 minutes and
            // 185 - 180 = 5 seconds, shown as "03:05".
            endTimeField.setText(String.format("%02d:%02d"
                    , TimeUnit.MILLISECONDS.toMinutes((long) finalTime)
                    , TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
            songDuration.setText(String.format("%02d:%02d"
                    , TimeUnit.MILLISECONDS.toMinutes(progress)
                    , TimeUnit.MILLISECONDS.toSeconds(progress) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))));
            // Without this check, every 100 ms tick would call seekTo with the position it had
            // just read, causing needless seeks during playback.
            if (fromUser) {
                mediaPlayer.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }

    /**
     * Periodic UI sync. It reads the player position into timeStart, pushes it to the seek bar
     * (which fires onProgressChanged with fromUser false), re-reads the duration and writes the
     * elapsed time label. It must be removed before the player is released, because it calls
     * getCurrentPosition on every tick.
     */
    private final Runnable updateSeekBarTime = new Runnable() {
        @Override
        public void run() {
            //get current position
            timeStart = mediaPlayer.getCurrentPosition();
            //set seekbar progress
            seekBar.setProgress((int) timeStart);

            //set time for song for textView
            finalTime = mediaPlayer.getDuration();

            // Same minute/second split as in SeekBarListener, applied to the current position. For
            // example, 62500 ms shows as "01:02".
            songDuration.setText(String.format("%02d:%02d"
                    , TimeUnit.MILLISECONDS.toMinutes((long) timeStart)
                    , TimeUnit.MILLISECONDS.toSeconds((long) timeStart) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) timeStart))));

            //repeat run method
            durationHandler.postDelayed(this, 100);

            // The keep-screen-on flag is added on ticks where audio is playing and cleared on the
            // others, so the screen can turn off once the audio is paused or has ended.
            if (mediaPlayer.isPlaying()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

    };

    //Forward and backward buttons

    public void forward(View view) {
        //get current position and total time
        timeStart = mediaPlayer.getCurrentPosition();
        // Position and duration are read fresh so the bound check uses current values, not the
        // last tick's.
        finalTime = mediaPlayer.getDuration();
        //check if we can go forward
        if ((timeStart + forwardTime) <= finalTime) {
            // A jump is allowed only if it lands at or before the end. At 10000 ms of a 12500 ms
            // track it seeks to 12000; at 11000 ms, 13000 would pass the end, so only the toast is
            // shown.
            timeStart += forwardTime;
            mediaPlayer.seekTo((int) timeStart);
        } else {
            Toast.makeText(getApplicationContext(), "Cannot jump forward 5 seconds", Toast.LENGTH_SHORT).show();
        }
    }

    public void backforward(View view) {

        //get current position and total time
        timeStart = mediaPlayer.getCurrentPosition();
        // The duration is refreshed here as well, although only the lower bound is checked below.
        finalTime = mediaPlayer.getDuration();

        //check if we can go backward
        if ((timeStart - backwardTime) > 0) {
            // The new position must stay strictly above zero. At 3500 ms it seeks to 1500; at
            // exactly 2000 ms, 2000 - 2000 = 0 fails the check and only the toast is shown.
            timeStart -= backwardTime;
            mediaPlayer.seekTo((int) timeStart);
        } else {
            Toast.makeText(getApplicationContext(), "Cannot jump backward 5 seconds", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each screen change stops the player before starting the next activity and finishing this
        // one. By the time onDestroy runs the player is no longer playing, so it is released
        // immediately.
        if (id == R.id.nav_home) {
            mediaPlayer.stop();
            startActivity(new Intent(this, Aarti.class));
            finish();
        } else if (id == R.id.nav_view) {
            mediaPlayer.stop();
            startActivity(new Intent(this, Chalisa.class));
            finish();
        } else if (id == R.id.nav_gallery) {
            mediaPlayer.stop();
            startActivity(new Intent(this, Gallery.class));
            finish();
        } else if (id == R.id.nav_manage) {
            mediaPlayer.stop();
            startActivity(new Intent(this, History.class));
            finish();
        } else if (id == R.id.nav_share) {
            mediaPlayer.stop();
            startActivity(new Intent(this, Reach.class));
            finish();
        } else if (id == R.id.text) {
            // Sharing opens a chooser over this screen without stopping playback or finishing the
            // activity, so the user returns to the same state.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download JALRITEC JAIN TIRTH app now");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "आज ही यह JALRITEC JAIN TIRTH एप्लिकेशन डाउनलोड करे" +
                    " https://play.google.com/store/apps/details?id=jalritec.jain.tirth");

            startActivity(Intent.createChooser(sendIntent, "Share via"));

        } else if (id == R.id.nav_send) {
            mediaPlayer.stop();
            startActivity(new Intent(this, About.class));
            finish();
        }
        // The drawer is closed for every item, including ids that match none of the branches
        // above.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as handled and selected in the NavigationView.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is not called. Back only shows this dialog, and the activity
        // closes only through "Yes"; "No" passes a null listener, so the dialog just closes.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Activity")
                .setMessage("Are you sure you want to exit, Aarti/ Chalisa will continue playing until pause button is pressed!")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing here leads to onDestroy while the track may still be playing,
                        // which is the case handled there by deferring release.
                        Chalisa.this.finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // The ticking runnable is removed first so that it cannot run against a released player or
        // views that are being torn down.
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mediaPlayer.isPlaying()) {
            // Closed by the back dialog while playing: the audio plays on, and the player is let go
            // when the track ends.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        } else {
            // When playback is paused, finished or stopped, nothing will fire later, so the player
            // is released right away.
            mediaPlayer.release();
        }
        // Called last, so that the handler and player cleanup above runs while the activity is
        // still fully set up.
        super.onDestroy();
    }
}
