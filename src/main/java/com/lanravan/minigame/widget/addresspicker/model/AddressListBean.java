package com.lanravan.minigame.widget.addresspicker.model;

import java.io.Serializable;
import java.util.List;

/**
 * One region of the address picker (province, city, district or street) with its code and the
 * regions below it. Passed back to callers as a Serializable Intent extra.
 */
public class AddressListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private List<AddressListBean> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<AddressListBean> getChildren() {
        return children;
    }
}
