/*
 * Lets MenuFragment's tab handler be passed where a one-argument Kotlin function is expected,
 * bound to one fragment instance.
 */
package ui;

import com.pelnonex.tvplay.presentation.screen.menu.MenuFragment;

import app.model.MenuItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to MenuFragment.onMenuItemSelected for a chosen tab of the left menu.
 */
public final class CategorySelectHandler extends FunctionReferenceImpl implements Function1 {
    public CategorySelectHandler(Object receiver) {
        // These values describe the bound method: one parameter, the owner class, and the method's
        // name and JVM signature.
        super(1, receiver, MenuFragment.class, "onMenuItemSelected", "onMenuItemSelected(Lapp/model/MenuItem;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        MenuItem item = (MenuItem) value;
        // A null item fails here, naming p0, before the fragment is called.
        Intrinsics.checkNotNullParameter(item, "p0");
        ((MenuFragment) this.receiver).onMenuItemSelected(item);
        return Unit.INSTANCE;
    }
}
