/*
 * Wraps the chat content layout in a view binding whose only member is its ConstraintLayout root;
 * both inflate overloads feed the inflated view to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import androidx.viewbinding.ViewBinding;

public final class ContentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so a null parent is only allowed when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.content_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatBinding bind(@NonNull View rootView) {
    // No child views are looked up, so a null root is the only failure checked here. A root that
    // is not a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentChatBinding((ConstraintLayout) rootView);
  }
}
