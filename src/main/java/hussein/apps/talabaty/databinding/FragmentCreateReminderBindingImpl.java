/*
 * Concrete binding for fragment_create_reminder. The constructor has mapBindings walk the root
 * ScrollView and fill a five-slot array from sViewsWithIds, with the root in slot 0, then passes
 * the four views up in the parent's order. The layout declares no variables, so binding is only
 * bookkeeping: invalidateAll marks bit 0 and requests a rebind, and executeBindings clears the
 * flags.
 */
package hussein.apps.talabaty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.R;

public class FragmentCreateReminderBindingImpl extends FragmentCreateReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the time picker, radio button, chip group and save button fill
        // slots 1 to 4 in that order.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tp_reminder_time, 1);
        sViewsWithIds.put(R.id.rb_every_day, 2);
        sViewsWithIds.put(R.id.cg_days, 3);
        sViewsWithIds.put(R.id.bt_save_reminder, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCreateReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5: root at slot 0 and the four ids above after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor: slot 4 goes to btSaveReminder, slot
        // 3 cgDays, slot 2 rbEveryDay and slot 1 tpReminderTime.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TimePicker) bindings[1]
            );
        // Slot 0 is the root ScrollView; its tag is cleared before setRootTag ties this binding to
        // it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the all-ones starting flags to bit 0 and schedules a rebind; until executeBindings
     * runs, hasPendingBindings returns true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts any variable id and stores nothing, since the layout has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so executing bindings only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
