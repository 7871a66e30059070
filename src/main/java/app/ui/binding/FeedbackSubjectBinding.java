/*
 * Wraps the fragment_feedback_subject layout, made of a cancel title and a RecyclerView of
 * subjects, with the root ConstraintLayout standing in as container. inflate builds the view tree
 * and delegates to bind, which looks up each view by id. If a view is absent, bind throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavex.dating.R;

public final class FeedbackSubjectBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView subjectRecycler;

  private FeedbackSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelTitle, @NonNull ConstraintLayout container,
      @NonNull RecyclerView subjectRecycler) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
    this.container = container;
    this.subjectRecycler = subjectRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind works on the inflated root. The parent still provides
    // layout params, and with attachToParent true it must be non-null.
    View root = inflater.inflate(com.wellavex.dating.R.layout.fragment_feedback_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_title;
      AppCompatTextView cancelTitle = rootView.findViewById(id);
      if (cancelTitle == null) {
        break missingId;
      }

      // The root serves as container, so this cast throws ClassCastException if the layout root is
      // not a ConstraintLayout, even when cancel_title was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The recycler lookup runs last. If cancel_title is present and this id is absent, the
      // exception names this id.
      id = R.id.subject_recyleview;
      RecyclerView subjectRecycler = rootView.findViewById(id);
      if (subjectRecycler == null) {
        break missingId;
      }

      return new FeedbackSubjectBinding((ConstraintLayout) rootView, cancelTitle, container,
          subjectRecycler);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
