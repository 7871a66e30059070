/*
 * Holds typed references to the fragment_premium layout: a NestedScrollView root containing a card
 * background image, a card date text and a RecyclerView. Both inflate overloads inflate without
 * attaching and finish in bind. bind finds the three children by id in order and throws, naming
 * the first absent id, if any child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavex.dating.R;

public final class FragmentPremiumBinding implements androidx.viewbinding.ViewBinding {
    /**
     * bind casts rootView to this type, so the layout's root must be a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final AppCompatImageView cardBackground;

    @NonNull
    public final AppCompatTextView cardDate;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentPremiumBinding(@NonNull NestedScrollView root, @NonNull AppCompatImageView cardBackground, @NonNull AppCompatTextView cardDate, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.cardBackground = cardBackground;
        this.cardDate = cardDate;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand, not through inflate, makes inflate return the layout's root for bind.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPremiumBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.card_bg;
        final AppCompatImageView cardBackground = rootView.findViewById(R.id.card_bg);
        if (cardBackground != null) {
            id = com.wellavex.dating.R.id.card_date;
            final AppCompatTextView cardDate = rootView.findViewById(com.wellavex.dating.R.id.card_date);
            if (cardDate != null) {
                id = com.wellavex.dating.R.id.recyclerView;
                final RecyclerView recyclerView = rootView.findViewById(com.wellavex.dating.R.id.recyclerView);
                if (recyclerView != null) {
                    // The root is cast only here, after all three children are found, so a missing
                    // child is reported before the root type is checked.
                    return new FragmentPremiumBinding((NestedScrollView) rootView, cardBackground, cardDate, recyclerView);
                }
            }
        }
        // id is the lookup that failed. For example, with the RecyclerView absent, id is
        // R.id.recyclerView and its resource name is put in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
