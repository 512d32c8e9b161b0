/*
 * Checks that ArcSeekBar.setProgress keeps its value between 0 and 100: 42 stays 42, 250 becomes
 * 100 and -1 becomes 0.
 */
package com.renrevex.asd.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArcSeekBarTest {

    @Test
    public void progressAgainstTheGoalIsHeldBetweenEmptyAndFull() {
        // Built from the application context alone, with no attributes.
        ArcSeekBar arc = new ArcSeekBar(RuntimeEnvironment.getApplication());
        arc.setProgress(42);
        assertEquals(42, arc.getProgress());
        // past the goal (steps / goal * 100 > 100) the arc stays full
        arc.setProgress(250);
        assertEquals(100, arc.getProgress());
        arc.setProgress(-1);
        assertEquals(0, arc.getProgress());
    }
}
