/*
 * Data binding for the home tab layout. mapBindings resolves seventeen slots from the root: slot 0
 * is the ConstraintLayout root and slots 1 to 16 come from sViewsWithIds. The private constructor
 * casts each slot into the parent binding's view fields. setVariable accepts two variables, a
 * Tab1ViewModel and a Tab1Fragment, but they are only stored in inherited fields. executeBindings
 * writes nothing to the views and only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.home.tab1.Tab1Fragment;
import com.wellavex.dating.mobile.ui.home.tab1.Tab1ViewModel;
import com.wellavex.dating.mobile.widget.AppTabLayout;
import com.wellavex.dating.mobile.widget.match.BoostTipsTextView;
import com.wellavex.dating.widget.FreezeViewPager;

public class HomeTabBinding extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are the array indexes cast in the private constructor, whose argument
        // order differs from this list. For example, slot 16 is the BoostTipsTextView passed
        // first, and slot 1 is the ViewPager2 passed last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager2, 1);
        sViewsWithIds.put(R.id.viewPager1, 2);
        sViewsWithIds.put(com.wellavex.dating.R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.iv_rewind_tool, 4);
        sViewsWithIds.put(R.id.iv_tips_mistake_arrow, 5);
        sViewsWithIds.put(R.id.tv_mistake_tips, 6);
        sViewsWithIds.put(R.id.group_tips_mistake, 7);
        sViewsWithIds.put(R.id.iv_tips_miss_arrow, 8);
        sViewsWithIds.put(R.id.tv_miss_tips, 9);
        sViewsWithIds.put(R.id.group_tips_miss, 10);
        sViewsWithIds.put(R.id.iv_boost_tool, 11);
        sViewsWithIds.put(R.id.iv_tips_arrow, 12);
        sViewsWithIds.put(R.id.tv_boost_tips, 13);
        sViewsWithIds.put(R.id.group_boost_tips, 14);
        sViewsWithIds.put(R.id.group_match_tools, 15);
        sViewsWithIds.put(R.id.boost_progress_view, 16);
    }

    private long dirtyFlags;

    public HomeTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: sixteen mapped ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BoostTipsTextView) bindings[16]
            , (Group) bindings[14]
            , (Group) bindings[15]
            , (Group) bindings[10]
            , (Group) bindings[7]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppTabLayout) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (FreezeViewPager) bindings[2]
            , (ViewPager2) bindings[1]
        );
        // Starts fully set so the binding counts as pending from construction; invalidateAll
        // overwrites this value a few lines below.
        this.dirtyFlags = -1L;
        // rootLayout is an inherited field holding bindings[0]; its tag is cleared before
        // setRootTag is called with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The reset value here is 4, where the other data bindings use 1. hasPendingBindings treats any
            // non-zero value as pending.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable Tab1ViewModel viewModel) {
        // This only stores the reference and leaves dirtyFlags unchanged, so setting a variable
        // alone never makes hasPendingBindings return true.
        this.viewModel = viewModel;
    }

    @Override
    public void setTab1Fragment(@Nullable Tab1Fragment tab1Fragment) {
        // Stored in the inherited fragment field without touching dirtyFlags, like setViewModel.
        this.fragment = tab1Fragment;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects the view model and id 3 the fragment; any other id, including 2, is
        // reported as not set. A variable of the wrong type for a matching id fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((Tab1ViewModel) variable);
        } else if (3 == variableId) {
            setTab1Fragment((Tab1Fragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
