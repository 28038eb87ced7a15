// Stand-in for the leto game SDK's GameCenterHomeFragment (vendor AAR, not served): the game centre page,
// here a placeholder "游戏中心" label.
package com.ledong.lib.minigame;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class GameCenterHomeFragment extends Fragment {
    private static final String ARG_TYPE = "type";

    public GameCenterHomeFragment() {
    }

    public static GameCenterHomeFragment getInstance(int type) {
        GameCenterHomeFragment fragment = new GameCenterHomeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText("游戏中心");
        text.setGravity(Gravity.CENTER);
        return text;
    }
}
