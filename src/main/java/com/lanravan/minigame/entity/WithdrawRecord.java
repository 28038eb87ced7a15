package com.lanravan.minigame.entity;

/**
 * One withdraw or red-envelope record. recIntegral and gameName hold signed amounts as text; a
 * leading '-' marks an expense.
 */
public class WithdrawRecord {

    private String recReason;
    private String questNum;
    private String temporaryTime;
    private String gameName;
    private String createTime;
    private String recIntegral;

    public String getRecReason() {
        return recReason;
    }

    public String getQuestNum() {
        return questNum;
    }

    public String getTemporaryTime() {
        return temporaryTime;
    }

    public String getGameName() {
        return gameName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRecIntegral() {
        return recIntegral;
    }
}
