package reward;

/** Events of a loaded reward video, from its own activity to whoever shows it. */
public interface AdEvents {
    interface AdEventListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onPlayCompleted();

        void onRewardVerify();

        void onDeeplinkCallback(boolean success);
    }
}
