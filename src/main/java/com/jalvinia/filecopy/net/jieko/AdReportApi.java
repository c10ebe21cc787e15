/*
 * Describes a form-encoded upload to event/data/upload.do whose fields carry the report: fixed
 * identifiers and platform values set inline, plus device id, ad type, priority and eCPM filled
 * through setters before sending.
 */
package com.jalvinia.filecopy.net.jieko;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class AdReportApi implements IRequestApi, IRequestType {


    private String vestId = "YOUR_VEST_ID";
    private String productId = "YOUR_PRODUCT_ID";
    private String version = "5";
    private String channel = "vivo";
    private String osType = "android";

    private String eventType = "1";
    private String pkgName = "com.clone.yiming.vi";
    private String oaid;
    private int adType;
    private int priorityType;
    /**
     * Kept as a String, so the eCPM goes out exactly as the caller formatted it.
     */
    private String adEcpm;



    @NonNull
    @Override
    public String getApi() {
        return "event/data/upload.do";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }


    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }
}
