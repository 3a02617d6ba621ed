package app.bundle;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import l6.o0_2;

import n2.k0_2;
import n2.l0_2;
import n2.n1_2;
import n2.o1_2;
import n2.t0_2;
import n2.x0_2;

/**
 * One instance per decoding kind; the int chosen at construction selects the branch taken by every
 * interface method, so each shared constant always behaves the same way.
 */
public final class BundleDecoder implements o4.p_2.a_2, n2.i_2.a_2, o4.h_2, u2.n_2, m2.c_2 {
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
    public u2.i_2[] d() {
        // Types 8 and 10 have branches here but no shared constant, so they are reachable only
        // through the public constructor; every other type falls to the default extractor.
        switch (this.type) {
            case 8: {
                return new u2.i_2[] {new v2.a_2(0)};
            }
            case 9: {
                // The long argument equals Long.MIN_VALUE + 1, the same value used elsewhere in
                // this file as the default when a long is absent.
                return new u2.i_2[] {new a3.d_2(0, -9223372036854775807L)};
            }
            case 10: {
                return new u2.i_2[] {new e3.e_2(0)};
            }
            default: {
                return new u2.i_2[] {new f3.a_2()};
            }
        }
    }

    @Override
    public Object f(Object o) {
        return new app.base.PlayerFragment();
    }

    @Override
    public n2.i_2 g(Bundle bundle) {
        int index = 0;
        // A missing key never throws here; each branch substitutes a default (-1, -1.0f, an empty
        // array or a class constant) instead.
        switch (this.type) {
            case 2: {
                String string = bundle.getString(k0_2.d(0), "");
                Objects.requireNonNull(string);
                Bundle childBundle1 = bundle.getBundle(k0_2.d(1));
                // An absent child bundle maps to a shared default instance rather than null, so
                // the constructor below never receives null for these three.
                k0_2.g_2 config = childBundle1 == null ? k0_2.g_2.k : (k0_2.g_2) k0_2.g_2.l.g(childBundle1);
                Bundle childBundle2 = bundle.getBundle(k0_2.d(2));
                l0_2 metadata = childBundle2 == null ? l0_2.M : (l0_2) l0_2.N.g(childBundle2);
                Bundle childBundle3 = bundle.getBundle(k0_2.d(3));
                k0_2.e_2 clipping = childBundle3 == null ? k0_2.e_2.l : (k0_2.e_2) k0_2.d_2.k.g(childBundle3);
                return new k0_2(string, clipping, null, config, metadata);
            }

            case 3: {
                // Asserts the stored int equals 1; a missing key reads -1 and fails this check
                // before the float is read.
                o4.a_2.a(bundle.getInt(t0_2.b(0), -1) == 1);
                final float value = bundle.getFloat(t0_2.b(1), -1.0f);
                // -1.0f doubles as the "absent" marker, so a stored value of exactly -1.0f is also
                // decoded with the no-argument constructor.
                return value == -1.0f ? new t0_2() : new t0_2(value);
            }

            case 4: {
                final int field0 = bundle.getInt(x0_2.f_2.b(0), -1);
                k0_2 item = o4.c_2.c(k0_2.l, bundle.getBundle(x0_2.f_2.b(1)));
                final int field2 = bundle.getInt(x0_2.f_2.b(2), -1);
                final long field3 = bundle.getLong(x0_2.f_2.b(3), -9223372036854775807L);
                final long field4 = bundle.getLong(x0_2.f_2.b(4), -9223372036854775807L);
                final int field5 = bundle.getInt(x0_2.f_2.b(5), -1);
                final int field6 = bundle.getInt(x0_2.f_2.b(6), -1);
                return new x0_2.f_2(null, field0, item, null, field2, field3, field4, field5, field6);
            }

            case 5: {
                l6.u_2 firstList = n1_2.b(n1_2.d_2.z, d.j_2.d(bundle, n1_2.t(0)));
                l6.u_2 secondList = n1_2.b(n1_2.b_2.m, d.j_2.d(bundle, n1_2.t(1)));
                int[] intArray = bundle.getIntArray(n1_2.t(2));
                // Without a stored order, the identity permutation is built: a first list of size
                // 3 gives {0, 1, 2}.
                if (intArray == null) {
                    // Fall back to the identity order over the first list
                    int size = ((o0_2) firstList).i;
                    intArray = new int[size];
                    for (; index < size; index++) {
                        intArray[index] = index;
                    }
                }
                return new n1_2.c_2(firstList, secondList, intArray);
            }

            case 6: {
                q3.o0_2 group = o4.c_2.c(q3.o0_2.i, bundle.getBundle(o1_2.a_2.b(0)));
                Objects.requireNonNull(group);
                int[] intArray = bundle.getIntArray(o1_2.a_2.b(1));
                // Default arrays are sized to the group's f field and are zero-filled or all
                // false, keeping them the same length as the group.
                int[] defaultInts = new int[group.f];
                int[] ints = intArray == null ? defaultInts : intArray;
                final int field2 = bundle.getInt(o1_2.a_2.b(2), -1);
                boolean[] booleanArray = bundle.getBooleanArray(o1_2.a_2.b(3));
                boolean[] defaultBooleans = new boolean[group.f];
                boolean[] booleans = booleanArray == null ? defaultBooleans : booleanArray;
                return new o1_2.a_2(group, ints, field2, booleans);
            }

            case 12: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(r3.a_2.c(1));
                r3.a_2.a_3[] groups;
                // A missing list decodes to zero groups rather than null.
                if (parcelableArrayList == null) {
                    groups = new r3.a_2.a_3[0];
                } else {
                    groups = new r3.a_2.a_3[parcelableArrayList.size()];
                    for (; index < parcelableArrayList.size(); index++) {
                        // Each element must be a Bundle; any other Parcelable fails this cast with
                        // ClassCastException.
                        Bundle groupBundle = (Bundle) parcelableArrayList.get(index);
                        groups[index] = (r3.a_2.a_3) r3.a_2.a_3.m.g(groupBundle);
                    }
                }
                final long field2 = bundle.getLong(r3.a_2.c(2), 0L);
                final long field3 = bundle.getLong(r3.a_2.c(3), -9223372036854775807L);
                // No default is given, so a missing key reads 0.
                final int field4 = bundle.getInt(r3.a_2.c(4));
                return new r3.a_2(null, groups, field2, field3, field4);
            }

            case 13: {
                return new k4.e_2.e_3(bundle, null).a();
            }

            case 14: {
                return new k4.m_2(new k4.m_2.a_2(bundle));
            }

            default: {
                final int field0 = bundle.getInt(p4.b_2.d(0), -1);
                final int field1 = bundle.getInt(p4.b_2.d(1), -1);
                final int field2 = bundle.getInt(p4.b_2.d(2), -1);
                byte[] byteArray = bundle.getByteArray(p4.b_2.d(3));
                return new p4.b_2(field0, field1, field2, byteArray);
            }
        }
    }

    @Override
    public void a(Object o) {
        ((s2.h_2.a_2) o).b();
    }

    @Override
    public void b(Object o) {
        ((x0_2.c_2) o).c();
    }

    @Override
    public u2.i_2[] h(Uri uri, Map map) {
        return u2.m_2.a(this, uri, map);
    }
}
