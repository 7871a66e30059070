/*
 * Binds the match swipe guide layout: left, centre and right images, left and right captions, left
 * and right badges, a guideline and the constraint root. No variables are declared, so the class
 * only carries view references for callers to style or animate. All creation paths pass the
 * guide_match_swipe layout id to the data binding runtime. The overloads without a component fall
 * back to DataBindingUtil's default.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;

import androidx.databinding.DataBindingUtil;

public abstract class GuideMatchSwipeBinding extends ViewDataBinding {
  @NonNull
  public final AppImageView swipeLeftImage;

  /**
   * A Guideline does not draw and only anchors constraints, so it has no content to set.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppImageView swipeCenterImage;

  @NonNull
  public final AppImageView swipeRightImage;

  @NonNull
  public final TextView swipeLeftText;

  @NonNull
  public final TextView swipeRightText;

  @NonNull
  public final AppImageView swipeLeftBadge;

  @NonNull
  public final AppImageView swipeRightBadge;

  @NonNull
  public final ConstraintLayout swipeRoot;

  /**
   * Each view argument is stored in the field of the same role. The concrete subclass supplies
   * them after the runtime maps the layout.
   */
  public GuideMatchSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppImageView swipeLeftImage, Guideline guideline, AppImageView swipeCenterImage,
      AppImageView swipeRightImage, TextView swipeLeftText, TextView swipeRightText,
      AppImageView swipeLeftBadge, AppImageView swipeRightBadge, ConstraintLayout swipeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLeftImage = swipeLeftImage;
    this.guideline = guideline;
    this.swipeCenterImage = swipeCenterImage;
    this.swipeRightImage = swipeRightImage;
    this.swipeLeftText = swipeLeftText;
    this.swipeRightText = swipeRightText;
    this.swipeLeftBadge = swipeLeftBadge;
    this.swipeRightBadge = swipeRightBadge;
    this.swipeRoot = swipeRoot;
  }

  @NonNull
  public static GuideMatchSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideMatchSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideMatchSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. The view is added to that root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.guide_match_swipe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuideMatchSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.guide_match_swipe, null, false, component);
  }

  public static GuideMatchSwipeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideMatchSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a guide_match_swipe layout, because the runtime looks up the
    // binding by this layout id.
    return (GuideMatchSwipeBinding)ViewDataBinding.bind(component, view, R.layout.guide_match_swipe);
  }
}
