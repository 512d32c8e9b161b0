package com.renrevex.asd.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renrevex.asd.R;
import com.renrevex.asd.adapter.UserSignAdapter;
import com.renrevex.asd.bean.SignBean;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.data.EmptyMarkerE;
import app.data.SignStore;
import data.ShowCoinsEvent;

@RunWith(RobolectricTestRunner.class)
public class StepsFragmentTest {

    /**
     * The tab as MainActivity's first page: started and resumed, but not laid out. On a layout
     * pass the sign-in calendar's cells call Color.parseColor with their hidden colour strings,
     * which are empty here, and that throws. (The tab's dialogs, the sensor steps and the coin
     * bubbles stop the same way on other empty hidden strings: service names and MMKV keys.)
     */
    @Test
    public void stepsTabShowsStepsCalendarAndSwitchesItsHintRows() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create().start().resume();
        StepsFragment fragment = StepsFragment.newInstance();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.rootView;

        assertEquals("0", ((TextView) root.findViewById(R.id.tv_step_number)).getText().toString());
        // an organic user gets no coin bubbles, step coins or game shortcuts
        assertEquals(View.GONE, root.findViewById(R.id.ll_get_steps_coins).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.iv_gold).getVisibility());
        RecyclerView calendar = root.findViewById(R.id.rv_sign);
        UserSignAdapter signAdapter = (UserSignAdapter) calendar.getAdapter();
        assertEquals(7, signAdapter.getItemCount());
        assertFalse(signAdapter.getData().get(0).isCurrentSign());
        // a sign-in stored elsewhere shows once the refresh event is posted
        List<SignBean> signed = SignStore.getSignList();
        signed.get(0).setCurrentSign(true);
        MMKV.defaultMMKV().encode(SignStore.signListKey, new Gson().toJson(signed));
        EventBus.getDefault().post(new EmptyMarkerE());
        assertTrue(signAdapter.getData().get(0).isCurrentSign());

        EventBus.getDefault().post(new ShowCoinsEvent());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_coins).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_receive).getVisibility());

        // a coin countdown that is still running stops with the tab
        fragment.handler.sendEmptyMessageDelayed(1, 1000);
        controller.pause().stop().destroy();
        assertFalse(fragment.handler.hasMessages(1));
    }
}
