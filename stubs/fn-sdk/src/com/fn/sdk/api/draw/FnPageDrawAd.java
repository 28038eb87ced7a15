// Stand-in for the fn ad SDK's FnPageDrawAd (vendor AAR, not served): the settings of the draw video page
// (DrawVideoFragment) — draw ad id, flow ad id, whether the reward ring shows, and the page listener.
// Whoever opens that page sets them first.
package com.fn.sdk.api.draw;

public class FnPageDrawAd {
    private static final FnPageDrawAd INSTANCE = new FnPageDrawAd();

    private String drawId;
    private String flowId;
    private boolean showReward;
    private FnDrawAdListener fnDrawAdListener;

    public static FnPageDrawAd getInstance() {
        return INSTANCE;
    }

    public String getDrawId() {
        return drawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public boolean isShowReward() {
        return showReward;
    }

    public void setShowReward(boolean showReward) {
        this.showReward = showReward;
    }

    public FnDrawAdListener getFnDrawAdListener() {
        return fnDrawAdListener;
    }

    public void setFnDrawAdListener(FnDrawAdListener fnDrawAdListener) {
        this.fnDrawAdListener = fnDrawAdListener;
    }
}
