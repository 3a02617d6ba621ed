/*
 * Saved view state that carries a map of named Bundles alongside the superclass's state.
 * writeToParcel writes the super state, the entry count, then the keys and Bundles as two parallel
 * arrays. The parcel constructor reads them back in that same order, so the two methods must
 * change together. CREATOR rebuilds instances and passes a class loader when the platform supplies
 * one.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public class ExtendableSavedState extends androidx.customview.view.AbsSavedState {
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
    @Override
    public ExtendableSavedState createFromParcel(Parcel parcel) {
      return new ExtendableSavedState(parcel, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
      return new ExtendableSavedState[size];
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
      return new ExtendableSavedState(parcel, loader);
    }
  };
  public final SimpleArrayMap<String, Bundle> states;

  public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    // The arrays are sized from the stored count because readStringArray and readTypedArray fill
    // caller-provided arrays whose length must match what was written.
    int N = parcel.readInt();
    String[] keys = new String[N];
    parcel.readStringArray(keys);
    Bundle[] states = new Bundle[N];
    parcel.readTypedArray(states, Bundle.CREATOR);
    this.states = new SimpleArrayMap(N);

    // Keys and Bundles pair by index, just as they were written.
    for(int i = 0; i < N; ++i) {
      this.states.put(keys[i], states[i]);
    }

  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The super state goes first, to match what the superclass's parcel constructor reads.
    parcel.writeParcelable(getSuperState(), flags);
    int N = this.states.size();
    parcel.writeInt(N);
    String[] keys = new String[N];
    Bundle[] states = new Bundle[N];

    for(int i = 0; i < N; ++i) {
      keys[i] = this.states.keyAt(i);
      states[i] = this.states.valueAt(i);
    }

    parcel.writeStringArray(keys);
    parcel.writeTypedArray(states, 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ExtendableSavedState{");
    // The identity hash tells instances apart in logs.
    builder.append(Integer.toHexString(System.identityHashCode(this)));
    builder.append(" states=");
    builder.append(this.states);
    builder.append("}");
    return builder.toString();
  }
}
