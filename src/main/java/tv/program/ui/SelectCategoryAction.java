/*
 * Callback that takes a tapped Category and passes it to selectCategory on the fragment's
 * CategoryViewModel. The selection then reaches the observers of the selected category instead of
 * being handled here.
 */
package tv.program.ui;

import com.pelnonex.tvplay.presentation.screen.menu.CategoryListFragment;

import app.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectCategoryAction extends Lambda implements Function1 {

    public final CategoryListFragment fragment;

    public SelectCategoryAction(CategoryListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Category category = (Category) value;
        Intrinsics.checkNotNullParameter(category, "it");
        CategoryListFragment fragment = this.fragment;
        fragment.getCategoryViewModel().selectCategory(category);
        return Unit.INSTANCE;
    }
}
