/*
 * Adapts stored callables to RxJava's Function and Predicate interfaces, with an int kind choosing
 * the target type and the result. apply and test both switch on kind. Most cases cast the target,
 * reject a null argument and return the target's result cast to the expected type; a few ignore
 * that result and return a fixed value. A kind that does not match its target causes a
 * ClassCastException at call time. commitContent is a separate path that treats the target as a
 * TargetView and hands IME content to it.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.paging.Paging;

import java.time.YearMonth;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter implements io.reactivex.functions.Function, Predicate
{
	/**
	 * Chooses the branch in apply or test. A kind with no case of its own goes to the default
	 * branch of whichever method is called; for example, 5 and 24 in apply go to the
	 * InvoiceListFunction branch.
	 */
	public final int kind;
	/**
	 * The wrapped callable; the type it must have depends on kind and on which method is called.
	 */
	public final Object target;

	public FunctionAdapter(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Returns true only when ViewCompat.j returns null for the built payload, and false when the
	 * permission request fails.
	 */
	public boolean commitContent(InputContent inputContent, int flags, Bundle bundle)
	{
		TargetView view = (TargetView) this.target;
		int sdk = Build.VERSION.SDK_INT;
		Bundle finalOpts = bundle;
		// On SDK 25 and above with bit 1 set in flags, permission is requested first. The Bundle
		// is then copied rather than changed, and the unwrapped content info is added under the
		// InputContent extra key.
		if(sdk >= 25 && (flags & 1) != 0)
		{
			try
			{
				inputContent.impl.requestPermission();
			}
			catch(Exception e)
			{
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
				// A failed permission request ends the call here, before any content is built.
				return false;
			}
			Parcelable previous = (Parcelable)inputContent.impl.unwrap();
			Bundle tmp = finalOpts;
			Bundle newBundle = tmp == null ? new Bundle() : new Bundle(tmp);
			newBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", previous);
			finalOpts = newBundle;
		}
		InputContent.Impl impl = inputContent.impl;
		// The clip holds the content description and a single item for the content URI.
		ClipData clip = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
		Publisher2.Builder builder;
		// SDK 31 and above use the API 31 builder, and older versions fill a BuilderBase directly;
		// both get the same clip and flag value.
		if(sdk >= 31)
		{
			builder = new Publisher2.BuilderApi31(clip, 2);
		}
		else
		{
			Publisher2.BuilderBase baseBuilder = new Publisher2.BuilderBase();
			baseBuilder.data = clip;
			baseBuilder.flags = 2;
			builder = baseBuilder;
		}
		builder.setLinkUri(impl.getLinkUri());
		builder.setExtras(finalOpts);
		Publisher2 payload = builder.build();
		return ViewCompat.j(view, payload) == null;
	}

	@Override
	public Object apply(Object arg)
	{
		// Each case casts the target before checking arg for null, so a wrong target type throws
		// ClassCastException even when arg is null.
		switch (this.kind)
		{
			case 0:
				PensionRegistrationMapper mapper = (PensionRegistrationMapper) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (Observable) mapper.invoke(arg);
			case 1:
				DispatchingLambda handler2 = (DispatchingLambda) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (Observable) handler2.invoke(arg);
			case 2:
				CallbackDispatcher disp = (CallbackDispatcher) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (Triple) disp.invoke(arg);
			case 3:
				DispatchingLambda op = (DispatchingLambda) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (Observable) op.invoke(arg);
			case 4:
				InnDetailsCallback callback = (InnDetailsCallback) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (ObserverRegistrar) callback.invoke(arg);
			case 6:
				InvoiceListFunction2 provider = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (YearMonth) provider.invoke(arg);
			case 7:
				ThrottleDuration gate2 = (ThrottleDuration) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (DateRange) gate2.invoke(arg);
			case 10:
				InvoiceListFunction2 prov3 = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (ObserverRegistrar) prov3.invoke(arg);
			case 11:
				ThrottleDuration throttle2 = (ThrottleDuration) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				// Kinds 11 and 16 run the target only for its effect and always emit
				// FORCE_REFRESH, whatever the target returned.
				throttle2.invoke(arg);
				return Paging.Action.FORCE_REFRESH;
			case 14:
				InvoiceListFunction2 holder2 = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (YearMonth) holder2.invoke(arg);
			case 15:
				ThrottleDuration adapter2 = (ThrottleDuration) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (DateRange) adapter2.invoke(arg);
			case 16:
				ThrottleDuration dispose = (ThrottleDuration) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				dispose.invoke(arg);
				return Paging.Action.FORCE_REFRESH;
			case 18:
				ActionDispatcher3 dispatch2 = (ActionDispatcher3) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (NavCommand.CheckNavigation) dispatch2.invoke(arg);
			case 19:
				InvoiceListFunction recycler = (InvoiceListFunction) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (Observable3) recycler.invoke(arg);
			case 20:
				ActionDispatcher3 filter2 = (ActionDispatcher3) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				// Kind 20 likewise ignores the result and emits LOAD_NEXT_PAGE.
				filter2.invoke(arg);
				return Paging.Action.LOAD_NEXT_PAGE;
			case 21:
				ActionDispatcher3 dispatch3 = (ActionDispatcher3) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (NavCommand.SellServicesChosen) dispatch3.invoke(arg);
			case 22:
				ActionDispatcher3 throttle3 = (ActionDispatcher3) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				// Kind 22 ignores the result and always returns false.
				throttle3.invoke(arg);
				return Boolean.FALSE;
			case 23:
				PairFunction fac = (PairFunction) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (Pair) fac.invoke(arg);
			case 25:
				InvoiceListFunction2 source2 = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (Pair) source2.invoke(arg);
			case 26:
				InvoiceListFunction2 source3 = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (ObserverRegistrar) source3.invoke(arg);
			case 27:
				InvoiceListFunction2 source4 = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (String) source4.invoke(arg);
			case 28:
				InvoiceListFunction2 source5 = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (Boolean) source5.invoke(arg);
			// Any kind not listed, including predicate kinds passed to apply, treats the target as
			// an InvoiceListFunction whose result is cast to ObserverRegistrar.
			default:
				InvoiceListFunction source = (InvoiceListFunction) this.target;
				Intrinsics.checkNotNullParameter(arg, "p0");
				return (ObserverRegistrar) source.invoke(arg);
		}
	}

	@Override
	public boolean test(Object input) 
	{
		// Kinds 8, 9, 12, 13 and 17 have their own cases, and any other kind uses the
		// InvoiceListFunction default. Each result is unboxed from Boolean, so a null result
		// throws.
		switch (this.kind)
		{
			case 8:
				InvoiceListFunction2 check2 = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(input, "p0");
				return (Boolean) check2.invoke(input);
			case 9:
				InvoiceListFunction2 monitor = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(input, "p0");
				return (Boolean) monitor.invoke(input);
			case 12:
				InvoiceListFunction2 logger = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(input, "p0");
				return (Boolean) logger.invoke(input);
			case 13:
				InvoiceListFunction2 tracker2 = (InvoiceListFunction2) this.target;
				Intrinsics.checkNotNullParameter(input, "p0");
				return (Boolean) tracker2.invoke(input);
			case 17:
				ThrottleDuration filter2 = (ThrottleDuration) this.target;
				Intrinsics.checkNotNullParameter(input, "p0");
				return (Boolean) filter2.invoke(input);
			default:
				InvoiceListFunction dispatcher = (InvoiceListFunction) this.target;
				Intrinsics.checkNotNullParameter(input, "p0");
				return (Boolean) dispatcher.invoke(input);
		}
	}
}
