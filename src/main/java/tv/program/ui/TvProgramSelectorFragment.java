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

/**
 * Fragment hosting the TV program selector; both view models are scoped to the activity, so they
 * are shared with other fragments of that activity.
 */
public final class TvProgramSelectorFragment extends BaseBindingFragment {
    public static final int initialFlag;

    public final Lazy programViewModel;

    public final Lazy selectorViewModel;

    static {
        int i;
        i = 0;
        initialFlag = i;
    }

    public TvProgramSelectorFragment() {
      super(R.layout.fragment_tv_program_selector);
        // Store and factory come from the activity, so this ProgramViewModel is the same instance
        // other fragments of the activity see.
        this.programViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,Reflection.getOrCreateKotlinClass(MenuStateViewModel.class),new PrimaryViewModelStoreProvider(this),new PrimaryViewModelFactoryProvider(this));
        this.selectorViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new SecondaryViewModelStoreProvider(this), new SecondaryViewModelFactoryProvider(this));
    }

    public final CategoryViewModel getSelectorViewModel() {
        return (CategoryViewModel) this.selectorViewModel.getValue();
    }

    @Override
    public void onBindState() {
        ((MenuStateViewModel) this.programViewModel.getValue()).epgVisible.observe(getViewLifecycleOwner(), new ProgramSelectorVisibilityObserver(this,0));
        ((MenuStateViewModel) this.programViewModel.getValue()).categoryVisible.observe(getViewLifecycleOwner(), new ProgramSelectorVisibilityObserver(this,1));
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter((MainBindingBase) binding, "binding");
        // Reads the current LiveData value; it may be null before any category is set.
        Category _menu = (Category) getSelectorViewModel().getSelectedCategory().getValue();
        // Favorite and lock entries fall back to the selected category
        if ((_menu != null) && (Intrinsics.areEqual(_menu.name, getString(R.string.player_menu_item_favorite)) || Intrinsics.areEqual(_menu.name, getString(R.string.player_menu_item_lock)))) {
            LiveData selected = getSelectorViewModel().playingCategory;
            Intrinsics.checkNotNullParameter(selected, "<this>");
            Category category = (Category) selected.getValue();
            // When no category was selected yet, the favorite or lock entry stays current.
            if (category != null) {
                getSelectorViewModel().selectCategory(category);
            }
        }
    }
    @Override
    public KClass<ProgramSelectorViewModel> viewModelClass() {
        return Reflection.getOrCreateKotlinClass(ProgramSelectorViewModel.class);
    }

    /**
     * Supplies the activity's default view model factory lazily, when the view model is first
     * read.
     */
    public static final class PrimaryViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public PrimaryViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return FragmentFactoryKt.viewModelFactoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Supplies the activity's view model store lazily.
     */
    public static final class PrimaryViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;


        public PrimaryViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return FragmentStoreKt.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
        }
    }
    public static final class SecondaryViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public SecondaryViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return FragmentFactoryKt.viewModelFactoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }
    public static final class SecondaryViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public SecondaryViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
        @Override
        public final Object invoke() {
            return FragmentStoreKt.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
        }
    }



}
