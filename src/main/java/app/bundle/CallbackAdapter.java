/*
 * Wraps one target object with a type code chosen by the constructor and implements several
 * ExoPlayer and AndroidX callback interfaces. Each callback casts the target to the class it
 * needs, so an instance serves only the callbacks that match the constructor used. Only
 * invoke(Object) and onChanged switch on the code; the other callbacks cast without checking, and
 * a target of the wrong class fails with ClassCastException. The paths lead to different places: a
 * permission result either starts the main view model, shows a settings dialog or asks again; a
 * Uri becomes an APK install intent; and a Stream update refreshes the programme guide list, its
 * selection and the current-programme panel.
 */
package app.bundle;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.adapter.ProgramAdapter;
import app.base.FinishOnCancelListener;
import app.base.ForgotPasswordFragment;
import app.base.OpenAppSettingsListener;
import app.databinding.ProgramGuideBinding;
import app.dialog.ErrorDialogFragment;
import app.model.Stream;
import app.model.Epg;
import app.state.ResultState;
import app.util.DateFormatter;
import ui.binding.BindingAdapter;

import com.github.terrakok.cicerone.androidx.Creator;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.pelnonex.tvplay.presentation.screen.MainActivity;
import com.pelnonex.tvplay.presentation.screen.menu.channel.EpgListFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class CallbackAdapter implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, Consumer,
        Creator, ActivityResultCallback, Observer {
    /**
     * Object handed to the constructor; each callback casts it back, so it must be the class that
     * callback expects.
     */
    public final Object target;
    /**
     * Fixed code set by each constructor, from 1 for MediaMetadata to 14 for EpgListFragment; only
     * invoke(Object) and onChanged read it.
     */
    public final int type;

    /**
     * Every constructor stores its argument with its own code, and no two constructors share a
     * code.
     */
    public CallbackAdapter(final MainActivity target) {
        this.type = 12;
        this.target = target;
    }

    public CallbackAdapter(final Uri target) {
        this.type = 11;
        this.target = target;
    }

    public CallbackAdapter(final VideoFrameReleaseHelper target) {
        this.type = 10;
        this.target = target;
    }

    public CallbackAdapter(final EpgListFragment target) {
        this.type = 14;
        this.target = target;
    }

    public CallbackAdapter(final ForgotPasswordFragment target) {
        this.type = 13;
        this.target = target;
    }

    public CallbackAdapter(final RtspMediaSource target) {
        this.type = 8;
        this.target = target;
    }

    public CallbackAdapter(final MediaMetadata target) {
        this.type = 1;
        this.target = target;
    }

    public CallbackAdapter(final TrackSelectionParameters target) {
        this.type = 3;
        this.target = target;
    }

    public CallbackAdapter(final ExtractorsFactory target) {
        this.type = 6;
        this.target = target;
    }

    public CallbackAdapter(final FlacStreamMetadata target) {
        this.type = 5;
        this.target = target;
    }

    public CallbackAdapter(final Player target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public void accept(final Object dispatcher) {
        final Exception exception = (Exception) this.target;
        ((DrmSessionEventListener.EventDispatcher)dispatcher).drmSessionManagerError(exception);
    }

    @Override
    public void invoke(final Object listener) {
        // Only type 1 hands its target, the new media metadata, to the listener; other types do
        // nothing.
        switch (this.type) {
            case 1: {
                ((Player.EventListener)listener).onMediaMetadataChanged((MediaMetadata)this.target);
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Receives the map of permission name to grant result from a multiple-permission request; the
     * target must be the MainActivity (type 12).
     */
    @Override
    public void onActivityResult(final Object result) {
        final MainActivity activity = (MainActivity) this.target;
        final Map map = (Map) result;
        // Keeps only the entries whose value is true, in the order the result map iterates them.
        final Map granted = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Boolean) entry.getValue()) {
                granted.put(entry.getKey(), entry.getValue());
            }
        }
        // Counts grants rather than checking names: with both storage permissions granted the size
        // is 2 and the view model starts, while {READ: true, WRITE: false} gives 1 and falls
        // through to the branches below. From API 23 on, a false rationale for either permission
        // leads to the settings dialog.
        if (granted.size() == 2) {
            activity.getViewModel().start();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (!activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")
                || !activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE"))) {
            // Permissions can no longer be requested in place, so point the user to the app settings
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(com.pelnonex.tvplay.R.string.main_permissions_not_granted);
            builder.setMessage(com.pelnonex.tvplay.R.string.main_permission_explain);
            final FinishOnCancelListener cancelListener = new FinishOnCancelListener(activity);
            builder.setOnCancelListener(cancelListener);
            // The dialog has only a positive button, so cancelling it is the only other way to
            // leave it.
            builder.setPositiveButton(com.pelnonex.tvplay.R.string.main_permission_in_settings,
                    new OpenAppSettingsListener(activity)).create().show();
        } else {
            // Reached below API 23, or when both permissions still allow a rationale; the same two
            // permissions are requested again.
            activity.permissionLauncher.launch(
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                    null);
        }
    }

    /**
     * Maps a position in microseconds to a FLAC sample number through the stream metadata; valid
     * only for an instance built with the FlacStreamMetadata constructor (type 5).
     */
    public long timeUsToTargetTime(final long timeUs) {
        return ((FlacStreamMetadata)this.target).getSampleNumber(timeUs);
    }

    /**
     * Wraps the event flags in a Player.Events and reports them with the target as the source
     * player; needs the Player constructor (type 2).
     */
    @Override
    public void invoke(final Object listener, final ExoFlags flags) {
        final Player source = (Player) this.target;
        ((Player.EventListener)listener).onEvents(source, new Player.Events(flags));
    }

    /**
     * Builds an ACTION_VIEW intent that types the target Uri (type 11) as an Android package
     * archive, so the system routes it to a package installer.
     */
    @Override
    public Object create(final Object context) {
        final Uri apkPath = (Uri) this.target;
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(apkPath, "application/vnd.android.package-archive");
        // FLAG_GRANT_READ_URI_PERMISSION lets the package installer read the APK URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Serves two kinds of observed value: code 13 expects a ResultState, and every other code is
     * treated as the programme guide and expects a Stream.
     */
    @Override
    public void onChanged(final Object value) {
        switch (this.type) {
            case 13: {
                final Fragment fragment = (ForgotPasswordFragment) this.target;
                final ResultState state = (ResultState) value;
                // Only Success shows the reset-instructions dialog in the fragment's child
                // manager; other states are ignored here.
                if (state instanceof ResultState.Success) {
                    final ErrorDialogFragment dialog = new ErrorDialogFragment();
                    final String message = fragment.getString(com.pelnonex.tvplay.R.string.forgot_password_reset_instructions);
                    dialog.setMessage(message);
                    final FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    dialog.showDialog(fragmentManager, 2);
                }
                return;
            }
            // Reached for any code except 13, so only an instance built with an EpgListFragment
            // (type 14) passes this cast.
            default: {
                final EpgListFragment fragment = (EpgListFragment) this.target;
                // EPG start and stop are in seconds and are multiplied by 1000 before they are
                // compared with the clock: a programme that stops at 100 s (100000 ms) is dropped
                // once the clock passes 100000 ms.
                final Stream stream = (Stream) value;
                // The guide starts at the programme on air: those already over are left out.
                final List<Epg> programs = CollectionsKt.filter(stream.epgList, program -> program.stop * 1000 > System.currentTimeMillis());
                ((ProgramGuideBinding) fragment.getBinding()).channelName.setText(stream.name);
                final BindingAdapter adapter = ((ProgramGuideBinding) fragment.getBinding()).adapter;
                // The binding's adapter can be null; in that case the filtered list is not
                // submitted.
                if (adapter != null) {
                    adapter.submitItems(programs);
                }
                // The first remaining programme, the one on air, or null when none are left.
                final Epg currentProgram = CollectionsKt.getOrNull(programs, 0);
                final ProgramAdapter programAdapter = ((ProgramGuideBinding) fragment.getBinding()).adapter;
                if (programAdapter != null) {
                    // With nothing on air, any previous selection is cleared so that no row stays
                    // marked.
                    if (currentProgram == null) {
                        final Epg previous = programAdapter.selectedProgram;
                        if (previous != null) {
                            previous.selected = false;
                        }
                        programAdapter.selectedProgram = null;
                    } else {
                        // Scans every row for one equal to the current programme by title, start
                        // and stop, without needing the same object; the loop does not stop at a
                        // match, so each matching row is selected in turn and notified.
                        final Iterator<Epg> iterator = programAdapter.items.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            final int nextPosition = position + 1;
                            // position turns negative only if the int counter overflows past
                            // Integer.MAX_VALUE rows, and throwIndexOverflow then throws.
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            final Epg program = (Epg) next;
                            if (Intrinsics.areEqual(currentProgram.title, program.title)
                                    && currentProgram.start == program.start && currentProgram.stop == program.stop) {
                                // The previous selection is unmarked before the new one is marked,
                                // so only one programme carries selected = true; notifyItemChanged
                                // redraws the matched row.
                                final Epg previous = programAdapter.selectedProgram;
                                if (previous != null) {
                                    previous.selected = false;
                                }
                                currentProgram.selected = true;
                                programAdapter.selectedProgram = currentProgram;
                                programAdapter.notifyItemChanged(position);
                            }
                            position = nextPosition;
                        }
                    }
                }
                // The panel is hidden first and shown again only when a programme is on air, so an
                // empty guide leaves it hidden.
                final View layout = ((ProgramGuideBinding) fragment.getBinding()).currentProgramConstraintLayout;
                layout.setVisibility(View.GONE);
                // With a current programme, the list scrolls to its first row, the programme on
                // air, and the panel shows its times, title and description.
                if (currentProgram != null) {
                    final View shownLayout = ((ProgramGuideBinding) fragment.getBinding()).currentProgramConstraintLayout;
                    shownLayout.setVisibility(View.VISIBLE);
                    ((ProgramGuideBinding) fragment.getBinding()).programList.scrollToPosition(0);
                    final TextView view = ((ProgramGuideBinding) fragment.getBinding()).currentProgramTime;
                    final Object[] formatArgs = new Object[2];
                    final long start = currentProgram.start;
                    // Converts the second-based times to milliseconds for DateFormatter: a start
                    // of 3600 s becomes 3600000 ms, which is then formatted as HH:mm.
                    final long millisPerSecond = 1000;
                    formatArgs[0] = DateFormatter.format(start * millisPerSecond, "HH:mm");
                    formatArgs[1] = DateFormatter.format(currentProgram.stop * millisPerSecond, "HH:mm");
                    view.setText(fragment.getString(com.pelnonex.tvplay.R.string.epg_start_to_end_time, formatArgs));
                    ((ProgramGuideBinding) fragment.getBinding()).currentProgramTitle.setText(currentProgram.title);
                    ((ProgramGuideBinding) fragment.getBinding()).currentProgramDescription.setText(currentProgram.description);
                }
                return;
            }
        }
    }

    public void onDefaultDisplayChanged(final Display display) {
        // Needs the VideoFrameReleaseHelper constructor (type 10); requireNonNull throws a
        // NullPointerException at once if the target is null.
        final VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) this.target;
        Objects.requireNonNull(helper);
        long vsyncOffsetNs;
        long vsyncDurationNs;
        if (display != null) {
            // Computes the frame period in nanoseconds and 80% of it; at 60 Hz that is
            // 16666666 ns and 13333332 ns.
            vsyncOffsetNs = (vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            // A null display leaves the refresh rate unknown, so a warning is logged instead of
            // computing the period.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both values fall back to the same marker value used for unset
            // longs.
            vsyncOffsetNs = C.TIME_UNSET;
            vsyncDurationNs = C.TIME_UNSET;
        }
    }
}
