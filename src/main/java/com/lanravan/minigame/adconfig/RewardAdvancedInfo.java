package com.lanravan.minigame.adconfig;

/**
 * Extra settings of a reward video ad; the pages make one and keep it, nothing more is set.
 */
public class RewardAdvancedInfo {
}
