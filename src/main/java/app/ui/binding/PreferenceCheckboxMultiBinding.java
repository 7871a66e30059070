/*
 * Wraps the multi-select checkbox preference row, a ConstraintLayout root with a checkbox and a
 * label. inflate builds the row and passes it to bind. bind looks up the two children by id and
 * throws an exception naming the first id it does not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellavex.dating.R;

public final class PreferenceCheckboxMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final AppCompatCheckBox settingCheckbox;

  @NonNull
  public final TextView settingTextView;

  private PreferenceCheckboxMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingLayout, @NonNull AppCompatCheckBox settingCheckbox,
      @NonNull TextView settingTextView) {
    this.mRootView = rootView;
    this.settingLayout = settingLayout;
    this.settingCheckbox = settingCheckbox;
    this.settingTextView = settingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static PreferenceCheckboxMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCheckboxMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. Calling this with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.preference_checkbox_muti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCheckboxMultiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // settingLayout is the root itself, so it needs no lookup and is the same object getRoot
      // returns. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout settingLayout = (ConstraintLayout) rootView;

      // This lookup runs before setting_textview, so a row missing both views reports
      // setting_checbox.
      id = R.id.setting_checbox;
      AppCompatCheckBox settingCheckbox = rootView.findViewById(id);
      if (settingCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_textview;
      TextView settingTextView = rootView.findViewById(id);
      if (settingTextView == null) {
        break missingId;
      }

      return new PreferenceCheckboxMultiBinding((ConstraintLayout) rootView, settingLayout,
          settingCheckbox, settingTextView);
    }
    // Reached only by a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
