/*
 * Holds typed references to the views of the adapter_item_contacts_empty layout: a
 * ConstraintLayout root with a content text, an icon, a title and a text button. Both inflate
 * overloads inflate the layout and end in bind, and callers holding an already inflated view can
 * call bind directly. bind looks up the four children by id in a fixed order and builds the
 * instance only when all four are found. Otherwise it throws, naming the first id that was
 * missing.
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

import com.wellavex.dating.R;

public final class AdapterItemContactsEmptyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView emptyContent;

    @NonNull
    public final AppCompatImageView emptyIcon;

    @NonNull
    public final AppCompatTextView emptyTitle;

    @NonNull
    public final AppCompatTextView emptyButton;

    private AdapterItemContactsEmptyBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull AppCompatTextView emptyContent, @NonNull AppCompatImageView emptyIcon, @NonNull AppCompatTextView emptyTitle, @NonNull AppCompatTextView emptyButton) {
        this.root = root;
        this.container = container;
        this.emptyContent = emptyContent;
        this.emptyIcon = emptyIcon;
        this.emptyTitle = emptyTitle;
        this.emptyButton = emptyButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdapterItemContactsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemContactsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand makes inflate return
        // the layout's own root rather than the parent, which is what bind needs. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.adapter_item_contacts_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemContactsEmptyBinding bind(@NonNull View rootView) {
        // The root itself must be a ConstraintLayout. Any other type makes this cast throw before
        // any child lookup.
        final ConstraintLayout container = (ConstraintLayout) rootView;
        // id of the view being looked up, reported if it is missing
        int id = R.id.empty_content;
        final AppCompatTextView emptyContent = rootView.findViewById(R.id.empty_content);
        if (emptyContent != null) {
            id = R.id.empty_icon;
            final AppCompatImageView emptyIcon = rootView.findViewById(R.id.empty_icon);
            if (emptyIcon != null) {
                id = R.id.empty_title;
                final AppCompatTextView emptyTitle = rootView.findViewById(R.id.empty_title);
                if (emptyTitle != null) {
                    id = R.id.empyt_button;
                    final AppCompatTextView emptyButton = rootView.findViewById(R.id.empyt_button);
                    if (emptyButton != null) {
                        return new AdapterItemContactsEmptyBinding(container, container, emptyContent, emptyIcon, emptyTitle, emptyButton);
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id still holds that lookup's id.
        // For example, with the icon absent, id is R.id.empty_icon and its resource name ends up
        // in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
