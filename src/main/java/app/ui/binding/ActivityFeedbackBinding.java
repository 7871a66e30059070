/*
 * Holds typed references to the views of the activity_feedback layout: the app bar, the fragment
 * container and the toolbar, all under a ConstraintLayout root. Both inflate overloads create the
 * view tree and then call bind, so every instance comes from bind. bind looks each view up by id
 * and passes the results to the private constructor. All three lookups share one failure rule: the
 * first id that is not found ends in a NullPointerException that names the resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavex.dating.R;

public final class ActivityFeedbackBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated views get no parent layout params and are not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added by hand afterwards, so root stays the
    // layout's own top view, which bind needs. If attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing id. The order of lookups is appbar, then fragment_container, then
    // toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = com.wellavex.dating.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, appBarLayout,
          fragmentContainer, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
