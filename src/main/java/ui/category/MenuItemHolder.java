package ui.category;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.databinding.CategoryItemBindingBase;
import manager.RequestManagerRetriever;
import app.model.MenuItem;
import app.model.Selectable;
import util.ThreadUtils;

import com.pelnonex.tvplay.R;

import java.util.Objects;

/**
 * Holder for a menu entry whose background shows selection and focus, and whose icon loads through
 * the request manager of the fragment or activity hosting the view.
 */
public final class MenuItemHolder extends SelectableViewHolder {
    @Override
    public void setFocusedBackground(Selectable item, boolean isFocused) {
        MenuItem menuItem = (MenuItem) item;
        // A selected entry keeps its filled background; focus only changes the background of
        // unselected entries.
        if (!menuItem.selected) {
            itemView.setBackgroundResource(isFocused ? R.drawable.shape_round_rect_black : android.R.color.transparent);
        }
    }
    
    @Override
    public void bindSelection(Selectable item) {
        MenuItem menuItem = (MenuItem) item;
        itemView.setBackgroundResource(menuItem.selected ? R.drawable.shape_fill_round_rect_black : android.R.color.transparent);
    }
    
    @Override
    public void bindItem(ViewDataBinding binding, Selectable item) {
        CategoryItemBindingBase categoryBinding = (CategoryItemBindingBase) binding;
        MenuItem menuItem = (MenuItem) item;
        View view = itemView;
        Context context = view.getContext();
        // Throws NullPointerException when the view has no context.
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManagerRetriever retriever = com.bumptech.glide.Glide.b(context).k;
        Objects.requireNonNull(retriever);
        com.bumptech.glide.RequestManager requestManager;
        // Picks the request manager of the fragment or activity that hosts this view
        if (!ThreadUtils.isOnBackgroundThread()) {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerRetriever.findActivity(view.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The map is cleared before filling it and again after the lookup, so no views
                    // or fragments stay referenced between binds.
                    retriever.viewToSupportFragment.clear();
                    RequestManagerRetriever.findSupportFragmentsWithViews(fragmentActivity.p().J(),
                            retriever.viewToSupportFragment);
                    View contentView = fragmentActivity.findViewById(android.R.id.content);
                    androidx.fragment.app.Fragment supportFragment = null;
                    // Walks up from the item view towards the content view and stops at the first
                    // view that belongs to a fragment. It also stops when the parent is not a
                    // View, which keeps the cast from failing on a detached or foreign hierarchy.
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        supportFragment = retriever.viewToSupportFragment.getOrDefault(view, null);
                        if (supportFragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.viewToSupportFragment.clear();
                    if (supportFragment != null) {
                        Objects.requireNonNull(supportFragment.E(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (ThreadUtils.isOnBackgroundThread()) {
                            requestManager = retriever.getApplicationManager(supportFragment.E().getApplicationContext());
                        } else {
                            if (supportFragment.B() != null) {
                                retriever.activityRegistry.register(supportFragment.B());
                            }
                            androidx.fragment.app.FragmentManager childFragmentManager = supportFragment.C();
                            Context fragmentContext = supportFragment.E();
                            View fragmentView;
                            boolean isVisible;
                            // Counts as visible only when the fragment's view exists, is attached
                            // to a window (non-null window token) and is VISIBLE (0).
                            if (supportFragment.b0() && !supportFragment.c0() && (fragmentView = supportFragment.J) != null
                                    && fragmentView.getWindowToken() != null
                                    && supportFragment.J.getVisibility() == 0) {
                                isVisible = true;
                            } else {
                                isVisible = false;
                            }
                            requestManager = retriever.supportFragmentGet(fragmentContext, childFragmentManager,
                                    supportFragment, isVisible);
                        }
                    } else {
                        // No fragment owns the view, so the activity's manager is used.
                        requestManager = retriever.getForFragmentActivity(fragmentActivity);
                    }
                } else {
                    // Same lookup as above, for the platform fragment manager of an activity that
                    // is not a FragmentActivity.
                    retriever.viewToFragment.clear();
                    retriever.findFragmentsWithViews(activity.getFragmentManager(), retriever.viewToFragment);
                    View contentView = activity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        fragment = retriever.viewToFragment.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.viewToFragment.clear();
                    if (fragment == null) {
                        requestManager = retriever.getForActivity(activity);
                    } else {
                        // Throws IllegalArgumentException for a fragment that is not attached to
                        // an activity.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!ThreadUtils.isOnBackgroundThread()) {
                            if (fragment.getActivity() != null) {
                                retriever.activityRegistry.register(fragment.getActivity());
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.fragmentGet(fragment.getActivity(), childFragmentManager, fragment,
                                    fragment.isVisible());
                        } else {
                            requestManager = retriever.getApplicationManager(
                                    fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                requestManager = retriever.getApplicationManager(view.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.getApplicationManager(view.getContext().getApplicationContext());
        }
        requestManager.m(menuItem.icon).B(categoryBinding.iconImageView);
        // titleId is a string resource id, not text.
        categoryBinding.nameTextView.setText(menuItem.titleId);
    }
    
    public MenuItemHolder(ViewGroup parent) {
        super(parent, R.layout.layout_menu_item);
    }
}
