/*
 * Holds final references to the guide's channel name, the current-programme block with its time,
 * title and description, and the programme RecyclerView, plus a mutable adapter field. setPrograms
 * is abstract so the subclass can record the new adapter in its dirty flags and schedule the
 * binding pass that attaches it to programList.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProgramAdapter;

/**
 * Base for the fragment_epg_list layout.
 */
public abstract class ProgramGuideBindingBase extends ViewDataBinding {

    public final TextView channelName;
    public final ConstraintLayout currentProgramConstraintLayout;
    public final TextView currentProgramDescription;
    public final TextView currentProgramTime;
    public final TextView currentProgramTitle;
    public final RecyclerView programList;
    /**
     * Null until setPrograms runs. The binding pass hands whatever is stored here, including null,
     * to programList.
     */
    public ProgramAdapter adapter;

    public ProgramGuideBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView channelName,
            ConstraintLayout currentProgramConstraintLayout,
            TextView currentProgramDescription,
            TextView currentProgramTime,
            TextView currentProgramTitle,
            RecyclerView programList
    ) {
        super(bindingComponent, root, localFieldCount);

        this.channelName = channelName;
        this.currentProgramConstraintLayout = currentProgramConstraintLayout;
        this.currentProgramDescription = currentProgramDescription;
        this.currentProgramTime = currentProgramTime;
        this.currentProgramTitle = currentProgramTitle;
        this.programList = programList;
    }

    public abstract void setPrograms(ProgramAdapter adapter);
}
