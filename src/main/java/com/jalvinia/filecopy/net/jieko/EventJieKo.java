/*
 * Form-encoded event report to the same upload path as AdReportApi, carrying the app's package
 * name and fixed platform fields, with oaid and priority type supplied through setters before
 * sending.
 */
package com.jalvinia.filecopy.net.jieko;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.jalvinia.filecopy.MyApp;

public class EventJieKo implements IRequestApi, IRequestType {


    private String vestId = "YOUR_EVENT_VEST_ID";
    private String oaid;
    private String version = "5";
    private String osType = "android";
    /**
     * Read when the object is constructed, so MyApp's instance must exist before any EventJieKo is
     * created.
     */
    private String pkgName = MyApp.getInstance().getPackageName();
    private String eventType = "1";
    private int priorityType;
    private String channel = "vivo";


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


    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }
}
