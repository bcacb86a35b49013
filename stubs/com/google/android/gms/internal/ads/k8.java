package com.google.android.gms.internal.ads;

/** Stand-in for an ads flag holder: d, the background-load flag, is off, so banners load directly. */
public final class k8 {
    public static final Flag d = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        /** get */
        public Object s() {
            return value;
        }
    }
}
