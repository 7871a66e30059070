/*
 * Binds the sign_date_picker_dialog layout to typed fields. bind looks up the date picker and the
 * included title layout by ID. The included layout gets its own nested binding from
 * CustomToolBarBinding.bind, so its views are reached through titleInclude. The root LinearLayout
 * is exposed both as getRoot and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.widget.datepicker.DateChooseView;

import androidx.viewbinding.ViewBinding;

public final class SignDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DateChooseView datePicker;

  @NonNull
  public final CustomToolBarBinding titleInclude;

  private SignDatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull DateChooseView datePicker,
      @NonNull CustomToolBarBinding titleInclude) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.datePicker = datePicker;
    this.titleInclude = titleInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDatePickerDialogBinding bind(@NonNull View rootView) {
    // id records the ID being looked up, so a break out of the block reports the missing view.
    int id;
    missingId: {
      // The date picker is looked up before the include, and the first missing one ends the
      // search.
      id = R.id.datePicker;
      DateChooseView datePicker = rootView.findViewById(R.id.datePicker);
      if (datePicker == null) {
        break missingId;
      }
      id = R.id.fd_title;
      View titleInclude = rootView.findViewById(R.id.fd_title);
      if (titleInclude == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding. This happens only after both
      // lookups have succeeded.
      CustomToolBarBinding binding_titleInclude = CustomToolBarBinding.bind(titleInclude);
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The root LinearLayout is passed twice, as the root and as contentLayout.
      return new SignDatePickerDialogBinding(contentLayout, contentLayout, datePicker,
          binding_titleInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
