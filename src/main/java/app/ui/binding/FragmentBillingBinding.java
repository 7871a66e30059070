/*
 * Looks up the views of the fragment_billing layout by id and keeps them as final fields, with a
 * NestedScrollView as root. inflate inflates the layout detached and passes the root to bind,
 * which finds each required view in turn and builds the binding only if none is null; otherwise it
 * throws NullPointerException naming the first missing id. The private constructor just stores
 * what bind found.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellavex.dating.R;

public final class FragmentBillingBinding implements ViewBinding {
  /**
   * The layout root; scrollView refers to the same object, so getRoot and scrollView return the
   * same view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout billingBody;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final AppCompatTextView privacyTitle;

  @NonNull
  public final View bottomLine;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to each view it references.
   */
  @NonNull
  public final Group tryFreeGroup;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView orText;

  @NonNull
  public final ConstraintLayout priceParent;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final ConstraintLayout priceTopParent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final LinearLayoutCompat trialButton;

  @NonNull
  public final AppCompatTextView trialDescription;

  @NonNull
  public final AppCompatTextView trialTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private FragmentBillingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout billingBody, @NonNull AppCompatTextView continueButton,
      @NonNull AppCompatTextView privacyTitle, @NonNull View bottomLine,
      @NonNull Group tryFreeGroup, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatTextView orText, @NonNull ConstraintLayout priceParent,
      @NonNull RecyclerView priceRecyclerView, @NonNull ConstraintLayout priceTopParent,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabDots,
      @NonNull LinearLayoutCompat trialButton, @NonNull AppCompatTextView trialDescription,
      @NonNull AppCompatTextView trialTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.billingBody = billingBody;
    this.continueButton = continueButton;
    this.privacyTitle = privacyTitle;
    this.bottomLine = bottomLine;
    this.tryFreeGroup = tryFreeGroup;
    this.closeIcon = closeIcon;
    this.orText = orText;
    this.priceParent = priceParent;
    this.priceRecyclerView = priceRecyclerView;
    this.priceTopParent = priceTopParent;
    this.scrollView = scrollView;
    this.tabDots = tabDots;
    this.trialButton = trialButton;
    this.trialDescription = trialDescription;
    this.trialTitle = trialTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than parent; the
    // root is then added by hand when attachToParent is true, which then needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(com.wellavex.dating.R.layout.fragment_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required view, so a missing one throws rather than yielding a partial
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block on null and skips the constructor call, so falling out
    // of the block means a view was missing and id still names it. For example, if bottom_line is
    // absent, id holds its id when the break runs and the exception names that resource.
    missingId: {
      // Lookups run in the order listed, so only the first missing view is reported.
      id = R.id.billing_body;
      ConstraintLayout billingBody = rootView.findViewById(R.id.billing_body);
      if (billingBody == null) {
        break missingId;
      }

      id = R.id.billing_continue;
      AppCompatTextView continueButton = rootView.findViewById(R.id.billing_continue);
      if (continueButton == null) {
        break missingId;
      }

      // This id, price_parent and price_top_parent come from the com.wellavex.dating R class; the
      // other ids come from the imported R. Each must resolve to the id actually used in the
      // inflated layout, or its lookup returns null.
      id = com.wellavex.dating.R.id.billing_privacy_title;
      AppCompatTextView privacyTitle = rootView.findViewById(com.wellavex.dating.R.id.billing_privacy_title);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.group_try_free;
      Group tryFreeGroup = rootView.findViewById(R.id.group_try_free);
      if (tryFreeGroup == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView closeIcon = rootView.findViewById(R.id.ic_close);
      if (closeIcon == null) {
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
      RecyclerView priceRecyclerView = rootView.findViewById(R.id.price_recyleview);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.price_top_parent;
      ConstraintLayout priceTopParent = rootView.findViewById(com.wellavex.dating.R.id.price_top_parent);
      if (priceTopParent == null) {
        break missingId;
      }

      // The scroll view is the root itself rather than a child lookup, so rootView must be a
      // NestedScrollView or this cast throws ClassCastException; no id is set for it because it
      // cannot be missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tabDots;
      TabLayout tabDots = rootView.findViewById(R.id.tabDots);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.trial_button;
      LinearLayoutCompat trialButton = rootView.findViewById(R.id.trial_button);
      if (trialButton == null) {
        break missingId;
      }

      id = R.id.trial_des;
      AppCompatTextView trialDescription = rootView.findViewById(R.id.trial_des);
      if (trialDescription == null) {
        break missingId;
      }

      id = R.id.trial_title;
      AppCompatTextView trialTitle = rootView.findViewById(R.id.trial_title);
      if (trialTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(R.id.viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new FragmentBillingBinding((NestedScrollView) rootView, billingBody, continueButton,
          privacyTitle, bottomLine, tryFreeGroup, closeIcon, orText, priceParent, priceRecyclerView,
          priceTopParent, scrollView, tabDots, trialButton, trialDescription, trialTitle, viewPager);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // view; it throws Resources.NotFoundException instead if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
