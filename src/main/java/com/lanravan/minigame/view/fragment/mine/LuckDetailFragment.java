/*
 * Shows the user's paged WithdrawRecord list in a RecyclerView with pull-to-refresh and load-more.
 * The page field is shared state: onStart and pull-to-refresh reset it to 1, and load-more
 * increments it. queryLuckDetail sends the page with a page size of 20 through the
 * CommonPresenter. onCommonData then replaces the list for page 1 or appends to it otherwise,
 * rebinds the adapter and toggles the empty view.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentLuckDetailBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.WithdrawRecord;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.view.adapter.LuckAdapter;
import com.lanravan.minigame.widget.MaterialFooter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none, name = "提现明细")
public class LuckDetailFragment extends BaseCommonFragment<FragmentLuckDetailBinding, List<WithdrawRecord>> {

    private List<WithdrawRecord> luckDetailList = new ArrayList<>();
    private LuckAdapter luckAdapter;
    /**
     * A 1-based page number of the latest request; onCommonData reads it to decide between
     * replacing and appending.
     */
    private int page = 1;

    @Override
    protected TitleBar initTitle() {
        // The base class builds the title bar and only its title is set here.
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(R.string.luck_detail);
        return titleBar;
    }

    @Override
    protected FragmentLuckDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentLuckDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<List<WithdrawRecord>> initPresenter() {
        CommonPresenter<List<WithdrawRecord>> commonPresenter = new CommonPresenter<>(ReturnType.JSON);
        commonPresenter.takeView(this);
        return commonPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Queries on every start from page 1, so the response replaces the list.
        page = 1;
        queryLuckDetail();
    }

    @Override
    protected void initViews() {
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(requireContext()));
        luckAdapter = new LuckAdapter();
        binding.rvRecord.setAdapter(luckAdapter);
        MaterialHeader materialHeader = new MaterialHeader(requireContext());
        materialHeader.setColorSchemeColors(AppUtils.getMainColor());
        binding.refreshLayout.setRefreshHeader(materialHeader);
        MaterialFooter materialFooter = new MaterialFooter(requireContext());
        // Both states use the main colour, so the footer spinner is always tinted with it.
        materialFooter.setIndeterminateTintList(createColorStateList());
        binding.refreshLayout.setRefreshFooter(materialFooter);
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onListLoadMore);

    }

    private ColorStateList createColorStateList() {
        int[] colors = new int[]{AppUtils.getMainColor(), AppUtils.getMainColor()};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        return new ColorStateList(states, colors);
    }

    @Override
    protected void initListeners() {

    }
    /**
     * finishLoadMore is called right after the request is sent, not when data arrives, so the
     * footer stops before the new page is shown.
     */
    private void onListLoadMore(RefreshLayout refreshLayout){
        page++;
        queryLuckDetail();
        refreshLayout.finishLoadMore();
    }
    /**
     * Resetting to page 1 makes the response replace the whole list instead of being appended.
     */
    private void onListRefresh(RefreshLayout refreshLayout){
        page = 1;
        queryLuckDetail();
        refreshLayout.finishRefresh();
    }
    private void queryLuckDetail() {
        JsonObject param = new JsonObject();
        param.addProperty("appId", Constant.APP_ID);
        // Falls back to an empty user id when none is stored in MMKV.
        param.addProperty("userId", MMKVUtils.getString(Constant.USER_ID,""));
        // page and size are sent as strings, with a fixed page size of 20.
        param.addProperty("page",String.valueOf(page));
        param.addProperty("size",String.valueOf(20));
        mPresenter.commonData(RequestType.LUCK_DETAIL, param);
    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter are only shown as toasts, with no other state change.
        ToastUtils.toast(message);
    }

    @Override
    public void onCommonData(int type, List<WithdrawRecord> list) {
        if (type == RequestType.LUCK_DETAIL) {
            if (page == 1) {
                // Page 1 adopts the response list object itself, so later pages are appended into
                // that same list.
                luckDetailList = list;
            } else {
                luckDetailList.addAll(list);
            }
            luckAdapter.setNewData(luckDetailList);
            luckAdapter.notifyDataSetChanged();
            // An empty result hides the refresh layout and shows the noData view; any records
            // reverse this.
            if (luckDetailList.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
