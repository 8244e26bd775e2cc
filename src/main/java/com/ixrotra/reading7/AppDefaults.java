package com.ixrotra.reading7;

public final class AppDefaults {

    /**
     * Boxed constant, always true, so unboxing it never throws.
     */
    public static final Boolean enabled = true;
}
