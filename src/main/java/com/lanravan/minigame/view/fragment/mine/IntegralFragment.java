/*
 * Shows a paged list of bill records, fetched with type "2", with pull-to-refresh and load-more.
 * The page field is shared by the refresh and load-more handlers, the query, the reply handler and
 * showMessage. Page 1 replaces the list and later pages append to it. When the list is empty, the
 * empty-state view replaces the list area.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentIntegralBinding;
import com.lanravan.minigame.entity.BillBean;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.view.adapter.BillAdapter;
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

/**
 * 积分列表
 */
@Page(name = "gold_bill", anim = CoreAnim.none)
public class IntegralFragment extends BaseCommonFragment<FragmentIntegralBinding, BillBean> {

    private BillAdapter billAdapter;
    /**
     * Holds every loaded page in order; a page-1 reply swaps in the reply's own list object.
     */
    private List<BillBean.Bill> integralList = new ArrayList<>();
    /**
     * One-based number of the last page asked for; it goes into each request as a string.
     */
    private int page = 1;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(R.string.point_list);
        return titleBar;
    }

    @Override
    protected FragmentIntegralBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentIntegralBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<BillBean> initPresenter() {
        CommonPresenter<BillBean> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Queries on every start from page 1, so the reply replaces the list.
        page = 1;
        queryIntegralList();
    }

    @Override
    protected void initViews() {
        binding.rvIntegral.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvIntegral.setAdapter(billAdapter = new BillAdapter());
        billAdapter = new BillAdapter();
        binding.rvIntegral.setAdapter(billAdapter);
        //设置下拉刷新样式
        MaterialHeader materialHeader = new MaterialHeader(requireContext());
        materialHeader.setColorSchemeColors(AppUtils.getMainColor());
        binding.refreshLayout.setRefreshHeader(materialHeader);

        MaterialFooter materialFooter = new MaterialFooter(requireContext());
        // The footer spinner takes its tint from the two-state list built below.
        materialFooter.setIndeterminateTintList(createColorStateList());
        binding.refreshLayout.setRefreshFooter(materialFooter);

        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onListLoadMore);
    }

    @Override
    protected void initListeners() {

    }


    private ColorStateList createColorStateList() {
        // Checked and unchecked both map to the main color, so the tint stays the same whatever
        // the state.
        int[] colors = new int[]{AppUtils.getMainColor(), AppUtils.getMainColor()};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        return new ColorStateList(states, colors);
    }

    private void onListLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before the query, so the reply handler sees the new number and
        // appends.
        page++;
        queryIntegralList();
        // Ends the load-more animation at once, not when the reply arrives; the list updates later
        // in onCommonData.
        refreshLayout.finishLoadMore();
    }

    private void onListRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list, so records already shown are dropped,
        // not duplicated.
        page = 1;
        queryIntegralList();
        refreshLayout.finishRefresh();
    }

    /**
     * 查询积分记录列表
     */
    private void queryIntegralList() {
        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("type", "2");
        jsonObject.addProperty("page", String.valueOf(page));
        // The reply reaches onCommonData as RequestType.BILL; a failure reaches showMessage.
        mPresenter.commonData(RequestType.BILL, jsonObject);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.toast(message);
        // A failed later page is asked for again on the next load-more.
        if (page > 1) page--;
    }


    @Override
    public void onCommonData(int requestType, BillBean data) {
        if (requestType == RequestType.BILL) {
            if (page == 1) {
                // Later addAll calls add to this same list object, which the adapter is handed
                // again each time.
                integralList = data.getList();
            } else {
                integralList.addAll(data.getList());
                // An empty later page is asked for again on the next load-more.
                if (data.getList().isEmpty()) page--;
            }
            // Hands the whole list to the adapter after every reply, first page or later.
            billAdapter.setNewData(integralList);
            billAdapter.notifyDataSetChanged();

            // For example, a page-1 reply with no records shows noData and hides the refresh
            // layout, so pulling to refresh is not possible until the next start.
            if (integralList.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }

        }
    }
}
