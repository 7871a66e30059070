/*
 * Declares the base binding for the fragment_home layout. It exposes its views as final fields,
 * holds a bindable view model and fragment, and leaves their setters to a subclass. The static
 * inflate and bind factories all go through ViewDataBinding or DataBindingUtil with the same
 * layout id. The overloads without a component pass DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.home.tab1.Tab1Fragment;
import com.wellavex.dating.mobile.ui.home.tab1.Tab1ViewModel;
import com.wellavex.dating.mobile.widget.AppTabLayout;
import com.wellavex.dating.mobile.widget.match.BoostTipsTextView;
import com.wellavex.dating.widget.FreezeViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Exposed for reading through getViewModel; only the subclass's setViewModel is expected to
     * assign it, so observers are told about the change.
     */
    @Bindable
    public Tab1ViewModel viewModel;

    @Bindable
    public Tab1Fragment fragment;

    /**
     * Each view field is assigned once by the constructor from the matching argument position, so
     * a subclass must pass the views in the declared parameter order.
     */
    @NonNull
    public final BoostTipsTextView boostProgressView;

    @NonNull
    public final Group groupBoostTips;

    @NonNull
    public final Group groupMatchTools;

    @NonNull
    public final Group groupTipsMiss;

    @NonNull
    public final Group groupTipsMistake;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final AppCompatImageView likeImage;

    @NonNull
    public final AppCompatImageView superLikeImage;

    @NonNull
    public final AppCompatImageView filterImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppTabLayout tabLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView ageText;

    @NonNull
    public final FreezeViewPager viewPager1;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount sizes the observer slots of the base class and must equal the number of
     * observable fields the subclass registers.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BoostTipsTextView boostTipsView, Group contentGroup, Group emptyGroup,
                                  Group avatarGroup, Group profileGroup, AppCompatImageView avatarImage,
                                  AppCompatImageView coverImage, AppCompatImageView likeImage,
                                  AppCompatImageView superLikeImage, AppCompatImageView filterImage,
                                  ConstraintLayout rootLayout, AppTabLayout tabLayout,
                                  AppCompatTextView titleText, AppCompatTextView nameText,
                                  AppCompatTextView ageText, FreezeViewPager pager, ViewPager2 viewPager) {
        // The base class must be set up before any field is assigned, because ViewDataBinding
        // keeps the root and the observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.boostProgressView = boostTipsView;
        this.groupBoostTips = contentGroup;
        this.groupMatchTools = emptyGroup;
        this.groupTipsMiss = avatarGroup;
        this.groupTipsMistake = profileGroup;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.likeImage = likeImage;
        this.superLikeImage = superLikeImage;
        this.filterImage = filterImage;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.ageText = ageText;
        this.viewPager1 = pager;
        this.viewPager = viewPager;
    }
    /**
     * Implemented by the subclass, which should record the value and request a rebind.
     */
    public abstract void setViewModel(@Nullable Tab1ViewModel viewModel);

    @Nullable
    public Tab1ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Stores the value that getFragment returns.
     */
    public abstract void setTab1Fragment(@Nullable Tab1Fragment fragment);

    @Nullable
    public Tab1Fragment getFragment() {
        return fragment;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, and the binding still
        // refers to the layout's own top view.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means layout parameters from a parent are not applied to
        // the root.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from fragment_home, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects a binding class of this type.
        return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }
}
