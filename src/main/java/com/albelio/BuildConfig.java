package com.albelio;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
