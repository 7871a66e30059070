/*
 * Binds the settings layout, whose ConstraintLayout root holds a RecyclerView. bind looks up only
 * the recycler view by id and exposes the root twice, through getRoot() and as settingsLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.wellavex.dating.R;

public final class SettingsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The same object as rootLayout, not a separate child.
   */
  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  private SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingsLayout, @NonNull RecyclerView settingsRecyclerView) {
    this.rootLayout = rootView;
    this.settingsLayout = settingsLayout;
    this.settingsRecyclerView = settingsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(com.wellavex.dating.R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message.
    int id;
    missingId: {
      // Taken from the root by cast instead of findViewById, so it cannot be missing. A root that
      // is not a ConstraintLayout throws ClassCastException here, before the lookup.
      ConstraintLayout settingsLayout = (ConstraintLayout) rootView;

      // The only id that can reach the error message below.
      id = R.id.setting_recyleviwe;
      RecyclerView settingsRecyclerView = rootView.findViewById(id);
      if (settingsRecyclerView == null) {
        break missingId;
      }

      return new SettingsBinding((ConstraintLayout) rootView, settingsLayout, settingsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
