/*
 * Gives typed access to the checkbox and the title of the item_subject layout, both found under
 * its root ConstraintLayout. bind checks for the checkbox first and then the title, throwing a
 * NullPointerException that names the first id it cannot find. Both inflate overloads inflate the
 * layout and pass the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class SubjectItemBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout root;


  /** The subject checkbox*/
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

  /** The root ConstraintLayout*/
  @NonNull
  public final ConstraintLayout itemLayout;


  /** the item title text*/
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subjectTitle;


  /**
   * When built by bind, root and itemLayout are the same view.
   */
  private SubjectItemBinding(@NonNull ConstraintLayout root,
      @NonNull androidx.appcompat.widget.AppCompatCheckBox checkBox,
      @NonNull ConstraintLayout itemLayout,
      @NonNull androidx.appcompat.widget.AppCompatTextView subjectTitle) {
    this.root = root;
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.subjectTitle = subjectTitle;
  }

  /**
   * Returns the root.
   * @return root
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Create the SubjectItemBinding instance.
   * @param rootView          the rootView
   * @return SubjectItemBinding
   * @throws NullPointerException when a required view is missing
   */
  @NonNull
  public static SubjectItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      androidx.appcompat.widget.AppCompatCheckBox checkBox = (androidx.appcompat.widget.AppCompatCheckBox) rootView.findViewById(id);
      if (checkBox != null) {
    
        // The cast happens only after the checkbox is found; a root that is not a ConstraintLayout
        // fails here with ClassCastException.
        ConstraintLayout itemLayout = (ConstraintLayout) rootView;

        id = com.wellavex.dating.R.id.subject_title;
        androidx.appcompat.widget.AppCompatTextView subjectTitle = (androidx.appcompat.widget.AppCompatTextView) rootView.findViewById(id);
        if (subjectTitle != null) {
          return new SubjectItemBinding(itemLayout, checkBox, itemLayout, subjectTitle);
        }
        else {
          break missingId;
        }
      }
    }
    // Example: a layout with a checkbox but no subject_title breaks out with id set to
    // subject_title, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout and binds the view.
   */
  @NonNull
  public static SubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   *  Inflates the layout and binds the view with parent view group.
   *
   * @return The Layoutbinding.
   */
  @NonNull
  public static SubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false lets parent supply layout parameters without adding the view; the view is
    // added below only when attachToParent is true.
    View view = inflater.inflate(com.wellavex.dating.R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
