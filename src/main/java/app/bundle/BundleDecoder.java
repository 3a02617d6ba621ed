package app.bundle;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import com.github.terrakok.cicerone.androidx.Creator;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleUtil;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.common.collect.ImmutableList;

/**
 * One instance per decoding kind; the int chosen at construction selects the branch taken by every
 * interface method, so each shared constant always behaves the same way.
 */
public final class BundleDecoder implements ListenerSet.Event, Bundleable.Creator, Consumer, ExtractorsFactory, Creator {
    public static final BundleDecoder BUNDLE_TYPE_0 = new BundleDecoder(0);
    public static final BundleDecoder BUNDLE_TYPE_1 = new BundleDecoder(1);
    public static final BundleDecoder BUNDLE_TYPE_2 = new BundleDecoder(2);
    public static final BundleDecoder BUNDLE_TYPE_3 = new BundleDecoder(3);
    public static final BundleDecoder BUNDLE_TYPE_4 = new BundleDecoder(4);
    public static final BundleDecoder BUNDLE_TYPE_6 = new BundleDecoder(6);
    public static final BundleDecoder BUNDLE_TYPE_9 = new BundleDecoder(9);
    public static final BundleDecoder BUNDLE_TYPE_10 = new BundleDecoder(10);
    public static final BundleDecoder BUNDLE_TYPE_11 = new BundleDecoder(11);
    public static final BundleDecoder BUNDLE_TYPE_12 = new BundleDecoder(12);
    public static final BundleDecoder BUNDLE_TYPE_15 = new BundleDecoder(15);
    public static final BundleDecoder BUNDLE_TYPE_16 = new BundleDecoder(16);
    public final int type;

    public BundleDecoder(int i) {
        this.type = i;
    }

    @Override
    public Extractor[] createExtractors() {
        // Types 8 and 10 have branches here but no shared constant, so they are reachable only
        // through the public constructor; every other type falls to the default extractor.
        switch (this.type) {
            case 8: {
                return new Extractor[] {new AmrExtractor(0)};
            }
            case 9: {
                // The long argument equals Long.MIN_VALUE + 1, the same value used elsewhere in
                // this file as the default when a long is absent.
                return new Extractor[] {new Mp3Extractor(0, -9223372036854775807L)};
            }
            case 10: {
                return new Extractor[] {new AdtsExtractor(0)};
            }
            default: {
                return new Extractor[] {new WavExtractor()};
            }
        }
    }

    @Override
    public Object create(Object o) {
        return new app.base.PlayerFragment();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int index = 0;
        // A missing key never throws here; each branch substitutes a default (-1, -1.0f, an empty
        // array or a class constant) instead.
        switch (this.type) {
            case 2: {
                String string = bundle.getString(MediaItem.keyForField(0), "");
                Objects.requireNonNull(string);
                Bundle childBundle1 = bundle.getBundle(MediaItem.keyForField(1));
                // An absent child bundle maps to a shared default instance rather than null, so
                // the constructor below never receives null for these three.
                MediaItem.LiveConfiguration config = childBundle1 == null ? MediaItem.LiveConfiguration.UNSET : (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(childBundle1);
                Bundle childBundle2 = bundle.getBundle(MediaItem.keyForField(2));
                MediaMetadata metadata = childBundle2 == null ? MediaMetadata.EMPTY : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(childBundle2);
                Bundle childBundle3 = bundle.getBundle(MediaItem.keyForField(3));
                MediaItem.ClippingProperties clipping = childBundle3 == null ? MediaItem.ClippingProperties.UNSET : (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.CREATOR.fromBundle(childBundle3);
                return new MediaItem(string, clipping, null, config, metadata);
            }

            case 3: {
                // Asserts the stored int equals 1; a missing key reads -1 and fails this check
                // before the float is read.
                Assertions.checkArgument(bundle.getInt(PercentageRating.keyForField(0), -1) == 1);
                final float value = bundle.getFloat(PercentageRating.keyForField(1), -1.0f);
                // -1.0f doubles as the "absent" marker, so a stored value of exactly -1.0f is also
                // decoded with the no-argument constructor.
                return value == -1.0f ? new PercentageRating() : new PercentageRating(value);
            }

            case 4: {
                final int field0 = bundle.getInt(Player.PositionInfo.keyForField(0), -1);
                MediaItem item = BundleableUtil.fromNullableBundle(MediaItem.CREATOR, bundle.getBundle(Player.PositionInfo.keyForField(1)));
                final int field2 = bundle.getInt(Player.PositionInfo.keyForField(2), -1);
                final long field3 = bundle.getLong(Player.PositionInfo.keyForField(3), -9223372036854775807L);
                final long field4 = bundle.getLong(Player.PositionInfo.keyForField(4), -9223372036854775807L);
                final int field5 = bundle.getInt(Player.PositionInfo.keyForField(5), -1);
                final int field6 = bundle.getInt(Player.PositionInfo.keyForField(6), -1);
                return new Player.PositionInfo(null, field0, item, null, field2, field3, field4, field5, field6);
            }

            case 5: {
                ImmutableList firstList = Timeline.fromBundleListRetriever(Timeline.Window.CREATOR, BundleUtil.getBinder(bundle, Timeline.keyForField(0)));
                ImmutableList secondList = Timeline.fromBundleListRetriever(Timeline.Period.CREATOR, BundleUtil.getBinder(bundle, Timeline.keyForField(1)));
                int[] intArray = bundle.getIntArray(Timeline.keyForField(2));
                // Without a stored order, the identity permutation is built: a first list of size
                // 3 gives {0, 1, 2}.
                if (intArray == null) {
                    // Fall back to the identity order over the first list
                    int size = firstList.size();
                    intArray = new int[size];
                    for (; index < size; index++) {
                        intArray[index] = index;
                    }
                }
                return new Timeline.RemotableTimeline(firstList, secondList, intArray);
            }

            case 6: {
                TrackGroup group = BundleableUtil.fromNullableBundle(TrackGroup.CREATOR, bundle.getBundle(TracksInfo.TrackGroupInfo.keyForField(0)));
                Objects.requireNonNull(group);
                int[] intArray = bundle.getIntArray(TracksInfo.TrackGroupInfo.keyForField(1));
                // Default arrays are sized to the group's f field and are zero-filled or all
                // false, keeping them the same length as the group.
                int[] defaultInts = new int[group.length];
                int[] ints = intArray == null ? defaultInts : intArray;
                final int field2 = bundle.getInt(TracksInfo.TrackGroupInfo.keyForField(2), -1);
                boolean[] booleanArray = bundle.getBooleanArray(TracksInfo.TrackGroupInfo.keyForField(3));
                boolean[] defaultBooleans = new boolean[group.length];
                boolean[] booleans = booleanArray == null ? defaultBooleans : booleanArray;
                return new TracksInfo.TrackGroupInfo(group, ints, field2, booleans);
            }

            case 12: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.keyForField(1));
                AdPlaybackState.AdGroup[] groups;
                // A missing list decodes to zero groups rather than null.
                if (parcelableArrayList == null) {
                    groups = new AdPlaybackState.AdGroup[0];
                } else {
                    groups = new AdPlaybackState.AdGroup[parcelableArrayList.size()];
                    for (; index < parcelableArrayList.size(); index++) {
                        // Each element must be a Bundle; any other Parcelable fails this cast with
                        // ClassCastException.
                        Bundle groupBundle = (Bundle) parcelableArrayList.get(index);
                        groups[index] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.CREATOR.fromBundle(groupBundle);
                    }
                }
                final long field2 = bundle.getLong(AdPlaybackState.keyForField(2), 0L);
                final long field3 = bundle.getLong(AdPlaybackState.keyForField(3), -9223372036854775807L);
                // No default is given, so a missing key reads 0.
                final int field4 = bundle.getInt(AdPlaybackState.keyForField(4));
                return new AdPlaybackState(null, groups, field2, field3, field4);
            }

            case 13: {
                return new DefaultTrackSelector.ParametersBuilder(bundle).build();
            }

            case 14: {
                return new TrackSelectionParameters(new TrackSelectionParameters.Builder(bundle));
            }

            default: {
                final int field0 = bundle.getInt(ColorInfo.keyForField(0), -1);
                final int field1 = bundle.getInt(ColorInfo.keyForField(1), -1);
                final int field2 = bundle.getInt(ColorInfo.keyForField(2), -1);
                byte[] byteArray = bundle.getByteArray(ColorInfo.keyForField(3));
                return new ColorInfo(field0, field1, field2, byteArray);
            }
        }
    }

    @Override
    public void accept(Object o) {
        ((DrmSessionEventListener.EventDispatcher) o).b();
    }

    @Override
    public void invoke(Object o) {
        ((Player.EventListener) o).onSeekProcessed();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
