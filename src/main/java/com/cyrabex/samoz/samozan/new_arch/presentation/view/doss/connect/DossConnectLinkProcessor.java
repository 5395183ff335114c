/*
 * Reads the pages of the es.pfrf.ru connect flow and turns them into a ConnectResult. canHandle
 * accepts only HTTPS links to that host. handle takes the registration number and date from the
 * query string on success, or an error code otherwise. onHttpError covers pages that fail to load.
 * Each outcome goes to the onResult callback at once, while an analytics event built from system
 * metadata is tracked later through a subscription whose handle is not kept.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.rxkotlin.SubscribersKt;

import java.time.OffsetDateTime;

import unnamed.AnalyticsTracker;
import timber.log.Timber;
import kotlin.Unit;
import unnamed.DossConnected;
import unnamed.DossConnectError;
import unnamed.AnalyticsEvent3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WebLinkProcessor;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DossConnectLinkProcessor extends WebLinkProcessor<ConnectResult> {
    public final AnalyticsTracker analyticsTracker;
    public final GetSystemMetadata useCase;

    public DossConnectLinkProcessor(AnalyticsTracker analyticsTracker2, GetSystemMetadata getSystemMetadata) {
        this.analyticsTracker = analyticsTracker2;
        this.useCase = getSystemMetadata;
    }

    @Override
    public final void onHttpError(int i, Function1<? super ConnectResult, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onResult");
        Timber.Forest logger = Timber.Forest;
        logger.tag("DOSSConnect");
        logger.d("HTTP error. Code=" + i);
        reportError(String.valueOf(i));
        function1.invoke(ConnectResult.HttpErrorResult.instance);
    }

    @Override
    public final void onPageFinished(String str) {
    }

    @Override
    public final void handle(Uri uri, Function1<? super ConnectResult, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onResult");
        String queryParameter = uri.getQueryParameter("applregno");
        String queryParameter2 = uri.getQueryParameter("applregdate");
        // Success needs both applregno and applregdate; if either one is missing, the link is
        // treated as an error redirect.
        if (queryParameter == null || queryParameter2 == null) {
            String queryParameter3 = uri.getQueryParameter("code");
            Timber.Forest logger = Timber.Forest;
            logger.tag("DOSSConnect");
            logger.d("Error. Code=" + queryParameter3);
            // Codes 701 and 702 map to OtherErrorResult; any other code, including an absent one,
            // maps to RetryableErrorResult.
            ConnectResult connectResult = (Intrinsics.areEqual(queryParameter3, "701") || Intrinsics.areEqual(queryParameter3, "702")) ? ConnectResult.OtherErrorResult.instance : ConnectResult.RetryableErrorResult.instance;
            // A missing code still yields a result but sends no error event.
            if (queryParameter3 != null) {
                reportError(queryParameter3);
            }
            function1.invoke(connectResult);
            return;
        }
        GetSystemMetadata getSystemMetadata = this.useCase;
        io.reactivex.Single create = getSystemMetadata.execute();
        // On success the metadata is wrapped in a DossConnected event and tracked when the Single
        // emits; failures go to ConnectLinkProcessorReportAsync3.
        io.reactivex.internal.operators.single.SingleMap single = new io.reactivex.internal.operators.single.SingleMap<>(create, metadata -> new DossConnected(metadata));
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
        Function1<Object, Unit> connectLinkProcessor$reportAsync$2 = event -> { analyticsTracker2.track((AnalyticsEvent3) event); return Unit.INSTANCE; };
        SubscribersKt.subscribeBy(single, ConnectLinkProcessorReportAsync3.INSTANCE, connectLinkProcessor$reportAsync$2);
        // A '+' in a query value comes back as a space, so the offset sign is restored before
        // parsing, for example " 03:00" becomes "+03:00". The analytics subscription has already
        // started, so a malformed date throws here after the success event was requested and
        // before onResult runs.
        OffsetDateTime parse = OffsetDateTime.parse(StringsKt.replace(queryParameter2, ' ', '+', false));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        function1.invoke(new ConnectResult.SuccessResult(queryParameter, parse));
    }

    @Override
    public final boolean canHandle(Uri uri) {
        // Only the exact host es.pfrf.ru over https matches; http links and subdomains give false.
        return Intrinsics.areEqual(uri.getHost(), "es.pfrf.ru") && Intrinsics.areEqual(uri.getScheme(), "https");
    }

    @SuppressLint({"CheckResult"})
    public final void reportError(String str) {
        GetSystemMetadata getSystemMetadata = this.useCase;
        io.reactivex.Single create = getSystemMetadata.execute();
        io.reactivex.internal.operators.single.SingleMap single = new io.reactivex.internal.operators.single.SingleMap<>(create, metadata -> new DossConnectError(metadata, str));
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
        Function1<Object, Unit> connectLinkProcessor$reportErrorAsync$2 = event -> { analyticsTracker2.track((AnalyticsEvent3) event); return Unit.INSTANCE; };
        SubscribersKt.subscribeBy(single, ConnectLinkProcessorReportErrorAsync3.INSTANCE, connectLinkProcessor$reportErrorAsync$2);
    }
}
