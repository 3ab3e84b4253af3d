/*
 * Saves the layout manager's state in a Bundle next to the view's own state. On restore, it holds
 * the layout state in pendingLayoutState until a layout manager and an adapter with at least one
 * item are both present. restorePendingState is the one place that applies it. It is tried on
 * restore, on each setAdapter, and through restoreObserver when the current adapter reports a full
 * change or inserted items. Once applied, the pending state is cleared, so later data changes
 * don't move the list back to the saved position.
 */
package hussein.apps.talabaty.Utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that keeps its scroll position across a restore even when its adapter is set,
 * or filled, only after the restore: the saved layout state waits until there are items to apply
 * it to.
 */
public class StatefulRecyclerView extends RecyclerView {

    /**
     * Keys of the two parts inside the Bundle this view saves.
     */
    private static final String SUPER_STATE = "super_state";
    private static final String LAYOUT_STATE = "layout_state";

    /**
     * Layout state read from a restore but not yet applied; null when none is waiting.
     */
    private Parcelable pendingLayoutState;

    /**
     * Registered only on the current adapter. It watches full changes and insertions, the events
     * through which an empty adapter gains items.
     */
    private final AdapterDataObserver restoreObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            restorePendingState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            restorePendingState();
        }
    };

    public StatefulRecyclerView(@NonNull Context context) {
        super(context);
    }

    public StatefulRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState());
        LayoutManager layoutManager = getLayoutManager();
        // A state not yet applied is still the one to keep.
        Parcelable layoutState = pendingLayoutState != null ? pendingLayoutState
                : layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        bundle.putParcelable(LAYOUT_STATE, layoutState);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle can be state this class saved; anything else goes to the superclass
        // unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE));
            // Stored first, then tried at once, in case the adapter already has items.
            pendingLayoutState = bundle.getParcelable(LAYOUT_STATE);
            restorePendingState();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The old adapter is unregistered so that its later changes can't trigger a restore into
        // this list.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(restoreObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(restoreObserver);
        }
        // An adapter that already holds items sends no change event, so the state is applied here.
        restorePendingState();
    }

    private void restorePendingState() {
        LayoutManager layoutManager = getLayoutManager();
        Adapter adapter = getAdapter();
        // Applied only once there are items; until then, the state stays pending.
        if (pendingLayoutState != null && layoutManager != null && adapter != null && adapter.getItemCount() > 0) {
            layoutManager.onRestoreInstanceState(pendingLayoutState);
            // Cleared so the saved position is applied once only.
            pendingLayoutState = null;
        }
    }
}
