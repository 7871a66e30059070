/*
 * Gives typed access to the views of the preference_switch layout: a switch and a label inside a
 * ConstraintLayout root, which is also exposed as container. Both inflate overloads end in bind.
 * bind casts the root, finds the two children by id and builds the instance through the private
 * constructor. A missing child ends in a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class PreferenceSwitchBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwitchCompat settingSwitch;

  @NonNull
  public final TextView settingText;

  private PreferenceSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SwitchCompat settingSwitch,
      @NonNull TextView settingText) {
    this.rootView = rootView;
    this.container = container;
    this.settingSwitch = settingSwitch;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so root is the layout's own top view. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.preference_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSwitchBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException ahead of the missing-view check. container and rootView are the same
    // object.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    // Each id is assigned before its search, so after a break id holds the first missing one;
    // setting_switch is checked before setting_textview.
    missingId: {
      id = R.id.setting_switch;
      SwitchCompat settingSwitch = rootView.findViewById(id);
      if (settingSwitch == null) {
        break missingId;
      }
      id = R.id.setting_textview;
      TextView settingText = rootView.findViewById(id);
      if (settingText == null) {
        break missingId;
      }
      return new PreferenceSwitchBinding((ConstraintLayout) rootView, container, settingSwitch,
          settingText);
    }
    // getResourceName turns the missing id into its resource name, so the exception names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
