/*
 * Provides a view-binding holder for the toast_succ layout, exposing the root ConstraintLayout,
 * one generic view and two text views. inflate creates the layout detached, optionally adds it to
 * a parent, and passes it to bind. bind looks up each child by ID in a fixed order and throws on
 * the first one it cannot find, so a holder exists only when all three children are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellavex.dating.R;

public final class ToastSuccBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same view as rootView, because bind casts the root rather than finding a child.
     */
    @NonNull
    public final ConstraintLayout toastLayout;

    /**
     * Typed as a plain View, so a view of any type with this ID satisfies the lookup.
     */
    @NonNull
    public final View errorParent;

    @NonNull
    public final TextView toastContent;

    @NonNull
    public final TextView toastTitle;

    private ToastSuccBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout toastLayout, @NonNull View errorParent,
            @NonNull TextView toastContent, @NonNull TextView toastTitle) {
        this.rootView = rootView;
        this.toastLayout = toastLayout;
        this.errorParent = errorParent;
        this.toastContent = toastContent;
        this.toastTitle = toastTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastSuccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastSuccBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached only by the addView below. That call needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.toast_succ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastSuccBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order error_parent, toast_content, toast_title. For example, if
        // toast_content is missing, id holds R.id.toast_content when the break jumps to the
        // exception.
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child check.
            ConstraintLayout toastLayout = (ConstraintLayout) rootView;

            id = R.id.error_parent;
            View errorParent = rootView.findViewById(id);
            if (errorParent == null) {
                break missingId;
            }

            id = R.id.toast_content;
            TextView toastContent = rootView.findViewById(id);
            if (toastContent == null) {
                break missingId;
            }

            id = R.id.toast_title;
            TextView toastTitle = rootView.findViewById(id);
            if (toastTitle == null) {
                break missingId;
            }

            return new ToastSuccBinding((ConstraintLayout) rootView, toastLayout, errorParent,
                    toastContent, toastTitle);
        }
        // The resource name makes the message identify the missing view by name rather than by its
        // numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
