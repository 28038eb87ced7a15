/*
 * Models a nested menu tree: SecondList holds top-level strings plus a list of Second entries, and
 * each Second holds its own list of Three_list entries. Every level is a plain getter/setter bean
 * with no logic. Data enters only through the setters and leaves unchanged through the getters, so
 * parsing numeric-looking strings such as amount, num, sort or gold falls to the caller. Lists are
 * stored and returned by reference, and any unset field stays null, or 0 for the int integral.
 */
package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

import java.util.List;

public class SecondList extends BaseData {

    /**
     * Kept as a String, so a caller wanting arithmetic must parse it and handle null or
     * non-numeric text itself.
     */
    private String amount;
    private String clip_img;
    private String img;
    /**
     * Null until setData runs; holds the caller's list reference rather than a copy.
     */
    private List<Second> data;
    private String num;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getClip_img() {
        return clip_img;
    }

    public void setClip_img(String clip_img) {
        this.clip_img = clip_img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setData(List<Second> data) {
        this.data = data;
    }

    public List<Second> getData() {
        return data;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * One second-level entry; its scalar fields are all strings and its children live in
     * three_list.
     */
    public static class Second {

        /**
         * A string, so sorting by it compares text: "10" orders before "9" unless the caller
         * parses it first.
         */
        private String sort;

        private String menu_type;
        private String type;
        private String second_name;
        private String code_bit;

        public void setMenu_type(String menu_type) {
            this.menu_type = menu_type;
        }

        public String getMenu_type() {
            return menu_type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setSecond_name(String second_name) {
            this.second_name = second_name;
        }

        public String getSecond_name() {
            return second_name;
        }

        public void setCode_bit(String code_bit) {
            this.code_bit = code_bit;
        }

        public String getCode_bit() {
            return code_bit;
        }

        /**
         * Declared after the accessors above but a field of Second like the others; null until
         * setThree_list runs.
         */
        private List<Three_list> three_list;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setThree_list(List<Three_list> three_list) {
            this.three_list = three_list;
        }

        public List<Three_list> getThree_list() {
            return three_list;
        }

        /**
         * One third-level item; all fields are strings except integral, an int that reads 0 when
         * never set.
         */
        public static class Three_list {
            private String sort;
            private String task_id;
            private String second_type;
            private String type;
            private String three_name;
            private String code_bit;
            private String action;
            private String describe;
            /**
             * Stringegral (String) and integral (int) are separate fields with separate accessors;
             * setting one leaves the other untouched.
             */
            private String Stringegral;
            private String img;
            /**
             * gold and reward_number are strings here, while TaskList.Task holds fields of the
             * same names as ints.
             */
            private String gold;
            private String award_type;
            private String reward_number;

            /**
             * Primitive, so it can never be null; an absent value shows as 0, the same as an
             * explicit 0.
             */
            private int integral;

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public void setSecond_type(String second_type) {
                this.second_type = second_type;
            }

            public String getSecond_type() {
                return second_type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }

            public void setThree_name(String three_name) {
                this.three_name = three_name;
            }

            public String getThree_name() {
                return three_name;
            }

            public void setCode_bit(String code_bit) {
                this.code_bit = code_bit;
            }

            public String getCode_bit() {
                return code_bit;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getAction() {
                return action;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getDescribe() {
                return describe;
            }

            public void setStringegral(String Stringegral) {
                this.Stringegral = Stringegral;
            }

            public String getStringegral() {
                return Stringegral;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getImg() {
                return img;
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            public String getGold() {
                return gold;
            }

            public void setAward_type(String award_type) {
                this.award_type = award_type;
            }

            public String getAward_type() {
                return award_type;
            }

            public void setReward_number(String reward_number) {
                this.reward_number = reward_number;
            }

            public String getReward_number() {
                return reward_number;
            }
        }
    }
}
