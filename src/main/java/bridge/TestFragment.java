package bridge;

import android.app.Fragment;
import android.content.Intent;

import com.dorvanor.sdk.view.FragmentListener;

/**
 * Headless fragment (tag "TestView") through which an ad page view asks for permissions and
 * starts the file chooser, and gets their results back.
 */
public final class TestFragment extends Fragment {
    public FragmentListener listener;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (listener != null) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (listener != null) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
