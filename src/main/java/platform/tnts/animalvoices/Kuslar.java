/*
 * Runs a full-screen screen of birds in the same way as the sea animal screen: onCreate starts a
 * sequential animation on the name label and requests an interstitial ad that is shown once
 * loaded. Each tap handler animates the tapped view, writes the bird's name into the shared label
 * and plays a raw sound through the one mediaPlayer field, releasing the previous player first.
 * Most handlers load one XML animation, while kanarya, baykus and hindi build an AnimationSet in
 * code. That set runs a translation or rotation together with an XML zoom. Back navigation
 * restarts MainActivity with clear-top and new-task flags and frees the player.
 */
package platform.tnts.animalvoices;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class Kuslar extends AppCompatActivity {
    private static final String TAG = "Kuslar";
    private RewardedVideoAd mAd;
    MediaPlayer mediaPlayer;
    TextView isim;
    private AdView mAdView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as window features must be, to drop the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_kuslar);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        isim=findViewById(R.id.isimler);
        // The label plays the same sequential2 animation on entry that papagan later applies to
        // its tapped view.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.sequential2);

        isim.startAnimation(animation);
        //reklamlar
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(adRequest);
        // Showing from onAdLoaded puts the interstitial over this screen as soon as the request
        // completes; the isLoaded check keeps show() from running on an ad that is not ready.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

            private void displayInterstitial() {
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });

    }
    public void akbaba(View view){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bounce);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        isim.setText(R.string.akbaba);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Each handler plays its own raw resource; the player created here replaces the one
        // released just above and stays in the field for the next tap or for onBackPressed.
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.cim);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }
    public void kanarya(View view) {

        // Moves the view from its own position to 60 pixels left, with no vertical change; the
        // values are pixel offsets, not fractions of the view size.
        TranslateAnimation animation = new TranslateAnimation(0.0f, -60.0f,
                0.0f, 0.0f);
        animation.setDuration(6000); // animation süresi
        // REVERSE makes each repeat run backwards, so the view slides left, then back right, and
        // so on.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(5); // tekrar sayısı
        animation.setFillAfter(true);
        // Passing false lets each child keep its own interpolator instead of the set imposing a
        // single one.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(animation);
        isim.setText(R.string.kanarya);

        // Runs on the same view together with the translation above.
        Animation zoomOut = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_out);
        zoomOut.setFillAfter(true);
        animationSet.addAnimation(zoomOut);
        // Fill-after is set on the set as well as on the children so the combined end state stays
        // once both finish.
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
        isim.setText(R.string.kanarya);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.lem);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you

    }
    public void tavuk(View view){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_out);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        isim.setText(R.string.tavuk);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.ze);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }
    public void papagan(View view){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.sequential2);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        isim.setText(R.string.papagan);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.zel);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }
    public void baykus(View view){
        // The pivot is given in pixels, half the view's width and height, so it spins about its
        // centre; for a 200 by 120 view that is (100, 60), and integer division drops the half
        // pixel on odd sizes.
        Animation rotation = new RotateAnimation(0.0f, +2160.0f,
                view.getWidth()/2, view.getHeight()/2);
        // 2160 degrees over 16000 ms is six full turns, about 2.7 seconds each.
        rotation.setDuration(16000);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rotation);
        // Runs on the same view together with the rotation above.
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
        zoomIn.setFillAfter(true);
        animationSet.addAnimation(zoomIn);
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
        isim.setText(R.string.baykus);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.ha);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }
    /**
     * Builds the same rotation and zoom set as baykus, differing only in the label text and sound.
     */
    public void hindi(View view) {
        Animation rotation = new RotateAnimation(0.0f, +2160.0f,
                view.getWidth()/2, view.getHeight()/2);
        rotation.setDuration(16000);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rotation);
        // zoom_in runs alongside the six-turn rotation rather than after it.
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
        zoomIn.setFillAfter(true);
        animationSet.addAnimation(zoomIn);
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
        isim.setText(R.string.hindi);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.elif);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }
    /**
     * ordek and civciv follow akbaba's single XML animation pattern, differing only in animation,
     * label and sound.
     */
    public void ordek(View view){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        isim.setText(R.string.ordek);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.be);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }
    public void civciv(View view){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.sequential);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        isim.setText(R.string.civciv);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.del);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }

    /**
     * Plays no part in back navigation except to reset and release the last created player before
     * leaving.
     */
    @Override
    public void onBackPressed()
    {

        Intent intent = new Intent(Kuslar.this, MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task, this one
        // included, so it becomes the top again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // reset() stops playback before release() frees the player.
        if (mediaPlayer != null){
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        // The default handling finishes this activity after MainActivity has been started.
        super.onBackPressed();
    }
}
