package com.solmero.thermalcamera;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
