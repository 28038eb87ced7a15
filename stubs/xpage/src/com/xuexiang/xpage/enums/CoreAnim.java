// Stand-in for XPage (not served): page switch animations (the stand-in plays none).
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none, present, slide, fade, zoom
}
