package app.base;

import android.content.ComponentCallbacks;

import t8.s_2;

public final class SessionManagerFactory extends t8.l_2 implements s8.a_2 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object d() {
        // Resolves l2.i_2 with no qualifier or parameters; both constructor arguments besides
        // callbacks are ignored.
        return e8.c_2.d(this.callbacks).a(s_2.a(l2.i_2.class), null, null);
    }

    public SessionManagerFactory(ComponentCallbacks callbacks, oa.a_2 qualifier, s8.a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
