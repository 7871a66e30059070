/*
 * Gives typed access to the views of the activity_premium layout, so callers don't repeat ID
 * lookups. inflate builds the view tree and passes its root to bind. bind looks up the app bar,
 * fragment container and toolbar by ID, then casts the root to ConstraintLayout. The binding keeps
 * only these final references, fixed at construction, and has no other state.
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

import androidx.viewbinding.ViewBinding;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so a given parent only supplies layout params
    // and attaching happens below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so when a lookup fails and breaks out of the
    // labeled block, the message below names exactly that view.
    int id;
    missingId: {
      // Lookups run in the order appbar, fragment_container, toolbar, and the first missing one
      // ends the search.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = com.wellavex.dating.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.wellavex.dating.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The root must itself be a ConstraintLayout; a root of another type fails this cast with
      // ClassCastException.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, appbar, fragmentContainer,
          toolbar);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
