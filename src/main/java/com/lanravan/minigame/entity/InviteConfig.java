package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

import java.util.List;

/**
 * Invitation settings: the user's own code, the reward for inviting (award_type "1" or "2" with
 * gold) and for being invited (invite_award_type, invite_gold), the share texts, the rules and
 * the invited friends.
 */
public class InviteConfig extends BaseData {

    private String award_type;
    private String gold;
    private String code;
    private String invite_award_type;
    private String invite_gold;
    private Share share;
    private List<Task_data> task_data;
    private List<Friend> data;

    public String getAward_type() {
        return award_type;
    }

    public String getGold() {
        return gold;
    }

    public String getCode() {
        return code;
    }

    public String getInvite_award_type() {
        return invite_award_type;
    }

    public String getInvite_gold() {
        return invite_gold;
    }

    public Share getShare() {
        return share;
    }

    public List<Task_data> getTask_data() {
        return task_data;
    }

    public List<Friend> getData() {
        return data;
    }

    /**
     * One invited friend; is_invite "1" means the invitation is not completed yet.
     */
    public static class Friend {

        private String nickname;
        private String create_time;
        private String is_invite;

        public String getNickname() {
            return nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_invite() {
            return is_invite;
        }
    }

    /**
     * Link, title and text of the share card.
     */
    public static class Share {

        private String url;
        private String share_table;
        private String content;

        public String getUrl() {
            return url;
        }

        public String getShare_table() {
            return share_table;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * One rule line of the invitation task.
     */
    public static class Task_data {

        private String rule;

        public String getRule() {
            return rule;
        }
    }
}
