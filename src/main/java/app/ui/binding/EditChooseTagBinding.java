/*
 * Concrete data binding that writes the view model's tag name into textView and routes clicks on
 * textViewSecond to the tag filter's onSave. A long of dirty bits records what changed: 0x1 for
 * the observed tag-name LiveData, 0x2 for the view model, 0x4 for the tag filter and 0x8 for a
 * full invalidate. Setters and the LiveData change callback set bits and request a rebind.
 * executeBindings then takes and clears the bits under the same lock and applies only the updates
 * those bits select.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseTagViewModel;
import com.wellavex.dating.mobile.widget.AppBarLayout;
import com.wellavex.dating.mobile.widget.AppToolbar;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.LabelsView;
import app.callback.ClickListener;
import app.edit.choose.SaveListener;

public class EditChooseTagBinding extends FragmentEditChooseTagBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that need references but carry no bindings to their slots in the array
     * that mapBindings fills. Slots 0 to 2 hold the root and the two text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(com.wellavex.dating.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.labels_view, 5);
    }

    /**
     * Starts with every bit set, and the constructor immediately narrows it to 0x8 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with the full-refresh bit
            // 0x8, which both masks in executeBindings include.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    public EditChooseTagBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array using the id table above, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditChooseTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData registered
        // at index 0 in executeBindings.
        super(bindingComponent, root, 1
                // appbar
                , (AppBarLayout) bindings[3]
                // labels_view
                , (LabelsView) bindings[5]
                // toolbar
                , (AppToolbar) bindings[4]
                // textView
                , (AppTextView) bindings[1]
                // textViewSecond
                , (AppTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.textViewSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTagName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTagName(androidx.lifecycle.MutableLiveData<String> TagName, int fieldId) {
        // Only field id 0 marks the text dirty; any other id is reported as unhandled and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditChooseTagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTagFilter(@Nullable SaveListener tagFilter) {
        this.tagFilter = tagFilter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 3 return false, telling the caller this binding has no such
        // variable.
        if (1 == variableId) {
            setViewModel((EditChooseTagViewModel) variable);
        }
        else if (3 == variableId) {
            setTagFilter((SaveListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagNameGet = null;
        LiveData TagName = null;
        com.wellavex.dating.mobile.ui.edit.choose.EditChooseTagViewModel viewModel = this.viewModel;

        // Mask 0xb covers bits 0x1, 0x2 and 0x8 but not 0x4. A dirty value of just 0x4, from a new
        // tag filter, skips the text update, while 0x2, from a new view model, re-reads the tag
        // name.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                TagName = viewModel.getTagName();
            }
            // This runs even when TagName is null, so a LiveData previously registered at index 0
            // is dropped when the view model or its LiveData goes away.
            updateLiveDataRegistration(0, TagName);

            if (TagName != null) {
                tagNameGet = (String) TagName.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, tagNameGet);
        }
        // The listener is attached only on a full refresh, because mCallback never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.textViewSecond.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        SaveListener tagFilter = this.tagFilter;
        boolean tagFilterJavaLangObjectNull = false;

        // If no tag filter is set, a click does nothing.
        tagFilterJavaLangObjectNull = (tagFilter) != (null);
        if (tagFilterJavaLangObjectNull) {
            tagFilter.onSave();
        }
    }
}
