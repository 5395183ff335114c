/*
 * Page-change listener for a ViewPager that tells the statistic activity which page is now shown.
 * Only b reacts; the other two callbacks do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.cyrabex.samoz.samozan.view.main.statistic.StatisticActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticPageListener
  implements ViewPager.i
{
  public final StatisticActivity activity;
  
  public StatisticPageListener(StatisticActivity paramStatisticActivity)
  {
    this.activity = paramStatisticActivity;
  }
  
  @Override
  public final void a(int paramInt) {}
  
  @Override
  public final void b(int paramInt)
  {
    // The index is boxed and stored in the activity's currentPage, then read back and checked for
    // null before showPage receives it.
    Integer page = paramInt;
    StatisticActivity localStatisticActivity = this.activity;
    localStatisticActivity.currentPage = page;
    Integer localInteger = localStatisticActivity.currentPage;
    Intrinsics.checkNotNull(localInteger);
    localStatisticActivity.showPage(localInteger);
  }
  
  @Override
  public final void c(int paramInt, float paramFloat) {}
}
