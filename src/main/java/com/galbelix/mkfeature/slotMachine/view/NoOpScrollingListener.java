/*
 * Implements the scrolling listener with empty start and finish callbacks, so both events are
 * ignored.
 */
package com.galbelix.mkfeature.slotMachine.view;

import common.AdGroup;

public final class NoOpScrollingListener implements AdGroup {
  @Override public void onScrollingStarted() {}
  @Override public void onScrollingFinished() {}
}
