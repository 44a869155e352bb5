/*
 * A full-screen listening quiz: each round picks four distinct indices from 0 to 33, shows the
 * matching picture on each of four image buttons, and plays the sound of one of them chosen at
 * random. Tapping a button checks its index against res, adds 5 to or takes 3 from the score,
 * plays a feedback clip, and on a right answer locks the buttons and posts the next round two
 * seconds later. After every tap basarili checks three score bands and plays applause when the
 * score lands in one. A single MediaPlayer field is shared by rounds, replays, feedback and
 * applause, so each path releases or resets the old player before replacing it. Back and destroy
 * cancel the pending round and stop the sound.
 */
package platform.tnts.animalvoices;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Random;

public class Oyun extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * option0 to option3 hold the indices shown on button1 to button4 for the current round;
     * setGame keeps them distinct and each in 0 to 33.
     */
    int option0;
    int option1;
    int option2;
    int option3;
    /**
     * One random source serves both the four choices and the pick of which choice is the answer.
     */
    Random r = new Random();
    /**
     * Index whose sound is played; after setGame it always equals one of option0 to option3, and
     * res1 to res4 compare against it.
     */
    int res;
    private InterstitialAd interstitialAd;
    TextView dinleme;


    /**
     * button1 to button4 show the round's choices; ustmenu's background changes when basarili
     * finds the score in a band.
     */
    private ImageButton button1, button3, button4, button2, mainpage, alistirma, ustmenu;
    private TextView basarili;
    private AdView mAdView;
    private RewardedVideoAd mAd;

    /**
     * Running score: plus 5 per right tap and minus 3 per wrong tap, so it can go below zero;
     * nothing in this activity resets it between rounds.
     */
    int sonuc = 0;
    ImageButton img;
    ImageView tekrar;

    private ImageView yuzpuandeg;
    TextView puanlama;

    /**
     * The one player reference shared by every sound path; whoever replaces it releases the old
     * player first.
     */
    MediaPlayer mp;

    /** Runs the next round two seconds after a right answer; back and destroy cancel it. */
    Handler handler = new Handler();

    private static final String TAG = "Oyun";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before any setContentView, or Android throws when
        // content has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_oyun);
        // The Mobile Ads SDK is initialized before any of the ad requests below are made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);


        // This one request object is reused for both banner loads and the interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(adRequest);
        // The listener shows the interstitial as soon as it finishes loading, so it appears over
        // the game without any tap; the isLoaded check keeps show from running on an ad that is
        // not ready.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();

            }

            private void displayInterstitial() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();


                }
            }
        });

        // This activity is the rewarded video's listener, and onRewardedVideoAdLoaded shows the
        // video as soon as it arrives.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
         loadRewardedVideoAd();

        // The view lookups that follow run against the layout set on this line. It replaces the
        // banner loaded above, so the banner in this layout is bound and loaded too.
        setContentView(R.layout.activity_oyun);
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        ustmenu = findViewById(R.id.ustmenu);
        tekrar = findViewById(R.id.tekrar);
        basarili = findViewById(R.id.basari);
        puanlama = findViewById(R.id.puan);
        dinleme = findViewById(R.id.dinleme);




        // The first round can start only here, after button1 to button4 and the other views are
        // bound, because setGame uses them at once.
        setGame();

        // Replays the current answer's sound by building a fresh player for res. The old one is
        // reset and released first so the two clips don't overlap.
        tekrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mp != null) {
                    mp.reset();
                    mp.release();
                }
                mp = setSound(res);
                mp.start();
            }
        });

    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Reports the reward's type and amount in a short toast.
        Toast.makeText(
                this, reward.getType() + "  amount: " +
                        reward.getAmount(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        // The video is shown straight after loading; the isLoaded check keeps show from running on
        // an ad that is not ready.
        if (mAd.isLoaded()) {
            mAd.show();
        }
    }


    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
    }

    private void setGame() {
        // Re-enabling and restoring the default background undoes the lock a right answer applied
        // and the tik or tik2 marks from the last round.
        button1.setEnabled(true);
        button2.setEnabled(true);
        button3.setEnabled(true);
        button4.setEnabled(true);
        button1.setBackgroundResource(R.drawable.elifler);
        button2.setBackgroundResource(R.drawable.elifler);
        button3.setBackgroundResource(R.drawable.elifler);
        button4.setBackgroundResource(R.drawable.elifler);

        // four distinct choices; one of them is played as the answer
        option0 = r.nextInt(34);
        option1 = r.nextInt(34);
        // Each later option is redrawn until it differs from all earlier ones; e.g. option0 = 5
        // and a first draw of 5 for option1 forces another draw. With 34 values and at most three
        // taken, a free value always remains.
        while (option1 == option0) {
            option1 = r.nextInt(34);
        }
        option2 = r.nextInt(34);
        while (option2 == option0 || option2 == option1) {
            option2 = r.nextInt(34);
        }
        option3 = r.nextInt(34);
        while (option3 == option0 || option3 == option1 || option3 == option2) {
            option3 = r.nextInt(34);
        }

        setImage(button1, option0);
        setImage(button2, option1);
        setImage(button3, option2);
        setImage(button4, option3);

        // pick is 0 to 3, so the answer sits on each button with equal chance; the switch covers
        // all four values, so res is always set.
        int pick = r.nextInt(4);

        switch (pick) {
            case 0:
                res = option0;
                break;
            case 1:
                res = option1;
                break;
            case 2:
                res = option2;
                break;
            case 3:
                res = option3;
                break;
        }

        // Resets and releases the previous round's player before the reference is overwritten, so
        // its sound stops.
        if (mp != null) {
            mp.reset();
            mp.release();
        }
        // setSound builds a new player for res, which becomes the shared mp.
        mp = setSound(res);
        mp.start();


    }


    /**
     * Checks button1 against the answer; res2, res3 and res4 do the same for the other buttons and
     * options.
     */
    public void res1(View v) {
        // Any sound still playing, such as the round's prompt or an earlier wrong clip, is stopped
        // and freed before the feedback clip takes over mp.
        if (mp != null) {
            mp.reset();
            mp.release();
        }
        if (res == option0) {
            button1.setBackgroundColor(Color.GREEN);
            button1.setBackgroundResource(R.drawable.tik);

            mp = MediaPlayer.create(getBaseContext(), R.raw.dogru);
            mp.start();
            // All four buttons are locked until the next round, so further taps can't add more
            // points for the same answer.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // Two seconds later the right-answer clip is reset and a new round starts; setGame
            // then releases that player. onBackPressed and onDestroy cancel this if it has not yet
            // run.
            handler.postDelayed(new Runnable() {
                public void run() {
                    mp.reset();
                    setGame();
                }
            }, 2000);

            sonuc = sonuc + 5;
            puanlama.setText(String.valueOf(sonuc));


        } else {
            // A wrong tap shakes the score text, not the button, and marks the button with tik2.
            // The buttons stay enabled, so each further wrong tap costs another 3.
            shake(v);
            button1.setBackgroundResource(R.drawable.tik2);
            sonuc = sonuc - 3;

            mp = MediaPlayer.create(getBaseContext(), R.raw.yanlis);
            mp.start();

            puanlama.setText(String.valueOf(sonuc));
        }
        // The score bands are checked after every tap, right or wrong.
        basarili();
    }

    /**
     * Same as res1 for button2 and option1; only the order of the score update and the wrong clip
     * differs.
     */
    public void res2(View v) {
        if (mp != null) {
            mp.reset();
            mp.release();
        }
        if (res == option1) {
            button2.setBackgroundResource(R.drawable.tik);
            mp = MediaPlayer.create(getBaseContext(), R.raw.dogru);
            mp.start();
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            handler.postDelayed(new Runnable() {

                public void run() {
                    mp.reset();
                    setGame();
                }
            }, 2000);

            sonuc = sonuc + 5;
            puanlama.setText(String.valueOf(sonuc));


        } else {
            shake(v);
            button2.setBackgroundResource(R.drawable.tik2);
            sonuc = sonuc - 3;
            puanlama.setText(String.valueOf(sonuc));
            mp = MediaPlayer.create(getBaseContext(), R.raw.yanlis);
            mp.start();
        }
        basarili();
    }

    /**
     * Same as res1, for button3 and option2.
     */
    public void res3(View v) {
        if (mp != null) {
            mp.reset();
            mp.release();
        }
        if (res == option2) {
            button3.setBackgroundResource(R.drawable.tik);
            mp = MediaPlayer.create(getBaseContext(), R.raw.dogru);
            mp.start();
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            handler.postDelayed(new Runnable() {

                public void run() {
                    mp.reset();
                    setGame();
                }
            }, 2000);


            sonuc = sonuc + 5;
            puanlama.setText(String.valueOf(sonuc));


        } else {
            shake(v);
            button3.setBackgroundResource(R.drawable.tik2);
            sonuc = sonuc - 3;
            puanlama.setText(String.valueOf(sonuc));
            mp = MediaPlayer.create(getBaseContext(), R.raw.yanlis);
            mp.start();
        }
        basarili();
    }

    /**
     * Same as res1, for button4 and option3.
     */
    public void res4(View v) {
        if (mp != null) {
            mp.reset();
            mp.release();
        }
        if (res == option3) {
            button4.setBackgroundResource(R.drawable.tik);
            mp = MediaPlayer.create(getBaseContext(), R.raw.dogru);
            mp.start();
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);

            handler.postDelayed(new Runnable() {

                public void run() {
                    mp.reset();
                    setGame();
                }
            }, 2000);

            sonuc = sonuc + 5;
            puanlama.setText(String.valueOf(sonuc));


        } else {
            shake(v);
            button4.setBackgroundResource(R.drawable.tik2);
            sonuc = sonuc - 3;
            puanlama.setText(String.valueOf(sonuc));


            mp = MediaPlayer.create(getBaseContext(), R.raw.yanlis);
            mp.start();
        }
        basarili();
    }


    /**
     * Each band is five wide, the size of one right-answer step, so climbing past 100, 150 or 200
     * by right answers lands inside the band; e.g. 97 + 5 = 102 plays applause. A score that drops
     * below a band and climbs back can enter it again and replay the applause.
     */
    public void basarili() {


        if (sonuc >= 100 && sonuc <= 104) {
            basarili.setText(R.string.dinle2);
            ustmenu.setBackgroundResource(R.drawable.bir);
            // The applause player takes over the shared mp reference, whose last sound is released
            // first, at half volume on both channels.
            mp.release();
            mp = MediaPlayer.create(getBaseContext(), R.raw.alkis);
            mp.setVolume(.5f,.5f);
            mp.start();
        }
        // Second band, 150 to 154, with its own text and ustmenu background and the same applause.
        if (sonuc >= 150 && sonuc <= 154) {
            ustmenu.setBackgroundResource(R.drawable.iki);
            basarili.setText(R.string.dinle3);
            mp.release();
            mp = MediaPlayer.create(getBaseContext(), R.raw.alkis);
            mp.setVolume(.5f,.5f);
            mp.start();
        }
        // Third band, 200 to 204; scores above 204 match no band.
        if (sonuc >= 200 && sonuc <= 204) {
            ustmenu.setBackgroundResource(R.drawable.uc);
            basarili.setText(R.string.dinle4);
            mp.release();
            mp = MediaPlayer.create(getBaseContext(), R.raw.alkis);
            mp.setVolume(.5f,.5f);
            mp.start();
        }
    }

    /**
     * Maps an index from 0 to 33 to its raw sound clip and returns a new player for it. The local
     * mp hides the field, so the field changes only when a caller assigns the result; any index
     * outside the range gets the same clip as 33.
     */
    public MediaPlayer setSound(int res) {
        MediaPlayer mp;

        switch (res) {
            case 0:
                mp = MediaPlayer.create(getBaseContext(), R.raw.elif);
                break;
            case 1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.be);
                break;
            case 2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.te);
                break;
            case 3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.se);
                break;
            case 4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.cim);
                break;
            case 5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ha);
                break;
            case 6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.hi);
                break;
            case 7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.del);
                break;
            case 8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.zel);
                break;
            case 9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ra);
                break;
            case 10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ze);
                break;
            case 11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.sin);
                break;
            case 12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.siny);
                break;
            case 13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.sad);
                break;
            case 14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.dad);
                break;

            case 15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ti);
                break;
            case 16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.zi);
                break;
            case 17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ayn);
                break;
            case 18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.gayn);
                break;
            case 19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.fe);
                break;
            case 20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kaf);
                break;
            case 21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kef);
                break;
            case 22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.lem);
                break;
            case 23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.mim);
                break;

            case 24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.nun);
                break;
            case 25:
                mp = MediaPlayer.create(getBaseContext(), R.raw.vav);
                break;
            case 26:
                mp = MediaPlayer.create(getBaseContext(), R.raw.he);
                break;
            case 27:
                mp = MediaPlayer.create(getBaseContext(), R.raw.lamelif);
                break;
            case 28:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ye);
                break;
            case 29:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kurbaga);
                break;
            case 30:
                mp = MediaPlayer.create(getBaseContext(), R.raw.denizaslani);
                break;
            case 31:
                mp = MediaPlayer.create(getBaseContext(), R.raw.balina);
                break;
            case 32:
                mp = MediaPlayer.create(getBaseContext(), R.raw.yunus);
                break;
            case 33:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kaplumbaga);
                break;

            default:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kaplumbaga);
                break;
        }
        return mp;

    }

    /**
     * Maps an index from 0 to 33 to a picture, using the same resource name per index as setSound,
     * so a button's picture matches the sound for that index. An index outside the range leaves
     * the button's image unchanged.
     */
    private void setImage(ImageButton button, int image) {

        switch (image) {
            case 0:
                button.setImageResource(R.drawable.elif);
                break;
            case 1:
                button.setImageResource(R.drawable.be);
                break;
            case 2:
                button.setImageResource(R.drawable.te);

                break;
            case 3:
                button.setImageResource(R.drawable.se);

                break;
            case 4:
                button.setImageResource(R.drawable.cim);

                break;
            case 5:
                button.setImageResource(R.drawable.ha);

                break;
            case 6:
                button.setImageResource(R.drawable.hi);

                break;
            case 7:
                button.setImageResource(R.drawable.del);

                break;
            case 8:
                button.setImageResource(R.drawable.zel);

                break;
            case 9:
                button.setImageResource(R.drawable.ra);

                break;
            case 10:
                button.setImageResource(R.drawable.ze);

                break;
            case 11:
                button.setImageResource(R.drawable.sin);

                break;
            case 12:
                button.setImageResource(R.drawable.siny);

                break;
            case 13:
                button.setImageResource(R.drawable.sad);

                break;
            case 14:
                button.setImageResource(R.drawable.dad);

                break;

            case 15:
                button.setImageResource(R.drawable.ti);

                break;
            case 16:
                button.setImageResource(R.drawable.zi);

                break;
            case 17:
                button.setImageResource(R.drawable.ayn);

                break;
            case 18:
                button.setImageResource(R.drawable.gayn);

                break;
            case 19:
                button.setImageResource(R.drawable.fe);

                break;
            case 20:
                button.setImageResource(R.drawable.kaf);

                break;
            case 21:
                button.setImageResource(R.drawable.kef);

                break;
            case 22:
                button.setImageResource(R.drawable.lem);

                break;
            case 23:
                button.setImageResource(R.drawable.mim);

                break;

            case 24:
                button.setImageResource(R.drawable.nun);

                break;
            case 25:
                button.setImageResource(R.drawable.vav);

                break;
            case 26:
                button.setImageResource(R.drawable.he);

                break;
            case 27:
                button.setImageResource(R.drawable.lamelif);

                break;
            case 28:
                button.setImageResource(R.drawable.ye);

                break;
            case 29:
                button.setImageResource(R.drawable.kurbaga);

                break;
            case 30:
                button.setImageResource(R.drawable.denizaslani);

                break;
            case 31:
                button.setImageResource(R.drawable.balina);

                break;
            case 32:
                button.setImageResource(R.drawable.yunus);

                break;
            case 33:
                button.setImageResource(R.drawable.kaplumbaga);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with NEW_TASK returns to MainActivity and clears activities above it in the
        // task instead of stacking a new copy on top.
        Intent main = new Intent(Oyun.this, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(main);
        // Stops any sound still playing and the pending next round, so neither continues after
        // leaving.
        handler.removeCallbacksAndMessages(null);
        // reset only stops the player here; onDestroy releases it.
        if (mp != null) {
            mp.reset();
        }
        super.onBackPressed();
    }


    /**
     * Shakes the score text whatever view is passed.
     */
    public void shake(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        puanlama.startAnimation(myAnim);
    }

    /**
     * Plays the same shake animation on ustmenu, whatever view is passed.
     */
    public void derecelendirme(View view) {

        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);

        ustmenu.startAnimation(myAnim);
    }

    @Override
    public void onResume() {
        // The rewarded ad is resumed and paused along with the activity.
        mAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys the rewarded ad, drops any queued next round so setGame can't run after
        // destroy, and frees the last player.
        mAd.destroy(this);
        handler.removeCallbacksAndMessages(null);
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }


    /**
     * Requests a rewarded video; when it loads, onRewardedVideoAdLoaded shows it at once.
     */
    private void loadRewardedVideoAd() {
        mAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }
}
