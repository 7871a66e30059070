/*
 * Holds typed references to the list and progress bar of the fragment_liked layout under a
 * ConstraintLayout root. inflate builds the tree unattached and delegates to bind, which looks up
 * both views and throws naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavex.dating.R;

public final class FragmentLikedBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView likedList;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLikedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView likedList,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.likedList = likedList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the single addView below is the only way the view joins
    // the parent.
    View root = inflater.inflate(com.wellavex.dating.R.layout.fragment_liked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikedBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the first missing view can be reported by name.
    int id;
    missingId: {
      // The list is looked up under liked_recyclerView and the progress bar under progress, so the
      // field names differ from the ids.
      id = R.id.liked_recyclerView;
      RecyclerView likedList = (RecyclerView) rootView.findViewById(id);
      if (likedList == null) {
        break missingId;
      }

      // If the list is found but this lookup fails, id is left at progress for the error message.
      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so the cast fails only when the ids are
      // present but the root is not a ConstraintLayout.
      return new FragmentLikedBinding((ConstraintLayout) rootView, likedList, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
