/*
 * Lets the user write feedback while a counter shows the length out of 300, pick a feedback type
 * from a three-column grid, and attach images picked from the gallery or camera. initViews sets
 * the picker's Glide loader and the cursor color, and initListeners wires the counter, the submit
 * button and both lists. Picked paths go into mSelectList, the list the thumbnail adapter is
 * given, and tapping a thumbnail opens ImagePreviewFragment with that path under IMAGE_URL.
 * Submitting sends the text with the stored mobile number as a FEEDBACK request, and a reply to
 * that request shows a toast and closes the page.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentFeedbackBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.view.adapter.FeedbackTypeAdapter;
import com.lanravan.minigame.view.adapter.ImageSelectorAdapter;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 意见反馈
 */
@Page(name = "feedback_page",anim = CoreAnim.none)
public class FeedbackFragment extends BaseCommonFragment<FragmentFeedbackBinding, BaseData> implements View.OnClickListener, ImageSelectorAdapter.OnAddPicClickListener {

    /**
     * Argument key shared with ImagePreviewFragment, which reads the image path under this same
     * name.
     */
    public static final String IMAGE_URL="imageUrl";

    /**
     * The fragment owns this list, appends picked paths to it, and hands it to the adapter again
     * after each change; thumbnail positions index into it.
     */
    private final List<String> mSelectList = new ArrayList<>(); // 图片路径
    private ImageSelectorAdapter imageSelectGridAdapter;
    /**
     * Request code for the image picker; onActivityResult compares it to tell the picker's result
     * apart from any other.
     */
    public final int REQUEST_LIST_CODE = 1246;

    @Override
    protected FragmentFeedbackBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFeedbackBinding.inflate(inflater,container,false);
    }


    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar= super.initTitle();
        titleBar.setTitle(getString(R.string.feedback));
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        // ISNav is a single shared instance, and this loader is what the picker uses to draw
        // images through Glide; it is set here so it is in place before onAddPicClick opens the
        // picker.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // setTextCursorDrawable needs Android 10 (API 29), so older devices keep the default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            GradientDrawable cursor=new GradientDrawable();
            cursor.setColor(AppUtils.getMainColor());
            cursor.setSize(3,43);
            binding.feedbackContent.setTextCursorDrawable(cursor);
        }
    }

    @Override
    protected void initListeners() {
        binding.feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the whole current text, for example typing "hello" shows "5/300"; the 300
                // here is only part of the displayed label.
                binding.currentNum.setText(editable.toString().length() + "/300");
            }
        });
        binding.confirmFeedback.setOnClickListener(this);
        initFeedbackTypeAdapter();
        initImageAdapter();
    }

    private void initImageAdapter() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImages.setLayoutManager(layoutManager);
        imageSelectGridAdapter = new ImageSelectorAdapter(requireContext(),this);
        binding.rvImages.setAdapter(imageSelectGridAdapter);
        // position indexes mSelectList, so the thumbnail order must match the list order for the
        // preview to show the right image.
        imageSelectGridAdapter.setOnItemClickListener((position, v) -> openNewPage(ImagePreviewFragment.class, IMAGE_URL, mSelectList.get(position)));
        imageSelectGridAdapter.setSelectList(mSelectList);
        // Up to four images in total; since each pick returns at most one path, four picks fill
        // the row.
        imageSelectGridAdapter.setSelectMax(4);
    }

    private void initFeedbackTypeAdapter() {
        // Three columns; the types come from the feedback_types string array, and a tap only
        // records the selected index in the adapter.
        binding.rvFeedbackType.setLayoutManager(new GridLayoutManager(requireContext(),3));
        FeedbackTypeAdapter feedbackTypeAdapter=new FeedbackTypeAdapter();
        binding.rvFeedbackType.setAdapter(feedbackTypeAdapter);
        feedbackTypeAdapter.setNewData(Arrays.asList(ResUtils.getStringArray(R.array.feedback_types)));
        feedbackTypeAdapter.notifyDataSetChanged();
        feedbackTypeAdapter.setOnItemClickListener((adapter, view, position) -> feedbackTypeAdapter.setSelectedIndex(position));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_feedback) {
            confirmFeedback();
        }
    }

    private void confirmFeedback() {
        // The text is not trimmed, so content made only of spaces passes the empty check and is
        // sent.
        String content = binding.feedbackContent.getText().toString();
        if (TextUtils.isEmpty(content)){
            ToastUtils.toast("请输入反馈内容");
            return;
        }
        JsonObject object= JsonUtils.createPostJson();
        // The mobile number comes from MMKV under Constant.MOBILE, and is an empty string when
        // none is stored.
        object.addProperty("mobile", MMKVUtils.getString(Constant.MOBILE,""));
        object.addProperty("opinion",content);
        mPresenter.commonData(RequestType.FEEDBACK,object);
    }


    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and this request code are required, so a cancelled picker leaves the list
        // unchanged. The "result" extra holds the picked paths, which are appended so earlier
        // picks stay in place.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LIST_CODE) { //从图库返回的图片
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            mSelectList.addAll(pathList);
            imageSelectGridAdapter.setSelectList(mSelectList);
            imageSelectGridAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onAddPicClick() {
        // Single selection with at most one image, a camera entry first, and no cropping, so each
        // trip through the picker adds one path.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)//单选或多选
                .rememberSelected(false)// 是否需要记住选中的图片
                .btnBgColor(Color.GRAY)//按钮背景色
                .btnTextColor(AppUtils.getMainColor())//按钮文字颜色
                .statusBarColor(AppUtils.getMainColor())//状态栏颜色
                .backResId(R.mipmap.back_arrow_white)//返回按钮资源
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(AppUtils.getMainColor())//标题栏背景色
                .needCrop(false)//是否需要剪切图片
                .needCamera(true)//第一个是否是相机
                .maxNum(1)//最大选择图片数量
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_LIST_CODE);
    }

    @Override
    public void onCommonData(int requestCode, BaseData data) {
        // Only a FEEDBACK reply closes the page; a reply with any other code is ignored.
        if (requestCode == RequestType.FEEDBACK) {
            ToastUtils.toast("反馈成功");
            popToBack();
        }
    }
}
