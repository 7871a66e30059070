/*
 * Binds the password change screen: a NestedScrollView root with a ConstraintLayout, three titled
 * edit fields for the old, new and confirmed password, and a text view under the change_pwd id.
 * Both inflate overloads inflate the same layout and end in bind. bind looks up the eight children
 * in order and throws if any is absent, so only a complete set reaches the private constructor.
 * All view fields are final and public.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.wellavex.dating.widget.AppEditTextView;
import com.wellavex.dating.R;

public final class ChangePwdBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final AppCompatTextView changePwdText;

  @NonNull
  public final AppEditTextView confirmPwdEdit;

  @NonNull
  public final AppCompatTextView confirmPwdTitle;

  @NonNull
  public final AppEditTextView newPwdEdit;

  @NonNull
  public final AppCompatTextView newPwdTitle;

  @NonNull
  public final AppEditTextView oldPwdEdit;

  @NonNull
  public final AppCompatTextView oldPwdTitle;

  /**
   * Looked up by id like the other children rather than taken from the root, so it is a descendant
   * of the scroll view, not the root itself.
   */
  @NonNull
  public final ConstraintLayout photoContainer;

  private ChangePwdBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull AppCompatTextView changePwdText, @NonNull AppEditTextView confirmPwdEdit,
      @NonNull AppCompatTextView confirmPwdTitle, @NonNull AppEditTextView newPwdEdit,
      @NonNull AppCompatTextView newPwdTitle, @NonNull AppEditTextView oldPwdEdit,
      @NonNull AppCompatTextView oldPwdTitle, @NonNull ConstraintLayout photoContainer) {
    this.rootScrollView = rootScrollView;
    this.changePwdText = changePwdText;
    this.confirmPwdEdit = confirmPwdEdit;
    this.confirmPwdTitle = confirmPwdTitle;
    this.newPwdEdit = newPwdEdit;
    this.newPwdTitle = newPwdTitle;
    this.oldPwdEdit = oldPwdEdit;
    this.oldPwdTitle = oldPwdTitle;
    this.photoContainer = photoContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root keeps
    // default layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.wellavex.dating.R.layout.fragment_change_pwd, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePwdBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message.
    int id;
    // A break leaves id at the last value assigned, which is the missing one. For example, if
    // new_pwd_deit is absent, change_pwd, confirm_pwd_deit and confirm_pwd_title are found first
    // and the exception names new_pwd_deit.
    missingId: {
      id = R.id.change_pwd;
      AppCompatTextView changePwdText = rootView.findViewById(id);
      if (changePwdText == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_deit;
      AppEditTextView confirmPwdEdit = rootView.findViewById(id);
      if (confirmPwdEdit == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.confirm_pwd_title;
      AppCompatTextView confirmPwdTitle = rootView.findViewById(id);
      if (confirmPwdTitle == null) {
        break missingId;
      }

      id = R.id.new_pwd_deit;
      AppEditTextView newPwdEdit = rootView.findViewById(id);
      if (newPwdEdit == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.new_pwd_title;
      AppCompatTextView newPwdTitle = rootView.findViewById(id);
      if (newPwdTitle == null) {
        break missingId;
      }

      id = R.id.old_pwd_deit;
      AppEditTextView oldPwdEdit = rootView.findViewById(id);
      if (oldPwdEdit == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.old_pwd_title;
      AppCompatTextView oldPwdTitle = rootView.findViewById(id);
      if (oldPwdTitle == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.photo_container;
      ConstraintLayout photoContainer = rootView.findViewById(id);
      if (photoContainer == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new ChangePwdBinding((NestedScrollView) rootView, changePwdText, confirmPwdEdit,
          confirmPwdTitle, newPwdEdit, newPwdTitle, oldPwdEdit, oldPwdTitle, photoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
