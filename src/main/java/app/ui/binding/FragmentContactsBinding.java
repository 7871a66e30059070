/*
 * Binds the contacts fragment layout by finding its title, tab layout and view pager by id and
 * keeping them with the root. inflate and inflateWithParent inflate the layout and pass the root
 * to bind. bind either returns a binding holding all three views or throws, naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellavex.dating.R;
import androidx.viewbinding.ViewBinding;

public final class FragmentContactsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout mRootLayout;

    @NonNull
    public final AppCompatTextView contactsTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    private FragmentContactsBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView contactsTitle,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        mRootLayout = rootLayout;
        this.contactsTitle = contactsTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return mRootLayout;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so it can supply layout params, but attach is false, so the view is
        // added by hand only when attachToParent is true. Passing true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when the break leaves the block it holds the id of
        // the first view not found.
        missingId: {
            id = R.id.contacts_title;
            AppCompatTextView contactsTitle = rootView.findViewById(R.id.contacts_title);
            if (contactsTitle != null) {
                id = com.wellavex.dating.R.id.tabLayout;
                TabLayout tabLayout = rootView.findViewById(com.wellavex.dating.R.id.tabLayout);
                if (tabLayout != null) {
                    id = com.wellavex.dating.R.id.viewpager;
                    ViewPager viewPager = rootView.findViewById(com.wellavex.dating.R.id.viewpager);
                    if (viewPager != null) {
                        // The root itself is cast, so a layout whose root is not a
                        // ConstraintLayout fails with ClassCastException.
                        return new FragmentContactsBinding((ConstraintLayout) rootView, contactsTitle, tabLayout,
                                viewPager);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
