/*
 * Fixed build constants: debug off, release build, empty flavor, and a version code and name. The
 * deprecated legacy name equals PACKAGE_NAME.
 */
package app.config;

public final class AppConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.zendesk.sdk";

    @Deprecated public static final String LEGACY_PACKAGE_NAME = "com.zendesk.sdk";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 53;
    public static final String VERSION_NAME = "4.0.0";
}
