/*
 * Wraps the priority-like billing fragment layout. Its NestedScrollView root is exposed both
 * through getRoot() and as scrollView, along with eleven child views: containers, texts, a close
 * icon, a price RecyclerView and a round image. inflate builds the layout detached and adds it to
 * the parent when asked, then bind looks up each child by id in a fixed order. The first lookup
 * that returns null leaves the labelled block, and its id becomes the resource name in a
 * NullPointerException, so a binding is either complete or not built at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavex.dating.widget.SimpleRoundImageView;
import com.wellavex.dating.R;
import androidx.viewbinding.ViewBinding;

public final class PriorityLikeBillingBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same object is also stored in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout billingBody;

  @NonNull
  public final AppCompatTextView billingContinue;

  /**
   * Typed as plain View, so any widget with the bottom_line id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayoutCompat goBillingFragment;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatTextView orText;

  @NonNull
  public final ConstraintLayout priceParent;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final AppCompatTextView priorityLikeDes;

  @NonNull
  public final SimpleRoundImageView priorityLikeGenderFemale;

  @NonNull
  public final AppCompatTextView priorityLikeTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private: instances are made only by bind, after every lookup has succeeded.
   */
  private PriorityLikeBillingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout billingBody, @NonNull AppCompatTextView billingContinue,
      @NonNull View bottomLine, @NonNull LinearLayoutCompat goBillingFragment,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatTextView orText,
      @NonNull ConstraintLayout priceParent, @NonNull RecyclerView priceRecyclerView,
      @NonNull AppCompatTextView priorityLikeDes,
      @NonNull SimpleRoundImageView priorityLikeGenderFemale,
      @NonNull AppCompatTextView priorityLikeTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.billingBody = billingBody;
    this.billingContinue = billingContinue;
    this.bottomLine = bottomLine;
    this.goBillingFragment = goBillingFragment;
    this.icClose = icClose;
    this.orText = orText;
    this.priceParent = priceParent;
    this.priceRecyclerView = priceRecyclerView;
    this.priorityLikeDes = priorityLikeDes;
    this.priorityLikeGenderFemale = priorityLikeGenderFemale;
    this.priorityLikeTitle = priorityLikeTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PriorityLikeBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriorityLikeBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so bind always gets the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(com.wellavex.dating.R.layout.fragment_priority_like_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriorityLikeBillingBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.billing_body;
      // Lookups run in field order from billing_body onward. If, say, billing_body is found but
      // billing_continue is not, id still holds billing_continue when the block is left, and the
      // exception names that view.
      ConstraintLayout billingBody = (ConstraintLayout) rootView.findViewById(id);
      if (billingBody == null) {
        break missingId;
      }

      id = R.id.billing_continue;
      AppCompatTextView billingContinue = (AppCompatTextView) rootView.findViewById(id);
      if (billingContinue == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.go_billing_fragment;
      LinearLayoutCompat goBillingFragment = (LinearLayoutCompat) rootView.findViewById(id);
      if (goBillingFragment == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.or_text;
      AppCompatTextView orText = (AppCompatTextView) rootView.findViewById(id);
      if (orText == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.price_parent;
      ConstraintLayout priceParent = (ConstraintLayout) rootView.findViewById(id);
      if (priceParent == null) {
        break missingId;
      }

      // The resource id is spelled price_recyleview, and the field priceRecyclerView holds the
      // view it finds.
      id = R.id.price_recyleview;
      RecyclerView priceRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.priority_like_des;
      AppCompatTextView priorityLikeDes = (AppCompatTextView) rootView.findViewById(id);
      if (priorityLikeDes == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.priority_like_gender_female;
      SimpleRoundImageView priorityLikeGenderFemale = (SimpleRoundImageView) rootView.findViewById(id);
      if (priorityLikeGenderFemale == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.priority_like_title;
      AppCompatTextView priorityLikeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (priorityLikeTitle == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a NestedScrollView fails here with a
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The root is passed twice, once as rootView and once as scrollView.
      return new PriorityLikeBillingBinding((NestedScrollView) rootView, billingBody,
          billingContinue, bottomLine, goBillingFragment, icClose, orText, priceParent,
          priceRecyclerView, priorityLikeDes, priorityLikeGenderFemale, priorityLikeTitle,
          scrollView);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
