package scratch.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewTreeObserver;

/**
 * Once the card's container has its size: makes the overlay bitmap and its canvas, paints the
 * overlay drawable into it and shows it over the content as the container's foreground.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScratchCardView card;

    public LayoutListener(ScratchCardView card) {
        this.card = card;
    }

    @Override
    public void onGlobalLayout() {
        int width = card.container.getWidth();
        int height = card.container.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        card.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        card.scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        card.canvas = new Canvas(card.scratchBitmap);
        card.overlayDrawable.setBounds(0, 0, width, height);
        card.overlayDrawable.draw(card.canvas);
        card.container.setForeground(new BitmapDrawable(card.container.getResources(), card.scratchBitmap));
        card.scratchable = true;
    }
}
