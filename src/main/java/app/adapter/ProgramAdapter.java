package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.databinding.ProgramItemBinding;
import app.model.Epg;
import app.util.DateFormatter;

import com.pelnonex.tvplay.R;

import ui.binding.BindingAdapter;
import ui.binding.BindingViewHolder;

/**
 * Adapter for the programme guide rows; the selected programme is the one on air.
 */
public final class ProgramAdapter extends BindingAdapter<Epg, ProgramItemBinding, ProgramAdapter.ProgramViewHolder> {

    /**
     * It is public and mutable, and the holder's bind never reads it.
     */
    public Epg selectedProgram;

    // Bit 1 of defaultsMask replaces selectedProgram by its default, null.
    public ProgramAdapter(Epg selectedProgram, int defaultsMask) {
        this.selectedProgram = (defaultsMask & 1) != 0 ? null : selectedProgram;
    }

    @NonNull
    @Override
    public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder.
        return new ProgramViewHolder(parent);
    }

    /**
     * Holder for a programme row showing its start time, title and description; the title of the
     * programme on air takes border_color.
     */
    public static final class ProgramViewHolder extends BindingViewHolder<Epg, ProgramItemBinding> {

        public ProgramViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.layout_channel_epgs_item);
        }

        @Override
        public void bind(@NonNull Epg item) {
            // DateFormatter receives start multiplied by 1000, so a start of 60 is passed as
            // 60000.
            binding.timeTextView.setText(DateFormatter.format(item.start * 1000, "HH:mm"));
            binding.titleTextView.setText(item.title);
            // The colour and the selected state both follow item.selected, not the adapter's
            // selectedProgram.
            binding.titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), item.selected ? R.color.border_color : R.color.white));
            binding.descriptionTextView.setText(item.description);
            binding.rootLayout.setSelected(item.selected);
        }
    }
}
