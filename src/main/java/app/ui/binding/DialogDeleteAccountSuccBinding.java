/*
 * Gives typed access to the views of the dialog_delete_account_succ layout: a content text, an OK
 * button and a title, plus the root ConstraintLayout. inflate builds the tree, and bind collects
 * the children by ID in a fixed order. bind throws a NullPointerException naming the first view it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogDeleteAccountSuccBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppTextView content;

    @NonNull
    public final AppButton okButton;

    /**
     * Same object as the private rootView, taken by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final AppTextView title;

    private DialogDeleteAccountSuccBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppTextView content, @NonNull AppButton okButton,
            @NonNull ConstraintLayout contentRoot, @NonNull AppTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.okButton = okButton;
        this.contentRoot = contentRoot;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteAccountSuccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteAccountSuccBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root. Attaching, when requested, is
        // done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_delete_account_succ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteAccountSuccBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first failed lookup breaks out with id still set to that view's ID; later views
            // are not searched.
            id = R.id.content;
            AppTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.ok;
            AppButton okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, before the
            // title lookup runs.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            id = com.wellavex.dating.R.id.title;
            AppTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new DialogDeleteAccountSuccBinding((ConstraintLayout) rootView, content,
                    okButton, contentRoot, title);
        }
        // Turns the numeric ID into a readable resource name, e.g. id/ok, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
