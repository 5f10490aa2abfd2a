package com.app.tripple;

/** What the Android build normally generates; the code compares FLAVOR and BUILD_TYPE with "qa". */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";

    private BuildConfig() {
    }
}
