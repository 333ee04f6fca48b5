/*
 * Plays a sound on every button press and, on the first press only, requests an interstitial ad
 * that is shown once it finishes loading, along with a one-time warning toast. A banner ad is
 * requested when the screen is created. The sound player is created in onCreate and released in
 * onDestroy. Two further handlers open a web document and a share chooser.
 */
package jose.trinity.erwin;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    Button button;

    MediaPlayer mp;

    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    /**
     * Both counters keep rising past 1, so the ad request and the toast each happen only on the
     * first click of this activity instance.
     */
    int Contador=0;
    int toaster=0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        button = findViewById(R.id.button);

        interstitial = new InterstitialAd(MainActivity.this);

        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Created once and reused by every click.
        mp = MediaPlayer.create(this, R.raw.sound);

        button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                mp.start();

                Contador++;
                toaster++;

                if (Contador==1){

                    //Ad Interstitial
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Load the interstitial and show it once it has loaded
                    interstitial.loadAd(adRequest);
                    // On load completion this calls displayInterstitial, which shows the ad only
                    // if it reports loaded.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Call displayInterstitial() function
                            displayInterstitial();
                        }
                    });}

                if (toaster==1){
                    Toast.makeText(MainActivity.this,"Be careful, Ads will appear in 2 seconds", Toast.LENGTH_SHORT).show();

                }


            }
        });

        //Banner Ad Show
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }
    /**
     * Left empty, so the back button does not close this activity.
     */
    @Override
    public void onBackPressed(){

    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Frees the player created in onCreate.
        mp.release();
    }

    public void displayInterstitial() {
        if(interstitial.isLoaded()){
            interstitial.show();

        }}

    /**
     * The View parameter lets this serve as a layout click handler; ACTION_VIEW leaves the choice
     * of app to the system.
     */
    public void browser1(View view){
        Intent browint1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing"));
        startActivity(browint1);
    }

    public void share(View v){
        Intent myint1 = new Intent(Intent.ACTION_SEND);
        myint1.setType("text/plain");
        myint1.putExtra(Intent.EXTRA_SUBJECT, "Check this awesome app!");
        myint1.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=jose.trinity.king");
        // createChooser makes the system show an app picker for the plain-text message.
        startActivity(Intent.createChooser(myint1,"Share using"));
    }
}
