/*
 * Gson type token giving the full List<PrizeRecord> type for parsing prize-record JSON.
 */
package com.renrevex.asd.money.bamboo.game.wheel;

import com.google.gson.reflect.TypeToken;
import com.renrevex.asd.money.bamboo.game.wheel.model.PrizeRecord;

import java.util.List;

class PrizeRecordListType extends TypeToken<List<PrizeRecord>> {
}
