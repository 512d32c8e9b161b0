/*
 * Checks ConfigManager's first-day flag against the first-open time stored through
 * setUserFirstOpenState.
 */
package com.pribelio.business.control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    @Test
    public void aUserIsFirstDayOnlyForTheDayAfterTheFirstOpen() {
        long day = 24 * 60 * 60 * 1000L;
        long first = System.currentTimeMillis();
        // Writing 0 clears any earlier first open, so the next call records first as the
        // first-open time.
        MMKV.defaultMMKV().encode("USER_FIRST_TIME", 0L);
        ConfigManager.INSTANCE.setUserFirstOpenState(first);
        // With day = 86,400,000 ms, the checks fall at 86,399,000 ms after first, where the flag
        // is true, and at 86,401,000 ms, where it is false.
        ConfigManager.INSTANCE.setUserFirstOpenState(first + day - 1000);
        assertTrue(ConfigManager.INSTANCE.getUserFirstOpen());
        ConfigManager.INSTANCE.setUserFirstOpenState(first + day + 1000);
        assertFalse(ConfigManager.INSTANCE.getUserFirstOpen());
    }
}
