/*
 * Shows a bill list in a RecyclerView inside a pull-to-refresh layout whose Material header and
 * footer are tinted with the app's main color. The refresh and load-more handlers close their
 * animations at once and fetch nothing, and tapping an item only toasts its position. A presenter
 * is created, but onCommonData leaves every result unused.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentBill2Binding;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.view.adapter.BillAdapter;
import com.lanravan.minigame.widget.MaterialFooter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(name = "me_page",anim = CoreAnim.none)
public class MyBillFragment extends BaseCommonFragment<FragmentBill2Binding,BaseData> {

    private BillAdapter billAdapter;

    @Override
    protected FragmentBill2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentBill2Binding.inflate(inflater,container,false);
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> commonPresenter = new CommonPresenter<>(ReturnType.JSON);
        commonPresenter.takeView(this);
        return commonPresenter;
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is kept in a field as it is attached, so the item click listener below can
        // be set on the same instance.
        binding.recyclerView.setAdapter(billAdapter = new BillAdapter());
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        MaterialFooter materialFooter = new MaterialFooter(requireContext());
        materialFooter.setIndeterminateTintList(createColorStateList());
        binding.refreshLayout.setRefreshFooter(materialFooter);
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onListLoadMore);

        billAdapter.setOnItemClickListener((adapter, view, position) -> ToastUtils.toast("点击:"+position));
    }

    /**
     * Both the checked and the unchecked state map to the main color, so the footer's progress
     * tint looks the same in either state.
     */
    private ColorStateList createColorStateList() {
        int[] colors=new int[]{AppUtils.getMainColor(),AppUtils.getMainColor()};
        int[][] state=new int[2][1];
        state[0]=new int[]{android.R.attr.state_checked};
        state[1]=new int[]{-android.R.attr.state_checked};
        return new ColorStateList(state,colors);
    }

    /**
     * 加载更多
     */
    private void onListLoadMore(RefreshLayout refreshLayout) {
        // Closes the load-more footer straight away; no further page is requested.
        refreshLayout.finishLoadMore();
    }

    private void onListRefresh(RefreshLayout refreshLayout) {
        // Closes the refresh header straight away; the list is not reloaded.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.toast(message);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onCommonData(int code, BaseData baseData) {

    }
}
