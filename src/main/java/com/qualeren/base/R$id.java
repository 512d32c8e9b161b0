/*
 * Integer IDs for six views, held as constants; the private constructor means the class is never
 * instantiated.
 */
package com.qualeren.base;

public final class R$id {
    public static final int btn_reload = 2131296444;
    public static final int imageView = 2131296724;
    public static final int imageView3 = 2131296725;
    public static final int progress_bar = 2131297224;
    public static final int tv_empty_text = 2131297767;
    public static final int tv_error_text = 2131297768;

    private R$id() {}
}
