/*
 * Wraps the message list screen layout in a view binding under a ConstraintLayout root. It exposes
 * a title, an empty-state text and icon, the message RecyclerView and a trailing text view. The
 * inflate overloads produce the view tree and pass it to bind, which requires all five children
 * and reports the first missing one by resource name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppTextView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatTitle;

  @NonNull
  public final AppCompatTextView emptyContent;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final AppTextView tvTrail;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatTitle, @NonNull AppCompatTextView emptyContent,
      @NonNull AppCompatImageView emptyIcon, @NonNull RecyclerView messageRecyclerView,
      @NonNull AppTextView tvTrail) {
    this.rootView = rootView;
    this.chatTitle = chatTitle;
    this.emptyContent = emptyContent;
    this.emptyIcon = emptyIcon;
    this.messageRecyclerView = messageRecyclerView;
    this.tvTrail = tvTrail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params. The view is attached
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: each null result breaks out
    // with id set to the view just searched. For example, a layout lacking tv_trail reaches the
    // throw with id equal to that id.
    missingId: {
      id = R.id.chat_title;
      AppCompatTextView chatTitle = rootView.findViewById(id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.empty_content;
      AppCompatTextView emptyContent = rootView.findViewById(id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      AppCompatImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.message_recyclerView;
      RecyclerView messageRecyclerView = rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.tv_trail;
      AppTextView tvTrail = rootView.findViewById(id);
      if (tvTrail == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, chatTitle, emptyContent,
          emptyIcon, messageRecyclerView, tvTrail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
