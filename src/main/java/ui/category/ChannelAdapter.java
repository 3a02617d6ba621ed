/*
 * Keeps the Stream rows of a channel list and builds a ChannelItemHolder for each row, with every
 * holder sharing one long-click callback. Rows are matched by id for removal, and by equal name
 * and url for selection and refresh. Only the single-argument selectItem calls onItemSelected. The
 * flagged overload sets selectedItem, the selected flag and the focus request itself.
 */
package ui.category;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import app.model.Selectable;
import app.model.Stream;

import java.util.Iterator;

/**
 * Adapter for stream rows. Every click selects the stream and reports it to onItemSelected.
 */
public final class ChannelAdapter extends SelectableListAdapter {
    public final Function1<Stream, Unit> onItemSelected;
    public final Function2<Stream, View, Unit> onItemLongClicked;
    
    @Override
    public SelectableViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ChannelItemHolder(parent, onItemLongClicked);
    }
    
    /**
     * Any Selectable that is not a Stream throws ClassCastException here, and the base selection
     * runs before the callback.
     */
    @Override
    public void selectItem(Selectable item) {
        Stream stream = (Stream) item;
        super.selectItem(stream);
        onItemSelected.invoke(stream);
    }
    
    /**
     * Matches by id rather than by name and url, removes only the first match and notifies a
     * one-row removal at its position; with no match nothing changes.
     */
    public final void removeItem(Stream item) {
        Iterator<Stream> iterator = items.iterator();
        int index = 0;
        
        while (iterator.hasNext()) {
            Stream stream = iterator.next();
            if (stream.id == item.id) {
                iterator.remove();
                this.notifyItemRangeRemoved(index, 1);
                break;
            }
            
            ++index;
        }
    }
    
    /**
     * Matches on both name and url. Clears the previous selection's flag and marks the match, with
     * requestFocus set only for voice commands. Returns the match's position, or -1 when nothing
     * matches.
     */
    public final int selectItem(Stream stream, final boolean isVoiceCommand) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        Iterator<Stream> iterator = items.iterator();
        
        int index = 0;
        
        while (iterator.hasNext()) {
            Stream item = iterator.next();
            int nextIndex = index + 1;
            // Guards against an overflowing index
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            
            // Both fields must match, and areEqual counts two nulls as equal. Example: with rows
            // A, B, C and a stream equal to B, index is 1 and 1 is returned.
            if (Intrinsics.areEqual(stream.name, item.name) && Intrinsics
                    .areEqual(stream.url, item.url)) {
                // A previous selection that is no longer in items still has its flag cleared, but
                // no row is redrawn for it.
                if (this.selectedItem != null) {
                    ((Stream) this.selectedItem).selected = false;
                    // The old row is redrawn too, so its highlight goes.
                    if (items.indexOf(this.selectedItem) >= 0) this.notifyItemChanged(items.indexOf(this.selectedItem));
                }
                
                // ChannelItemHolder.onItemBound reads and clears this flag to focus the row, so
                // only voice commands move focus; false also cancels any pending request.
                item.requestFocus = isVoiceCommand;
                item.selected = true;
                this.selectedItem = item;
                this.notifyItemChanged(index);
                return index;
            }
            
            index = nextIndex;
        }
        
        return -1;
    }
    
    /**
     * Only redraws the first row with equal name and url; the stored item is not replaced, and no
     * match does nothing.
     */
    public final void updateItem(Stream stream) {
        Iterator<Stream> iterator = items.iterator();
        
        int index = 0;
        
        while (iterator.hasNext()) {
            Stream item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            
            if (Intrinsics.areEqual(stream.name, item.name) && Intrinsics
                    .areEqual(stream.url, item.url)) {
                Timber.d(Intrinsics.stringPlus("updateItem: ", stream));
                this.notifyItemChanged(index);
                return;
            }
            
            index = nextIndex;
        }
    }
    
    public ChannelAdapter(Function1<? super Stream, Unit> onItemSelected,
                          Function2<? super Stream, ? super View, Unit> onItemLongClicked) {
        this.onItemSelected = (Function1<Stream, Unit>) onItemSelected;
        this.onItemLongClicked = (Function2<Stream, View, Unit>) onItemLongClicked;
    }
}
