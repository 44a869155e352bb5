/*
 * Runs a full-screen screen where tapping one of several views plays a raw sound clip, animates
 * the tapped view and shows a name string in the isim label. Every tap handler shares the one
 * mediaPlayer field: it releases the player left by the previous tap before creating and starting
 * a new one, so only one clip from these handlers plays at a time. onCreate sets up the window,
 * plays a shake on isim and requests an interstitial ad that is shown as soon as it loads.
 * Pressing back returns to MainActivity and frees the last player.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class b1kara extends AppCompatActivity {
    private static final String TAG = "b1kara";

    ImageView kurt,tavsanim, yilan;

    TextView isim;

    ImageView kedim;

   MediaPlayer mediaPlayer;
    private InterstitialAd interstitialAd;
private AdView mAdView;
    private RewardedVideoAd mAd;


    RelativeLayout relative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView because Android requires window
        // features to be set before content is added. The fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_b1kara);

        // The Mobile Ads SDK is initialized with the app ID before the interstitial below builds
        // and loads its request.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");


        isim = findViewById(R.id.isimler);

        relative = findViewById(R.id.relative);

        Animation shake = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.shake);

        // isim is looked up and animated here, so every tap handler can call setText on it without
        // a null check.
        isim.startAnimation(shake);
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(adRequest);
        // Loading runs asynchronously. onAdLoaded then shows the interstitial the moment it
        // arrives, without waiting for any user action. If loading fails, no callback here shows
        // anything.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

            private void displayInterstitial()
            {
                // isLoaded is checked again, so show is only called on an ad that is ready.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });

    }



    /**
     * Fades the tapped view in, shows the tavsan name and plays the he clip.
     */
    public void tavsan1(View view) {

        Animation fadeIn = AnimationUtils.loadAnimation(
               getApplicationContext(), R.anim.fade_in);
        fadeIn.setFillAfter(true);
       view.startAnimation(fadeIn);
        isim.setText(R.string.tavsan);
        // Each tap releases the previous player, which stops a sound still playing from an earlier
        // tap, and keeps the new one in mediaPlayer.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.he);
        mediaPlayer.start();
    }


    /**
     * kurt, at and ayi start the sound before loading the animation, while the other handlers
     * animate first.
     */
    public void kurt (View v) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.kaf);
        mediaPlayer.start();

        Animation sequential = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.kutucuk);
        // setFillAfter(true) leaves the view in the animation's end state after it finishes
        // instead of restoring it. Every handler here sets it.
        sequential.setFillAfter(true);
        v.startAnimation(sequential);
        isim.setText(R.string.kurt);


    }
    public void at(View v) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.sin);
        mediaPlayer.start();
        Animation sequential = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.sequential3);
        sequential.setFillAfter(true);
        v.startAnimation(sequential);
        isim.setText(R.string.at);
    }


    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(b1kara.this,

                MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward and finishes activities above it in
        // its task, and NEW_TASK is set alongside it. The intent is sent before this screen's own
        // cleanup.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(myIntent);
        // mediaPlayer stays null until the first animal is tapped. The last player created is reset
        // and released here; the taps released the earlier ones.
        if (mediaPlayer !=null){

            mediaPlayer.reset();
            mediaPlayer.release();
        }
        // super.onBackPressed finishes this activity after the player has been freed.
        super.onBackPressed();

    }


    public void yilan(View view) {
        // Zooms the tapped view in, then swaps in the ti clip and shows the yilan name.
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
        zoomIn.setFillAfter(true);
        view.startAnimation(zoomIn);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.ti);
        mediaPlayer.start();
        isim.setText(R.string.yilan);

    }



    public void deve(View view) {
        // Uses shake2, a different animation resource from the shake that other handlers use.
        Animation shake = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.shake2);
        shake.setFillAfter(true);
        view.startAnimation(shake);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.fe);
        mediaPlayer.start();
        isim.setText(R.string.deve);
    }

    public void aslan(View view) {
        // Rotates the tapped view and plays the ra clip.
        Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        rotate.setFillAfter(true);
        view.startAnimation(rotate);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.ra);
        mediaPlayer.start();
        isim.setText(R.string.aslan);}


    public void kedi(View view) {
        // Uses the same fade_in animation as tavsan1, with the sad clip and the kedi name.
        Animation fadeIn = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.fade_in);
        fadeIn.setFillAfter(true);
        view.startAnimation(fadeIn);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.sad);
        mediaPlayer.start();
        isim.setText(R.string.kedi);

}



    public void kopek(View view) {

        // Plays the same shake animation that onCreate runs on isim, here on the tapped view.
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        shake.setFillAfter(true);
        view.startAnimation(shake);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.se);
        mediaPlayer.start();
        isim.setText(R.string.kopek);

    }


    public void ayi(View view) {

        // Releases the previous player before creating the new one, like every other handler, so
        // the siny clip replaces any clip still playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.siny);
        mediaPlayer.start();
        isim.setText(R.string.ayi);
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        shake.setFillAfter(true);
        view.startAnimation(shake);
    }
}
