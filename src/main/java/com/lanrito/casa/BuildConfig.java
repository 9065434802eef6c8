package com.lanrito.casa;

/**
 * The build values the app reads, taken from CasaConfig.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = CasaConfig.VERSION_NAME;
}
