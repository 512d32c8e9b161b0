package listener;

/**
 * The open wheel screen, told by WheelManager's holders when a rewarded video has paid out.
 */
public interface WheelCallback {
    /** The double-score video paid out {@code score} coins. */
    void rewardDouleScore(int score);

    /** The add-times video paid out: the page adds play times. */
    void execaddtimes();
}
