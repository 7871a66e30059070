/*
 * Wraps the dialog_resend layout in a ViewBinding that exposes two text views and the root.
 * inflate creates the view without attaching it, optionally adds it to the parent, and passes it
 * to bind. bind looks up both children and throws a NullPointerException that names the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class ResendDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button1;

  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ResendDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button1, @NonNull AppCompatTextView button3,
      @NonNull ConstraintLayout rootLayout) {
    // rootView and rootLayout receive the same object from bind, so either field gives the
    // dialog's root.
    this.rootView = rootView;
    this.button1 = button1;
    this.button3 = button3;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the dialog's own view; addView
    // below attaches it when asked.
    View root = inflater.inflate(com.wellavex.dating.R.layout.dialog_resend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResendDialogBinding bind(@NonNull View rootView) {
    int id;
    // Unlike a pattern that records every id before its lookup, id is assigned only on the failing
    // branch. Each exit from the block therefore still names the missing view.
    missingId: {
      AppCompatTextView button1 = rootView.findViewById(R.id.button_1);
      if (button1 == null) {
        id = R.id.button_1;
        break missingId;
      }

      AppCompatTextView button3 = rootView.findViewById(R.id.button_3);
      if (button3 == null) {
        id = R.id.button_3;
        break missingId;
      }

      // The root has no lookup; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ResendDialogBinding((ConstraintLayout) rootView, button1, button3, rootLayout);
    }
    // getResourceName turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
