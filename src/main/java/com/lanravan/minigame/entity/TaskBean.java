/*
 * Wraps one Data object that holds an id and four int flags, each reachable only through plain
 * getters and setters.
 */
package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

public class TaskBean extends BaseData {

    /**
     * Null until setData runs, so callers of getData must handle null.
     */
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * A long, unlike the int id in TaskList.Task, so values above Integer.MAX_VALUE fit here
         * but not there.
         */
        private long id;
        /**
         * The is_ fields are ints rather than booleans, and no range is enforced; unset ones read
         * 0.
         */
        private int is_we_chat;
        private int is_identity;
        private int is_invitation;
        private int is_address;

        public void setId(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public void setIs_we_chat(int is_we_chat) {
            this.is_we_chat = is_we_chat;
        }

        public int getIs_we_chat() {
            return is_we_chat;
        }

        public void setIs_identity(int is_identity) {
            this.is_identity = is_identity;
        }

        public int getIs_identity() {
            return is_identity;
        }

        public void setIs_invitation(int is_invitation) {
            this.is_invitation = is_invitation;
        }

        public int getIs_invitation() {
            return is_invitation;
        }

        public void setIs_address(int is_address) {
            this.is_address = is_address;
        }

        public int getIs_address() {
            return is_address;
        }
    }
}
