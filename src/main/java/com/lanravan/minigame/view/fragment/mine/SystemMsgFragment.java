/*
 * Shows a paged list of system messages, with pull-to-refresh and load-more from a SmartRefresh
 * layout. Every request sends the current page number through a JSON CommonPresenter, and
 * onCommonData replaces the list when page is 1 or appends to it otherwise. Starting the fragment
 * and refreshing both reset to page 1, and load-more moves forward one page. The page field is
 * shared between the request side and the response side, so which branch runs depends on its value
 * when the answer arrives.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentSystemMsgBinding;
import com.lanravan.minigame.entity.SystemMsgBean;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.view.adapter.SysMsgAdapter;
import com.lanravan.minigame.widget.MaterialFooter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none, name = "news_page")
public class SystemMsgFragment extends BaseCommonFragment<FragmentSystemMsgBinding, SystemMsgBean> {

    /**
     * Holds every message loaded so far and is handed to the adapter after each response; a page-1
     * response replaces this reference with the list from the response.
     */
    private List<SystemMsgBean.SysMsg> sysMsgList = new ArrayList<>();

    private SysMsgAdapter sysMsgAdapter;

    /**
     * Starts at 1, is reset to 1 by refresh and each start and goes up by one on each load-more.
     */
    private int page = 1;

    @Override
    protected FragmentSystemMsgBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSystemMsgBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.system_msg));
        return titleBar;
    }

    @Override
    public CommonPresenter<SystemMsgBean> initPresenter() {
        CommonPresenter<SystemMsgBean> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts and requests page 1, which replaces the list.
        page = 1;
        queryMsgList();
    }

    @Override
    protected void initViews() {
        // The adapter starts empty and is filled only by onCommonData; the header and footer are
        // tinted with the app's main colour.
        sysMsgAdapter = new SysMsgAdapter();
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMsg.setAdapter(sysMsgAdapter);

        MaterialHeader materialHeader = new MaterialHeader(requireContext());
        materialHeader.setColorSchemeColors(AppUtils.getMainColor());
        binding.refreshLayout.setRefreshHeader(materialHeader);
        MaterialFooter materialFooter = new MaterialFooter(requireContext());
        materialFooter.setIndeterminateTintList(createColorStateList());
        binding.refreshLayout.setRefreshFooter(materialFooter);
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onListLoadMore);
    }

    /**
     * Maps both the checked and unchecked states to the main colour, so the footer spinner keeps
     * the same tint whatever state it reports.
     */
    private ColorStateList createColorStateList() {
        int[] colors = new int[]{AppUtils.getMainColor(), AppUtils.getMainColor()};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        return new ColorStateList(states, colors);
    }

    /**
     * The page moves forward before the request, so from page 1 a load-more asks for page 2; the
     * loading footer closes at once instead of waiting for the response.
     */
    private void onListLoadMore(RefreshLayout refreshLayout) {
        page++;
        queryMsgList();
        refreshLayout.finishLoadMore();
    }

    private void queryMsgList() {
        JsonObject postJson = JsonUtils.createPostJson();
        // The page number is sent as a string property added to the common post body.
        postJson.addProperty("page", String.valueOf(page));
        mPresenter.commonData(RequestType.SYS_MSG, postJson);
    }

    /**
     * Going back to page 1 makes the next response replace the list instead of adding to it; the
     * refresh header closes without waiting for the answer.
     */
    private void onListRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryMsgList();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onCommonData(int requestId, SystemMsgBean msgBean) {
        if (requestId == RequestType.SYS_MSG) {
            // For example, after two load-mores the page is 3, so that response is appended to the
            // messages already shown.
            if (page == 1) {
                sysMsgList = msgBean.getList();
            } else {
                sysMsgList.addAll(msgBean.getList());
            }
            sysMsgAdapter.setNewData(sysMsgList);
            sysMsgAdapter.notifyDataSetChanged();
            // An empty list hides the refresh layout and shows the no-data view; any message
            // reverses that.
            if (sysMsgList.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
