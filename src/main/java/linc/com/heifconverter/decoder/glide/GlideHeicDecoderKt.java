/*
 * Suspends the caller while a block built from the given request builder runs under withContext on
 * Dispatchers.c, then resumes it with that block's result.
 */
package linc.com.heifconverter.decoder.glide;

import com.bumptech.glide.RequestBuilder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class GlideHeicDecoderKt {

    public static final Object decode(final RequestBuilder requestBuilder, final Continuation continuation) {
        return BuildersKt.withContext(
                Dispatchers.c
                , new GlideHeicDecoderKt$decode$2(requestBuilder, null), continuation
        );
    }

}
