/*
 * Configures Glide for the whole app. Glide calls applyOptions to set up caches and default
 * request options, and registerComponents to route every GlideUrl load through an OkHttp client
 * taken from Koin under the "glide_okhttp" qualifier. Koin must be started before Glide's first
 * use, because both that lookup and getKoin go through GlobalContext.
 */
package com.cyrabex.samoz.samozan.new_arch.domain;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class SmzGlideModule extends AppGlideModule implements KoinComponent {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // Image loading uses the HTTP client registered without auth and network state handling
        Call.Factory g = (Call.Factory) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), new StringQualifier("glide_okhttp"), null);
        // replace removes Glide's existing GlideUrl-to-InputStream loaders rather than adding one
        // more, so this OkHttp factory is the only one used for URL loads.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(g));
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Memory cache size in bytes: 30 × 1024 × 1024 = 31,457,280, i.e. 30 MiB.
        int i = 31457280;
        builder.setMemoryCache(new LruResourceCache(i));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context));
        // GIFs are not decoded as animations unless a request overrides this option.
        RequestOptions s = new RequestOptions().set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
        RequestOptions g = s.diskCacheStrategy(diskCacheStrategy);
        g.getClass();
        Option<DecodeFormat> cacheOption = Downsampler.DECODE_FORMAT;
        DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        // Bitmaps and GIF frames both decode as ARGB_8888 at 4 bytes per pixel, so a 1000×1000
        // image takes 4,000,000 bytes and about seven of them fill the 30 MiB memory cache.
        RequestOptions g2 = g.set(cacheOption, decodeFormat).set(GifOptions.DECODE_FORMAT, decodeFormat);
        BaseRequestOptions u = g2.skipMemoryCache(false);
        Intrinsics.checkNotNullExpressionValue(u, "skipMemoryCache(...)");
        // The cast holds because the chain began with a RequestOptions; these defaults apply to
        // any request that doesn't set its own values.
        builder.setDefaultRequestOptions((RequestOptions) u);
    }

    @Override
    public final Koin getKoin() {
        // GlobalContext throws if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }
}
