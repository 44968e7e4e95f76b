/*
 * Decodes images into bitmaps with Glide. The constructor builds one bitmap request builder from
 * the context's request manager, with extra options and a disk cache strategy set on it, and
 * stores it. fromFile starts a load of the file from that builder and suspends in
 * GlideHeicDecoderKt.decode until Glide reports back. fromInputStream instead runs
 * InputStreamDecodeBlock under withContext on Dispatchers.c, passing this decoder and the stream.
 */
package linc.com.heifconverter.decoder.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import heif.ImageDecoder;

import java.io.File;
import java.io.InputStream;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class GlideHeicDecoder implements ImageDecoder {

    public final Context context;

    public final RequestBuilder requestBuilder;

    public GlideHeicDecoder(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;

        final RequestManager requestManager = Glide.with(context);

        // Built with Bitmap as the result class, so loads from this builder yield a Bitmap rather
        // than a Drawable.
        final RequestBuilder<Bitmap> baseRequestBuilder =
                new RequestBuilder<>(requestManager.c, requestManager, Bitmap.class, requestManager.d);

        final RequestBuilder<Bitmap> allowHardwareRequestBuilder =
                (baseRequestBuilder.s(RequestManager.H))
                        .diskCacheStrategy(DiskCacheStrategy.c);

        final RequestBuilder<Bitmap> disallowHardwareRequestBuilder =
                allowHardwareRequestBuilder.l(
                        Downsampler.i,
                        false
                );

        final RequestBuilder<Bitmap> glideBuilder =
                disallowHardwareRequestBuilder;

        Intrinsics.checkNotNullExpressionValue(glideBuilder, "with(context)\n        .a\u2026NFIG, useHardwareBitmaps)");

        // Built once per decoder; each fromFile call starts its own load from it.
        this.requestBuilder = glideBuilder;
    }

    @Override
    public final Object fromFile(final File file, final Continuation continuation) {
        final RequestBuilder<Bitmap> ext =
                requestBuilder.load(file);
        Intrinsics.checkNotNullExpressionValue(ext, "glideBuilder.load(file)");
        // Returns whatever decode returns, which can be the coroutine suspension marker rather
        // than the bitmap itself.
        return GlideHeicDecoderKt.decode(ext, continuation);
    }

    @Override
    public final Object fromInputStream(final InputStream inputStream, final Continuation continuation) {
        // The caller is suspended until the block finishes on Dispatchers.c and resumed with its
        // result.
        return BuildersKt.withContext(
                Dispatchers.c,
                new InputStreamDecodeBlock(this, inputStream, null), continuation);
    }

}
