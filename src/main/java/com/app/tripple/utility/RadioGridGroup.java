package com.app.tripple.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A GridLayout that keeps at most one direct AppCompatRadioButton child checked, tracking its id
 * in checkedId.
 */
public class RadioGridGroup extends GridLayout {

    /**
     * -1 means no button is checked.
     */
    public int checkedId = -1;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Set while the group itself unchecks the previous button, so the tracker's callback for that
     * change returns early.
     */
    public boolean ignoreCheckedChange = false;

    public RadioGridGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedChangeListener = new CheckedStateTracker();
        passThroughListener = new PassThroughHierarchyChangeListener();
        // This must call super, because the override below only stores the caller's listener and
        // never installs it.
        super.setOnHierarchyChangeListener(passThroughListener);

    }

    /**
     * Accepts a callback for checked state changes; it is not stored or called.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    }

    /**
     * This only records the id. No button's state is changed here.
     */
    private void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        // Ids that are not found, or that belong to views of other types, are ignored.
        if (checkedView != null && checkedView instanceof AppCompatRadioButton) {
            ((AppCompatRadioButton) checkedView).setChecked(checked);
        }
    }

    /**
     * <p>Returns the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is -1.</p>
     *
     * @return the unique id of the selected radio button in this group
     */
    public int getCheckedCheckableImageButtonId() {
        return checkedId;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // re-applies the checked state of the button that was checked while inflating
        if (checkedId != -1) {
            ignoreCheckedChange = true;
            setCheckedStateForView(checkedId, true);
            ignoreCheckedChange = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof AppCompatRadioButton) {
            final AppCompatRadioButton button = (AppCompatRadioButton) child;
            // A child that arrives already checked becomes the checked one, and the previously
            // checked button is cleared first.
            if (button.isChecked()) {
                ignoreCheckedChange = true;
                if (checkedId != -1) {
                    setCheckedStateForView(checkedId, false);
                }
                ignoreCheckedChange = false;
                setCheckedId(button.getId());
            }
        }
        // super.addView dispatches onChildViewAdded, so the tracker is attached only after the
        // checked state above is settled.
        super.addView(child, index, params);
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     */
    public interface OnCheckedChangeListener {
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        passThroughListener.mOnHierarchyChangeListener = listener;
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows the grid layout to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    public class PassThroughHierarchyChangeListener implements OnHierarchyChangeListener {
        public OnHierarchyChangeListener mOnHierarchyChangeListener;

        /**
         * {@inheritDoc}
         */
        public void onChildViewAdded(View parent, View child) {
            // Only direct radio button children get the tracker. Other children are passed through
            // unchanged.
            if (parent == RadioGridGroup.this && child instanceof AppCompatRadioButton) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // checkedId and findViewById both key on the id, so a child without one could
                    // not be tracked.
                    id = RadioGridGroup.generateViewId();
                    child.setId(id);
                }
                ((AppCompatRadioButton) child).setOnCheckedChangeListener(
                        checkedChangeListener);
            }

            // The caller's listener runs after the internal handling, for every child.
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }
        }

        /**
         * {@inheritDoc}
         */
        public void onChildViewRemoved(View parent, View child) {
            if (parent == RadioGridGroup.this && child instanceof AppCompatRadioButton) {
                ((AppCompatRadioButton) child).setOnCheckedChangeListener(null);
            }

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }
        }
    }

    public PassThroughHierarchyChangeListener passThroughListener;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(RadioGridGroup.class.getName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(RadioGridGroup.class.getName());
    }


    public class CheckedStateTracker implements CompoundButton.OnCheckedChangeListener {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // prevents from infinite recursion
            if (ignoreCheckedChange) {
                return;
            }

            if (!isChecked) {
                if (buttonView.getId() == checkedId) {
                    setCheckedId(-1);
                }
                return;
            }

            // setChecked(false) on the previous button calls this listener again, and the flag
            // makes that nested call return at once.
            ignoreCheckedChange = true;
            if (checkedId != -1) {
                setCheckedStateForView(checkedId, false);
            }
            ignoreCheckedChange = false;

            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    /**
     * Starts at 1 so 0 is never handed out.
     */
    public static final AtomicInteger nextGeneratedId = new AtomicInteger(1);

    /**
     * Generate a value suitable for use in {@link #setId(int)}.
     * This value will not collide with ID values generated at build time by aapt for R.id.
     *
     * @return a generated ID value
     */
    public static int generateViewId() {
        // Retries when another thread moved the counter between get and compareAndSet, so every
        // caller gets a distinct value in 1..0x00FFFFFF. For example, 0x00FFFFFF is returned and
        // the counter wraps back to 1.
        for (; ; ) {
            final int result = nextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (nextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

}
