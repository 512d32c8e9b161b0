/*
 * Callback that receives a Message to handle; each implementation defines its own reaction.
 */
package basepopup.support;

import android.os.Message;

public interface MessageHandler {

    void handleMessage(Message message);

}
