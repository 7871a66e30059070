/*
 * Wraps the views of the dialog_payment_fail layout in a plain view binding: inflate creates the
 * view tree, and bind then looks up each required child by id and builds the immutable holder.
 * Lookups run in a fixed order and stop at the first missing id. That id is turned into a
 * NullPointerException naming the resource. The root must be a NestedScrollView, and the view that
 * getRoot() returns is the same object exposed as scrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.wellavex.dating.R;

public final class DialogPaymentFailBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is the view getRoot() returns; it is private, so callers reach it only through the
   * ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView scrollRoot;

  @NonNull
  public final ConstraintLayout parentPanel;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView failDescription;

  @NonNull
  public final AppCompatTextView failTitle;

  @NonNull
  public final AppCompatTextView reason1Text;

  @NonNull
  public final AppCompatTextView reason2Text;

  @NonNull
  public final AppCompatTextView reason3Text;

  @NonNull
  public final AppCompatTextView reason4Text;

  @NonNull
  public final AppCompatTextView reason5Text;

  @NonNull
  public final AppCompatTextView reason6Text;

  /**
   * This is the same object as scrollRoot, because bind passes rootView for both.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private DialogPaymentFailBinding(@NonNull NestedScrollView scrollRoot,
      @NonNull ConstraintLayout parentPanel, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView failDescription, @NonNull AppCompatTextView failTitle,
      @NonNull AppCompatTextView reason1Text, @NonNull AppCompatTextView reason2Text,
      @NonNull AppCompatTextView reason3Text, @NonNull AppCompatTextView reason4Text,
      @NonNull AppCompatTextView reason5Text, @NonNull AppCompatTextView reason6Text,
      @NonNull NestedScrollView scrollView) {
    this.scrollRoot = scrollRoot;
    this.parentPanel = parentPanel;
    this.closeButton = closeButton;
    this.failDescription = failDescription;
    this.failTitle = failTitle;
    this.reason1Text = reason1Text;
    this.reason2Text = reason2Text;
    this.reason3Text = reason3Text;
    this.reason4Text = reason4Text;
    this.reason5Text = reason5Text;
    this.reason6Text = reason6Text;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static DialogPaymentFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters are not resolved
    // against any parent, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and only added afterwards, so the
    // parent still supplies layout params during inflation. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(com.wellavex.dating.R.layout.dialog_payment_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentFailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is set before each findViewById, so after a break it
    // names exactly the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below.
    missingId: {
      id = R.id.parentPanel;
      ConstraintLayout parentPanel = rootView.findViewById(R.id.parentPanel);
      if (parentPanel == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.payment_fail_close;
      AppCompatImageView closeButton = rootView.findViewById(com.wellavex.dating.R.id.payment_fail_close);
      if (closeButton == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.payment_fail_des;
      AppCompatTextView failDescription = rootView.findViewById(com.wellavex.dating.R.id.payment_fail_des);
      if (failDescription == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.payment_fail_title;
      AppCompatTextView failTitle = rootView.findViewById(com.wellavex.dating.R.id.payment_fail_title);
      if (failTitle == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.reason_1;
      AppCompatTextView reason1Text = rootView.findViewById(com.wellavex.dating.R.id.reason_1);
      if (reason1Text == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.reason_2;
      AppCompatTextView reason2Text = rootView.findViewById(com.wellavex.dating.R.id.reason_2);
      if (reason2Text == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.reason_3;
      AppCompatTextView reason3Text = rootView.findViewById(com.wellavex.dating.R.id.reason_3);
      if (reason3Text == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.reason_4;
      AppCompatTextView reason4Text = rootView.findViewById(com.wellavex.dating.R.id.reason_4);
      if (reason4Text == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.reason_5;
      AppCompatTextView reason5Text = rootView.findViewById(com.wellavex.dating.R.id.reason_5);
      if (reason5Text == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.reason_6;
      AppCompatTextView reason6Text = rootView.findViewById(com.wellavex.dating.R.id.reason_6);
      if (reason6Text == null) {
        break missingId;
      }

      // The root is cast directly, without a lookup, so a root that is not a NestedScrollView
      // fails here with ClassCastException rather than with the missing-view error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new DialogPaymentFailBinding((NestedScrollView) rootView, parentPanel, closeButton,
          failDescription, failTitle, reason1Text, reason2Text, reason3Text, reason4Text,
          reason5Text, reason6Text, scrollView);
    }
    // getResourceName returns the full package:type/entry form. For example, if reason_1 and
    // reason_2 are found but reason_3 is absent, id still holds reason_3 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
