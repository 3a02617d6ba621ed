/*
 * Hosts the TV program selector panel in the menu, with EPG and category sub-containers whose
 * visibility follows shared menu state. Two lazily created view models come through activity-level
 * providers: MenuStateViewModel drives visibility through two ProgramSelectorVisibilityObserver
 * instances registered in onBindState, and CategoryViewModel supplies the selected and playing
 * categories. When the binding is created, a selection on the favorite or lock entry is replaced
 * by the playing category. The screen's own view model type is ProgramSelectorViewModel.
 */
package tv.program.ui;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.base.BaseBindingFragment;
import app.base.FragmentFactoryKt;
import app.base.FragmentStoreKt;
import app.databinding.MainBindingBase;
import app.model.Category;
import app.viewmodel.menu.ProgramSelectorViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.pelnonex.tvplay.R;

import kotlin.Lazy;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import state.MenuStateViewModel;
import app.shared.CategoryViewModel;

public final class TvProgramSelectorFragment extends BaseBindingFragment {
    /**
     * Created on first getValue, not at construction, so the activity must be attached by then.
     */
    public final Lazy menuStateViewModel;

    public final Lazy categoryViewModel;

    public TvProgramSelectorFragment() {
      super(R.layout.fragment_tv_program_selector);
        // Store and factory come from the activity, so this MenuStateViewModel is the same instance
        // other fragments of the activity see.
        this.menuStateViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,Reflection.getOrCreateKotlinClass(MenuStateViewModel.class),new MenuStateViewModelStoreProvider(this),new MenuStateViewModelFactoryProvider(this));
        // Built like the menu state lazy, with its own store and factory provider classes.
        this.categoryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new CategoryViewModelStoreProvider(this), new CategoryViewModelFactoryProvider(this));
    }

    /**
     * The first call creates the view model through the lazy.
     */
    public final CategoryViewModel getCategoryViewModel() {
        return (CategoryViewModel) this.categoryViewModel.getValue();
    }

    /**
     * Observers tied to the view lifecycle owner stop when the view is destroyed and are added
     * again for a new view; kind 0 follows epgVisible and kind 1 follows categoryVisible.
     */
    @Override
    public void onBindState() {
        ((MenuStateViewModel) this.menuStateViewModel.getValue()).epgVisible.observe(getViewLifecycleOwner(), new ProgramSelectorVisibilityObserver(this,0));
        ((MenuStateViewModel) this.menuStateViewModel.getValue()).categoryVisible.observe(getViewLifecycleOwner(), new ProgramSelectorVisibilityObserver(this,1));
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter((MainBindingBase) binding, "binding");
        // Null when nothing is selected yet, in which case the selection is left alone.
        Category selectedCategory = (Category) getCategoryViewModel().getSelectedCategory().getValue();
        // Favorite and lock entries fall back to the selected category
        if ((selectedCategory != null) && (Intrinsics.areEqual(selectedCategory.name, getString(R.string.player_menu_item_favorite)) || Intrinsics.areEqual(selectedCategory.name, getString(R.string.player_menu_item_lock)))) {
            // Example: if the selected name equals the localized favorite string and the playing
            // category is News, News becomes selected; if nothing is playing, the favorite entry
            // stays selected.
            LiveData playingCategory = getCategoryViewModel().playingCategory;
            Intrinsics.checkNotNullParameter(playingCategory, "<this>");
            Category category = (Category) playingCategory.getValue();
            if (category != null) {
                getCategoryViewModel().selectCategory(category);
            }
        }
    }
    /**
     * Tells the base class which view model type belongs to this screen.
     */
    @Override
    public KClass<ProgramSelectorViewModel> viewModelClass() {
        return Reflection.getOrCreateKotlinClass(ProgramSelectorViewModel.class);
    }

    /**
     * Returns the factory that viewModelFactoryOf yields for the fragment; the lazy calls this
     * only when the view model is first requested.
     */
    public static final class MenuStateViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public MenuStateViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return FragmentFactoryKt.viewModelFactoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Returns the store from viewModelStoreOf for the fragment, again called only on first
     * request.
     */
    public static final class MenuStateViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;


        public MenuStateViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return FragmentStoreKt.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
        }
    }
    /**
     * Same body as the menu state factory provider, kept as a separate class for the category view
     * model.
     */
    public static final class CategoryViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public CategoryViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return FragmentFactoryKt.viewModelFactoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }
    /**
     * Same body as the menu state store provider, used by the category view model lazy.
     */
    public static final class CategoryViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public CategoryViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
        @Override
        public final Object invoke() {
            return FragmentStoreKt.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
        }
    }



}
