/*
 * A posted Runnable that acts on its view according to kind; only kind 2 has an effect, setting
 * GONE so the view also gives up its layout space.
 */
package ui;

import android.view.View;

/**
 * A delayed change to one view; kind 2 hides it (the placeholder over a video once it shows).
 */
public final class ViewUpdateTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewUpdateTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind leaves the view unchanged.
        if (kind == 2) {
            view.setVisibility(View.GONE);
        }
    }
}
