package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

/**
 * Response of the daily task request. No field of it is read.
 */
public class DailyTaskBean extends BaseData {
}
