/*
 * Forwards a long press on a channel row to the holder's onItemLongClicked callback, passing the
 * bound stream and the pressed view. The callback is read from the holder at press time, and true
 * is returned so the press counts as consumed.
 */
package ui.category;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.model.Stream;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ChannelItemHolder holder;
    public final Stream item;
    
    @Override
    public final boolean onLongClick(View view) {
        ChannelItemHolder thisHolder = this.holder;
        Stream thisItem = this.item;
        Intrinsics.checkNotNullParameter(thisHolder, "this$0");
        Intrinsics.checkNotNullParameter(thisItem, "$item");
        Function2<Stream, View, Unit> callback = thisHolder.onItemLongClicked;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        callback.invoke(thisItem, view);
        return true;
    }
    
    public ItemLongClickListener(ChannelItemHolder holder, Stream item) {
        this.holder = holder;
        this.item = item;
    }
}
