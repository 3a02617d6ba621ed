package app.bundle;

import n2.x0_2;

public final class IntCallback implements o4.p_2.a_2, o4.h_2 {
    public final int value;

    /**
     * Both paths store the same value; kind has no effect on the result.
     */
    public IntCallback(final int value, final int kind) {
        if (kind != 1) {
            this.value = value;
            return;
        }
        this.value = value;
    }

    @Override
    public void a(final Object o) {
        ((s2.h_2.a_2)o).d(this.value);
    }

    @Override
    public void b(final Object o) {
        ((x0_2.c_2)o).v(this.value);
    }
}
