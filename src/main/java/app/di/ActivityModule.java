package app.di;

public final class ActivityModule {

    /**
     * Built once from ActivityModuleDefinition. It holds only bindings scoped to MainActivity.
     */
    public static final ma.a_2 module = w5.a_2.n(false , ActivityModuleDefinition.instance , 1);
}
