package bxm;

import reward.RewardCallback;

/** Outcome of a bxm reward-video load. */
public interface RewardVideoLoadCallback {
    void onError(int code, String message);

    void onAdLoaded(RewardCallback listener);
}
