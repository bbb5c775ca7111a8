package dordeza.pinload.app;

/**
 * The build's constants. Android's build would generate this class; here it is written out, with
 * only the fields the code reads.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0";
    /** Google's public test id for banner ads. */
    public static final String ANDROID_BANNER_A_ID = "ca-app-pub-3940256099942544/6300978111";

    private BuildConfig() {
    }
}
