/*
 * Form-encoded request to review/reviewRecord.do sending a fixed id and version with the oaid,
 * which stays null unless setOaid is called before sending.
 */
package com.jalvinia.filecopy.net.jieko;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ReviewRecordApi implements IRequestApi, IRequestType {


    private String vestId = "YOUR_VEST_ID";
    private String oaid;
    private String version = "5";

    @NonNull
    @Override
    public String getApi() {
        return "review/reviewRecord.do";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
