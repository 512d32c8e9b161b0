/*
 * Interface holding one shared constant, ROUTER, built once as an hHsFkNwRJJHqJcFTNyV with
 * argument 3.
 */
package app.div;

import androidx.constraintlayout.core.state.hHsFkNwRJJHqJcFTNyV;

public interface StateHolder {

    hHsFkNwRJJHqJcFTNyV ROUTER = new hHsFkNwRJJHqJcFTNyV(3);
}
