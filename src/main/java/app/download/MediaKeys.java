/*
 * Static ComposableLambdaImpl instances, each pairing a fixed key with a content lambda so every
 * caller reuses the same object across compositions. All of them are created together when the
 * class is first initialized. Most wrap ComposableContentLambda with a selector, and three wrap
 * ShareAndPremiumLambda.
 */
package app.download;

import lambdas.ComposableContentLambda;

import app.media.viewer.ShareAndPremiumLambda;

public abstract class MediaKeys {
    /**
     * Each key equals the number in the field name, with Neg standing for a minus sign; the first
     * argument to ComposableContentLambda selects which content the shared lambda class draws, and
     * false is passed as the tracked flag.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaNeg1662847469 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1662847469, false, new ComposableContentLambda(7, (byte) 0));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaNeg1781199182 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1781199182, false, new ComposableContentLambda(8, (byte) 0));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda397717825 = new androidx.compose.runtime.internal.ComposableLambdaImpl(397717825, false, new ComposableContentLambda(9, (byte) 0));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaNeg1010081591 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1010081591, false, new ComposableContentLambda(10, (byte) 0));
    /**
     * This field and lambdaNeg1843172467 are the button contents used by the blank and non-blank
     * branches of DownloadComposable.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaNeg1662718268 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1662718268, false, new ComposableContentLambda(11, (byte) 0));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaNeg1843172467 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1843172467, false, new ComposableContentLambda(12, (byte) 0));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1123157123 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1123157123, false, new ComposableContentLambda(13, (byte) 0));
    /**
     * This field, lambdaNeg1861468856 and lambdaNeg892352863 wrap ShareAndPremiumLambda with
     * selectors 3, 1 and 2.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda486315142 = new androidx.compose.runtime.internal.ComposableLambdaImpl(486315142, false, new ShareAndPremiumLambda(3));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda93585605 = new androidx.compose.runtime.internal.ComposableLambdaImpl(93585605, false, new ComposableContentLambda(14, (byte) 0));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaNeg1861468856 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1861468856, false, new ShareAndPremiumLambda(1));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaNeg892352863 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-892352863, false, new ShareAndPremiumLambda(2));
    public static final int DEFAULT_LEVEL = 0;
    public static final int DEFAULT_FLAGS = 0;
}
