/*
 * Declares the views of the main_activity data-binding layout: a coordinator, an app bar with
 * toolbar, a fragment container and two bottom bars. Instances come only from the static inflate
 * and bind methods, which delegate to ViewDataBinding and cast the binding it returns. The
 * overloads without a component use the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wellavex.dating.R;
import com.wellavex.dating.mobile.widget.AppBarLayout;
import com.wellavex.dating.mobile.widget.AppToolbar;
import android.widget.FrameLayout;
import com.wellavex.dating.widget.bar.BottomBar;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final BottomNavigationView bottomView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Views arrive in the order the subclass passes them; the bottomNav parameter is stored in the
   * field named bottomView.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomBar bottomBar, BottomNavigationView bottomNav,
      FrameLayout fragmentContainer, CoordinatorLayout coordinator, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.bottomView = bottomNav;
    this.fragmentContainer = fragmentContainer;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use androidx.databinding.DataBindingUtil.getDefaultComponent() and forward to the deprecated
    // overloads, which do the inflating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates with no parent, so the root
    // is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new layout is added to root.
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false makes inflateInternal leave the layout detached and without layout
    // params from a parent.
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null, false, bindingComponent);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // The view must be a main_activity root for ViewDataBinding.bind to return a binding that
    // casts to this class.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.main_activity);
  }
}
