/*
 * Shows a page whose only setup is its title bar: the default text color on white, a left arrow
 * and the fixed title "小说". It sets up no views or listeners and sends no requests.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseFragment;
import com.lanravan.minigame.databinding.FragmentNovelBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "小说", anim = CoreAnim.none)
public class NovelFragment extends BaseFragment<FragmentNovelBinding> {

    @Override
    protected FragmentNovelBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentNovelBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // The base bar from super.initTitle() is restyled here: colors, back icon and title
        // replace what the base class set.
        TitleBar titleBar = super.initTitle();
        titleBar.setTitleColor(getResources().getColor(R.color.default_text_color, null));
        titleBar.setBackgroundColor(getResources().getColor(R.color.white, null));
        titleBar.setLeftImageResource(R.mipmap.arrow_left);
        titleBar.setTitle("小说");
        return titleBar;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }
}
