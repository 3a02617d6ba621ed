package app.base;

import android.content.ComponentCallbacks;

import t8.s_2;

public final class SessionHolderFactory extends t8.l_2 implements s8.a_2 {
    public final ComponentCallbacks callbacks;
    public final s8.a_2 parameters;

    @Override
    public final Object d() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        s8.a_2 parameters = this.parameters;
        // Resolves the holder of type l2.h_2 from the container bound to these callbacks, passing
        // the supplied parameters; the qualifier argument is not stored.
        return e8.c_2.d(componentCallbacks).a(s_2.a(l2.h_2.class), null, parameters);
    }

    public SessionHolderFactory(ComponentCallbacks callbacks, oa.a_2 qualifier, s8.a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.parameters = parameters;
    }
}
