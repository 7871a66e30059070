/*
 * Binds a layout whose root is a single AppCompatTextView, so getRoot and text return the same
 * view. inflate inflates detached, optionally adds the view to the parent, and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.wellavex.dating.R;

import androidx.viewbinding.ViewBinding;

public final class UnreadTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootTextView;

  @NonNull
  public final AppCompatTextView text;

  private UnreadTextBinding(@NonNull AppCompatTextView rootTextView,
      @NonNull AppCompatTextView text) {
    this.rootTextView = rootTextView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static UnreadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.unread_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadTextBinding bind(@NonNull View rootView) {
    // The check is explicit because the root is used by cast, not looked up by id. The message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatTextView text = (AppCompatTextView) rootView;
    return new UnreadTextBinding((AppCompatTextView) rootView, text);
  }
}
