/*
 * Concrete data binding for the age-choosing fragment layout. It fills the
 * FragmentEditChooseAgeBinding view fields from the views that mapBindings finds, sets minAgeText
 * from the view model's toast LiveData, and installs three click listeners. Setting viewModel or
 * ageRange, or a change in the observed toast, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and redoes only the work those
 * bits select. Clicks come back through ClickListener ids to onClick, which calls cancel or
 * confirm on the ageRange fragment when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;
import app.edit.choose.EditChooseAgeFragment;
import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseAgeFragmentViewModel;
import com.wellavex.dating.mobile.widget.seekbar.RangeSeekBar;
import com.wellavex.dating.widget.AppTextView;

public class FragmentChooseAgeBinding extends FragmentEditChooseAgeBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_choose_group, 4);
        sViewsWithIds.put(com.wellavex.dating.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.sb_range, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener chooseGroupClickListener;
    @Nullable
    private final android.view.View.OnClickListener ageClickListener;
    @Nullable
    private final android.view.View.OnClickListener genderClickListener;

    public FragmentChooseAgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one more than the highest slot used (6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedViews, sViewsWithIds));
    }
    private FragmentChooseAgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toast LiveData, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (RangeSeekBar) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (AppTextView) bindings[2]
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minAgeText.setTag(null);
        this.maxAgeText.setTag(null);
        this.ageTitleText.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        this.chooseGroupClickListener = new ClickListener(this, 3);
        this.ageClickListener = new ClickListener(this, 1);
        this.genderClickListener = new ClickListener(this, 2);
        // Sets the static bit, so the first executeBindings installs the listeners and reads the
        // toast.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing them. That is still a full
                // rebind, because the 0xb mask in executeBindings contains bit 3.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 1 and 3 are accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type makes the cast throw.
        if (1 == variableId) {
            setViewModel((EditChooseAgeFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setAgeRange((EditChooseAgeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditChooseAgeFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAgeRange(@Nullable EditChooseAgeFragment ageRange) {
        this.mAgeRange = ageRange;
        synchronized(this) {
            // Bit 2 is not in the 0xb mask, so a new ageRange causes no view work. onClick reads
            // mAgeRange when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the toast LiveData registered in executeBindings. Changes on
                // any other local field are ignored.
                return onRangeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onRangeChanged(androidx.lifecycle.MutableLiveData<String> Range, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the toast dirty so the next executeBindings reads its value again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelToast = null;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditChooseAgeFragmentViewModel viewModel = mViewModel;
        // 0xb covers bits 0, 1 and 3: a toast change, a new viewModel, or a full invalidate. For
        // example, setViewModel sets 0x2, and 0x2 & 0xb = 0x2, so the toast is read again.
        if ((dirtyFlags & 0xbL) != 0) {
                LiveData<java.lang.String> viewModelToast1 = null;
                if (viewModel != null) {
                    // read viewModel.toast
                    viewModelToast1 = viewModel.getToast();
                }

                // Moves the registration for local field 0 to the current LiveData, or to null
                // when the view model or its toast is null.
                updateLiveDataRegistration(0, viewModelToast1);

                if (viewModelToast1 != null) {
                    viewModelToast = viewModelToast1.getValue();
                }
        }
        // Listeners are installed only on a full pass (bit 3), which happens after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.ageClickListener);
            this.maxAgeText.setOnClickListener(this.chooseGroupClickListener);
            this.ageTitleText.setOnClickListener(this.genderClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minAgeText, viewModelToast);
        }
    }
    @Override
    public final void onClick(int id, View view) {
        // A null mAgeRange makes every case do nothing.
        switch (id) {
                case 1: {
                    EditChooseAgeFragment ageRange = mAgeRange;
                    boolean ageRangeJavaLangObjectNull = false;
                    ageRangeJavaLangObjectNull = (ageRange) != (null);


                    if (ageRangeJavaLangObjectNull) {
                        ageRange.cancel();
                    }
                    break;
                }
                case 2: {
                    EditChooseAgeFragment ageRange = mAgeRange;
                    boolean ageRangeJavaLangObjectNull = false;
                    ageRangeJavaLangObjectNull = (ageRange) != (null);


                    if (ageRangeJavaLangObjectNull) {
                        ageRange.cancel();
                    }
                    break;
                }
                case 3: {
                    EditChooseAgeFragment ageRange = mAgeRange;
                    boolean ageRangeJavaLangObjectNull = false;
                    ageRangeJavaLangObjectNull = (ageRange) != (null);


                    if (ageRangeJavaLangObjectNull) {
                        ageRange.confirm();
                    }
                    break;
                }
        }
    }
    // bit 0: viewModel.toast, bit 1: viewModel, bit 2: ageRange, bit 3: static bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
