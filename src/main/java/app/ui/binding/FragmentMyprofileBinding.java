/*
 * Declares the abstract data-binding base for the fragment_myprofile layout. It holds nineteen
 * view references as final fields plus two @Bindable variables, a view model and a user-info
 * holder, which concrete subclasses set through the abstract setters. The static inflate and bind
 * methods go through ViewDataBinding with the layout ID and cast the result to this type.
 * Overloads without a component argument use DataBindingUtil's default.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.MyFragment;
import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.home.my.MyProfileViewModel;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import android.widget.LinearLayout;
import com.wellavex.dating.widget.SimpleRoundImageView;

public abstract class FragmentMyprofileBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView ageText;

    @NonNull
    public final SimpleRoundImageView avatar;

    @NonNull
    public final AppTextView bioText;

    @NonNull
    public final AppCompatTextView cityText;

    @NonNull
    public final AppImageView coverImage;

    /**
     * This is typed as a plain View, so any view type with this ID fits.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView fansCount;

    @NonNull
    public final TextView followCount;

    @NonNull
    public final AppCompatImageView genderIcon;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final AppTextView nickname;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final TextView signText;

    @NonNull
    public final ConstraintLayout statsLayout;

    @NonNull
    public final TextView visitCount;

    @Bindable
    public MyProfileViewModel mViewModel;

    /**
     * This holds whatever the subclass stores from setUserInfo, and getUserInfo returns null until
     * then.
     */
    @Bindable
    public MyFragment mUserInfo;

    /**
     * The parameter order differs from the field order: it starts with profileLayout, guideline
     * and headerLayout and ends with bioText. Concrete bindings must pass their views in exactly
     * this sequence.
     */
    public FragmentMyprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout profileLayout, Guideline guideline, ConstraintLayout headerLayout,
            SimpleRoundImageView avatar, AppCompatImageView genderIcon, LinearLayout infoLayout,
            AppImageView coverImage, AppTextView nickname, View divider1, View divider2,
            ConstraintLayout statsLayout, TextView followCount, TextView fansCount, TextView likeCount,
            TextView visitCount, AppCompatTextView ageText, AppCompatTextView cityText,
            TextView signText, AppTextView bioText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileLayout = profileLayout;
        this.guideline = guideline;
        this.headerLayout = headerLayout;
        this.avatar = avatar;
        this.genderIcon = genderIcon;
        this.infoLayout = infoLayout;
        this.coverImage = coverImage;
        this.nickname = nickname;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.statsLayout = statsLayout;
        this.followCount = followCount;
        this.fansCount = fansCount;
        this.likeCount = likeCount;
        this.visitCount = visitCount;
        this.ageText = ageText;
        this.cityText = cityText;
        this.signText = signText;
        this.bioText = bioText;
    }

    /**
     * The method is abstract, so each concrete binding decides how a new view model is stored and
     * propagated to views.
     */
    public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

    @Nullable
    public MyProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The method is abstract for the same reason; subclasses decide whether a new value triggers a
     * rebind.
     */
    public abstract void setUserInfo(@Nullable MyFragment userInfo);

    @Nullable
    public MyFragment getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
        // This chains through the component overload, which inflates detached with a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component argument is filled in; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal creates the binding mapped to this layout, and the cast assumes that
        // binding extends this class.
        return (FragmentMyprofileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myprofile, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null root and false leaves the view unattached, so the caller must add it.
        return (FragmentMyprofileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myprofile, null, false, bindingComponent);
    }

    public static FragmentMyprofileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyprofileBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // This binds a view that is already inflated, and the layout ID decides which binding
        // class is built for it.
        return (FragmentMyprofileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_myprofile);
    }
}
