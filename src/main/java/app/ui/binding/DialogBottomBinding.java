/*
 * Wraps the dialog_bottom layout, which has two text buttons, in a holder of final fields. The
 * root ConstraintLayout doubles as the container. inflate creates the view tree and hands it to
 * bind, which looks up each view by id. If a view is missing, bind throws a NullPointerException
 * that names the first absent id.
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

public final class DialogBottomBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button1;

  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final ConstraintLayout container;

  private DialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button1, @NonNull AppCompatTextView button3,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button3 = button3;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind receives the inflated root rather than
    // the parent that LayoutInflater would return; the parent still provides layout params. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.wellavex.dating.R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_1;
      AppCompatTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_3;
      AppCompatTextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      // container is the root itself, so it and getRoot return the same view. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new DialogBottomBinding((ConstraintLayout) rootView, button1, button3, container);
    }
    // id still holds the lookup that failed. getResourceName turns it into a full
    // package:type/entry name for the message, so a missing button_3 is reported by that full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
