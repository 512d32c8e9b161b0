/*
 * Adapts the SDK's native express item interface onto abstract hooks. Each interface method is
 * final and forwards to one subclass method, so subclasses can supply behavior only through those
 * hooks and attach.
 */
package ads.display;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceBaseAppNative;
import com.dorvanor.sdk.BDAdvanceNativeExpressAd;
import com.dorvanor.sdk.BDAdvanceNativeExpressAdItem;

public abstract class NativeExpressAdBase extends BDAdvanceBaseAppNative implements BDAdvanceNativeExpressAdItem {
    @Override
    public final int getAdType() {
        // prepareAdType runs only for its side effects; the reported type is always -1, whatever
        // the subclass does.
        prepareAdType();
        return -1;
    }

    @Override
    public final View getExpressAdView() {
        return createExpressView();
    }

    @Override
    public final void render() {
        onRender();
    }

    public abstract void prepareAdType();

    public abstract void onRender();

    public abstract void attach(BDAdvanceNativeExpressAd ad);

    public abstract View createExpressView();
}
