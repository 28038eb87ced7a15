/*
 * Carries a list of Task records on top of the member-less BaseData; each Task is seven plain
 * fields with getters and setters. No ordering, filtering or validation happens here.
 */
package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

import java.util.List;

public class TaskList extends BaseData {

    /**
     * Null until setData runs; setData keeps the given list reference and getData returns that
     * same list.
     */
    private List<Task> data;

    public void setData(List<Task> data) {
        this.data = data;
    }

    public List<Task> getData() {
        return data;
    }

    public static class Task {

        /**
         * An int, so ids beyond Integer.MAX_VALUE cannot be held, unlike the long id of
         * TaskBean.Data.
         */
        private int id;
        private String task_name;
        /**
         * gold, type, reward_number and more_type are primitives that read 0 when unset, so 0
         * cannot be told apart from a missing value.
         */
        private int gold;
        private int type;
        private int reward_number;
        private String code_bit;
        private int more_type;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getGold() {
            return gold;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setReward_number(int reward_number) {
            this.reward_number = reward_number;
        }

        public int getReward_number() {
            return reward_number;
        }

        public void setCode_bit(String code_bit) {
            this.code_bit = code_bit;
        }

        public String getCode_bit() {
            return code_bit;
        }

        public void setMore_type(int more_type) {
            this.more_type = more_type;
        }

        public int getMore_type() {
            return more_type;
        }
    }
}
