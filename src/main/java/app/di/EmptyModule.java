package app.di;

public final class EmptyModule {

    /**
     * This module contains no bindings.
     */
    public static final ma.a_2 module = w5.a_2.n(false , EmptyModuleDefinition.instance , 1);
}
