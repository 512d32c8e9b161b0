/*
 * A MutableLiveData whose observeForever also adds each observer to a list created on first use,
 * which ForegroundMonitor later walks to remove them. Observers added through observe with a
 * lifecycle owner are not recorded.
 */
package basepopup.support;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 *  记录通过observeForever添加的observer，便于之后统一移除
 */
public final class StickyLiveData<T> extends MutableLiveData<T> {

    public ArrayList observers;

    @Override
    public final void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(observer);
        if (observers == null) observers = new ArrayList();
        observers.add(observer);
    }
}
