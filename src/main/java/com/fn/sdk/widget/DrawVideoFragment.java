/*
 * Shows a vertically paged feed of draw video ads and, when the page config enables it, a progress
 * ring that counts watch time toward a reward. onViewCreated wires the views, reads the shared
 * FnPageDrawAd singleton and calls loadAd, whose callbacks forward events to the page's listener
 * and set exposure, pause and end flags on each FnDrawData. A load that arrives while the list is
 * still empty starts a 300 ms timer that advances the ring for the item at selPosition, which the
 * page listener keeps current. Near the final fill the timer requests a flow ad for the reward
 * dialog, and the dialog closes only after that ad was exposed or failed.
 */
package com.fn.sdk.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.sdk.R;
import com.fn.sdk.api.draw.FnDrawAd;
import com.fn.sdk.api.draw.FnDrawAdListener;
import com.fn.sdk.api.draw.FnDrawData;
import com.fn.sdk.api.draw.FnPageDrawAd;
import com.fn.sdk.api.flow.FnFLowAd;
import com.fn.sdk.api.flow.FnFlowAdListener;
import com.fn.sdk.api.flow.model.FnFlowData;
import com.fn.sdk.library.DrawRewardReporter;
import com.fn.sdk.library.ScreenUtils;
import com.fn.sdk.library.OnViewPagerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DrawVideoFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "DrawVideoFragment";
    private RecyclerView mRecyclerView;
    private ViewPagerLayoutManager mLayoutManager;
    private DrawVideoAdapter mRecyclerAdapter;
    /**
     * Shared by reference with the adapter, so adding items here and calling notifyDataSetChanged
     * is how new pages appear. It is set to null in onDestroy, after which addAdList ignores
     * further batches.
     */
    private List<FnDrawData> mDrawList = new ArrayList<>();
    private CircleProgress circleProgress;
    private View rootView;
    private RelativeLayout dialogReward;
    private FrameLayout adContainer;
    private FnPageDrawAd fnPageDrawAd;
    private FnDrawAdListener fnDrawAdListener;
    /**
     * Index of the page on screen, written by onPageSelected on the main thread and read by the
     * timer's background thread to pick the item whose watch time counts.
     */
    private int selPosition = 0;
    /**
     * Set when the flow request starts and never cleared; the timer checks it before asking again.
     */
    private boolean isLoadFlow = false;
    /**
     * Gates closing the reward dialog: it becomes true only after the flow ad reports exposure or
     * an error.
     */
    private boolean showFlowEnd = false;
    private List<FnFlowData> fnFlowDataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getContext(), R.layout.fn_draw_native_video, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        // Page settings and the outer listener come from a shared singleton, so they must be set
        // there before this view is created.
        fnPageDrawAd = FnPageDrawAd.getInstance();
        if (fnPageDrawAd.isShowReward()) {
            circleProgress.setVisibility(View.VISIBLE);
        }
        fnDrawAdListener = fnPageDrawAd.getFnDrawAdListener();
        loadAd();
    }

    /**
     * Requests five draw ads for the page's draw id. It runs on view creation and again each time
     * the user reaches the bottom of the last page. An empty id goes to the outer listener as
     * error code 1, and nothing loads.
     */
    public void loadAd(){
        if(fnPageDrawAd == null){
            // no page config yet, so there is no listener to report to
            return;
        }

        if(TextUtils.isEmpty(fnPageDrawAd.getDrawId())){
            if (fnDrawAdListener != null) {
                fnDrawAdListener.onError(1, "ad id is empty", "ad id is empty");
            }
            return;
        }
        FnDrawAd fnDrawAd = new FnDrawAd();
        fnDrawAd.setAdCount(5);
        fnDrawAd.loadAd(getActivity(), fnPageDrawAd.getDrawId(), new FnDrawAdListener() {
            @Override
            public void onLoaded(List<FnDrawData> dataList) {
                // Only a load that lands while the list is still empty starts the reward timer;
                // later page-end loads just append.
                if(mDrawList != null && mDrawList.size() == 0 && fnPageDrawAd.isShowReward()){
                    showReward();
                }
                addAdList(dataList);
            }

            @Override
            public void onExposure(FnDrawData data) {
                if (fnDrawAdListener != null) {
                    fnDrawAdListener.onExposure(data);
                }
                // The timer counts time only for items marked exposed, so this flag is what
                // enables counting for the item.
                data.setExposure(true);
            }

            @Override
            public void onClick(FnDrawData data) {
                if (fnDrawAdListener != null) {
                    fnDrawAdListener.onClick(data);
                }
            }

            @Override
            public void onVideoPlayStart(FnDrawData data) {
                if (fnDrawAdListener != null) {
                    fnDrawAdListener.onVideoPlayStart(data);
                }
                if (data != null) {
                    data.setPause(false);
                }
            }

            @Override
            public void onVideoPlayPause(FnDrawData data) {
                if (fnDrawAdListener != null) {
                    fnDrawAdListener.onVideoPlayPause(data);
                }
                if (data != null) {
                    // The pause flag, cleared again on start or resume, stops the timer from
                    // counting while this item's video is paused.
                    data.setPause(true);
                }
            }

            @Override
            public void onVideoPlayResume(FnDrawData data) {
                if (fnDrawAdListener != null) {
                    fnDrawAdListener.onVideoPlayResume(data);
                }
                if (data != null) {
                    data.setPause(false);
                }
            }

            @Override
            public void onVideoPlayError(FnDrawData data) {
                if (fnDrawAdListener != null) {
                    fnDrawAdListener.onVideoPlayError(data);
                }
            }

            @Override
            public void onVideoPlayEnd(FnDrawData data) {
                // An ended item no longer adds watch time in the timer.
                data.setEnd(true);
                if (fnDrawAdListener != null) {
                    fnDrawAdListener.onVideoPlayEnd(data);
                }
            }

            @Override
            public void onError(int code, String msg, String type) {
                if (fnDrawAdListener != null) {
                    fnDrawAdListener.onError(code, msg, type);
                }
            }

            @Override
            public void onReward() {
                if (fnDrawAdListener != null) {
                    fnDrawAdListener.onReward();
                }
            }

            @Override
            public void loadConfig(int time, int count) {
                // The config gives the seconds needed per ring fill and the number of fills. The
                // count becomes the ring's max, which the timer compares with the reward count.
                circleTime = time;
                circleCount = count;
                if (circleProgress != null) {
                    circleProgress.setMax(circleCount);
                }
            }
        });
    }

    private void initView() {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        circleProgress = rootView.findViewById(R.id.reward_progress);
        dialogReward = rootView.findViewById(R.id.dialogReward);
        adContainer = rootView.findViewById(R.id.adContainer);

        mLayoutManager = new ViewPagerLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerAdapter = new DrawVideoAdapter(getContext(), mDrawList);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
    }

    private Timer timer;

    /**
     * Defaults used until loadConfig replaces them: 3 seconds per fill and 10 fills for the
     * reward.
     */
    private int circleTime = 3;
    private int circleCount = 10;

    /**
     * The task runs every 300 ms on the Timer's background thread. Any exception in a tick is
     * caught and ignored, so that tick simply ends.
     */
    private void showReward() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                try {
                    // When the reward count is one below max, the flow ad is requested early on
                    // the UI thread so it can be ready when the dialog opens.
                    if(!isLoadFlow && circleProgress.getReawardCnt() == circleProgress.getMax() - 1){
                        //加载全屏信息流
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadFlowAd();
                            }
                        });

                    }
                    // cancel stops future runs of this task, but the rest of the current run still
                    // executes.
                    if(circleProgress.getReawardCnt() >= circleProgress.getMax()){
                        cancel();
                    }
                    // There is no progress while the selected item has ended, is paused, already
                    // earned a fill or was never exposed, so each item is credited with at most
                    // one completed fill.
                    if (mDrawList.get(selPosition).isEnd()
                            || mDrawList.get(selPosition).isPause()
                            || mDrawList.get(selPosition).isReward()
                            || !mDrawList.get(selPosition).isExposure()) {
                        return;
                    }
                    mDrawList.get(selPosition).setLookTime(mDrawList.get(selPosition).getLookTime() + 300);
                    // The step per tick is 30000 / (circleTime * 1000) in integer math. With the
                    // default 3 seconds it is 10, so 10 ticks of 300 ms fill the ring in 3
                    // seconds; with 7 seconds it is 4, taking 25 ticks or 7.5 seconds.
                    int cur = circleProgress.getCurrent() + (1000 * 30) / (circleTime * 1000);
                    // Capping at 100 keeps the equality test below true even when the step does
                    // not divide 100 evenly.
                    circleProgress.setCurrent(cur >= 100 ? 100 : cur);
                    if (circleProgress.getCurrent() == 100) {
                        circleProgress.setReawardCnt(circleProgress.getReawardCnt() + 1);
                        circleProgress.setCurrent(0);
                        mDrawList.get(selPosition).setReward(true);
                        // Only the fill that brings the count exactly to max triggers onReward,
                        // the reward report and the dialog, all on the UI thread.
                        if (circleProgress.getReawardCnt() == circleProgress.getMax()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fnDrawAdListener != null) {
                                        fnDrawAdListener.onReward();
                                        DrawRewardReporter.getInstance().reportReward(selPosition);
                                    }
                                    showRewardDialog();
                                }
                            });
                        }
                    }
                } catch (Exception e) {

                }
            }
        };
        timer.schedule(task, 0, 300);
    }

    /**
     * Requests the flow ad shown inside the reward dialog, sized to the screen width less 100
     * pixels; isLoadFlow is set first so the timer's check sees the request.
     */
    private void loadFlowAd() {
        isLoadFlow = true;
        FnFLowAd fnFLowAd = new FnFLowAd();
        fnFLowAd.setWidth(ScreenUtils.getScreenWidth(getContext()) - 100);
        fnFLowAd.loadAd(getActivity(), fnPageDrawAd.getFlowId(), new FnFlowAdListener() {
            @Override
            public void onLoaded(List<FnFlowData> list) {
                Log.e(TAG, "xxx-FeedActivity onLoaded");
                fnFlowDataList = new ArrayList<>();
                fnFlowDataList.addAll(list);
                // A list that arrives after the reward dialog has opened is rendered into it now.
                if (dialogReward.getVisibility() == View.VISIBLE) {
                    showRewardDialog();
                }
            }

            @Override
            public void onClose(FnFlowData fnFlowData) {
                Log.e(TAG, "xxx-FeedActivity onClose");
                if (fnFlowData != null) {
                    // Closed flow items are removed and destroyed, so showRewardDialog will not
                    // render them later.
                    fnFlowDataList.remove(fnFlowData);
                    fnFlowData.onDestroy();
                }
            }

            @Override
            public void onExposure() {
                // Exposure unlocks closing the dialog in onClick.
                showFlowEnd = true;
                Log.e(TAG, "xxx-FeedActivity onExposure");
            }

            @Override
            public void onClick() {
                Log.e(TAG, "xxx-FeedActivity onClick");
            }

            @Override
            public void onError(int code, String message, String type) {
                Log.e(TAG, "feed error:" + String.format("error [%d - %s]", code, message, type));
                // An error also unlocks closing, so the dialog can still be dismissed when no flow
                // ad shows.
                showFlowEnd = true;
            }
        });
    }

    /**
     * May run twice: once from the timer at the final fill and again from the flow onLoaded if the
     * list arrives while the dialog is visible. Only the first flow item is rendered into
     * adContainer.
     */
    private void showRewardDialog() {
        dialogReward.setVisibility(View.VISIBLE);
        dialogReward.setOnClickListener(this);
        // Both the backdrop and the close image route to onClick, which closes only once
        // showFlowEnd is true.
        rootView.findViewById(R.id.imgClose).setOnClickListener(this);
        if(fnFlowDataList != null && fnFlowDataList.size() > 0){
            FnFlowData fnFlowData = fnFlowDataList.get(0);
            fnFlowData.render();
            adContainer.addView(fnFlowData.getViews());
        }
    }

    private void initListener() {
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                Log.d(TAG, "初始化完成");
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.d(TAG, "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                // Updates the index that the reward timer reads.
                selPosition = position;
                // Reaching the bottom of the last page loads the next batch.
                if(position == mDrawList.size() - 1 && isBottom){
                    loadAd();
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.d(TAG, "释放位置:" + position + " 下一页:" + isNext);
            }
        });
    }

    /**
     * Items whose getItem() is null are dropped, and an empty or null batch only shows a toast.
     * After onDestroy the list is null, and the batch is ignored.
     */
    private void addAdList(List<FnDrawData> addList) {
        if (mDrawList == null) {
            return;
        }
        if (addList == null || addList.isEmpty()) {
            Toast.makeText(getContext(), "广告数据为空", Toast.LENGTH_SHORT).show();
            return;
        }
        for (FnDrawData data : addList) {
            if(data.getItem() == null){
                continue;
            }
            mDrawList.add(data);
        }
        mRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is null after onDestroy, hence the check before forwarding onResume to each ad.
        if (mDrawList != null) {
            for (FnDrawData data : mDrawList) {
                data.onResume();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mDrawList != null) {
            for (FnDrawData data : mDrawList) {
                data.onDestroy();
            }
        }
        // Nulling the list makes later load callbacks return early in addAdList. The listener is
        // detached and the timer cancelled so no further page or tick work runs.
        mDrawList = null;
        if(mLayoutManager != null){
            mLayoutManager.setOnViewPagerListener(null);
        }
        if(timer != null){
            timer.cancel();
        }
    }

    /**
     * Holds the same list object as the fragment, so additions show up without copying. Every row
     * uses one view type and one layout.
     */
    public static class DrawVideoAdapter extends RecyclerView.Adapter {
        public Context mContext;
        public List<FnDrawData> mDrawList;

        public DrawVideoAdapter(Context context, List<FnDrawData> data) {
            mContext = context;
            mDrawList = data;
        }

        @Override
        public int getItemViewType(int position) {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new DrawViewHolder(LayoutInflater.from(mContext).inflate(R.layout.fn_draw_item_view, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FnDrawData data = mDrawList.get(position);
            if (data == null) {
                return;
            }
            DrawViewHolder viewHolder = (DrawViewHolder) holder;
            View drawView = data.getDrawView(mContext);
            // A draw view that already has a parent is left in place, because Android rejects
            // adding a view that has a parent. Otherwise the container is cleared, so a recycled
            // holder shows only this item's view.
            if (drawView != null && drawView.getParent() == null) {
                viewHolder.videoContainer.removeAllViews();
                viewHolder.videoContainer.addView(drawView);
            }
        }

        @Override
        public int getItemCount() {
            return mDrawList.size();
        }
    }

    public static class DrawViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup videoContainer;

        public DrawViewHolder(View itemView) {
            super(itemView);
            videoContainer = itemView.findViewById(R.id.video_container);

        }
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Taps on the backdrop or close image do nothing until the flow ad was exposed or failed.
        // After that, the dialog hides and the host activity finishes.
        if((vId == R.id.imgClose  || vId == R.id.dialogReward) && showFlowEnd){
            dialogReward.setVisibility(View.GONE);
            getActivity().finish();
        }
    }
}
