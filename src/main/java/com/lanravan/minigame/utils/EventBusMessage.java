package com.lanravan.minigame.utils;

/**
 * EventBus event carrying a message name such as "refreshUser" or "wxAuth".
 */
public class EventBusMessage {

    private final String message;

    public EventBusMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
