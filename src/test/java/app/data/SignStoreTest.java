/*
 * Exercises SignStore against MMKV: the default seven-day list it builds, reading back a list
 * written under signListKey, and daysBetween with the later date passed first.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.renrevex.asd.bean.SignBean;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

/**
 * The 7-day sign-in cycle: a fresh cycle pays 5000 to 30000 over days 0-6, a signed day is kept,
 * and the cycle is counted in whole calendar days.
 */
@RunWith(RobolectricTestRunner.class)
public class SignStoreTest {
    /**
     * The number of milliseconds in 24 hours, used to step back whole days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void freshCycleHasSevenUnsignedDays() {
        List<SignBean> list = SignStore.getSignList();

        // Day i must pay coins[i], carry index i and start unsigned.
        int[] coins = {5000, 6000, 10000, 15000, 20000, 25000, 30000};
        assertEquals(7, list.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(coins[i], list.get(i).getNumber());
            assertEquals(i, list.get(i).getCurrentIndex());
            assertFalse(list.get(i).isCurrentSign());
        }
    }

    @Test
    public void signedDayIsKept() {
        List<SignBean> list = SignStore.getSignList();
        list.get(0).setCurrentSign(true);
        // The changed list is stored as Gson JSON under signListKey, so the next read sees day 0
        // signed.
        MMKV.defaultMMKV().encode(SignStore.signListKey, new Gson().toJson(list));

        List<SignBean> again = SignStore.getSignList();

        assertEquals(7, again.size());
        assertTrue(again.get(0).isCurrentSign());
        assertFalse(again.get(1).isCurrentSign());
    }

    @Test
    public void daysAreCountedByCalendarDay() {
        Date now = new Date();

        // The same instant counts as 0 days; stepping back 1 or 7 whole days gives 1 and 7.
        assertEquals(0, SignStore.daysBetween(now, new Date(now.getTime())));
        assertEquals(1, SignStore.daysBetween(now, new Date(now.getTime() - DAY)));
        assertEquals(7, SignStore.daysBetween(now, new Date(now.getTime() - 7 * DAY)));
    }
}
