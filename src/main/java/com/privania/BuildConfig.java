package com.privania;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
