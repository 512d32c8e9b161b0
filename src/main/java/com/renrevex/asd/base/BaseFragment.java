/*
 * Base fragment that inflates the subclass layout, calls init, and holds back lazyLoad until the
 * view exists and the fragment is shown. Visibility arrives through setUserVisibleHint or
 * onResume, and both routes pass through isCanLoadData. That method runs lazyLoad only when both
 * flags are set, then clears them.
 */
package com.renrevex.asd.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import text.TextHelper;

public abstract class BaseFragment extends Fragment {
    public View rootView;
    private Activity activity;
    /**
     * Set only in onCreateView and cleared after lazyLoad runs, so a later onResume loads nothing
     * until the view is created again.
     */
    private boolean isInitView = false;
    private boolean isVisible = false;

    public abstract int setContentView();
    public abstract void init();
    public abstract void lazyLoad();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(setContentView(), container, false);
        init();

        isInitView = true;
        isCanLoadData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            isVisible = true;
            isCanLoadData();
        } else {
            isVisible = false;
        }
    }

    // ViewPager2 does not call setUserVisibleHint: the shown page is the resumed one
    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        isCanLoadData();
    }

    /**
     * Example: a visible hint arriving first sets isVisible but loads nothing; onCreateView then
     * sets isInitView, and this check runs lazyLoad.
     */
    private void isCanLoadData() {
        if (isInitView && isVisible) {
            lazyLoad();
            isInitView = false;
            isVisible = false;
        }
    }

    public void showLoading() {
        // Uses the activity saved in onAttach, so it needs the fragment to be attached first.
        TextHelper.showLoadingDialog(activity);
    }

    public void dismissLoading() {
        TextHelper.dismissLoadingDialog();
    }
}
