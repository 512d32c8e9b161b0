package com.dorvanor.sdk.view;

import android.content.Intent;

/** What the headless TestFragment passes on to the page view it serves. */
public interface FragmentListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
