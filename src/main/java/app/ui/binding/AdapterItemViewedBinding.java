/*
 * Wraps the views of the adapter_item_viewed layout in typed fields for use by a list item.
 * inflate creates the tree and hands its root to bind. bind looks up six children by ID and passes
 * them, with the root, to the private constructor. A missing child aborts with a
 * NullPointerException naming its resource. contentRoot and getRoot refer to the same
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.SimpleRoundImageView;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemViewedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleRoundImageView icon;

    @NonNull
    public final AppCompatImageView iconBackground;

    @NonNull
    public final ConstraintLayout itemGroup;

    @NonNull
    public final TextView messageCount;

    /**
     * Same object as the private rootView, exposed publicly under this name rather than found by
     * ID.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final SimpleRoundImageView textBackground;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Called only from bind once every lookup has succeeded; it just stores the references.
     */
    private AdapterItemViewedBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleRoundImageView icon, @NonNull AppCompatImageView iconBackground,
            @NonNull ConstraintLayout itemGroup, @NonNull TextView messageCount,
            @NonNull ConstraintLayout contentRoot, @NonNull SimpleRoundImageView textBackground,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.itemGroup = itemGroup;
        this.messageCount = messageCount;
        this.contentRoot = contentRoot;
        this.textBackground = textBackground;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemViewedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemViewedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is returned. parent is still
        // used for layout params.
        View root = inflater.inflate(com.wellavex.dating.R.layout.adapter_item_viewed, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemViewedBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view, leaving its ID in id for the error message
        // below.
        missingId: {
            id = R.id.icon;
            SimpleRoundImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.icon_bg;
            AppCompatImageView iconBackground = rootView.findViewById(id);
            if (iconBackground == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.item_group;
            ConstraintLayout itemGroup = rootView.findViewById(id);
            if (itemGroup == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.message_count;
            TextView messageCount = rootView.findViewById(id);
            if (messageCount == null) {
                break missingId;
            }

            // The root is cast, not searched for, so it can never take the missing-ID path. If the
            // root is not a ConstraintLayout, this throws ClassCastException before text_bg and
            // title are checked.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            id = com.wellavex.dating.R.id.text_bg;
            SimpleRoundImageView textBackground = rootView.findViewById(id);
            if (textBackground == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The same root reference is passed twice, once as rootView and once as contentRoot.
            return new AdapterItemViewedBinding((ConstraintLayout) rootView, icon, iconBackground,
                    itemGroup, messageCount, contentRoot, textBackground, title);
        }
        // Converts the ID of the first view not found into its resource name, e.g. id/text_bg, for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
