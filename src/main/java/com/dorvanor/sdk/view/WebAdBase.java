/*
 * Abstract FrameLayout base for web ad views that hooks into activity callbacks through a shared
 * headless fragment. On attach it gives that fragment a listener routing permission and activity
 * results to the subclass's abstract handlers. On detach it takes the listener back if it is still
 * its own. init stores the activity and ad data and creates one downloader bound to that data.
 */
package com.dorvanor.sdk.view;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ad.tracking.AdData;
import bridge.TestFragment;

import java.util.ArrayList;
import java.util.List;

import download.AdDownloader;
import download.DownloadCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebAdBase extends FrameLayout {
	
	/**
	 * Forwards only the request code and grant results, so the permission names are dropped.
	 */
	public FragmentListener fragmentListener = new FragmentListener() {
		@Override
		public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
			onPermissionsResult(requestCode, grantResults);
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			WebAdBase.this.onActivityResult(requestCode, resultCode, data);
		}
	};
	public TestFragment testFragment;
	public Activity activity;
	public AdData listener;
	public AdDownloader webController;
	public AdDownloader jsController;
	public static final int FLAG_NONE=0 ;

	public WebAdBase(@NonNull Activity context) {
		super(context);
	}




	/**
	 * Yields null when the context is not an Activity, and onAttachedToWindow then skips the
	 * fragment setup.
	 */
	private Activity getActivity(){
        Context context = getContext();
        if (context != null && context instanceof Activity) {
            return (Activity) context;
        }
        return null;
	}



	/**
	 * A missing key or a non-array value raises JSONException, which ends the read with the
	 * strings gathered so far, so the result may be empty but is never null. An element that is
	 * not a String throws ClassCastException, which is not caught.
	 */
	public static  String[] getStringArray(String name, JSONObject json) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = json.getJSONArray(name);
            for (int i = 0; i < array.length(); ++i) {
                list.add((String) array.get(i));
            }
        }
        catch (JSONException ex) {
            // ignored
        }
        return list.toArray(new String[list.size()]);
    }




	public final void init(Activity activity, final AdData listener) {
		this.activity = activity;
		this.listener = listener;
        // Only the first init creates the downloader. Later calls replace activity and listener,
        // but the downloader stays bound to the first listener.
        if (webController == null) {
            webController = new AdDownloader();
            webController.callback = new NoOpCallback();
            activity.getApplicationContext();
            webController.bind(listener);
        }
	}
	
	public abstract void onPermissionsResult(int requestCode, @NonNull int[] grantResults);

	public abstract void onActivityResult(int requestCode, final int resultCode, final Intent intent);

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		Activity activity=getActivity() ;
		if (activity!=null){
			// Reuse or add the headless fragment tagged "TestView" and hand it our listener
			android.app.FragmentManager fm=activity.getFragmentManager();
			 TestFragment testFragment = (TestFragment)fm.findFragmentByTag("TestView");;
			 if (testFragment==null){
				 testFragment= new TestFragment();
				 android.app.FragmentTransaction tracsaction=fm.beginTransaction();
				 // commitAllowingStateLoss lets the add go through even after the activity has
				 // saved its state.
				 tracsaction.add(testFragment,"TestView").commitAllowingStateLoss() ;
			 }
			 this.testFragment=testFragment ;
			 // All views on one activity share this fragment, so the last view to attach owns its
			 // listener.
			 this.testFragment.listener =fragmentListener ;
		}

	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The identity check stops a detaching view from clearing a listener that another view
		// installed later.
		if (testFragment != null && testFragment.listener == fragmentListener) {
			testFragment.listener = null;
		}
	}

	/**
	 * Given to the downloader so that start and finish events are ignored.
	 */
	public static final class NoOpCallback implements DownloadCallback {

		@Override
		public final void onDownloadStart() {
		}

		@Override
		public final void onDownloadFinish() {
		}

	}
	
}
