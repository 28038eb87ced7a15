/*
 * Shows a paged bill list with withdrawn and remaining totals from RequestType.BILL requests. The
 * page field drives paging: onStart and pull-to-refresh reset it to 1, load-more increments it,
 * and queryBillList sends whatever value it holds. onCommonData reads the same field to decide
 * whether the response replaces billList or is appended to it. After every response the whole list
 * is pushed to BillAdapter, and either the empty view or the list is shown.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentBillBinding;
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
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "钻石账单", anim = CoreAnim.none)
public class BillFragment extends BaseCommonFragment<FragmentBillBinding, BillBean> {

    /**
     * Replaced by the response's list object on page 1 and extended in place on later pages.
     */
    private List<BillBean.Bill> billList = new ArrayList<>();
    private BillAdapter billAdapter;
    /**
     * 1-based page number sent as a string in each request; onCommonData also reads it to choose
     * between replacing and appending.
     */
    private int page = 1;

    @Override
    protected FragmentBillBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentBillBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<BillBean> initPresenter() {
        CommonPresenter<BillBean> presenter = new CommonPresenter<BillBean>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    /**
     * This runs on every start, not just the first, so returning to the screen reloads from page 1.
     */
    @Override
    public void onStart() {
        super.onStart();
        page = 1;
        queryBillList();
    }

    private void queryBillList() {
        JsonObject jsonObject = JsonUtils.createPostJson();
        // Every request sends type "1"; only the page value changes between calls.
        jsonObject.addProperty("type", "1");
        jsonObject.addProperty("page", String.valueOf(page));
        mPresenter.commonData(RequestType.BILL, jsonObject);
    }

    @Override
    public void onDestroy() {
        // Detaches this fragment from the presenter before the base teardown runs.
        if (this.mPresenter != null) {
            this.mPresenter.dropView();
        }
        super.onDestroy();
    }


    @Override
    protected void initViews() {
        binding.rvBill.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.bgColor.setBackgroundColor(AppUtils.getMainColor());
        billAdapter = new BillAdapter();
        binding.rvBill.setAdapter(billAdapter);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext())
                .setColorSchemeColors(AppUtils.getMainColor()));

        MaterialFooter materialFooter = new MaterialFooter(requireContext());
        // The footer spinner gets its tint from createColorStateList.
        materialFooter.setIndeterminateTintList(createColorStateList());
        binding.refreshLayout.setRefreshFooter(materialFooter);
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onListLoadMore);

    }

    /**
     * Both entries use the main colour, so the footer spinner is tinted the same whether or not
     * the checked state applies.
     */
    private ColorStateList createColorStateList() {
        // 创建一个ColorStateList对象
        int[] colors = new int[]{
                AppUtils.getMainColor(), // 被选中时的颜色
                AppUtils.getMainColor()  // 未被选中时的颜色

        };
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // 被选中时的状态
                new int[]{-android.R.attr.state_checked} // 未被选中时的状态
        };
        return new ColorStateList(states, colors);
    }

    /**
     * page is advanced before the request is sent. finishLoadMore is called right away, not when
     * the response arrives.
     */
    private void onListLoadMore(RefreshLayout refreshLayout) {
        page++;
        queryBillList();
        refreshLayout.finishLoadMore();
    }

    /**
     * Resetting to 1 makes onCommonData replace the list instead of appending to it; finishRefresh
     * is also called right away.
     */
    private void onListRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryBillList();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onCommonData(int what, BillBean data) {
        if (what == RequestType.BILL) {
            // The totals are overwritten by every response, whichever page it is for.
            binding.withdrawedAmt.setText(data.getWithdraw());
            binding.allAmt.setText(data.getRemaining());
            // Example: page 1 returns 10 bills and page 2 returns 10 more, giving 20 rows. Any
            // later page-1 response swaps back to that response's list alone.
            if (page == 1) {
                billList = data.getList();
            } else {
                billList.addAll(data.getList());
            }
            billAdapter.setNewData(billList);
            billAdapter.notifyDataSetChanged();
            // An empty result shows noData and hides the refresh layout, list included.
            if (billList.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListeners() {

    }
}
