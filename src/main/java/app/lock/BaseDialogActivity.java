package app.lock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the out-of-app popups (OutExCenterDialog304/305/306): an activity shown as a dialog
 * over whatever is on screen (translucent theme in the manifest); a touch outside does not close it.
 */
public class BaseDialogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
    }
}
