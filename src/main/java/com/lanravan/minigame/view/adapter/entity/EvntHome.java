/*
 * Plain mutable holder pairing a list position, a View and a type string, all set in the
 * constructor.
 */
package com.lanravan.minigame.view.adapter.entity;

import android.view.View;

public class EvntHome {
    public int position;
    public View v;
    public String type;

    public EvntHome(int position, View view, String type) {
        this.position = position;
        this.v = view;
        this.type = type;
    }
}
