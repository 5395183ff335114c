/*
 * View binding for a paged tab screen: a ViewPager2, its TabLayout and previous/next buttons, all
 * supplied by the caller rather than inflated here.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {

    public final MaterialButton nextButton;
    public final MaterialButton previousButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabsBinding(MaterialButton previousButton, MaterialButton nextButton, ViewPager2 viewPager, TabLayout tabLayout) {
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    /**
     * The root reported to ViewBinding callers is the previous button.
     */
    @Override public android.view.View getRoot() { return previousButton; }
}
