/*
 * View binding for the dialog_rate_us layout. inflate creates the view tree, and bind fetches the
 * five star images and the top parent container by id, failing on the first one it cannot find.
 * The root view is stored twice: as the private dialogRoot returned by getRoot, and as the public
 * groupRate field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.widget.ConstrainLayout;
import com.wellavex.dating.R;

public final class RateUsDialogBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Holds the same object as groupRate; see the argument order in bind.
   */
  @NonNull
  private final ConstraintLayout dialogRoot;

  @NonNull
  public final ConstraintLayout groupRate;

  @NonNull
  public final AppCompatImageView rateStart1;

  @NonNull
  public final AppCompatImageView rateStart2;

  @NonNull
  public final AppCompatImageView rateStart3;

  @NonNull
  public final AppCompatImageView rateStart4;

  @NonNull
  public final AppCompatImageView rateStart5;

  /**
   * Typed as the app's own ConstrainLayout widget, not the androidx ConstraintLayout. The view
   * found under rate_us_top_parent must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstrainLayout rateUsTopParent;

  private RateUsDialogBinding(@NonNull ConstraintLayout dialogRoot,
      @NonNull ConstraintLayout groupRate, @NonNull AppCompatImageView rateStart1,
      @NonNull AppCompatImageView rateStart2, @NonNull AppCompatImageView rateStart3,
      @NonNull AppCompatImageView rateStart4, @NonNull AppCompatImageView rateStart5,
      @NonNull ConstrainLayout rateUsTopParent) {
    this.dialogRoot = dialogRoot;
    this.groupRate = groupRate;
    this.rateStart1 = rateStart1;
    this.rateStart2 = rateStart2;
    this.rateStart3 = rateStart3;
    this.rateStart4 = rateStart4;
    this.rateStart5 = rateStart5;
    this.rateUsTopParent = rateUsTopParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return dialogRoot;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because LayoutInflater.inflate returns the parent, not the new
    // view, when it attaches; addView below does the attaching instead. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(com.wellavex.dating.R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unchecked cast: a root of any other class throws ClassCastException before any id is
      // checked.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      // Checks the stars 1 to 5 in order, then the top parent. id records the current lookup, so
      // the error below names the missing view.
      id = R.id.rate_start_1;
      AppCompatImageView rateStart1 = rootView.findViewById(R.id.rate_start_1);
      if (rateStart1 == null) {
        break missingId;
      }

      id = R.id.rate_start_2;
      AppCompatImageView rateStart2 = rootView.findViewById(R.id.rate_start_2);
      if (rateStart2 == null) {
        break missingId;
      }

      id = R.id.rate_start_3;
      AppCompatImageView rateStart3 = rootView.findViewById(R.id.rate_start_3);
      if (rateStart3 == null) {
        break missingId;
      }

      id = R.id.rate_start_4;
      AppCompatImageView rateStart4 = rootView.findViewById(R.id.rate_start_4);
      if (rateStart4 == null) {
        break missingId;
      }

      id = R.id.rate_start_5;
      AppCompatImageView rateStart5 = rootView.findViewById(R.id.rate_start_5);
      if (rateStart5 == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.rate_us_top_parent;
      ConstrainLayout rateUsTopParent = rootView.findViewById(com.wellavex.dating.R.id.rate_us_top_parent);
      if (rateUsTopParent == null) {
        break missingId;
      }

      // The first two arguments are the same root view: one becomes dialogRoot and the other
      // becomes groupRate.
      return new RateUsDialogBinding((ConstraintLayout) rootView, dialogRoot, rateStart1, rateStart2,
          rateStart3, rateStart4, rateStart5, rateUsTopParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
