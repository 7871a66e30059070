/*
 * Wraps the delete-account layout in a view binding exposing its action button, two icon-and-text
 * item rows, a title description, a progress bar and the container. bind looks up each child by id
 * in a fixed order and throws with the resource name of the first missing one. The container field
 * is the root itself, so it and rootView always refer to the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import androidx.viewbinding.ViewBinding;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deleteAccountButton;

  @NonNull
  public final AppCompatImageView deleteItem1Icon;

  @NonNull
  public final AppCompatTextView deleteItem1Text;

  @NonNull
  public final AppCompatImageView deleteItem2Icon;

  @NonNull
  public final AppCompatTextView deleteItem2Text;

  @NonNull
  public final AppCompatTextView deleteTitleDesc;

  @NonNull
  public final ConstraintLayout deleteAccoutnContainer;

  @NonNull
  public final ProgressBar progress;

  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deleteAccountButton, @NonNull AppCompatImageView deleteItem1Icon,
      @NonNull AppCompatTextView deleteItem1Text, @NonNull AppCompatImageView deleteItem2Icon,
      @NonNull AppCompatTextView deleteItem2Text, @NonNull AppCompatTextView deleteTitleDesc,
      @NonNull ConstraintLayout deleteAccoutnContainer, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteItem1Icon = deleteItem1Icon;
    this.deleteItem1Text = deleteItem1Text;
    this.deleteItem2Icon = deleteItem2Icon;
    this.deleteItem2Text = deleteItem2Text;
    this.deleteTitleDesc = deleteTitleDesc;
    this.deleteAccoutnContainer = deleteAccoutnContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply, then added manually; a null parent
    // with attachToParent true throws when addView is called.
    View root = inflater.inflate(com.wellavex.dating.R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned immediately before each lookup, the value left after a break names
    // the missing view. For instance, if delete_item_2_text is absent, the block exits there and
    // the exception reports that resource name.
    missingId: {
      id = R.id.delete_account_button;
      AppCompatTextView deleteAccountButton = rootView.findViewById(id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.delete_item_1_icon;
      AppCompatImageView deleteItem1Icon = rootView.findViewById(id);
      if (deleteItem1Icon == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.delete_item_1_text;
      AppCompatTextView deleteItem1Text = rootView.findViewById(id);
      if (deleteItem1Text == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.delete_item_2_icon;
      AppCompatImageView deleteItem2Icon = rootView.findViewById(id);
      if (deleteItem2Icon == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.delete_item_2_text;
      AppCompatTextView deleteItem2Text = rootView.findViewById(id);
      if (deleteItem2Text == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.delete_title_des;
      AppCompatTextView deleteTitleDesc = rootView.findViewById(id);
      if (deleteTitleDesc == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the container. id still holds the title
      // description's id at this point, which is harmless because that lookup already succeeded.
      ConstraintLayout deleteAccoutnContainer = (ConstraintLayout) rootView;

      // Looked up last, so a missing progress bar is reported only after all earlier views were
      // found.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, deleteAccountButton,
          deleteItem1Icon, deleteItem1Text, deleteItem2Icon, deleteItem2Text, deleteTitleDesc,
          deleteAccoutnContainer, progress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
