package com.lanravan.minigame.entity;

/**
 * Extra data attached to a reward ad as JSON, so the reward callback can credit the right user
 * and task.
 */
public class MediaExtra {

    private String userId;
    private String taskId;
    private String prime_rit;
    private String type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setPrime_rit(String prime_rit) {
        this.prime_rit = prime_rit;
    }

    public void setType(String type) {
        this.type = type;
    }
}
