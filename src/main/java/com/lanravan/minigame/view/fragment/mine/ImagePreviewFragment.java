/*
 * Shows one image on its own page with a fixed title: the path under FeedbackFragment.IMAGE_URL is
 * read from the arguments and loaded into previewImage with Glide.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanravan.minigame.base.BaseFragment;
import com.lanravan.minigame.databinding.FragmentImagePreviewBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 图片预览界面
 */
@Page(name = "图片预览", anim = CoreAnim.fade)
public class ImagePreviewFragment extends BaseFragment<FragmentImagePreviewBinding>{

    @Override
    protected FragmentImagePreviewBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentImagePreviewBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar= super.initTitle();
        titleBar.setTitle("图片预览");
        return titleBar;
    }

    @Override
    protected void initViews() {
        // The page must be opened with arguments holding this key, as FeedbackFragment does when a
        // thumbnail is tapped.
        String imageUrl = getArguments().getString(FeedbackFragment.IMAGE_URL);
        // The path is handed to Glide unchanged, so it can be a local file path from the picker.
        Glide.with(requireContext()).load(imageUrl).into(binding.previewImage);
    }

    @Override
    protected void initListeners() {

    }
}
