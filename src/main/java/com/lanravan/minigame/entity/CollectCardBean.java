package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

import java.util.List;

/**
 * Card collection state. Counts (card_number, amount, card, draw_data.number) are Strings that
 * callers parse with Integer.parseInt, so they must hold digits.
 */
public class CollectCardBean extends BaseData {

    private String card_number;
    private DrawData draw_data;
    private Packet packet;
    private String is_clip;
    private String amount;
    private String card;
    private String red_bag;
    private String expend_gold;
    private List<Quick_card> quick_card;
    private List<CollectCard> data;

    public String getCard_number() {
        return card_number;
    }

    public DrawData getDraw_data() {
        return draw_data;
    }

    public Packet getPacket() {
        return packet;
    }

    public String getIs_clip() {
        return is_clip;
    }

    public String getAmount() {
        return amount;
    }

    public String getCard() {
        return card;
    }

    public String getRed_bag() {
        return red_bag;
    }

    public String getExpend_gold() {
        return expend_gold;
    }

    public List<Quick_card> getQuick_card() {
        return quick_card;
    }

    public List<CollectCard> getData() {
        return data;
    }

    /**
     * Draw prize: diamond is the reward text, number the cards needed for it.
     */
    public static class DrawData {

        private String diamond;
        private String number;

        public String getDiamond() {
            return diamond;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * Red packet on offer; may be absent (null).
     */
    public static class Packet {

        private String details;
        private String name;
        private String RMB;
        private String date;
        private String time;

        public String getDetails() {
            return details;
        }

        public String getName() {
            return name;
        }

        public String getRMB() {
            return RMB;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * One card kind: sum is how many are held; clip_img shows when held, img otherwise. ids are
     * the ids of the held cards.
     */
    public static class CollectCard {

        private String sum;
        private String clip_img;
        private String img;
        private List<String> ids;

        public String getSum() {
            return sum;
        }

        public String getClip_img() {
            return clip_img;
        }

        public String getImg() {
            return img;
        }

        public List<String> getIds() {
            return ids;
        }
    }

    /**
     * One tip on how to collect cards faster.
     */
    public static class Quick_card {

        private String name;

        public String getName() {
            return name;
        }
    }
}
