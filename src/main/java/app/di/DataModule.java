package app.di;

public final class DataModule {

    /**
     * Built once when the class loads, from the definitions in DataModuleDefinition.
     */
    public static final ma.a_2 module = w5.a_2.n(false , DataModuleDefinition.instance , 1);
}
