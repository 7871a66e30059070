/*
 * Holds typed references to the child views of the adapter_item_contacts_viewed layout, whose root
 * must be a ConstraintLayout. Both inflate overloads end in bind, which looks up eight child views
 * by id in a fixed order and stops at the first one missing. The root itself is stored twice: as
 * rootView for getRoot and as the public rootLayout field.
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

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * views of one inflated item.
 */
public final class AdapterItemContactsViewedBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppCompatTextView alsoIn;
    @NonNull
    public final ConstraintLayout itemGroup;
    @NonNull
    public final AppCompatImageView match;
    @NonNull
    public final AppCompatImageView msgItemPremiumIcon;
    /**
     * Same object as rootView, since bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SimpleRoundImageView userIcon;
    @NonNull
    public final AppCompatTextView viewTime;
    @NonNull
    public final TextView viewedCount;
    @NonNull
    public final AppCompatTextView viewedTitle;
    @NonNull
    private final ConstraintLayout rootView;

    private AdapterItemContactsViewedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView alsoIn, @NonNull ConstraintLayout itemGroup, @NonNull AppCompatImageView match, @NonNull AppCompatImageView msgItemPremiumIcon, @NonNull ConstraintLayout rootLayout, @NonNull SimpleRoundImageView userIcon, @NonNull AppCompatTextView viewTime, @NonNull TextView viewedCount, @NonNull AppCompatTextView viewedTitle) {
        this.rootView = rootView;
        this.alsoIn = alsoIn;
        this.itemGroup = itemGroup;
        this.match = match;
        this.msgItemPremiumIcon = msgItemPremiumIcon;
        this.rootLayout = rootLayout;
        this.userIcon = userIcon;
        this.viewTime = viewTime;
        this.viewedCount = viewedCount;
        this.viewedTitle = viewedTitle;
    }

    @NonNull
    public static AdapterItemContactsViewedBinding bind(@NonNull View view) {
        // Lookups run in the order also_in, item_group, match, msg_item_premium_icon, user_icon,
        // view_time, viewed_count, viewed_title. The first null throws a NullPointerException
        // carrying that id's resource name, so a layout lacking several of them reports only the
        // earliest.
        AppCompatTextView alsoIn = view.findViewById(R.id.also_in);
        if (alsoIn == null) {
            String resourceName = view.getResources().getResourceName(R.id.also_in);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            ConstraintLayout itemGroup = view.findViewById(R.id.item_group);
            if (itemGroup == null) {
                String resourceName = view.getResources().getResourceName(R.id.item_group);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                AppCompatImageView match = view.findViewById(R.id.match);
                if (match == null) {
                    String resourceName = view.getResources().getResourceName(R.id.match);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    AppCompatImageView msgItemPremiumIcon = view.findViewById(R.id.msg_item_premium_icon);
                    if (msgItemPremiumIcon == null) {
                        String resourceName = view.getResources().getResourceName(R.id.msg_item_premium_icon);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        SimpleRoundImageView userIcon = view.findViewById(R.id.user_icon);
                        if (userIcon == null) {
                            String resourceName = view.getResources().getResourceName(R.id.user_icon);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            AppCompatTextView viewTime = view.findViewById(R.id.view_time);
                            if (viewTime == null) {
                                String resourceName = view.getResources().getResourceName(R.id.view_time);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                TextView viewedCount = view.findViewById(R.id.viewed_count);
                                if (viewedCount == null) {
                                    String resourceName = view.getResources().getResourceName(R.id.viewed_count);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                } else {
                                    AppCompatTextView viewedTitle = view.findViewById(R.id.viewed_title);
                                    if (viewedTitle == null) {
                                        String resourceName = view.getResources().getResourceName(R.id.viewed_title);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    } else {
                                        // The root is cast only after all lookups succeed, so a
                                        // missing child is reported before a wrong root type
                                        // raises ClassCastException.
                                        return new AdapterItemContactsViewedBinding((ConstraintLayout) view, alsoIn, itemGroup, match, msgItemPremiumIcon, (ConstraintLayout) view, userIcon, viewTime, viewedCount, viewedTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @NonNull
    public static AdapterItemContactsViewedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout parameters.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterItemContactsViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. The view is attached by hand afterwards, so
        // attachToParent true with a null parent fails in addView.
        View view = inflater.inflate(R.layout.adapter_item_contacts_viewed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
