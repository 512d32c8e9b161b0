/*
 * Gson type token giving the full List<UserChip> type when chip lists are parsed.
 */
package com.renrevex.asd.money.bamboo.game.wheel;

import com.google.gson.reflect.TypeToken;
import com.renrevex.asd.money.bamboo.game.wheel.model.UserChip;

import java.util.List;

class UserChipListType extends TypeToken<List<UserChip>> {
}
