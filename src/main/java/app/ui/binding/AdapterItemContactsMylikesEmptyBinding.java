/*
 * Gives typed access to the adapter_item_contacts_mylikes_empty layout: a ConstraintLayout root
 * holding a content text, an icon, a title and a text button. The inflate overloads both inflate
 * the layout and finish in bind. bind can also be called directly on a view that is already
 * inflated. It checks the children one at a time in a fixed order and throws for the first one
 * that is absent, so a binding is only ever created with all four views present.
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

public final class AdapterItemContactsMylikesEmptyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Refers to the same view as root, since bind passes the cast root view for both parameters.
     */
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

    private AdapterItemContactsMylikesEmptyBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull AppCompatTextView emptyContent, @NonNull AppCompatImageView emptyIcon, @NonNull AppCompatTextView emptyTitle, @NonNull AppCompatTextView emptyButton) {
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
    public static AdapterItemContactsMylikesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so it is left unattached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemContactsMylikesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the returned view is the inflated root, not the
        // parent. Attaching happens by hand below, and parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.adapter_item_contacts_mylikes_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemContactsMylikesEmptyBinding bind(@NonNull View rootView) {
        // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
        // before any lookups are made.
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
                        return new AdapterItemContactsMylikesEmptyBinding(container, container, emptyContent, emptyIcon, emptyTitle, emptyButton);
                    }
                }
            }
        }
        // Only a failed lookup gets here. id names the view that was not found; for example, with
        // the title absent, id is R.id.empty_title.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
