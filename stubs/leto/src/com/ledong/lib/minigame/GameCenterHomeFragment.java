// Stand-in for the leto game SDK's GameCenterHomeFragment (vendor AAR, not served): the game centre page, here a
// "游戏中心" label and one game, "试玩小游戏", whose play ends at once and awards its coins to the app's coin
// listener (LetoEvents), as a finished game does.
package com.ledong.lib.minigame;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mgc.leto.game.base.LetoEvents;

public class GameCenterHomeFragment extends Fragment {
    private static final String ARG_TYPE = "type";
    static final String GAME_ID = "1001";
    static final int GAME_COINS = 20;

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
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView title = new TextView(inflater.getContext());
        title.setText("游戏中心");
        page.addView(title);
        TextView game = new TextView(inflater.getContext());
        game.setText("试玩小游戏");
        game.setOnClickListener(v -> {
            if (LetoEvents.getLetoCoinListener() != null) {
                LetoEvents.getLetoCoinListener().onCoin(GAME_ID, GAME_COINS);
            }
        });
        page.addView(game);
        return page;
    }
}
