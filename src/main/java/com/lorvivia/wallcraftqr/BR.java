/*
 * Fixed integer IDs for data-binding properties, mirrored by InnerBrLookup's names.
 */
package com.lorvivia.wallcraftqr;

public class BR {
    public static final int _all = 0;

    public static final int description = 1;

    public static final int question = 2;

    public static final int title = 3;
}
