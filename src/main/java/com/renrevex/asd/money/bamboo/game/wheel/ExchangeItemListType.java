/*
 * Gson type token that carries the generic type List<ExchangeItem> so exchange-record JSON can be
 * parsed.
 */
package com.renrevex.asd.money.bamboo.game.wheel;

import com.google.gson.reflect.TypeToken;
import com.renrevex.asd.money.bamboo.game.wheel.model.ExchangeItem;

import java.util.List;

class ExchangeItemListType extends TypeToken<List<ExchangeItem>> {
}
