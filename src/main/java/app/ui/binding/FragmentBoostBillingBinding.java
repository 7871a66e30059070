/*
 * Holds typed references to the views of a billing layout whose root is a NestedScrollView.
 * inflate builds the view tree and hands the root to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent. Only when every lookup succeeds does it
 * call the private constructor, which just stores the references. getRoot returns the scroll view,
 * which is also exposed again as scrollView.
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

import com.wellavex.dating.mobile.widget.match.BoostArcImageView;
import com.wellavex.dating.R;

public final class FragmentBoostBillingBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The layout root. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootScroll;

  @NonNull
  public final ConstraintLayout billingBody;

  @NonNull
  public final AppCompatTextView billingContinue;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayoutCompat goBillingLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final BoostArcImageView userPhoto;

  @NonNull
  public final AppCompatTextView orText;

  @NonNull
  public final ConstraintLayout priceParent;

  @NonNull
  public final RecyclerView priceRecycler;

  @NonNull
  public final AppCompatTextView priorityLikeDesc;

  @NonNull
  public final AppCompatTextView priorityLikeTitle;

  /**
   * The same object as rootScroll: bind casts the root view instead of searching for a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentBoostBillingBinding(@NonNull NestedScrollView rootScroll,
      @NonNull ConstraintLayout billingBody, @NonNull AppCompatTextView billingContinue,
      @NonNull View bottomLine, @NonNull LinearLayoutCompat goBillingLayout,
      @NonNull AppCompatImageView closeIcon, @NonNull BoostArcImageView userPhoto,
      @NonNull AppCompatTextView orText, @NonNull ConstraintLayout priceParent,
      @NonNull RecyclerView priceRecycler, @NonNull AppCompatTextView priorityLikeDesc,
      @NonNull AppCompatTextView priorityLikeTitle, @NonNull NestedScrollView scrollView) {
    this.rootScroll = rootScroll;
    this.billingBody = billingBody;
    this.billingContinue = billingContinue;
    this.bottomLine = bottomLine;
    this.goBillingLayout = goBillingLayout;
    this.closeIcon = closeIcon;
    this.userPhoto = userPhoto;
    this.orText = orText;
    this.priceParent = priceParent;
    this.priceRecycler = priceRecycler;
    this.priorityLikeDesc = priorityLikeDesc;
    this.priorityLikeTitle = priorityLikeTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentBoostBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, and the root's own layout_* attributes
    // get no parent to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent is used only to build
    // layout params, and attaching is decided explicitly just below.
    View root = inflater.inflate(com.wellavex.dating.R.layout.fragment_boost_billing, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException, so a
      // parent is required whenever attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostBillingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the view that could not be
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below. The
    // block itself ends only through the return.
    missingId: {
      id = R.id.billing_body;
      ConstraintLayout billingBody = rootView.findViewById(R.id.billing_body);
      if (billingBody == null) {
        break missingId;
      }

      id = R.id.billing_continue;
      AppCompatTextView billingContinue = rootView.findViewById(R.id.billing_continue);
      if (billingContinue == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.go_billing_fragment;
      LinearLayoutCompat goBillingLayout = rootView.findViewById(R.id.go_billing_fragment);
      if (goBillingLayout == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView closeIcon = rootView.findViewById(R.id.ic_close);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_userphoto;
      BoostArcImageView userPhoto = rootView.findViewById(R.id.iv_userphoto);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.or_text;
      AppCompatTextView orText = rootView.findViewById(R.id.or_text);
      if (orText == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.price_parent;
      ConstraintLayout priceParent = rootView.findViewById(com.wellavex.dating.R.id.price_parent);
      if (priceParent == null) {
        break missingId;
      }

      id = R.id.price_recyleview;
      RecyclerView priceRecycler = rootView.findViewById(R.id.price_recyleview);
      if (priceRecycler == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.priority_like_des;
      AppCompatTextView priorityLikeDesc = rootView.findViewById(com.wellavex.dating.R.id.priority_like_des);
      if (priorityLikeDesc == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.priority_like_title;
      AppCompatTextView priorityLikeTitle = rootView.findViewById(com.wellavex.dating.R.id.priority_like_title);
      if (priorityLikeTitle == null) {
        break missingId;
      }

      // Because the root is cast here and again below, bind throws ClassCastException if the root
      // view is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentBoostBillingBinding((NestedScrollView) rootView, billingBody,
          billingContinue, bottomLine, goBillingLayout, closeIcon, userPhoto, orText, priceParent,
          priceRecycler, priorityLikeDesc, priorityLikeTitle, scrollView);
    }
    // Converts the numeric id into its full resource name, so the message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, the same kind of failure a null view
    // reference would cause later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
