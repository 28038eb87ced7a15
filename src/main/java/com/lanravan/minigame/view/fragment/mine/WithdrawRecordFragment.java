/*
 * Shows the user's withdrawal records as a list that loads one page at a time. onStart and
 * pull-to-refresh reset to page 1, and load-more moves to the next page. Each request goes through
 * the common presenter, and onCommonData either replaces the list with page 1 or appends a later
 * page. The empty view is shown only when the combined list has no records.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentWithdrawRecordBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.WithdrawRecord;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.view.adapter.WithdrawAdapter;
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

@Page(name = "提现记录",anim = CoreAnim.none)
public class WithdrawRecordFragment extends BaseCommonFragment<FragmentWithdrawRecordBinding,List<WithdrawRecord>> {

    /**
     * Page 1 replaces this reference with the response list. Later pages are appended into that
     * same list.
     */
    private List<WithdrawRecord> recordList = new ArrayList<>();
    /**
     * 1-based page number, sent as a string.
     */
    private int page = 1;
    private WithdrawAdapter withdrawAdapter;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(R.string.withdraw_record);
        return titleBar;
    }

    @Override
    protected FragmentWithdrawRecordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWithdrawRecordBinding.inflate(inflater,container,false);
    }

    @Override
    public CommonPresenter<List<WithdrawRecord>> initPresenter() {
        CommonPresenter<List<WithdrawRecord>> commonPresenter = new CommonPresenter<>(ReturnType.JSON);
        commonPresenter.takeView( this);
        return commonPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        page = 1;
        queryWithdrawRecordList();
    }

    @Override
    protected void initViews() {
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(requireContext()));
        withdrawAdapter =  new WithdrawAdapter();
        binding.rvRecord.setAdapter(withdrawAdapter);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        MaterialFooter footer = new MaterialFooter(requireContext());
        footer.setIndeterminateTintList(createColorStateList());
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onListLoadMore);

    }

    /**
     * Gives the same main color to both the checked and unchecked states, so the footer spinner
     * always shows that color.
     */
    private ColorStateList createColorStateList() {
        int[] colors = new int[]{AppUtils.getMainColor(), AppUtils.getMainColor()};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        return new ColorStateList(states, colors);
    }

    /**
     * The page is advanced before the request. finishLoadMore is called straight away rather than
     * when data arrives.
     */
    private void onListLoadMore(RefreshLayout refreshLayout) {
        page++;
        queryWithdrawRecordList();
        refreshLayout.finishLoadMore();
    }

    private void onListRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryWithdrawRecordList();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void initListeners() {

    }

    private void queryWithdrawRecordList() {
        JsonObject param = new JsonObject();
        param.addProperty("appId", Constant.APP_ID);
        param.addProperty("userId", MMKVUtils.getString(Constant.USER_ID,""));
        param.addProperty("page", String.valueOf(page));
        mPresenter.commonData(RequestType.WITHDRAW_RECORD, param);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onCommonData(int requestId, List<WithdrawRecord> records) {
        if (requestId == RequestType.WITHDRAW_RECORD){
            // For example, page 1 returning 10 records sets the list to those 10, and page 2
            // returning 10 more grows it to 20.
            if(page == 1){
                this.recordList = records;
            }else {
                this.recordList.addAll(records);
            }
            withdrawAdapter.setNewData(recordList);
            withdrawAdapter.notifyDataSetChanged();
            // With no records, the empty view is shown and the refresh layout is hidden.
            if(recordList.size() > 0){
                binding.noData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
