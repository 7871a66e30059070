/*
 * Holds typed references to the views of the fragment_feedback layout, so callers skip repeated id
 * lookups. Both inflate overloads end in bind, and callers may also call bind directly on a view
 * that is already inflated. bind looks up the eleven child views by id and hands them, with the
 * root, to the private constructor. The binding keeps no state beyond these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppEditTextView;

public final class FragmentFeedbackBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView confirmPwdTitle;

    @NonNull
    public final AppEditTextView detailEdit;

    @NonNull
    public final AppCompatTextView feeBackTip;

    @NonNull
    public final ConstraintLayout feedbackDetailParent;

    @NonNull
    public final AppCompatTextView newPwdTitle;

    @NonNull
    public final AppCompatTextView oldPwdDeit;

    @NonNull
    public final AppCompatTextView oldPwdTitle;

    @NonNull
    public final AppCompatEditText phoneEdit;

    @NonNull
    public final ConstraintLayout photoContainer;

    @NonNull
    public final AppCompatTextView send;

    @NonNull
    public final AppCompatImageView subjectIcon;

    /**
     * Only bind calls this, and only after every lookup succeeded, so each field is non-null as
     * annotated.
     */
    private FragmentFeedbackBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView confirmPwdTitle,
            @NonNull AppEditTextView detailEdit, @NonNull AppCompatTextView feeBackTip,
            @NonNull ConstraintLayout feedbackDetailParent, @NonNull AppCompatTextView newPwdTitle,
            @NonNull AppCompatTextView oldPwdDeit, @NonNull AppCompatTextView oldPwdTitle,
            @NonNull AppCompatEditText phoneEdit, @NonNull ConstraintLayout photoContainer,
            @NonNull AppCompatTextView send, @NonNull AppCompatImageView subjectIcon) {
        this.rootView = rootView;
        this.confirmPwdTitle = confirmPwdTitle;
        this.detailEdit = detailEdit;
        this.feeBackTip = feeBackTip;
        this.feedbackDetailParent = feedbackDetailParent;
        this.newPwdTitle = newPwdTitle;
        this.oldPwdDeit = oldPwdDeit;
        this.oldPwdTitle = oldPwdTitle;
        this.phoneEdit = phoneEdit;
        this.photoContainer = photoContainer;
        this.send = send;
        this.subjectIcon = subjectIcon;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from XML are not resolved against any container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false even when attaching, because inflate with true would
        // return parent instead of the new root, and bind would then receive the wrong view.
        // parent is still used to resolve layout params.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null. The add happens before bind,
            // so a lookup failure leaves the view already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        // Returns on success; otherwise leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the id that
            // failed, which the code after the block needs.
            id = R.id.confirm_pwd_title;
            AppCompatTextView confirmPwdTitle = rootView.findViewById(id);
            if (confirmPwdTitle == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.detail_edit;
            AppEditTextView detailEdit = rootView.findViewById(id);
            if (detailEdit == null) {
                break missingId;
            }

            id = R.id.feeback_tip;
            AppCompatTextView feeBackTip = rootView.findViewById(id);
            if (feeBackTip == null) {
                break missingId;
            }

            id = R.id.feedback_detail_parent;
            ConstraintLayout feedbackDetailParent = rootView.findViewById(id);
            if (feedbackDetailParent == null) {
                break missingId;
            }

            id = R.id.new_pwd_title;
            AppCompatTextView newPwdTitle = rootView.findViewById(id);
            if (newPwdTitle == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.old_pwd_deit;
            AppCompatTextView oldPwdDeit = rootView.findViewById(id);
            if (oldPwdDeit == null) {
                break missingId;
            }

            id = R.id.old_pwd_title;
            AppCompatTextView oldPwdTitle = rootView.findViewById(id);
            if (oldPwdTitle == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.phone_edit;
            AppCompatEditText phoneEdit = rootView.findViewById(id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.photo_container;
            ConstraintLayout photoContainer = rootView.findViewById(id);
            if (photoContainer == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.send;
            AppCompatTextView send = rootView.findViewById(id);
            if (send == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.subject_icon;
            AppCompatImageView subjectIcon = rootView.findViewById(id);
            if (subjectIcon == null) {
                break missingId;
            }

            // The cast assumes the layout root is a NestedScrollView. Any other root type fails
            // here with ClassCastException, not the missing-view exception.
            return new FragmentFeedbackBinding((NestedScrollView) rootView, confirmPwdTitle,
                    detailEdit, feeBackTip, feedbackDetailParent, newPwdTitle, oldPwdDeit,
                    oldPwdTitle, phoneEdit, photoContainer, send, subjectIcon);
        }
        // getResourceName gives the full package:type/entry name. For example, a missing send view
        // is reported with a name ending in id/send.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
