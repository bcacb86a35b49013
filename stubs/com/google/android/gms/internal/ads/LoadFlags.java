package com.google.android.gms.internal.ads;

/** Stand-in for an ads flag holder: d, the background-load flag, is off, so banners load directly. */
public final class LoadFlags {
    public static final Flag backgroundLoad = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
