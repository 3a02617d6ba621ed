package tv.program.ui;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;

import app.base.BaseBindingFragment;
import app.base.FragmentFactoryKt;
import app.base.FragmentStoreKt;
import app.databinding.MainBindingBase;
import app.model.Category;
import app.viewmodel.menu.ProgramSelectorViewModel;

import checks.Preconditions;

import com.pelnonex.tvplay.R;

import core.ViewModelLazy;

import functional.Predicate;

import functions.Function0;

import lang.ClassRefs;
import lang.LambdaBase;

import tvprogram.ProgramViewModel;
import tvprogram.SelectorViewModel;

/**
 * Fragment hosting the TV program selector; both view models are scoped to the activity, so they
 * are shared with other fragments of that activity.
 */
public final class TvProgramSelectorFragment extends BaseBindingFragment {
    public static final int initialFlag;

    public final ViewModelLazy programViewModel;

    public final ViewModelLazy selectorViewModel;

    static {
        int i;
        i = 0;
        initialFlag = i;
    }

    public TvProgramSelectorFragment() {
      super(R.layout.fragment_tv_program_selector);
        // Store and factory come from the activity, so this ProgramViewModel is the same instance
        // other fragments of the activity see.
        this.programViewModel = k0_2.a(this,ClassRefs.of(ProgramViewModel.class),new PrimaryViewModelStoreProvider(this),new PrimaryViewModelFactoryProvider(this));
        this.selectorViewModel = k0_2.a(this, ClassRefs.of(SelectorViewModel.class), new SecondaryViewModelStoreProvider(this), new SecondaryViewModelFactoryProvider(this));
    }

    public final SelectorViewModel getSelectorViewModel() {
        return (SelectorViewModel) this.selectorViewModel.getValue();
    }

    @Override
    public void onBindState() {
        ((ProgramViewModel) this.programViewModel.getValue()).channelVisible.e(X(), new ProgramSelectorVisibilityObserver(this,0));
        ((ProgramViewModel) this.programViewModel.getValue()).categoryVisible.e(X(), new ProgramSelectorVisibilityObserver(this,1));
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        Preconditions.checkNotNullParameter((MainBindingBase) binding, "binding");
        // Reads the current LiveData value; it may be null before any category is set.
        Category _menu = (Category) getSelectorViewModel().getCurrentCategory().d();
        // Favorite and lock entries fall back to the selected category
        if ((_menu != null) && (Preconditions.areEqual(_menu.name, R(R.string.player_menu_item_favorite)) || Preconditions.areEqual(_menu.name, R(R.string.player_menu_item_lock)))) {
            LiveData selected = getSelectorViewModel().selectedCategory;
            Preconditions.checkNotNullParameter(selected, "<this>");
            Category category = (Category) selected.d();
            // When no category was selected yet, the favorite or lock entry stays current.
            if (category != null) {
                getSelectorViewModel().setCurrentCategory(category);
            }
        }
    }
    @Override
    public Predicate<ProgramSelectorViewModel> viewModelClass() {
        return ClassRefs.of(ProgramSelectorViewModel.class);
    }

    /**
     * Supplies the activity's default view model factory lazily, when the view model is first
     * read.
     */
    public static final class PrimaryViewModelFactoryProvider extends LambdaBase implements Function0 {
        public final o_2 fragment;

        public PrimaryViewModelFactoryProvider(o_2 fragment) {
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
    public static final class PrimaryViewModelStoreProvider extends LambdaBase implements Function0 {
        public final o_2 fragment;


        public PrimaryViewModelStoreProvider(o_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return FragmentStoreKt.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
        }
    }
    public static final class SecondaryViewModelFactoryProvider extends LambdaBase implements Function0 {
        public final o_2 fragment;

        public SecondaryViewModelFactoryProvider(o_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return FragmentFactoryKt.viewModelFactoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }
    public static final class SecondaryViewModelStoreProvider extends LambdaBase implements Function0 {
        public final o_2 fragment;

        public SecondaryViewModelStoreProvider(o_2 fragment) {
            super(0);
            this.fragment = fragment;
        }
        @Override
        public final Object invoke() {
            return FragmentStoreKt.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
        }
    }



}
