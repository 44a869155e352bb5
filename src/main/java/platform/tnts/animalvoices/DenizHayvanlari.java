/*
 * Runs a full-screen screen of sea animals: on creation it starts a zoom animation on the name
 * label and requests an interstitial ad that is shown as soon as it loads. Each tap handler
 * animates the tapped view, writes that animal's name into the shared label and plays its sound
 * through the single mediaPlayer field. It releases the previous player first, so at most one is
 * held at a time. Going back opens MainActivity with clear-top and new-task flags, resets and
 * releases the current player, then lets the default back handling finish this activity.
 */
package platform.tnts.animalvoices;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class DenizHayvanlari extends AppCompatActivity {
    private static final String TAG = "DenizHayvanlari";
    private RewardedVideoAd mAd;
    MediaPlayer mediaPlayer;
    TextView isim;
    private AdView mAdView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView installs the layout, so these
        // two calls stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_deniz_hayvanlari);
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // Every tap handler writes into this label, so it has to be bound here before any tap can
        // arrive.
        isim=findViewById(R.id.isimler);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom);
        // Animasyon başlat
        isim.startAnimation(animation);
        //reklamlar
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(adRequest);
        // The listener shows the ad from onAdLoaded, so the interstitial appears on top of this
        // screen as soon as the request completes, with no user action.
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
    /**
     * Has the public void (View) shape that an android:onClick attribute calls; the other animal
     * handlers below keep the same order of animate, label, then sound.
     */
    public void kaplumbaga(View view){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake2);
        // Fill-after keeps the view at the animation's final frame instead of snapping back when
        // it ends.
        animation.setFillAfter(true);
        view.startAnimation(animation);
        isim.setText(R.string.kaplumbaga);
        // Each tap releases the previous player and keeps the new one in the field, for
        // onBackPressed to release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // A fresh player is built for each tap, since the old one was released above and cannot be
        // restarted.
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.kaplumbaga);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }
    public void balina(View view){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.balina);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        isim.setText(R.string.balina);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.balina);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }
    public void denizaslani(View view){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        isim.setText(R.string.denizaslani);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.denizaslani);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }
    public void kurbaga(View view){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        isim.setText(R.string.kurbaga);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.kurbaga);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }
    public void yunus(View view){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        isim.setText(R.string.yunus);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getBaseContext(),R.raw.yunus);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }

    @Override
    public void onBackPressed()
    {

        Intent intent = new Intent(DenizHayvanlari.this, MainActivity.class);
        // CLEAR_TOP makes an existing MainActivity in the task the top again by finishing the
        // activities above it, this one included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        if (mediaPlayer != null){
            // reset() stops playback and returns the player to its idle state before release()
            // frees its resources.
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        // The default handling finishes this activity once MainActivity has been started.
        super.onBackPressed();
    }
}
