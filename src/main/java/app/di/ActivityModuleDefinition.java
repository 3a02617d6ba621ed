package app.di;

import com.pelnonex.tvplay.presentation.screen.MainActivity;

public final class ActivityModuleDefinition extends t8.l_2 implements s8.l_2 {
    public static final ActivityModuleDefinition instance = new ActivityModuleDefinition();

    public ActivityModuleDefinition() {
        super(1);
    }

    @Override // s8.l_2
    public Object b(Object obj) {
        ma.a_2 module = (ma.a_2) obj;
        d6.e_2.h(module , "$this$module");
        // The scope is keyed by the MainActivity type, so these bindings resolve only inside a
        // scope of that type.
        oa.c_2 scopeQualifier = new oa.c_2(t8.s_2.a(MainActivity.class));
        d6.e_2.h(scopeQualifier , "scopeQualifier");
        d6.e_2.h(module , "module");
        ScopedRepositoryProvider scopedRepositoryProvider = ScopedRepositoryProvider.INSTANCE;
        // Scoped kind means one instance per open scope. A new scope gets its own instance.
        ia.c_2 scopedKind = ia.c_2.Scoped;
        j8.m_2 secondaryTypes = j8.m_2.f;
        ia.a_2 batchScreenBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(l2.h_2.class), null, scopedRepositoryProvider, scopedKind, secondaryTypes);
        // Scoped bindings go through ma.a_2.b, not the singleton registrar.
        ma.a_2.b(module, e8.c_2.h(batchScreenBean.b, null, scopeQualifier), new ka.c_2<>(batchScreenBean), false, 4);

        // The scope is recorded in the module so it can be opened later. Without it the scoped
        // binding would be unreachable.
        module.d.add(scopeQualifier);
        return i8.m_2.a;
    }
}
