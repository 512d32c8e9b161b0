package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrevex.asd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.data.CoinStore;

/** The x2 claim of the coin dialogs (daily coins, countdown, step coins) once its video is done. */
@RunWith(RobolectricTestRunner.class)
public class ResultOnDismissTest {

    @Test
    public void aWatchedVideoCreditsTheCoinsAgainAndShowsThemDoubled() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextView amount = new TextView(activity);
        TextView title = new TextView(activity);
        int before = CoinStore.getCoins();

        new ResultOnDismiss(25, amount, title, activity, new ImageView(activity)).onDismiss();
        assertEquals(before + 25, CoinStore.getCoins());
        assertEquals("50", amount.getText().toString());
        assertEquals(activity.getString(R.string.congratulations), title.getText().toString());
        // the loading popup's animation ends and dismisses it while this test's window still stands
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
