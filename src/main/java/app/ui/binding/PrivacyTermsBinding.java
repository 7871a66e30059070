/*
 * Binds the privacy and terms screen: a ConstraintLayout root with an app bar, a toolbar, a custom
 * title, a fragment container and a WebView. The inflate overloads inflate activity_privacy_terms
 * and pass the root to bind. bind resolves the five children by id, stops at the first one missing
 * and reports it by resource name. Only a complete set produces an instance, so every public field
 * is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavex.dating.R;

public final class PrivacyTermsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView customTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final WebView policyWebView;

  @NonNull
  public final Toolbar toolbar;

  private PrivacyTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView customTitle,
      @NonNull FrameLayout fragmentContainer, @NonNull WebView policyWebView,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootView;
    this.appBarLayout = appBarLayout;
    this.customTitle = customTitle;
    this.fragmentContainer = fragmentContainer;
    this.policyWebView = policyWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PrivacyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the check below, which
    // calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyTermsBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the message names the first.
    // For example, if custom_title and toolbar are both absent, the block exits at custom_title.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.custom_title;
      AppCompatTextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.policy_webview;
      WebView policyWebView = rootView.findViewById(id);
      if (policyWebView == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PrivacyTermsBinding((ConstraintLayout) rootView, appBarLayout, customTitle,
          fragmentContainer, policyWebView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
