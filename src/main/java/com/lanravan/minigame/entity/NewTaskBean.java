package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

/**
 * Response of the new-user card request. No field of it is read.
 */
public class NewTaskBean extends BaseData {
}
