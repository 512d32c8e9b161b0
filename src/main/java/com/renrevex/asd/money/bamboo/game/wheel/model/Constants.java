package com.renrevex.asd.money.bamboo.game.wheel.model;

import app.text.TextCipher;

public class Constants {
    public static final String WHEEL_CONFIG = TextCipher.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String WHEEL_PRIZE_RECORD = TextCipher.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String WHEEL_EXCHANGE_RECORD = TextCipher.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String WHEEL_USER_CHIPS = TextCipher.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String ACTION_WHEEL_EXCHANGE = TextCipher.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String WHEEL_EXCHANGE_RESULT = TextCipher.xorToUtf8String(
            new byte[]{},
            new byte[]{});

    public static final String WHEEL_EXCHANGE_MSG = TextCipher.xorToUtf8String(
            new byte[]{},
            new byte[]{});
}
