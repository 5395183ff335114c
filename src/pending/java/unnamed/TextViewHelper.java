/*
 * Applies text layout settings to text views across Android versions, using platform calls on API
 * 28 and above and rebuilding them from font metrics and view properties below that.
 * createLayoutParams builds text metrics parameters from a caption view, and the spacing methods
 * adjust padding or line spacing in pixels. wrapCallback wraps selection callbacks on API 26 and
 * 27 so the text processing menu entries are rebuilt before each prepare, and unwrapCallback hands
 * back the delegate. Nested helpers isolate each API 28 call and the locale symbol lookup.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.Editable;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TextViewHelper
{
	/**
	 * On API 28 the view's own params are passed on; otherwise a copy of the paint, the break
	 * strategy, the hyphenation frequency and a chosen direction heuristic go to the m00.a
	 * constructor.
	 */
	public static m00.a createLayoutParams(CaptionTextView captionTextView)
	{
		if (Build.VERSION.SDK_INT >= 28)
		{
			return new m00.a(Api28Helper.getTextMetricsParams(captionTextView));
		}
		else
		{
			// The paint is copied, so later changes to the view's paint do not alter these params.
			TextPaint textPaint = new TextPaint(captionTextView.getPaint());
			TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
			int constraints = captionTextView.getBreakStrategy();
			int hyphenationFrequency = captionTextView.getHyphenationFrequency();
			// Password-transformed text is laid out left to right, which takes precedence over the
			// view's text direction.
			if (captionTextView.getTransformationMethod() instanceof PasswordTransformationMethod)
			{
				textDirectionHeuristic = TextDirectionHeuristics.LTR;
			}
			else if (Build.VERSION.SDK_INT >= 28 && (captionTextView.getInputType() & 15) == 3)
			{
				byte digitDirection = Character.getDirectionality(Api28Helper.getDigitStrings(LocaleSymbolsHelper.getSymbols(captionTextView.getTextLocale()))[0].codePointAt(0));
				textDirectionHeuristic = digitDirection != 1 && digitDirection != 2 ? TextDirectionHeuristics.LTR : TextDirectionHeuristics.RTL;
			}
			else
			{
				// Explicit text direction values map to their matching heuristic; any other value
				// keeps first-strong with an LTR fallback, unless the layout direction is right to
				// left, which switches the fallback to RTL.
				boolean defaultIsRtl = captionTextView.getLayoutDirection() == 1;
				switch (captionTextView.getTextDirection())
				{
					case 2:
						textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
						break;
					case 3:
						textDirectionHeuristic = TextDirectionHeuristics.LTR;
						break;
					case 4:
						textDirectionHeuristic = TextDirectionHeuristics.RTL;
						break;
					case 5:
						textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
						break;
					case 6:
						textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
						break;
					case 7:
						textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
						break;
					default:
						if (defaultIsRtl)
						{
							textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
						}
						break;
				}
			}
			return new m00.a(textPaint, textDirectionHeuristic, constraints, hyphenationFrequency);
		}
	}

	public static void setFirstLineTopSpacing(TextView textView, int firstLineTopSpacingPx)
	{
		// Negative spacing throws before anything changes.
		Preconditions.checkArgumentNonnegative(firstLineTopSpacingPx);
		if (Build.VERSION.SDK_INT >= 28)
		{
			Api28Helper.setFirstBaselineToTopHeight(textView, firstLineTopSpacingPx);
		}
		else
		{
			Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
			// Before API 28 the top padding is derived from the font's top with font padding, or
			// from its ascent without it; both are negative, so spacing 30 with ascent -22 gives a
			// top padding of 8.
			int fontMetricTop = textView.getIncludeFontPadding() ? fontMetrics.top : fontMetrics.ascent;
			// Spacing no larger than the metric's magnitude leaves the padding unchanged, as the
			// result would be zero or less.
			if (firstLineTopSpacingPx > Math.abs(fontMetricTop))
			{
				textView.setPadding(textView.getPaddingLeft(), firstLineTopSpacingPx + fontMetricTop, textView.getPaddingRight(), textView.getPaddingBottom());
			}
		}
	}

	public static void setLastLineBottomSpacing(TextView textView, int lastBaselineToBottomHeight)
	{
		Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight);
		Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
		// Bottom and descent are positive, so a last-baseline distance of 20 with descent 5 sets a
		// bottom padding of 15.
		int fontMetricBottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
		if (lastBaselineToBottomHeight > Math.abs(fontMetricBottom))
		{
			textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), lastBaselineToBottomHeight - fontMetricBottom);
		}
	}

	public static void setLineSpacingPx(TextView textView, int lineHeightPx)
	{
		Preconditions.checkArgumentNonnegative(lineHeightPx);
		// getFontMetricsInt(null) returns the font's natural line height, so the difference
		// becomes extra spacing on every line with the multiplier held at 1; a target of 24 over a
		// natural 19 adds 5.
		int lineHeight = (int) textView.getPaint().getFontMetricsInt(null);
		if (lineHeightPx != lineHeight)
		{
			textView.setLineSpacing(lineHeightPx - lineHeight, 1.0F);
		}
	}

	public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback)
	{
		// Returns the wrapped delegate, so callers see the callback they set; other callbacks pass
		// through as they are.
		if (callback instanceof ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26)
		{
			return ((ActionModeCallbackWrapper) callback).delegate;
		}
		return callback;
	}

	public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView)
	{
		// Only API 26 and 27 get the wrapper; null and already wrapped callbacks are returned as
		// they are, so wrapping twice has no effect.
		if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null)
		{
			return new ActionModeCallbackWrapper(callback, textView);
		}
		return callback;
	}

	public static final class Api28Helper
	{
		public static String[] getDigitStrings(DecimalFormatSymbols symbols)
		{
			return symbols.getDigitStrings();
		}

		public static void setFirstBaselineToTopHeight(TextView textView, int topHeightPx)
		{
			textView.setFirstBaselineToTopHeight(topHeightPx);
		}

		public static PrecomputedText.Params getTextMetricsParams(CaptionTextView captionTextView)
		{
			return captionTextView.getTextMetricsParams();
		}
	}

	public static final class Api28LineHeightHelper
	{
		public static void setLineHeightCompat(TextView textView, int lineHeight, float lineHeightMultiplier)
		{
			textView.setLineHeight(lineHeight, lineHeightMultiplier);
		}
	}

	public static final class LocaleSymbolsHelper
	{
		public static DecimalFormatSymbols getSymbols(Locale locale)
		{
			return DecimalFormatSymbols.getInstance(locale);
		}
	}

	/**
	 * Forwards every callback to the delegate, but before onPrepareActionMode it removes the
	 * menu's text processing entries and adds one per activity found for plain text processing.
	 */
	public static final class ActionModeCallbackWrapper implements ActionMode.Callback
	{
		public final ActionMode.Callback delegate;
		public final TextView textView;
		/**
		 * reflectionChecked makes the menu builder lookup run once per wrapper, and
		 * reflectionAvailable records whether it succeeded.
		 */
		public boolean reflectionChecked;
		public boolean reflectionAvailable;
		public Class<?> menuBuilderClass;
		public Method removeItemAtMethod;

		/**
		 * Initialize wrapper.
		 *
		 * @param delegate original {@link ActionMode.Callback}
		 * @param textView TextView for which inject menu items
		 */
		public ActionModeCallbackWrapper(ActionMode.Callback delegate, TextView textView)
		{
			this.delegate = delegate;
			this.textView = textView;
			this.reflectionChecked = false;
		}

		@Override
		public final boolean onActionItemClicked(ActionMode mode, MenuItem item)
		{
			return this.delegate.onActionItemClicked(mode, item);
		}

		@Override
		public final boolean onCreateActionMode(ActionMode mode, Menu menu)
		{
			return this.delegate.onCreateActionMode(mode, menu);
		}

		@Override
		public final void onDestroyActionMode(ActionMode mode)
		{
			this.delegate.onDestroyActionMode(mode);
		}

		/**
		 * Delete all existing items with Intent ACTION_PROCESS_TEXT and create new.
		 */
		@Override
		public final boolean onPrepareActionMode(ActionMode mode, Menu menu)
		{
			final TextView view = this.textView;
			final Context context = view.getContext();
			final PackageManager packageManager = context.getPackageManager();

			if (!this.reflectionChecked)
			{
				this.reflectionChecked = true;

				try
				{
					// The internal menu class and its removeItemAt method are looked up by name; a
					// failure only disables this cached path, because a per-menu lookup is still
					// tried below.
					this.menuBuilderClass = Class.forName("com.android.internal.view.menu.MenuBuilder");
					this.removeItemAtMethod = this.menuBuilderClass.getDeclaredMethod("removeItemAt", int.class);
					this.reflectionAvailable = true;
				}
				catch (ClassNotFoundException | NoSuchMethodException exception)
				{
					this.menuBuilderClass = null;
					this.removeItemAtMethod = null;
					this.reflectionAvailable = false;
				}
			}

			try
			{
				Method method;

				if (this.reflectionAvailable && this.menuBuilderClass.isInstance(menu))
				{
					method = this.removeItemAtMethod;
				}
				else
				{
					// Other menu classes are searched for their own removeItemAt; if that fails,
					// the menu is left as it is and only the delegate is prepared.
					method = menu.getClass().getDeclaredMethod("removeItemAt", int.class);
				}

				// Iterating from the end keeps the indexes of unvisited items valid while items
				// are removed.
				for (int i = menu.size() - 1; i >= 0; i--)
				{
					MenuItem item = menu.getItem(i);
					if (item.getIntent() != null && Intent.ACTION_PROCESS_TEXT.equals(item.getIntent().getAction()))
					{
						method.invoke(menu, i);
					}
				}
			}
			catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException exception)
			{
				return this.delegate.onPrepareActionMode(mode, menu);
			}

			final List<ResolveInfo> supportedActivities = new ArrayList<>();

			// Only an Activity context gets replacement entries; otherwise the old entries are
			// removed and none are added.
			if (context instanceof Activity)
			{
				final PackageManager pm = packageManager;
				final List<ResolveInfo> unfilteredActivities = pm.queryIntentActivities(new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
				for (ResolveInfo info : unfilteredActivities)
				{
					// Activities from this app are always kept; others must be exported, and any
					// permission they declare must be granted to this app.
					if (!context.getPackageName().equals(info.activityInfo.packageName))
					{
						if (!info.activityInfo.exported)
						{
							continue;
						}
						if (info.activityInfo.permission != null && context.checkSelfPermission(info.activityInfo.permission) != PackageManager.PERMISSION_GRANTED)
						{
							continue;
						}
					}
					supportedActivities.add(info);
				}
			}

			for (int i = 0; i < supportedActivities.size(); i += 1)
			{
				ResolveInfo info = supportedActivities.get(i);
				CharSequence title = info.loadLabel(packageManager);
				// Order 100 plus the index keeps the new items in discovery order, after items
				// with a lower order.
				MenuItem item = menu.add(0, 0, 100 + i, title);
				final Intent intent = new Intent()
					.setAction(Intent.ACTION_PROCESS_TEXT)
					.setType("text/plain")
					.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !(view instanceof Editable && view.onCheckIsTextEditor() && view.isEnabled()));
				// The intent names its target activity by explicit package and class.
				item.setIntent(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
				item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
			}

			return this.delegate.onPrepareActionMode(mode, menu);
		}
	}
}
