package com.lanravan.minigame.entity;

/**
 * Response of the task completion request, parsed by hand with Gson; only data is read.
 * data.whether tells the outcome ("1" or "2"); total_degree and number are the allowed and used
 * counts as text.
 */
public class TaskStatus {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Task progress.
     */
    public static class Data {

        private String whether;
        private String total_degree;
        private String number;

        public String getWhether() {
            return whether;
        }

        public String getTotal_degree() {
            return total_degree;
        }

        public String getNumber() {
            return number;
        }
    }
}
