package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

/**
 * Logged-in member: the profile in data, the session token, and lead_info with the guide page
 * link. Flags such as is_we_chat and is_identity are Strings ("2" = bound / verified).
 */
public class MemberBean extends BaseData {

    private Data data;
    private String token;
    private LeadInfo lead_info;

    public Data getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public LeadInfo getLead_info() {
        return lead_info;
    }

    /**
     * Profile of the member. gold is the coin balance as text and is parsed by callers.
     */
    public static class Data {

        private String id;
        private String mobile;
        private String nickname;
        private String is_we_chat;
        private String weChat_nickname;
        private String user_img;
        private String weChat_img;
        private String is_identity;
        private String gold;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIs_we_chat() {
            return is_we_chat;
        }

        public String getWeChat_nickname() {
            return weChat_nickname;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getWeChat_img() {
            return weChat_img;
        }

        public String getIs_identity() {
            return is_identity;
        }

        public String getGold() {
            return gold;
        }
    }

    /**
     * Guide page link.
     */
    public static class LeadInfo {

        private String leadUrl;

        public String getLeadUrl() {
            return leadUrl;
        }
    }
}
