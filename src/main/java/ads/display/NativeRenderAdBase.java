/*
 * Maps the SDK's native render item getters onto abstract hooks. Each final interface method
 * returns its matching subclass hook unchanged, so subclasses supply the title, description, icon,
 * images, image mode and view but cannot override the interface methods.
 */
package ads.display;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceBaseAppNative;
import com.dorvanor.sdk.BDAdvanceNativeRenderItem;

import java.util.List;

public abstract class NativeRenderAdBase extends BDAdvanceBaseAppNative implements BDAdvanceNativeRenderItem {
    @Override
    public final String getTitle() {
        return getTitleText();
    }

    @Override
    public final String getDescription() {
        return getDescriptionText();
    }

    @Override
    public final String getIcon() {
        return getIconUrl();
    }

    @Override
    public final List<String> getImageList() {
        // The hook's list goes to the caller as is, with no copy or null check.
        return getImageUrls();
    }

    @Override
    public final int getImageMode() {
        return getImageModeValue();
    }

    @Override
    public final View getAdView() {
        return getAdContentView();
    }

    public abstract String getTitleText();

    public abstract String getDescriptionText();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrls();

    public abstract int getImageModeValue();

    public abstract View getAdContentView();
}
