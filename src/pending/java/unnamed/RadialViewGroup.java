/*
 * ConstraintLayout that places its children on circles around a center view and draws itself on a
 * rounded, filled background. The constructor inflates the fixed child layout, builds the
 * background shape and reads the radius. Adding or removing a child reposts updateRunnable on the
 * view's handler, while onFinishInflate arranges the children directly. arrangeChildren groups
 * children by a level tag and spaces each group evenly by angle.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class RadialViewGroup extends ConstraintLayout {
   public int radius;
   public final OffsetDrawable shapeDrawable;
   public final TaskRunnable updateRunnable;

   public RadialViewGroup(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public RadialViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
      OffsetDrawable background = new OffsetDrawable();
      this.shapeDrawable = background;
      // A relative corner size of 0.5 goes into four builder fields, and the rebuilt model
      // replaces the drawable's shape.
      RelativeCornerSize cornerSize = new RelativeCornerSize(0.5F);
      ShapeAppearanceModel.Builder builder = background.drawableState.shapeAppearanceModel.e();
      builder.e = cornerSize;
      builder.f = cornerSize;
      builder.g = cornerSize;
      builder.h = cornerSize;
      background.setShapeAppearanceModel(builder.a());
      // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
      background.setFillColor(ColorStateList.valueOf(-1));
      WeakHashMap viewAnimators = ViewCompat.a;
      setBackground(background);
      TypedArray attributes = context.obtainStyledAttributes(attrs, RadialViewGroupAttrs.ATTRS, defStyleAttr, 0);
      // The radius comes from the first styled attribute, in pixels, and is 0 when unset.
      this.radius = attributes.getDimensionPixelSize(0, 0);
      this.updateRunnable = new TaskRunnable(19, this);
      attributes.recycle();
   }

   @Override
   public final void addView(View child, int index, ViewGroup.LayoutParams params) {
      super.addView(child, index, params);
      // -1 is View.NO_ID. A generated id is needed because arrangeChildren looks up each child's
      // constraints by its id.
      if (child.getId() == -1) {
         WeakHashMap viewAnimators = ViewCompat.a;
         child.setId(View.generateViewId());
      }

      // Removing before posting leaves at most one pending run when several children change in a
      // row. When the view has no handler yet, nothing is posted.
      Handler handler = this.getHandler();
      if (handler != null) {
         handler.removeCallbacks(this.updateRunnable);
         handler.post(this.updateRunnable);
      }

   }

   // Places the children on circles around circle_center; level 2 uses a smaller radius.
   public void arrangeChildren() {
      androidx.constraintlayout.widget.b constraints = new androidx.constraintlayout.widget.b();
      constraints.e(this);
      HashMap levels = new HashMap();

      for (int index = 0; index < this.getChildCount(); ++index) {
         View child = this.getChildAt(index);
         // The center view and any child tagged "skip" are left out of every circle.
         if (child.getId() != R.id.circle_center) {
            if ("skip".equals(child.getTag())) {
               continue;
            }

            // Children without a level tag fall into level 1.
            Integer level = (Integer) child.getTag(R.id.material_clock_level);
            if (level == null) {
               level = 1;
            }

            if (!levels.containsKey(level)) {
               levels.put(level, new ArrayList());
            }

            ((List) levels.get(level)).add(child);
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) levels.entrySet()) {
         List children = (List) entry.getValue();
         int levelRadius;
         if (((Integer) entry.getKey()).intValue() == 2) {
            // Level 2 uses 66% of the radius, rounded. With radius 300 it gets Math.round(198.0) =
            // 198, while every other level uses the full 300.
            levelRadius = Math.round((float) this.radius * 0.66F);
         } else {
            levelRadius = this.radius;
         }

         // Angles restart at 0 for each level and step by 360 divided by that level's child count,
         // in child order, so 4 children sit at 0, 90, 180 and 270 degrees.
         float angle = 0.0F;

         for (View child : (List<View>) children) {
            androidx.constraintlayout.widget.b.b_2 layout = constraints.h(child.getId()).e;
            layout.A = R.id.circle_center;
            layout.B = levelRadius;
            layout.C = angle;
            angle += 360.0F / (float) children.size();
         }
      }

      constraints.b(this);
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // Children inflated from XML are arranged as soon as inflation finishes, without waiting for
      // a posted update.
      this.arrangeChildren();
   }

   @Override
   public final void onViewRemoved(View view) {
      super.onViewRemoved(view);
      Handler handler = this.getHandler();
      if (handler != null) {
         handler.removeCallbacks(this.updateRunnable);
         handler.post(this.updateRunnable);
      }

   }

   /**
    * Recolors the shape drawable instead of replacing the background, so the rounded shape stays.
    */
   @Override
   public final void setBackgroundColor(int color) {
      this.shapeDrawable.setFillColor(ColorStateList.valueOf(color));
   }
}
