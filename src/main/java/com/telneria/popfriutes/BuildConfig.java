package com.telneria.popfriutes;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
