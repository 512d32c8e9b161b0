package scratch.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.mmkv.MMKV;

/**
 * Rubbing the card: the finger's path is erased from the overlay; when the finger lifts, a
 * ScratchPercentTask measures how much is cleared. With no card left (the screen's
 * "ScratchRemainingTimes", 8 when unset) nothing is erased and the listener's onCancel is called.
 */
public final class TouchListener implements View.OnTouchListener {
    public final ScratchCardView card;

    public TouchListener(ScratchCardView card) {
        this.card = card;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (card.completed || card.canvas == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            card.scratchable = MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8) > 0;
            if (!card.scratchable && card.listener != null) {
                card.listener.onCancel();
            }
        }
        if (!card.scratchable) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                card.scratchPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                card.scratchPath.lineTo(x, y);
                card.canvas.drawPath(card.scratchPath, card.paint);
                card.container.invalidate();
                break;
            case MotionEvent.ACTION_UP:
                card.canvas.drawPath(card.scratchPath, card.paint);
                card.container.invalidate();
                card.clickCount++;
                card.new ScratchPercentTask(card.scratchBitmap).execute();
                break;
            default:
                break;
        }
        return true;
    }
}
