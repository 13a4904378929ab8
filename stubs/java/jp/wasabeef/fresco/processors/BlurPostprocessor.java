/* Stand-in for fresco-processors (not served here): a small working replacement written from this app's callers. */
package jp.wasabeef.fresco.processors;

import android.content.Context;

import com.facebook.imagepipeline.postprocessors.BlurPostProcessor;

/**
 * Blurs a Fresco image with the given radius; the work is done by Fresco's own BlurPostProcessor.
 */
public class BlurPostprocessor extends BlurPostProcessor {

    public BlurPostprocessor(Context context, int radius) {
        super(radius, context);
    }
}
