/*
 * Builds a game home page with no title bar: it colors the status bar, asks for dark status bar
 * icons, and fills a horizontal middle list and a vertical bottom list from the same string array.
 * Three entries route clicks: the video entry opens the page registered under the name 激励视频, and
 * the novel entry starts ToolsActivity from the bytedance tools library. This page sends no
 * request, so showMessage and onCommonData have nothing to handle.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.tools.ui.ToolsActivity;
import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentGameHomeBinding;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.view.adapter.BottomGameAdapter;
import com.lanravan.minigame.view.adapter.MiddleGameAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.Arrays;

/**
 * 3699游戏首页
 */
@Page(name = "3699游戏首页",anim = CoreAnim.none)
public class GameHomeFragment extends BaseCommonFragment<FragmentGameHomeBinding, BaseData> implements View.OnClickListener {

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        return new CommonPresenter<>(ReturnType.JSON);
    }

    @Override
    protected FragmentGameHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGameHomeBinding.inflate(inflater, container, false);
    }



    @Override
    protected TitleBar initTitle() {
        // Gives no TitleBar, unlike the other pages here that build one from super.initTitle.
        return null;
    }

    @Override
    protected void initViews() {
        // These calls change the hosting activity's window, so the color and flag stay on the
        // activity after this page until something else sets them. setSystemUiVisibility replaces
        // all earlier flags with this one, which gives dark icons over a light bar.
        requireActivity().getWindow().setStatusBarColor(Color.parseColor("#FADD4C"));
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvMiddleGames.setLayoutManager(linearLayoutManager);
        MiddleGameAdapter middleGameAdapter = new MiddleGameAdapter();
        // Both lists are filled from the same tags_values array, the middle one scrolling sideways
        // and the bottom one scrolling down.
        middleGameAdapter.setNewData(Arrays.asList(ResUtils.getStringArray(R.array.tags_values)));
        binding.rvMiddleGames.setAdapter(middleGameAdapter);

        binding.rvBottomGames.setLayoutManager(new LinearLayoutManager(requireContext()));
        BottomGameAdapter bottomGameAdapter=new BottomGameAdapter();
        bottomGameAdapter.setNewData(Arrays.asList(ResUtils.getStringArray(R.array.tags_values)));
        binding.rvBottomGames.setAdapter(bottomGameAdapter);
        bottomGameAdapter.setOnItemChildClickListener((adapter, view, position) -> view.getId());
    }

    @Override
    protected void initListeners() {
        binding.video.setOnClickListener(this);
        binding.novel.setOnClickListener(this);
        binding.miniGame.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.video) {
            rewardVideo();
        } else if (id == R.id.novel) {
            readNovel();
        } else if (id == R.id.mini_game) {
            gameTest();
        }
    }

    private void rewardVideo() {
        // Opens a page by the name given in its @Page annotation rather than by its class.
        openNewPage("激励视频");
    }

    private void readNovel() {
        try {
            // Starts ToolsActivity with an explicit intent from this fragment's context.
            Intent intent = new Intent(requireContext(), ToolsActivity.class);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    private void gameTest() {
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onCommonData(int requestCode, BaseData data) {

    }

}
