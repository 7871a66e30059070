/*
 * Wraps an inflated adapter_item_chat_empty layout in a view-binding holder that exposes the root
 * ConstraintLayout, one text view and one image view as final fields. Both inflate overloads
 * create the layout detached, add it to the parent if asked, and then hand it to bind. bind looks
 * up each child by ID and throws on the first one it cannot find, so the constructor runs only
 * after every lookup has succeeded.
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
import androidx.viewbinding.ViewBinding;

import com.wellavex.dating.R;

public final class AdapterItemChatEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final AppCompatTextView emptyContent;

    @NonNull
    public final AppCompatImageView emptyIcon;

    private AdapterItemChatEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyLayout, @NonNull AppCompatTextView emptyContent,
            @NonNull AppCompatImageView emptyIcon) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.emptyContent = emptyContent;
        this.emptyIcon = emptyIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so the parent only supplies layout
        // parameters. It is added explicitly below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_item_chat_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemChatEmptyBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block while id still holds the missing ID.
        // For example, if empty_icon is absent, id is R.id.empty_icon and the exception below
        // names that resource.
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child is looked up.
            ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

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

            return new AdapterItemChatEmptyBinding((ConstraintLayout) rootView, emptyLayout,
                    emptyContent, emptyIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
