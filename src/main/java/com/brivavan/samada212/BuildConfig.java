package com.brivavan.samada212;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
