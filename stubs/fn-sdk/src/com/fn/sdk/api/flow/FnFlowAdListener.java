// Stand-in for the fn ad SDK's FnFlowAdListener (vendor AAR, not served): feed ("flow") ad events.
package com.fn.sdk.api.flow;

import com.fn.sdk.api.flow.model.FnFlowData;

import java.util.List;

public interface FnFlowAdListener {
    void onLoaded(List<FnFlowData> list);

    void onExposure();

    void onClick();

    void onClose(FnFlowData data);

    void onError(int code, String message, String type);
}
