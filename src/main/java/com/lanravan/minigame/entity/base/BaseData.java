package com.lanravan.minigame.entity.base;

/**
 * 基础数据类
 */
public class BaseData {
}
