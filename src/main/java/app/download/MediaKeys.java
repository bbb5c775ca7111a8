package app.download;

import lambdas.ComposableContentLambda;

import app.media.viewer.ShareAndPremiumLambda;

/**
 * Each entry pairs a fixed int key with a content lambda, and each field name repeats its key.
 * DownloadComposable uses lambdaNeg1662718268 and lambdaNeg1843172467 as button content.
 */
public abstract class MediaKeys {
    public static final s2.c_2 lambdaNeg1662847469 = new s2.c_2(-1662847469, new ComposableContentLambda(7, (byte) 0), false);
    public static final s2.c_2 lambdaNeg1781199182 = new s2.c_2(-1781199182, new ComposableContentLambda(8, (byte) 0), false);
    public static final s2.c_2 lambda397717825 = new s2.c_2(397717825, new ComposableContentLambda(9, (byte) 0), false);
    public static final s2.c_2 lambdaNeg1010081591 = new s2.c_2(-1010081591, new ComposableContentLambda(10, (byte) 0), false);
    public static final s2.c_2 lambdaNeg1662718268 = new s2.c_2(-1662718268, new ComposableContentLambda(11, (byte) 0), false);
    public static final s2.c_2 lambdaNeg1843172467 = new s2.c_2(-1843172467, new ComposableContentLambda(12, (byte) 0), false);
    public static final s2.c_2 lambda1123157123 = new s2.c_2(1123157123, new ComposableContentLambda(13, (byte) 0), false);
    public static final s2.c_2 lambda486315142 = new s2.c_2(486315142, new ShareAndPremiumLambda(3), false);
    public static final s2.c_2 lambda93585605 = new s2.c_2(93585605, new ComposableContentLambda(14, (byte) 0), false);
    public static final s2.c_2 lambdaNeg1861468856 = new s2.c_2(-1861468856, new ShareAndPremiumLambda(1), false);
    public static final s2.c_2 lambdaNeg892352863 = new s2.c_2(-892352863, new ShareAndPremiumLambda(2), false);
    public static final int DEFAULT_LEVEL = 0;
    public static final int DEFAULT_FLAGS = 0;
}
