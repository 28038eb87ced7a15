/*
 * Holds a payment response as plain mutable state. PayBean wraps one Response, and Response keeps
 * six string fields, each with a getter and a setter. No accessor validates, converts or copies
 * its value, so what is read back is exactly what was set.
 */
package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

public class PayBean extends BaseData {

    /**
     * Null until setResponse is called, so getResponse can return null.
     */
    private Response response;

    public void setResponse(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    public static class Response {

        private String nonceStr;
        private String paySign;
        private String prePayId;
        private String partnerId;
        private String signType;
        private String timeStamp;

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public String getPaySign() {
            return paySign;
        }

        /**
         * The accessors spell the property prepayId while the field is prePayId, so a field-based
         * mapper and an accessor-based one key it differently.
         */
        public void setPrepayId(String prePayId) {
            this.prePayId = prePayId;
        }

        public String getPrepayId() {
            return prePayId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public String getSignType() {
            return signType;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getTimeStamp() {
            return timeStamp;
        }
    }
}
