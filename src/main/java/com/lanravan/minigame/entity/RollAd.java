/*
 * Carries a list of Ad entries on top of the member-less BaseData; each Ad is four independent
 * strings with plain getters and setters.
 */
package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

import java.util.List;

public class RollAd extends BaseData {


    /**
     * Null until setData runs. setData keeps the caller's list reference and getData hands back
     * that same list, so changes made through either are seen by both.
     */
    private List<Ad> data;

    public void setData(List<Ad> data) {
        this.data = data;
    }

    public List<Ad> getData() {
        return data;
    }

    public static class Ad {

        private String game_name;
        private String nickname;
        private String username;
        private String we_chat_nickname;

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setWe_chat_nickname(String we_chat_nickname) {
            this.we_chat_nickname = we_chat_nickname;
        }

        public String getWe_chat_nickname() {
            return we_chat_nickname;
        }
    }
}
