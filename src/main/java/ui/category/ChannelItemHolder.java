/*
 * Draws one Stream row. bindItem fills the number, name, logo and the favourite and lock icons,
 * and attaches the long-click listener. onItemBound colours the name by selection and takes focus
 * when asked, and onFocusChanged swaps the focus frame. The long-click callback is kept here for
 * ItemLongClickListener to read on each press.
 */
package ui.category;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.databinding.ChannelItemBindingBase;
import kotlin.jvm.functions.Function2;
import app.model.Selectable;
import app.model.Stream;

import com.pelnonex.tvplay.R;

import java.util.Arrays;
import java.util.Objects;

public final class ChannelItemHolder extends SelectableViewHolder {
    public final Function2<Stream, View, Unit> onItemLongClicked;
    
    @Override
    public void onFocusChanged(Selectable item, boolean isFocused) {
        // The yellow frame shows on focus even for selected rows, unlike in MenuItemHolder.
        itemView.setBackgroundResource(isFocused ? R.drawable.shape_round_rect_yellow : android.R.color.transparent);
    }
    
    @Override
    public void onItemBound(Selectable item) {
        Stream stream = (Stream) item;
        // Selected rows use border_color for the name text and all other rows use white.
        int color = ContextCompat
                .getColor(itemView.getContext(),
                        stream.selected ? R.color.border_color : R.color.white);
        
        // The base binding and its text view are both null-checked before recolouring.
        ChannelItemBindingBase binding = (ChannelItemBindingBase) this.binding;
        if (binding != null) {
            TextView nameTextView = binding.nameTextView;
            if (nameTextView != null) {
                nameTextView.setTextColor(color);
            }
        }
        
        // A one-shot request set by ChannelAdapter.selectItem for voice commands; clearing it
        // first keeps later rebinds of this stream from taking focus again.
        if (stream.requestFocus) {
            stream.requestFocus = false;
            itemView.requestFocus();
        }
    }
    
    @Override
    public void bindItem(ViewDataBinding binding, Selectable item) {
        ChannelItemBindingBase channelBinding = (ChannelItemBindingBase) binding;
        Stream stream = (Stream) item;
        // A fresh listener on each bind keeps a reused row reporting the stream it now shows.
        itemView.setOnLongClickListener(new ItemLongClickListener(this, stream));
        TextView numberTextView = channelBinding.numberTextView;
        // Zero-pads to at least three digits: 7 becomes 007, 42 becomes 042, and 1234 stays 1234.
        String formattedNumber = String.format("%03d", Arrays.copyOf(new Object[]{stream.number}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedNumber, "format(format, *args)");
        numberTextView.setText(formattedNumber);
        channelBinding.nameTextView.setText(stream.name);
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(itemView.getContext());
        String logo = stream.logo;
        Objects.requireNonNull(requestManager);
        requestManager.asDrawable()
                .load(logo).placeholder(R.drawable.ic_baseline_live_tv_24)
                .into(channelBinding.iconImageView);
        View favoriteImage = channelBinding.favoriteImageView;
        Intrinsics.checkNotNullExpressionValue(favoriteImage, "binding.favoriteImageView");
        // GONE rather than INVISIBLE, so a hidden icon leaves no gap.
        favoriteImage.setVisibility(stream.favorite ? View.VISIBLE : View.GONE);
        View lockImage = channelBinding.lockImageView;
        Intrinsics.checkNotNullExpressionValue(lockImage, "binding.lockImageView");
        lockImage.setVisibility(stream.lock ? View.VISIBLE : View.GONE);
    }
    
    public ChannelItemHolder(ViewGroup parent, Function2<? super Stream, ? super View, Unit> onItemLongClicked) {
        super(parent, R.layout.layout_channel_item);
        // Fails at construction, rather than on the first long press, if the callback is null.
        Intrinsics.checkNotNullParameter(onItemLongClicked, "onItemLongClicked");
        
        this.onItemLongClicked = (Function2<Stream, View, Unit>) onItemLongClicked;
    }
}
