// Stand-in for Pangle DP's IDPWidgetFactory (com.pangle.cn DP SDK, not served): builds content widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
