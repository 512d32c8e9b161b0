package common;

import com.galbelix.mkfeature.slotMachine.bean.SlotBean;

/**
 * Told the result tier of a slot spin once the last wheel has stopped.
 */
public interface SpinResultListener {
    void onResult(SlotBean.SlotProbabilityBean bean);
}
