/*
 * Binds a target and an index so that a later invoke passes them, with the received object, to
 * hm.oo0O0o00O00Oo000o0.
 */
package app.callback;

import com.galbelix.makemoneyonline.client.base.BaseHolder;
import com.yandex.mobile.ads.impl.a70;
import com.yandex.mobile.ads.impl.hm;
import com.yandex.mobile.ads.impl.l8;

public final class ResultCallback implements BaseHolder.OnItemClickListener, a70.a_2 {

    public final int index;

    public final Object target;

    public ResultCallback(Object target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        // Casts target to l8.a_2 and obj to l8; other types throw ClassCastException.
        hm.oo0O0o00O00Oo000o0((l8.a_2) target, index, (l8) obj);
    }
}
