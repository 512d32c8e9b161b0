/*
 * Runs EarnMoneyFragment and InProgressFragment against a local OfferWallServer that serves a
 * fixed two-offer JSON list; NetworkClientHolder is pointed at it before any fragment loads. The
 * first test follows one offer from the list to RankDetailsActivity and into the in-progress list,
 * then installs its package so that the coin credit and the task-complete dialog appear. The
 * second test writes the stored in-progress record directly to check the seven-day cutoff. Offers
 * arrive asynchronously, so the list is polled with real sleeps and main-looper idles.
 */
package com.renrevex.asd.task.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renrevex.asd.R;
import com.renrevex.asd.task.activity.RankDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.data.CoinStore;
import coins.CoinsHolder;
import holder.CoinRecord;
import network.client.NetworkClientHolder;
import standin.server.OfferWallServer;

@RunWith(RobolectricTestRunner.class)
public class EarnMoneyFragmentTest {
    /**
     * A new server is started in setUp and stopped in tearDown for each test.
     */
    private OfferWallServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // Payouts are 0.05 and 0.02; the first offer's pkgName is the package installed later in
        // the first test.
        server = new OfferWallServer("["
                + "{\"offerId\":\"1001\",\"offerName\":\"Puzzle Quest\",\"offerDescription\":\"Install the app\\nReach level 5\","
                + "\"payout\":0.05,\"icons\":\"\",\"trackingLink\":\"https://offers.example/track/1001\",\"pkgName\":\"com.example.puzzlequest\"},"
                + "{\"offerId\":\"1002\",\"offerName\":\"Word Garden\",\"offerDescription\":\"Install the app\\nPlay 3 rounds\","
                + "\"payout\":0.02,\"icons\":\"\",\"trackingLink\":\"https://offers.example/track/1002\",\"pkgName\":\"com.example.wordgarden\"}]");
        // The base URL must be set before a fragment sends its request, or the fragment will not
        // reach this server.
        NetworkClientHolder.INSTANCE.setBaseUrl(server.url());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the task-complete dialog asks the window service under a hidden (here empty) name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.WINDOW_SERVICE));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * commitNow attaches the fragment at once, and measure and layout create the child views that
     * getChildAt needs.
     */
    private RecyclerView show(Fragment fragment, int listId) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Polls at most 100 times with 50 ms sleeps, about five seconds, and stops early once the
     * adapter has items. It lays the list out again because items that arrived after the first
     * layout have no child views yet. If nothing arrives it still returns, and the count assert
     * fails.
     */
    private RecyclerView waitForOffers(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsServerOffersStartsOneAndCreditsItsInstallThenTheDialogOpensItsLink() throws Exception {
        RecyclerView offers = waitForOffers(show(new EarnMoneyFragment(), R.id.rv_earn));
        assertEquals(2, offers.getAdapter().getItemCount());
        assertEquals("Puzzle Quest", ((TextView) offers.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Word Garden", ((TextView) offers.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());

        // opening an offer shows its details; starting it keeps it in progress and opens its link
        offers.getChildAt(0).performClick();
        // Clicking an offer only records an intent, so the test builds RankDetailsActivity itself
        // from that intent.
        Intent details = shadowOf(activity).getNextStartedActivity();
        RankDetailsActivity detailsActivity = Robolectric.buildActivity(RankDetailsActivity.class, details).setup().get();
        assertEquals("Puzzle Quest", ((TextView) detailsActivity.findViewById(R.id.rankDetailsTitle)).getText().toString());
        detailsActivity.findViewById(R.id.rankDetailsBottom).performClick();
        // The bottom button opens the offer's tracking link as the intent's data.
        assertEquals("https://offers.example/track/1001", shadowOf(detailsActivity).getNextStartedActivity().getDataString());

        RecyclerView inProgress = show(InProgressFragment.newInstance(), R.id.mRvPro);
        // Starting the offer stored it, so a new InProgressFragment lists exactly that one offer.
        assertEquals(1, inProgress.getAdapter().getItemCount());

        // the offer's app gets installed: its payout * 10000 coins and the task-complete dialog
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.puzzlequest";
        shadowOf(activity.getPackageManager()).installPackage(app);
        int before = CoinStore.getCoins();
        activity.sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        // Worked number: payout 0.05 × 10000 gives 500 coins.
        assertEquals(before + 500, CoinStore.getCoins());
        // The installed offer leaves the earn list, so the count goes from 2 to 1.
        assertEquals(1, offers.getAdapter().getItemCount());
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.txt_continue).performClick();
        // The dialog's continue button opens the same tracking link and closes the dialog.
        assertEquals("https://offers.example/track/1001", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(done.isShowing());
        // a later package broadcast pays the finished offer no more
        activity.sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 500, CoinStore.getCoins());
    }

    @Test
    public void offersStartedMoreThanSevenDaysAgoAreNotInProgress() {
        CoinRecord old = new Gson().fromJson("{\"offerId\":\"1\",\"offerName\":\"Old\"}", CoinRecord.class);
        // Eight days ago, which is past the seven-day window.
        old.setTimestamp(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000);
        // Writes the list under IN_PROGRESS_DATA, the key that InProgressFragment reads it from.
        CoinsHolder.putString(new Gson().toJson(Collections.singletonList(old)), "IN_PROGRESS_DATA");
        assertEquals(0, show(InProgressFragment.newInstance(), R.id.mRvPro).getAdapter().getItemCount());

        // Six days ago is inside the window, so a new instance shown after the rewrite lists the
        // record.
        old.setTimestamp(System.currentTimeMillis() - 6L * 24 * 60 * 60 * 1000);
        CoinsHolder.putString(new Gson().toJson(Collections.singletonList(old)), "IN_PROGRESS_DATA");
        InProgressFragment fresh = InProgressFragment.newInstance();
        assertTrue(show(fresh, R.id.mRvPro).getAdapter().getItemCount() == 1);
    }
}
