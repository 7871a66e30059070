/*
 * Wraps a LinearLayout from layout_datechoose_view that holds three WheelView children for day,
 * month and year. inflate always inflates without attaching, optionally adds the root to the
 * parent itself, then hands it to bind. bind finds each wheel by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.widget.datepicker.WheelView;
import androidx.viewbinding.ViewBinding;

public final class DateChooseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  private DateChooseViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView dayWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done below by addView, so attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_datechoose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateChooseViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out of this labelled block past the return, so the
    // checks run in the order day, month, year and only the first missing id is reported.
    missingId: {
      WheelView dayWheel = rootView.findViewById(R.id.dayView);
      if (dayWheel == null) {
        id = R.id.dayView;
        break missingId;
      }
      WheelView monthWheel = rootView.findViewById(R.id.monthView);
      if (monthWheel == null) {
        id = R.id.monthView;
        break missingId;
      }
      WheelView yearWheel = rootView.findViewById(R.id.yearView);
      if (yearWheel == null) {
        id = R.id.yearView;
        break missingId;
      }
      // The root itself is cast to LinearLayout; any other root type throws ClassCastException.
      return new DateChooseViewBinding((LinearLayout) rootView, dayWheel, monthWheel, yearWheel);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
