/*
 * Holds string constants for the wheel package. Each is computed once, at class initialisation, by
 * decoding a pair of byte arrays with TextHelper.xorToUtf8String, so every read returns that same
 * String. The seven fields are named for config, prize and exchange records, user chips, and an
 * exchange action with its result and message.
 */
package com.renrevex.asd.money.bamboo.game.wheel.model;

import text.TextHelper;
public class Constants {
    public static final String WHEEL_CONFIG = TextHelper.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String WHEEL_PRIZE_RECORD = TextHelper.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String WHEEL_EXCHANGE_RECORD = TextHelper.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String WHEEL_USER_CHIPS = TextHelper.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String ACTION_WHEEL_EXCHANGE = TextHelper.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String WHEEL_EXCHANGE_RESULT = TextHelper.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String WHEEL_EXCHANGE_MSG = TextHelper.xorToUtf8String(
            new byte[]{},
            new byte[]{});
}
