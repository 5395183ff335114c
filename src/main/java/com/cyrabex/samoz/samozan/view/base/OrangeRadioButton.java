/*
 * An image view that works as a two-state toggle. One field holds the checked flag, and the view
 * swaps among four checkbox drawables to show checked or unchecked, enabled or disabled. Every
 * constructor starts on the unchecked image. The caller changes state through changeCheckedState
 * or setCheckedState, and reads it back with isCheckedState.
 */
package com.cyrabex.samoz.samozan.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyrabex.samoz.samozan.R;

@Deprecated
public class OrangeRadioButton extends AppCompatImageView {

    private boolean isChecked = false;

    public OrangeRadioButton(Context context) {
        super(context);
        setImageResource(R.drawable.ic_checkbox_0);
    }

    public OrangeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_checkbox_0);
    }

    public OrangeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.ic_checkbox_0);
    }

    public void changeCheckedState() {
        setCheckedState(!isChecked);
    }

    public void setCheckedState(boolean checked) {
        isChecked = checked;
        if (checked) {
            setImageResource(R.drawable.ic_checkbox_1);
        } else {
            setImageResource(R.drawable.ic_checkbox_0);
        }
    }

    /**
     * Only the image and the click and focus flags change here; isChecked is kept, so a later
     * enable can restore the matching image.
     */
    public void disable() {
        if (isChecked) {
            setImageResource(R.drawable.ic_checkbox_1_disabled);
        } else {
            setImageResource(R.drawable.ic_checkbox_0_disabled);
        }
        setClickable(false);
        setFocusable(false);
    }

    public void enable() {
        // Re-applying the stored flag swaps the disabled drawable back to the enabled one for the
        // same checked state.
        setCheckedState(isChecked);
        setClickable(true);
        setFocusable(true);
    }

    public boolean isCheckedState() {
        return isChecked;
    }
}
