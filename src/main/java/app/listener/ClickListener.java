package app.listener;

import android.view.View;

/**
 * Click listener of a binding: hands each click to the binding with the id of the view it was set on.
 */
public final class ClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }

    public final ClickHandler handler;
    public final int sourceId;

    /**
     * sourceId is fixed here, so one handler can serve many views and tell them apart by id.
     */
    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }
}
