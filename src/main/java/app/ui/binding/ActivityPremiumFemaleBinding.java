/*
 * Holds typed references to the views of the activity_premium_female layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID and hands them all to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. The object keeps no state beyond these
 * final references, and getRoot returns the top NestedScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavex.dating.R;
import androidx.viewbinding.ViewBinding;

/**
 * Every public field is assigned once in the constructor and is non-null once bind returns,
 * because bind throws before construction if any view is absent.
 */
public final class ActivityPremiumFemaleBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
     * rather than a plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView cardBackground;

    @NonNull
    public final AppCompatTextView cardDate;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final AppCompatImageView icon4;

    @NonNull
    public final AppCompatImageView icon5;

    @NonNull
    public final AppCompatImageView icon6;

    @NonNull
    public final ConstraintLayout item1;

    @NonNull
    public final ConstraintLayout item3;

    @NonNull
    public final ConstraintLayout item4;

    @NonNull
    public final ConstraintLayout item5;

    @NonNull
    public final ConstraintLayout item6;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final AppCompatTextView title5;

    @NonNull
    public final AppCompatTextView title6;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, after every lookup has succeeded, so the arguments are already
     * non-null and are simply stored.
     */
    private ActivityPremiumFemaleBinding(@NonNull NestedScrollView rootView,
            @NonNull AppBarLayout appBar, @NonNull AppCompatImageView cardBackground,
            @NonNull AppCompatTextView cardDate, @NonNull AppCompatImageView icon1,
            @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
            @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
            @NonNull ConstraintLayout item1, @NonNull ConstraintLayout item3,
            @NonNull ConstraintLayout item4, @NonNull ConstraintLayout item5,
            @NonNull ConstraintLayout item6, @NonNull AppCompatTextView title1,
            @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4,
            @NonNull AppCompatTextView title5, @NonNull AppCompatTextView title6,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cardBackground = cardBackground;
        this.cardDate = cardDate;
        this.icon1 = icon1;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.item1 = item1;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.title1 = title1;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no parent-derived layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityPremiumFemaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityPremiumFemaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The inflater still uses parent to
        // build the root's layout params, and attaching is done separately below, so the root
        // itself, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_premium_female, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree containing these IDs, such as one already set as an activity's
     * content. rootView itself must be a NestedScrollView, or the cast at construction throws
     * ClassCastException after all lookups pass.
     */
    @NonNull
    public static ActivityPremiumFemaleBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so when a break leaves the block it names
        // the view that was not found.
        int id;
        // Lookups run in a fixed order and stop at the first miss. For example, if card_bg is
        // absent, the break leaves id set to R.id.card_bg and icon_1 and everything after it are
        // never searched, so only that one view is reported.
        missingId: {
            id = R.id.appbar;
            // findViewById searches rootView and all its descendants, so a match nested at any
            // depth counts.
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.card_bg;
            AppCompatImageView cardBackground = rootView.findViewById(id);
            if (cardBackground == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.card_date;
            AppCompatTextView cardDate = rootView.findViewById(id);
            if (cardDate == null) {
                break missingId;
            }

            id = R.id.icon_1;
            AppCompatImageView icon1 = rootView.findViewById(id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_3;
            AppCompatImageView icon3 = rootView.findViewById(id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon_4;
            AppCompatImageView icon4 = rootView.findViewById(id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.icon_5;
            AppCompatImageView icon5 = rootView.findViewById(id);
            if (icon5 == null) {
                break missingId;
            }

            id = R.id.icon_6;
            AppCompatImageView icon6 = rootView.findViewById(id);
            if (icon6 == null) {
                break missingId;
            }

            id = R.id.item_1;
            ConstraintLayout item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item_3;
            ConstraintLayout item3 = rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item_4;
            ConstraintLayout item4 = rootView.findViewById(id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item_5;
            ConstraintLayout item5 = rootView.findViewById(id);
            if (item5 == null) {
                break missingId;
            }

            id = R.id.item_6;
            ConstraintLayout item6 = rootView.findViewById(id);
            if (item6 == null) {
                break missingId;
            }

            id = R.id.title_1;
            AppCompatTextView title1 = rootView.findViewById(id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title_3;
            AppCompatTextView title3 = rootView.findViewById(id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.title_4;
            AppCompatTextView title4 = rootView.findViewById(id);
            if (title4 == null) {
                break missingId;
            }

            id = R.id.title_5;
            AppCompatTextView title5 = rootView.findViewById(id);
            if (title5 == null) {
                break missingId;
            }

            id = R.id.title_6;
            AppCompatTextView title6 = rootView.findViewById(id);
            if (title6 == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view.
            return new ActivityPremiumFemaleBinding((NestedScrollView) rootView, appBar,
                    cardBackground, cardDate, icon1, icon3, icon4, icon5, icon6, item1, item3, item4, item5, item6, title1, title3, title4, title5, title6, toolbar);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message reads like id/card_bg rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch surfaces as a NullPointerException carrying that resource name, not as
        // a null field later on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
