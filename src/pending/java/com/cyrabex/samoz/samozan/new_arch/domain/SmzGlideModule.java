package com.cyrabex.samoz.samozan.new_arch.domain;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.c;
import com.bumptech.glide.integration.okhttp3.b;
import com.bumptech.glide.load.DecodeFormat;

import unnamed.BaseGlideModule;
import unnamed.BaseRequestOptions;
import unnamed.CacheDirectoryProvider;
import unnamed.CacheOption;
import unnamed.CircleCropOptions;
import unnamed.ConfigWrapper;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import unnamed.DecodeOptions;
import unnamed.DiskCacheStrategy;
import unnamed.HttpCall;
import unnamed.HttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;
import unnamed.SizedMemoryCache;

/**
 * Glide setup: the image HTTP client, a 30 MiB memory cache, a disk cache directory from the
 * context, and default request options. getContainer hands the global container to dependency
 * lookups.
 */
public final class SmzGlideModule extends BaseGlideModule implements KoinComponent {

    /**
     * Uses this module's own scope when it is a ScopeComponent, otherwise the global container's
     * root scope.
     */
    @Override
    public final void registerComponents(Context context, com.bumptech.glide.a glide, Registry registry) {
        // Image loading uses the HTTP client registered without auth and network state handling
        HttpCall.Factory g = (HttpCall.Factory) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(HttpClient.class), new StringQualifier("without_auth_and_network_state"), null);
        registry.l(new b.a(g));
    }

    @Override
    public final void applyOptions(Context context, com.bumptech.glide.b builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        // 30 * 1024 * 1024 = 31457280, i.e. 30 MiB.
        int i = 31457280;
        builder.f = new SizedMemoryCache(i);
        builder.i = new ConfigWrapper(new CacheDirectoryProvider(context));
        CircleCropOptions s = (CircleCropOptions) new CircleCropOptions().set(DecodeOptions.FLAG, Boolean.TRUE);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;
        CircleCropOptions g = (CircleCropOptions) s.diskCacheStrategy(diskCacheStrategy);
        g.getClass();
        CacheOption cacheOption = com.bumptech.glide.load.resource.bitmap.a.f;
        DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        // The ARGB_8888 preference is stored under both option keys, so a reader of either key
        // sees the same format.
        CircleCropOptions g2 = (CircleCropOptions) g.set(cacheOption, decodeFormat).set(DecodeOptions.DECODE_FORMAT, decodeFormat);
        // Memory caching stays on for requests using these defaults.
        BaseRequestOptions u = g2.skipMemoryCache(false);
        Intrinsics.checkNotNullExpressionValue(u, "skipMemoryCache(...)");
        builder.m = new c((CircleCropOptions) u);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
