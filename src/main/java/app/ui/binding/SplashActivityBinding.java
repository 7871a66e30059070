/*
 * Declares the abstract data-binding holder for splash_activity. The layout has eight AppButtons,
 * Facebook and Google sign-in buttons, three ConstraintLayout containers, a Group, a fragment
 * container, a loading row and several images and texts. The constructor stores each view in a
 * final field after the base class is set up. The inflate and bind overloads without a component
 * add DataBindingUtil's default component and pass the fixed layout id to ViewDataBinding.
 * mViewModel is the one bindable variable: it is set through the abstract setViewModel and read
 * through getViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.splash.SplashViewModel;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final AppButton eighthButton;

  @NonNull
  public final AppButton fifthButton;

  @NonNull
  public final ConstraintLayout groupCreate;

  @NonNull
  public final AppButton fourthButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ConstraintLayout groupSign;

  @NonNull
  public final AppButton seventhButton;

  @NonNull
  public final AppButton sixthButton;

  @NonNull
  public final ConstraintLayout groupSignAndCreate;

  @NonNull
  public final AppButton thirdButton;

  @NonNull
  public final AppButton firstButton;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final SignInButton googleSignInButton;

  @NonNull
  public final AppImageView backgroundImage;

  @NonNull
  public final AppTextView copyrightText;

  @NonNull
  public final AppImageView logoImage;

  @NonNull
  public final AppButton secondButton;

  @NonNull
  public final AppTextView tvSlog;

  @NonNull
  public final AppTextView tvTerms;

  /**
   * Holds the model given to setViewModel; it stays null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public SplashViewModel mViewModel;

  /**
   * Fields are filled by position, and several take parameters with other names. group fills
   * actionGroup, firstContainer fills groupCreate, secondContainer fills groupSign and
   * thirdContainer fills groupSignAndCreate. buttonsLayout fills llLoading, titleText fills tvSlog
   * and versionText fills tvTerms.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, AppButton firstButton, AppButton secondButton, AppButton thirdButton,
      AppButton fourthButton, FrameLayout fragmentContainer, AppButton fifthButton,
      AppButton sixthButton, AppButton seventhButton, AppButton eighthButton,
      LoginButton facebookLoginButton, SignInButton googleSignInButton,
      ConstraintLayout firstContainer, ConstraintLayout secondContainer,
      ConstraintLayout thirdContainer, AppTextView copyrightText, AppImageView backgroundImage,
      AppImageView logoImage, LinearLayout buttonsLayout, ConstraintLayout footerContainer,
      AppTextView titleText, AppTextView versionText) {
    // The base class receives the component, root and local field count before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.llLoading = buttonsLayout;
    this.eighthButton = eighthButton;
    this.fifthButton = fifthButton;
    this.groupCreate = firstContainer;
    this.fourthButton = fourthButton;
    this.fragmentContainer = fragmentContainer;
    this.actionGroup = group;
    this.groupSign = secondContainer;
    this.seventhButton = seventhButton;
    this.sixthButton = sixthButton;
    this.groupSignAndCreate = thirdContainer;
    this.thirdButton = thirdButton;
    this.firstButton = firstButton;
    this.facebookLoginButton = facebookLoginButton;
    this.googleSignInButton = googleSignInButton;
    this.backgroundImage = backgroundImage;
    this.copyrightText = copyrightText;
    this.logoImage = logoImage;
    this.secondButton = secondButton;
    this.tvSlog = titleText;
    this.tvTerms = versionText;
  }

  /**
   * Inflates splash_activity with no parent and does not attach it, using the component from
   * androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and leaves root and attachToRoot as the caller gave them.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates splash_activity under root for layout parameters; attachToRoot decides whether it
    // is added there.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned detached.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns this type for the splash_activity layout id.
    return (SplashActivityBinding)ViewDataBinding.bind(component, view, R.layout.splash_activity);
  }

  @Nullable
  public SplashViewModel getViewModel() {
    // Reads the field directly, so it returns null until a model has been set.
    return mViewModel;
  }

  /**
   * Subclasses implement this to store the model in mViewModel, which getViewModel later returns.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
