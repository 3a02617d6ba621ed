package app.di;

/**
 * Builds the l2.d_2 singleton around its own new l2.k_2.
 */
public final class RouterProvider extends t8.l_2 implements s8.p_2 {
    public static final RouterProvider instance = new RouterProvider();

    public RouterProvider() {
        super(2);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        qa.b_2 $this$single = (qa.b_2) obj;
        na.a_2 it = (na.a_2) obj2;
        d6.e_2.h($this$single , "$this$single");
        d6.e_2.h(it , "it");
        // This instance is private to this router. It is not taken from the l2.k_2 factory
        // binding.
        l2.k_2 entryBatch = new l2.k_2();
        d6.e_2.h(entryBatch , "customRouter");
        // The second argument is always null here.
        return new l2.d_2<>(entryBatch , null);
    }
}
