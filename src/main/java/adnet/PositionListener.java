package adnet;

import java.util.ArrayList;

/** The answer to a position/child request: the child slot ids, or the error. */
public interface PositionListener {
    void onFailed(int code, String msg);

    void onLoaded(ArrayList<String> childSlotIds);
}
