package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binds the views of R.layout.region_item: the region's check box (control) and its name (label).
 * RegionAdapter finds them by id and builds this binding.
 */
public final class RegionItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialCheckBox control;
    public final TextView label;

    public RegionItemBinding(LinearLayout root, MaterialCheckBox control, TextView label) {
        this.root = root;
        this.control = control;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
