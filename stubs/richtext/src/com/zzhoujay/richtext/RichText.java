// Stand-in for RichText (com.zzhoujay.richtext:richtext, not served): the code only clears work tagged with a dialog, and none is ever started here.
package com.zzhoujay.richtext;

public final class RichText {

    private RichText() {
    }

    public static void clear(Object tag) {
    }
}
