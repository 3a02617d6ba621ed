package app.di;

public final class EmptyModuleDefinition extends t8.l_2 implements s8.l_2 {
    public static final EmptyModuleDefinition instance = new EmptyModuleDefinition();

    public EmptyModuleDefinition() {
        super(1);
    }

    @Override // s8.l_2
    public Object b(Object obj) {
        // Only checks that the module is not null. It registers nothing.
        d6.e_2.h((ma.a_2) obj , "$this$module");
        return i8.m_2.a;
    }
}
