/*
 * Keeps an edit screen in step with an EditContentViewModel and routes taps on saveText to a
 * SaveListener. Setting the view model or presenter, or a change in any of its four LiveData
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot
 * of the bits, re-reads and re-registers only the LiveData whose bits are set, and pushes the
 * values into the title, hint, styled text and visibility views. Every access to mDirtyFlags goes
 * through a lock on this object, so setters may run on any thread while binding runs later.
 */
package app.ui.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.DiscoverBindings;
import app.edit.choose.SaveListener;
import app.callback.ClickListener;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.choose.EditContentViewModel;

public class EditContentBinding extends EditContentFragmentBinding implements ClickListener.ClickHandler   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to slots 6 and 7 of the bindings array,
     * after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(com.wellavex.dating.R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView titleText2;
    @NonNull
    private final android.widget.TextView subtitleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public EditContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: index 0 is the root, 1 to 5 are the tagged views, 6
        // and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes. Slots 0 to 3 match the
        // localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.wellavex.dating.mobile.widget.AppBarLayout) bindings[6]
            , (com.wellavex.dating.widget.AppEditTextView) bindings[3]
            , (com.wellavex.dating.mobile.widget.AppToolbar) bindings[7]
            , (com.wellavex.dating.widget.AppTextView) bindings[1]
            , (com.wellavex.dating.widget.AppTextView) bindings[2]
            );
        // Clearing each binding tag after lookup leaves the views' tags free for other code.
        this.contentInput.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[4];
        this.titleText2.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback id here, and onClick ignores it.
        clickListener = new ClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with the invalidate-all bit, so the
        // first executeBindings runs every section and installs the click listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // title, 1 styledText, 2 hint, 3 enabled. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeStyledText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeHint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeHint(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Any other id returns
        // false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyledText(androidx.lifecycle.MutableLiveData<SpannableString> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditContentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is part of every per-field mask in executeBindings, so a new view model
            // makes all four LiveData be fetched and registered again.
            mDirtyFlags |= 0x10L;
        }
        // Property id 1 is the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SaveListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The presenter is read only at click time, so bit 0x20 triggers no view update in
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x40 alone already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 match the property ids these setters pass to notifyPropertyChanged. The cast
        // throws ClassCastException for a value of the wrong type.
        if (1 == variableId) {
            setViewModel((EditContentViewModel) variable);
        }
        else if (3 == variableId) {
            setPresenter((SaveListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = false;
        LiveData<Boolean> enabledObserver = null;
        LiveData<String> titleObserver = null;
        String title = null;
        LiveData<String> hintObserver = null;
        LiveData<SpannableString> styledText = null;
        EditContentViewModel viewModel = this.viewModel;
        SpannableString styledTextViewModelStyledText = null;
        String hint = null;
        Boolean enabledViewModelEnabled = null;

        // 0x5f covers the four field bits, the view-model bit and the invalidate-all bit. Only the
        // presenter bit 0x20 is left out, so a pass caused only by a new presenter skips every
        // read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is title (0x1), view model (0x10) and invalidate-all (0x40). For example, a
            // pass caused only by a hint change has flags 0x4: 0x4 & 0x51 is 0 but 0x4 & 0x54 is
            // 0x4, so only the hint section runs.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        titleObserver = viewModel.getTitle();
                    }
                    // Runs even when titleObserver is null, so replacing the view model with null
                    // drops the observer on the old LiveData.
                    updateLiveDataRegistration(0, titleObserver);


                    if (titleObserver != null) {
                        // read viewModel.title.getValue()
                        title = titleObserver.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.styledText
                        styledText = viewModel.getStyledText();
                    }
                    updateLiveDataRegistration(1, styledText);

                if (styledText != null) {
                    // read viewModel.styledText.getValue()
                    styledTextViewModelStyledText = styledText.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        hintObserver = viewModel.getHint();
                    }
                    updateLiveDataRegistration(2, hintObserver);


                    if (hintObserver != null) {
                        // read viewModel.hint.getValue()
                        hint = hintObserver.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        enabledObserver = viewModel.getEnabled();
                    }
                    updateLiveDataRegistration(3, enabledObserver);


                    if (enabledObserver != null) {
                        // read viewModel.enabled.getValue()
                        enabledViewModelEnabled = enabledObserver.getValue();
                    }
                // safeUnbox turns a null Boolean, from a missing view model or an unset LiveData,
                // into false.
                enabled = ViewDataBinding.safeUnbox(enabledViewModelEnabled);
            }
        }
        // The view updates reuse the read masks, so each view is written only when its source was
        // re-read in this pass.
        if ((dirtyFlags & 0x54L) != 0) {
            this.contentInput.setHint(hint);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, styledTextViewModelStyledText);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Both views get the same enabled flag, so their visibility changes together.
            DiscoverBindings.bindIsGone(this.titleText2, enabled);
            DiscoverBindings.bindIsVisible(this.subtitleText, enabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The listener is set only on a full invalidation; the presenter is looked up on each
        // click instead.
        if ((dirtyFlags & 0x40L) != 0) {
            this.saveText.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SaveListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is copied to a local first, so a concurrent setPresenter(null) cannot
        // cause a null dereference between the check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // read presenter.onSave()
            presenter.onSave();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.styledText
        flag 2 (0x4L): viewModel.hint
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): presenter
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
