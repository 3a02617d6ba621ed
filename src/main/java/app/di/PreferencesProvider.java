package app.di;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies the app-wide SharedPreferences singleton.
 */
public final class PreferencesProvider extends t8.l_2 implements s8.p_2 {
    public static final PreferencesProvider instance = new PreferencesProvider();

    public PreferencesProvider() {
        super(2);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        qa.b_2 $this$single = (qa.b_2) obj;
        na.a_2 it = (na.a_2) obj2;
        d6.e_2.h($this$single , "$this$single");
        d6.e_2.h(it , "it");
        // The file name "preferences" and private mode 0 must stay fixed. A different name would
        // start from an empty file and lose the saved values.
        SharedPreferences sharedPreferences = ((Context) $this$single.a(t8.s_2.a(Context.class) , null , null)).getSharedPreferences("preferences" , 0);
        d6.e_2.e(sharedPreferences , "get<Context>().getShared…ME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
