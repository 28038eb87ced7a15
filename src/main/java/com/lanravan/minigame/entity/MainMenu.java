package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

import java.util.List;

/**
 * Main tabs. isAppReviewed "1" means the build has passed store review, which enables the ads.
 */
public class MainMenu extends BaseData {

    private String isAppReviewed;
    private List<Menu> data;

    public String getIsAppReviewed() {
        return isAppReviewed;
    }

    public List<Menu> getData() {
        return data;
    }

    /**
     * One tab: menu_type selects the page kind (see enums.MainMenuType), menu_name is its title.
     */
    public static class Menu {

        private String menu_type;
        private String menu_name;

        public String getMenu_type() {
            return menu_type;
        }

        public String getMenu_name() {
            return menu_name;
        }
    }
}
