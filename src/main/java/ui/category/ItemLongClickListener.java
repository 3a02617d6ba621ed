package ui.category;

import android.view.View;

import checks.Preconditions;
import core.Unit;
import app.function.types.Function2;
import app.model.Stream;

/**
 * Passes a long press on a row to the holder's callback, together with the stream bound at that
 * time.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ChannelItemHolder holder;
    public final Stream item;
    
    @Override
    public final boolean onLongClick(View it) {
        ChannelItemHolder thisHolder = this.holder;
        Stream thisItem = this.item;
        Preconditions.checkNotNullParameter(thisHolder, "this$0");
        Preconditions.checkNotNullParameter(thisItem, "$item");
        Function2<Stream, View, Unit> callback = thisHolder.onItemLongClicked;
        Preconditions.checkNotNullExpressionValue(it, "it");
        callback.invoke(thisItem, it);
        // Returning true consumes the long press.
        return true;
    }
    
    public ItemLongClickListener(ChannelItemHolder holder, Stream item) {
        this.holder = holder;
        this.item = item;
    }
}
