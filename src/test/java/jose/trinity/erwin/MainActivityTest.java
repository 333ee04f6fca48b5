/*
 * Robolectric tests that build MainActivity, press its views and check the intents it starts, its
 * MediaPlayer, toasts and dialogs. Each test calls launch first, which gives ShadowMediaPlayer
 * media info for every data source so playback can prepare. The banner text and the interstitial
 * dialog come from the ad stubs.
 */
package jose.trinity.erwin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchShowsBannerButtonsOpenDocumentAndShareAndBackStays() {
        MainActivity activity = launch();
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        // Buttons are found by their index in the parent of R.id.button, so this depends on the
        // layout's child order: index 1 opens the document and index 2 shares.
        ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.button).getParent();
        buttons.getChildAt(1).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().contains("docs.google.com"));
        buttons.getChildAt(2).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Check this awesome app!", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=jose.trinity.king"));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void everyPressPlaysAndOnlyFirstWarnsAndShowsInterstitial() {
        MainActivity activity = launch();
        activity.button.performClick();
        assertTrue(activity.mp.isPlaying());
        // Pausing here means the next isPlaying check shows that the second press started playback
        // again.
        activity.mp.pause();
        activity.button.performClick();
        // Running the queued main-looper tasks lets posted work, such as the stub interstitial's
        // load callback, finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mp.isPlaying());
        assertEquals("Be careful, Ads will appear in 2 seconds", ShadowToast.getTextOfLatestToast());
        // A count of one after two presses checks that the warning is not repeated.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
